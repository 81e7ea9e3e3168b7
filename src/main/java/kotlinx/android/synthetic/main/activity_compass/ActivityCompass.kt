// The views of activity_compass by id, as the Kotlin Android Extensions plugin gave them.
package kotlinx.android.synthetic.main.activity_compass

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.apwsmi.dkeo.ow.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * Each access runs findViewById again, with nothing cached. The type is non-null, so reading a
 * view before setContentView, or on a screen without that id, throws.
 */
val Activity.compassTopBar: QMUITopBarLayout get() = findViewById(R.id.compassTopBar)
val Activity.adContainer: FrameLayout get() = findViewById(R.id.adContainer)
val Activity.compassNeedle: ImageView get() = findViewById(R.id.compassNeedle)
val Activity.tv_compass: TextView get() = findViewById(R.id.tv_compass)
