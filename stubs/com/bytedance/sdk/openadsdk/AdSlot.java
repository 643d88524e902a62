/* Stand-in for the Pangle ad SDK (an ad service, not rebuilt). */
package com.bytedance.sdk.openadsdk;

/** An ad request's slot; the stand-in answers every slot with "no ad", so it keeps nothing. */
public class AdSlot {
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
