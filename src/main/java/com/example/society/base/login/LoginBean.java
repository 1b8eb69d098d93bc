/*
 * DataBean stores REGISTER_ID, NAME, PHONENUMBER and STATUS as private strings, with getters for
 * REGISTER_ID, NAME and STATUS.
 */
package com.example.society.base.login;

public class LoginBean {

    public static class DataBean {
        private String REGISTER_ID;
        private String NAME;
        private String PHONENUMBER;
        private String STATUS;

        public String getREGISTER_ID() {
            return REGISTER_ID;
        }

        public String getNAME() {
            return NAME;
        }

        public String getSTATUS() {
            return STATUS;
        }
    }
}
