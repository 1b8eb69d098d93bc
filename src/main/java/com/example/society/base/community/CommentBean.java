/*
 * One comment's user name, user image, content and creation time, all as public strings.
 */
package com.example.society.base.community;

public class CommentBean {

    public static class DataBean {
        public String user_name;
        public String user_img;
        public String content;
        public String create_time;
    }
}
