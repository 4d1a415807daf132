/*
 * Hides or shows something through subclass callbacks once scrolling in one direction passes 25
 * pixels. Only a dy pointing toward a state change is summed, and the check runs before adding, so
 * a visible list scrolled by 10 per call hides on the fourth call.
 */
package stickers.maker.Activity

import androidx.recyclerview.widget.RecyclerView

abstract class MyScrollListener: RecyclerView.OnScrollListener() {
    var isVisible = true
    val MINIMUM = 25f
    var scrollDist = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Changing the Boolean variable according to the visibility status of layouts.
        if (isVisible && scrollDist > MINIMUM) {
            hide()
            scrollDist = 0
            isVisible = false
        } else if (!isVisible && scrollDist < -MINIMUM) {
            show()
            scrollDist = 0
            isVisible = true
        }
        if (isVisible && dy > 0 || !isVisible && dy < 0) {
            scrollDist += dy
        }
    }

    abstract fun hide()
    abstract fun show()
}
