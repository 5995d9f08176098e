// Stand-in for AdMob's AdRequest (play-services-ads 19.x): no ad service; the request carries
// nothing that the stand-ins read.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
