/*
 * Empty public class that declares no fields, methods or constructors.
 */
package com.ads.appAds;

public class MyAppAd_$$ExternalSynthetic0 {
}
