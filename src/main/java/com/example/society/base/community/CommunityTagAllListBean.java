package com.example.society.base.community;

import java.util.List;

public class CommunityTagAllListBean {

    public static class DataBean {
        public List<OrdinaryTagBean> ordinaryTag;
        public List<AdminTagBean> adminTag;

        @Override
        public String toString() {
            return "DataBean{ordinaryTag=" + ordinaryTag + ", adminTag=" + adminTag + "}";
        }

        public static class OrdinaryTagBean {
            public String id;
            public String name;

            @Override
            public String toString() {
                return id + ":" + name;
            }
        }

        public static class AdminTagBean {
            public String id;
            public String name;

            @Override
            public String toString() {
                return id + ":" + name;
            }
        }
    }
}
