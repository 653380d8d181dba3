/*
 * Wraps one identity certificate record in a status response: name, number, front and back values,
 * and a review state.
 */
package com.quavovo.entity;

/**
 * 实名认证信息：checked为1时已审核通过
 */
public class UserCertBean extends StatusBean {
    private CertInfoBean certInfo;

    public CertInfoBean getCertInfo() {
        return certInfo;
    }

    public static class CertInfoBean {
        private String certName;
        private String certNo;
        private String certFront;
        private String certBack;
        /**
         * An int rather than a boolean, so compare it with the exact approval value instead of
         * testing for nonzero.
         */
        private int checked;

        public String getCertName() {
            return certName;
        }

        public String getCertNo() {
            return certNo;
        }

        public String getCertFront() {
            return certFront;
        }

        public String getCertBack() {
            return certBack;
        }

        public int getChecked() {
            return checked;
        }
    }
}
