/*
 * Holds a list reply: message, status code and entries each carrying address, idcard, name, type
 * and update_time strings.
 */
package com.example.society.base.home;

import java.util.List;

public class InductrialInjuryAuditListBean {

    public String message;
    public int status;

    public List<DataBean> data;

    public static class DataBean {

        public String address;

        public String idcard;

        public String name;

        public String type;

        public String update_time;

    }

}
