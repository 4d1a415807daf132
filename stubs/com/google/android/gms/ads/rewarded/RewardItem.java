// Stand-in for Google Mobile Ads (not the real SDK).
package com.google.android.gms.ads.rewarded;

public interface RewardItem { }
