// Stand-in for Appnext's AppnextError: the error a failed load reports.
package com.appnext.core;

public class AppnextError {
    public static final String NO_ADS = "No Ads";

    public AppnextError(String errorMessage) {
    }
}
