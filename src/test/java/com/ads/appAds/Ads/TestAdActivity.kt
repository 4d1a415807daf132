package com.ads.appAds.Ads

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.dravezo.anasmugally.MyInterface
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class TestAdActivity : AppCompatActivity(), MyInterface.OnCompleteShowOpenAd {
    var openAdDismissals = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(stickers.maker.R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onDismissOpenAppAd() {
        openAdDismissals++
    }
}

class AdRecorder : AdsController.OnCompleteLoadAdListener, AdsController.OnCompleteShowAdListener {
    val loaded = ArrayList<Boolean>()
    val results = ArrayList<Int>()
    override fun onComplete(isLoaded: Boolean) { loaded.add(isLoaded) }
    override fun onCompleteShowAD(result: Int) { results.add(result) }
}

fun startActivity(): TestAdActivity = Robolectric.buildActivity(TestAdActivity::class.java).setup().get()

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()
