// Stand-in for Appnext's AppnextAdCreativeType: the kind of ad loaded (the stand-ins load static).
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC, VIDEO
}
