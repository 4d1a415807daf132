/*
 * A ViewPager whose swiping can be switched off. While the flag is false, both touch handlers
 * return false without calling ViewPager's, so the pager neither takes nor handles swipes.
 */
package stickers.maker.Utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomEnableDisbaleSwipeViewPager(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {
    private var swipeEnabled = true

    fun setSwipeEnabled(enabled: Boolean) {
        swipeEnabled = enabled
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        swipeEnabled && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        swipeEnabled && super.onInterceptTouchEvent(ev)
}
