// Stand-in for Appnext's BannerAdRequest: the default request, holding no settings.
package com.appnext.banners;

public class BannerAdRequest {
}
