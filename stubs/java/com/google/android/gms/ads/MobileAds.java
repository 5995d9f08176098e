// Stand-in for AdMob's MobileAds (play-services-ads 19.x): no ad service; initialize does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
