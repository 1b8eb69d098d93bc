/*
 * Wraps a code, a msg and a DataBean whose only value is AUTHENTIC_ID; every field is read-only
 * from outside.
 */
package com.example.society.base.certification;

public class NewUploadBean {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String AUTHENTIC_ID;

        public String getAUTHENTIC_ID() {
            return AUTHENTIC_ID;
        }
    }
}
