// Stand-in for Tencent COS XML SDK (not served by Maven): region and scheme of the bucket host.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private String region;
    private boolean https;

    public String getRegion() {
        return region;
    }

    public boolean isHttps() {
        return https;
    }

    public static class Builder {
        private final CosXmlServiceConfig config = new CosXmlServiceConfig();

        public Builder setRegion(String region) {
            config.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            config.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return config;
        }
    }
}
