/*
 * Only the nested DataBean carries values: the APP_NAME and DICTIONARIES_ID strings, read through
 * getters, with no setters.
 */
package com.example.society.base;

public class GetDictBean {

    public static class DataBean {
        private String APP_NAME;
        private String DICTIONARIES_ID;

        public String getAPP_NAME() {
            return APP_NAME;
        }

        public String getDICTIONARIES_ID() {
            return DICTIONARIES_ID;
        }
    }
}
