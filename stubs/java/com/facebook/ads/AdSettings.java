// Stand-in for the Audience Network's AdSettings: only the test switch. failLoads, set only by a
// test, makes every Audience Network load of these stand-ins fail with AdError.NO_FILL.
package com.facebook.ads;

public class AdSettings {
    public static boolean failLoads;
}
