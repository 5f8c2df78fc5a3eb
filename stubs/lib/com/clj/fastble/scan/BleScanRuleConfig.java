// Stand-in for FastBle's BleScanRuleConfig (com.clj.fastble): which services a scan looks for and how long it lasts.
package com.clj.fastble.scan;

import java.util.UUID;

public class BleScanRuleConfig {

    private UUID[] serviceUuids = new UUID[0];
    private long scanTimeOut = 10000;

    public UUID[] getServiceUuids() {
        return serviceUuids;
    }

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public static class Builder {

        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setServiceUuids(UUID[] uuids) {
            config.serviceUuids = uuids;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            config.scanTimeOut = timeOut;
            return this;
        }

        /**
         * Returns the Builder's own config, which later setters still change, while FastBle's
         * build fills a new one.
         */
        public BleScanRuleConfig build() {
            return config;
        }
    }
}
