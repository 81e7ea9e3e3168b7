/*
 * Shows a ruler screen with a top bar, a back button and a banner ad. Swipe-back is disabled in
 * two ways: canDragBack returns false, and init turns off SwipeBackLayout when it is the first
 * child of the content view.
 */
package tai.mengzhu.circle.activty

import android.view.View
import android.view.ViewGroup
import com.apwsmi.dkeo.ow.R
import com.qmuiteam.qmui.arch.SwipeBackLayout
import kotlinx.android.synthetic.main.activity_ruler.*
import tai.mengzhu.circle.ad.AdActivity

/**
 * 直尺
 */
class RulerActivity : AdActivity() {


    override val layoutId: Int
        get() = R.layout.activity_ruler

    override fun canDragBack(): Boolean {
        return false
    }

    override fun init() {
        // 禁止侧滑
        val swipeBackLayout = findViewById<View>(android.R.id.content) as? ViewGroup
        // The safe cast and type check leave init unchanged when the first child is not a
        // SwipeBackLayout.
        if (swipeBackLayout?.getChildAt(0) is SwipeBackLayout) {
            ((findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0) as SwipeBackLayout).setEnableSwipeBack(false)
        }
        rulerTopBar.setTitle("直尺")
        rulerTopBar.addLeftBackImageButton().setOnClickListener { finish() }
        loadBannerAd(adContainer, findViewById(R.id.bannerView2))
    }

}
