/*
 * DataBean holds a public addList of AddListBean entries, each with name, community_id and status
 * strings; entries are Serializable.
 */
package com.example.society.base.community;

import java.io.Serializable;
import java.util.List;

public class CommunityListBean {

    public static class DataBean {
        public List<AddListBean> addList;

        public static class AddListBean implements Serializable {
            public String name;
            public String community_id;
            public String status;
        }
    }
}
