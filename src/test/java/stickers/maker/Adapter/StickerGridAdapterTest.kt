package stickers.maker.Adapter

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ads.appAds.Ads.AdsController
import com.ads.appAds.adJson
import com.ads.appAds.writeAdsDocument
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stickers.maker.Model.StickerPack
import stickers.maker.PackTestFiles.bitmap
import stickers.maker.PackTestFiles.launch
import stickers.maker.R
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerGridAdapterTest {
    private val colors = List(10) { Color.rgb(25 * it, 255 - 25 * it, 128) }

    private lateinit var list: RecyclerView

    private fun grid(): StickerGridAdapter {
        StickerPack.load(RuntimeEnvironment.getApplication()).apply { colors.forEach { addSticker(bitmap(it)) } }
        list = launch(Intent(Intent.ACTION_MAIN)).second.binding.stickerList
        return list.adapter as StickerGridAdapter
    }

    // Makes and binds one row as the RecyclerView does and returns its ad group.
    private fun row(adapter: StickerGridAdapter, position: Int): ViewGroup {
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        shadowOf(Looper.getMainLooper()).idle()
        return (holder as BaseRecyclerAdapter<*>.AdsViewHolder).layAds
    }

    private fun colorAt(adapter: StickerGridAdapter, position: Int) =
        ((row(adapter, position).getChildAt(0) as ImageView).drawable as BitmapDrawable).bitmap.getPixel(256, 256)

    private fun near(expected: Int, actual: Int) =
        listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(expected) - it(actual)) < 8 }

    @Test
    fun adRowsSitWhereBaseRulesSayAndStickersMapBack() {
        val adapter = grid()
        assertEquals(12, adapter.itemCount)
        assertEquals(listOf(0, 9), (0 until 12).filter { adapter.getItemViewType(it) == 1 })
        mapOf(1 to 0, 8 to 7, 10 to 8, 11 to 9).forEach { (p, i) ->
            assertEquals(i, adapter.getPosition(p))
            assertTrue(near(colors[i], colorAt(adapter, p)))
        }
        assertNotNull(row(adapter, 0).findViewById(R.id.native_ad_view))

        adapter.isNotPurchased = false
        assertEquals(10, adapter.itemCount)
        assertEquals(0, (0 until 10).count { adapter.getItemViewType(it) != 0 })
        assertTrue(near(colors[3], colorAt(adapter, 3)))
    }

    @Test
    fun failedNativeAdLeavesTheOwnAppAdInTheRow() {
        val dir = Files.createTempDirectory("firestore").toFile()
        writeAdsDocument(dir, "{" + adJson("100", "zoo") + "}")
        val unit = AdsController.ADMOB_NATIVE
        AdsController.ADMOB_NATIVE = ""
        try {
            assertEquals("zoo", row(grid(), 9).findViewById<TextView>(R.id.my_ad_name).text.toString())
        } finally {
            AdsController.ADMOB_NATIVE = unit
            writeAdsDocument(dir, "{}") // also drops the own-app ad singleton it filled
            System.clearProperty("firestore.dir")
        }
    }
}
