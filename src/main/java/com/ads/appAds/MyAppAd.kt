/*
 * Holds one own-app ad: its texts, links and timestamp.
 */
package com.ads.appAds

data class MyAppAd(
    val timestamp: Long,
    val nameApp: String,
    val decApp: String,
    val urlApp: String,
    val urlImageApp: String,
    val urlVideoApp: String,
    val btnOpText: String
)
