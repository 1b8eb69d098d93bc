/*
 * One message's title, content and creation time, as public strings.
 */
package com.example.society.base.msg;

public class MessageBean {

    public static class DataBean {
        public String title;
        public String content;
        public String create_time;
    }
}
