/*
 * Keeps one shared holder of the Firestore instance; getInstance creates it on the first call and
 * does not use the context it is given.
 */
package com.ads.appAds

import android.content.Context
import com.google.firebase.firestore.FirebaseFirestore

class FirebaseConfig private constructor() {
    val firebaseFirestore: FirebaseFirestore = FirebaseFirestore.getInstance()

    companion object {
        private var instance: FirebaseConfig? = null
        fun getInstance(context: Context): FirebaseConfig {
            return instance ?: FirebaseConfig().also { instance = it }
        }
    }
}
