/*
 * DataBean pairs a title string with an img string.
 */
package com.example.society.base.my;

public class ShowRoundBean {

    public static class DataBean {
        public String title;
        public String img;
    }
}
