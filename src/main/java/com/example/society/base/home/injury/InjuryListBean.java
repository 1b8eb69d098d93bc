/*
 * DataBean holds a list of entries, each with id_card, name, update_time and audit_description
 * strings and an int is_audit.
 */
package com.example.society.base.home.injury;

import java.util.List;

public class InjuryListBean {

    public static class DataBean {
        public List<ListBean> list;

        public static class ListBean {
            public String id_card;
            public String name;
            public String update_time;
            public String audit_description;
            public int is_audit;
        }
    }
}
