package stickers.maker.Activity

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyScrollListenerTest {
    @Test
    fun hidesAndShowsPastTwentyFivePixelsCountingOnlyTheWayToTheNextToggle() {
        var hides = 0
        var shows = 0
        val listener = object : MyScrollListener() {
            override fun hide() { hides++ }
            override fun show() { shows++ }
        }
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.addOnScrollListener(listener)
        val scroll = { dy: Int -> listener.onScrolled(list, 0, dy) }

        listOf(10, -50, 10, 10).forEach(scroll)
        assertEquals(0, hides)
        scroll(0)
        assertEquals(1, hides)

        listOf(100, -20, -10).forEach(scroll)
        assertEquals(0, shows)
        scroll(0)
        assertEquals(1, shows)
        assertEquals(1, hides)
    }
}
