package tai.mengzhu.circle.names.click

import android.view.View
import android.widget.Checkable

/**
 * Runs [block] on a click, ignoring clicks that come within [time] ms of the last one it ran;
 * checkable views are never held back.
 */
fun <T : View> T.singleClick(time: Long, block: (T) -> Unit) {
    // Replaces any click listener set on the view before.
    setOnClickListener {
        val now = System.currentTimeMillis()
        // Strictly greater: with time 500, a click 400 ms after the last run is dropped. Dropped
        // clicks do not move the stored time. The first click always runs, since an unset time
        // reads as 0.
        if (now - ClickTagHelper.getLastClickTime(this) > time || this is Checkable) {
            ClickTagHelper.setLastClickTime(this, now)
            block(this)
        }
    }
}
