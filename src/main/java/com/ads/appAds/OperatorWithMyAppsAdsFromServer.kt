/*
 * Reads cross-promotion app ads from a Firestore document picked by device language, drops
 * disabled entries and the running app's own entry, sorts the rest newest first, and stores them
 * in myAdsArray. Each document field is one ad: its key is a numeric timestamp and its value is a
 * map of text properties. tryGetAdsFromServer becomes true when a request starts and is cleared
 * only if the request fails.
 */
package com.ads.appAds

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import java.util.Locale

internal class OperatorWithMyAppsAdsFromServer(){
    private val GOOGLE_AD = "ads"
    private val SAMSUNG_AD = "samsungAds"
    private val HUAWEI_AD = "huaweiAds"
    var tryGetAdsFromServer = false
    var myAdsArray: ArrayList<MyAppAd>? = null

    fun requestAd(context: Context, onSucListener: (() -> Unit)? = null) {
        tryGetAdsFromServer = true
        val language = Locale.getDefault().language
        // Only Arabic, Slovak and English documents are read; any other language, such as "fr",
        // falls back to "en".
        FirebaseConfig
            .getInstance(context)
            .firebaseFirestore
            .collection(GOOGLE_AD)
            .document(if(language in arrayOf("ar","sk","en")) language else "en")
            .get()
            .addOnCompleteListener{
                // A failed request drops any earlier list and clears the flag.
                if(it.exception != null){
                    myAdsArray = null
                    tryGetAdsFromServer = false
                    return@addOnCompleteListener
                }

                val list = ArrayList<MyAppAd>()

                val data = it.result?.data
                if (data != null)
                    for (i in data){
                        val ad = i.value as Map<String, *>
                        try {
                            // toBoolean gives true only for "true" in any case, so "false" skips
                            // the ad, while a missing field gives null and keeps it.
                            val isEnabled = ad.get("isEnabled")?.toString()?.toBoolean()
                            val urlApp = ad.get("packageName").toString()
                            if(isEnabled == false || urlApp == context.packageName) continue
                            // A key that is not a number makes toLong throw, and the catch drops
                            // just that entry; a missing property becomes the text "null".
                            list.add(MyAppAd(i.key.toLong(),ad.get("nameApp").toString(),ad.get("decApp").toString(),ad.get("urlApp").toString(),ad.get("urlImageApp").toString(),ad.get("urlVideoApp").toString(),ad.get("btnOpText").toString()))
                        }catch (_: Exception){}
                    }
                // With no usable entries, the earlier myAdsArray stays as it was and onSucListener
                // is not called.
                if (list.size != 0) {
                    // newest ads first
                    for(i in list.indices)
                        for (j in i+1 until list.size)
                            if(list[i].timestamp < list[j].timestamp){
                                val temp = list[i]
                                list[i] = list[j]
                                list[j] = temp
                            }

                    myAdsArray = list
                    onSucListener?.invoke()
                    Log.d("jorin_ads", (onSucListener == null).toString())
                }
            }
    }


    private fun thisAppNotInstall(context: Context, urlApp: String): Boolean {
        val packageManager: PackageManager = context.packageManager
        packageManager.getInstalledApplications(PackageManager.GET_META_DATA).forEach {
            if (urlApp.contains(it.packageName))
                return false
        }
        return true
    }
}
