package tai.mengzhu.circle.base

import android.content.Context
import android.os.Bundle
import butterknife.ButterKnife
import com.qmuiteam.qmui.arch.QMUIActivity
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import lib.permission.core.helper.request.PermissionHelper

/**
 * Shows the screen's layout, binds its views and runs its init(); keeps one loading dialog and
 * hands permission answers to PermissionHelper.
 */
abstract class BaseActivity : QMUIActivity() {
    protected lateinit var activity: BaseActivity
    protected lateinit var context: Context
    private var loadingDialog: QMUITipDialog? = null

    protected abstract val layoutId: Int

    protected abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity and context are set before init(), so init() can use them.
        activity = this
        context = this
        setContentView(layoutId)
        // Must come after setContentView, since binding looks the views up in the content.
        ButterKnife.bind(this)
        // Runs last, when the views exist and are bound.
        init()
    }

    fun showLoading(message: String) {
        // Each call replaces the stored dialog, so hideLoading only reaches the one from the
        // latest call.
        loadingDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create()
        loadingDialog?.show()
    }

    /**
     * Safe from any thread: the dialog dismisses itself on its own thread.
     */
    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every result is forwarded. PermissionHelper ignores codes it did not issue.
        PermissionHelper.onRequestPermissionsResult(requestCode, grantResults)
    }
}
