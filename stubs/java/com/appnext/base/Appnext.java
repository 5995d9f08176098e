// Stand-in for Appnext's SDK entry class: only the test switch. failLoads, set only by a test,
// makes every Appnext load of these stand-ins fail with AppnextError.NO_ADS.
package com.appnext.base;

public class Appnext {
    public static boolean failLoads;
}
