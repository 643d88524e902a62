/* Stand-in for the Pangle ad SDK (an ad service, not rebuilt). */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final boolean personalized;

    private TTAdConfig(Builder builder) {
        personalized = builder.personalized;
    }

    public boolean isPersonalized() {
        return personalized;
    }

    public static class Builder {
        private boolean personalized = true;

        /** The app's id at the ad service; the stand-in needs none. */
        public Builder appId(String appId) {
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
