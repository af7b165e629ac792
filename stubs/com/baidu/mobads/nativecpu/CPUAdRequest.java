// Stand-in for the Baidu news feed SDK's CPUAdRequest: the request settings are accepted only.
package com.baidu.mobads.nativecpu;

public class CPUAdRequest {
    public static class Builder {
        public Builder setCustomUserId(String id) { return this; }
        public Builder setDownloadAppConfirmPolicy(int policy) { return this; }
        public Builder setListScene(int scene) { return this; }
        public Builder setCityIfLocalChannel(String city) { return this; }

        public CPUAdRequest build() {
            return new CPUAdRequest();
        }
    }
}
