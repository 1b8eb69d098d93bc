/*
 * DataBean is empty: it has no fields, so nothing is stored.
 */
package com.example.society.base.home;

public class MessageListUpBean {

    public static class DataBean {
    }
}
