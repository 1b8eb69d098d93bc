/*
 * Its DataBean declares no fields, so it holds no values.
 */
package com.example.society.base.home;

public class ComplainlistBean {

    public static class DataBean {
    }
}
