/*
 * Carries a public address string beside a DataBean of NAME, FACADEID, IDCARD and ADDRESS, each
 * with a getter and a setter.
 */
package com.example.society.base.certification;

public class UploadIdFirstBean {

    /**
     * This public field is separate from DataBean.ADDRESS; setting one does not change the other.
     */
    public String address;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean reference; null is accepted and makes getData return null
     * afterwards.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String NAME;
        private String FACADEID;
        private String IDCARD;
        private String ADDRESS;

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getFACADEID() {
            return FACADEID;
        }

        public void setFACADEID(String FACADEID) {
            this.FACADEID = FACADEID;
        }

        public String getIDCARD() {
            return IDCARD;
        }

        public void setIDCARD(String IDCARD) {
            this.IDCARD = IDCARD;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }
    }
}
