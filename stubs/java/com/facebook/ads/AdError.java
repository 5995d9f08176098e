// Stand-in for the Audience Network's AdError: the error a failed load reports (no fill).
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No Fill");

    public AdError(int errorCode, String errorMessage) {
    }
}
