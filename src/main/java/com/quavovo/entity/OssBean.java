/*
 * Carries where an upload goes (endpoint, bucket and base URL) and a nested set of short-lived
 * access credentials, all kept as read-only strings.
 */
package com.quavovo.entity;

/**
 * 阿里云OSS临时凭证的返回
 */
public class OssBean extends StatusBean {
    private String endpoint;
    private String bucketName;
    private String baseUrl;
    /**
     * This is null until filled, and getCredentials returns that null as is, so callers must check
     * it before reading any key field.
     */
    private CredentialsBean credentials;

    public String getEndpoint() {
        return endpoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public CredentialsBean getCredentials() {
        return credentials;
    }

    public static class CredentialsBean {
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;
        /**
         * This is kept as raw text, so any check against the clock needs the caller to parse it
         * first.
         */
        private String expiration;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public String getExpiration() {
            return expiration;
        }
    }
}
