// Stand-in for the AnyThink ad SDK (not served): show options, unused as no ad is shown.
package com.anythink.core.api;

public class ATShowConfig {

    public static class Builder {

        public Builder scenarioId(String scenarioId) {
            return this;
        }

        public Builder showCustomExt(String customExt) {
            return this;
        }

        public ATShowConfig build() {
            return new ATShowConfig();
        }
    }
}
