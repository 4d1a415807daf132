// Stand-in for Unity Ads (not the real SDK).
package com.unity3d.services.banners;

public class BannerErrorInfo { }
