// Stand-in for the Audience Network's InterstitialAdListener: the AdListener callbacks plus
// displayed and dismissed.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
