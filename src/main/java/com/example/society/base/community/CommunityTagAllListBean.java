/*
 * DataBean holds two tag lists, ordinaryTag and adminTag; their entries have the same id and name
 * shape but are distinct types.
 */
package com.example.society.base.community;

import java.util.List;

public class CommunityTagAllListBean {

    public static class DataBean {
        public List<OrdinaryTagBean> ordinaryTag;
        public List<AdminTagBean> adminTag;

        public static class OrdinaryTagBean {
            public String id;
            public String name;
        }

        public static class AdminTagBean {
            public String id;
            public String name;
        }
    }
}
