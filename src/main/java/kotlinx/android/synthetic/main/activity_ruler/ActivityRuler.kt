// The views of activity_ruler by id, as the Kotlin Android Extensions plugin gave them.
package kotlinx.android.synthetic.main.activity_ruler

import android.app.Activity
import android.widget.FrameLayout
import com.apwsmi.dkeo.ow.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * adContainer is also declared in the activity_compass package, so a file can import only one of
 * them under that name.
 */
val Activity.rulerTopBar: QMUITopBarLayout get() = findViewById(R.id.rulerTopBar)
val Activity.adContainer: FrameLayout get() = findViewById(R.id.adContainer)
