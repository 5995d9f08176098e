// Stand-in for AdMob's doubleclick.PublisherAdRequest (play-services-ads 19.x): no ad service;
// the request carries nothing that the stand-ins read.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {

    public static class Builder {
        /**
         * The id is dropped, while AdMob serves test ads to a device named here.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
