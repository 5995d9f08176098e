// Stand-in for AdMob's MobileAds (play-services-ads 19.x): no ad service; initialize does nothing.
// failLoads, set only by a test, makes every AdMob load of these stand-ins fail.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static boolean failLoads;

    public static void initialize(Context context, String applicationCode) {
    }
}
