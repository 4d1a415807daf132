package com.ads.appAds

import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.ads.appAds.Ads.TestAdActivity
import com.ads.appAds.Ads.idleMain
import com.ads.appAds.Ads.startActivity
import com.dravezo.anasmugally.R
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Locale

fun writeAdsDocument(dir: File, json: String) {
    System.setProperty("firestore.dir", dir.path)
    Locale.setDefault(Locale.ENGLISH)
    File(dir, "ads").mkdirs()
    File(dir, "ads/en.json").writeText(json)
    OperatorWithMyAppAd::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

fun adJson(key: String, name: String, extra: String = "", pkg: String = "pkg.$name") =
    "\"$key\":{\"nameApp\":\"$name\",\"decApp\":\"about $name\",\"urlApp\":\"https://example.com/$name\"," +
        "\"packageName\":\"$pkg\",\"btnOpText\":\"Get $name\"$extra}"

@RunWith(RobolectricTestRunner::class)
class MyAppAdsTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var activity: TestAdActivity

    @Before
    fun setUp() {
        activity = startActivity()
        writeAdsDocument(tmp.root, "{" + listOf(
            adJson("5", "five"), adJson("9", "nine", ",\"isEnabled\":true"), adJson("7", "seven"),
            adJson("11", "off", ",\"isEnabled\":false"), adJson("12", "own", pkg = activity.packageName),
            adJson("x", "bad")
        ).joinToString(",") + "}")
    }

    @After
    fun tearDown() {
        System.clearProperty("firestore.dir")
    }

    @Test
    fun requestAdKeepsUsableAdsNewestFirstAndResetsOnFailure() {
        val server = OperatorWithMyAppsAdsFromServer()
        var successes = 0
        server.requestAd(activity) { successes++ }
        assertTrue(server.tryGetAdsFromServer)
        idleMain()
        assertEquals(1, successes)
        assertEquals(listOf(9L, 7L, 5L), server.myAdsArray!!.map { it.timestamp })

        File(tmp.root, "ads/en.json").writeText("{broken")
        server.requestAd(activity) { successes++ }
        idleMain()
        assertEquals(1, successes)
        assertNull(server.myAdsArray)
        assertFalse(server.tryGetAdsFromServer)
    }

    @Test
    fun operatorShowsNewestAdOnceItArrives() {
        val group = FrameLayout(activity)
        OperatorWithMyAppAd.getInstance(activity).setAdToViewGroup(group, R.layout.my_app_ad)
        assertEquals(0, group.childCount)
        idleMain()
        assertEquals("nine", group.findViewById<TextView>(R.id.my_ad_name).text.toString())
        assertEquals("about nine", group.findViewById<TextView>(R.id.my_ad_dec).text.toString())
        val button = group.findViewById<Button>(R.id.my_ad_button)
        assertEquals("Get nine", button.text.toString())
        button.performClick()
        assertEquals("https://example.com/nine", shadowOf(activity.application).nextStartedActivity.dataString)
    }
}
