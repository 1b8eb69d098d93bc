/*
 * DataBean carries a single public string, dynamic_message.
 */
package com.example.society.base.community;

public class DynamicMessageBean {

    public static class DataBean {
        public String dynamic_message;
    }
}
