package tai.mengzhu.circle.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

/**
 * A full-width dialog at the bottom of the screen; its layout is set and initViews() runs when it
 * is first shown.
 */
abstract class BaseDialog(context: Context) : Dialog(context) {

    protected abstract val layoutId: Int

    protected abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs on the first show(), so views of layoutId exist only from then on.
        setContentView(layoutId)
        // Set after setContentView so the window already has its content when it is sized.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        // Runs after the layout is set, so findViewById works in it.
        initViews()
    }
}
