package app.startup.listeners;

/**
 * One entry of the ad configuration reply; each field holds the JSON key of the same meaning
 * (see AdConfigResponseHandler).
 */
public class AdConfig {
    public String checkLocalAd;
    public String checkAdSplashInter;
    public String checkAdStartInter;
    public String checkAdBaseactivityInter;
    public String checkAdSaveactivityInter;
    public String checkAdVideoplayactivityBanner;
    public String checkAdHomefragmentBanner;
    public String checkAdMycreationBanner;
    public String checkAdStartNative;
    public String checkAdVideoCreatingNative;
    public String checkAdExitedailogNative;
    public String admobAppId;
    public String admobInterId;
    public String admobBannerId;
    public String admobNativeId;
    public String appnextInterId;
    public String appnextNativeId;
    public String appnextBannerId;
    public String fbInter1;
    public String fbInter2;
    public String fbInter3;
    public String fbInter4;
    public String fbNativeBanner1;
    public String fbNativeBanner2;
    public String fbNativeBanner3;
    public String fbNative1;
    public String fbNative2;
    public String fbNative3;
}
