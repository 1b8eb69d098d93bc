package com.example.society.base.home;

public class MessageListUpBean {

    public static class DataBean {
        public String id;
        public String title;
        public String content;
        public String create_time;
    }
}
