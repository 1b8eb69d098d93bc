/*
 * A status string plus a DataBean with an int messageCount and a messageCountTitleImg string.
 */
package com.example.society.base.msg;

public class MessageCountBean {

    public String status;
    public DataBean data;

    public static class DataBean {
        public int messageCount;
        public String messageCountTitleImg;
    }
}
