/* Stand-in for the Pangle ad SDK (an ad service, not rebuilt). */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String appId;
    private final boolean personalized;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        personalized = builder.personalized;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isPersonalized() {
        return personalized;
    }

    public static class Builder {
        private String appId;
        private boolean personalized = true;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder personalized(boolean personalized) {
            this.personalized = personalized;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
