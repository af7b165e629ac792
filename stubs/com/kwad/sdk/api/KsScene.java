// Stand-in for the Kuaishou ad SDK's KsScene: an ad request's position id.
package com.kwad.sdk.api;

import java.io.Serializable;

public class KsScene implements Serializable {
    private final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public long getPosId() {
        return posId;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        /**
         * Dropped here; the real builder keeps adNum and width for the request.
         */
        public Builder adNum(int adNum) { return this; }
        public Builder width(int width) { return this; }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
