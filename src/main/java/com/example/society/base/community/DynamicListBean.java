/*
 * One post's display fields, each one a public String, counts and flags included. DataBean is
 * Serializable, so it can be written with Java serialization.
 */
package com.example.society.base.community;

import java.io.Serializable;

public class DynamicListBean {

    public static class DataBean implements Serializable {
        public String id;
        public String user_img;
        public String user_name;
        public String create_time;
        public String tag_names;
        public String content;
        public String content_title;
        public String comment_count;
        public String praise_count;
        public String is_praise;
        public String is_top;
        public String imgs;
    }
}
