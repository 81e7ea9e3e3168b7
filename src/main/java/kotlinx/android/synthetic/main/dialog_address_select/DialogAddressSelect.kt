// The views of dialog_address_select by id, as the Kotlin Android Extensions plugin gave them.
package kotlinx.android.synthetic.main.dialog_address_select

import android.app.Dialog
import android.widget.TextView
import com.apwsmi.dkeo.ow.R
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout

/**
 * Each access looks the view up again. Before the dialog is first shown its content is not set, so
 * the lookup finds nothing and the non-null getter throws.
 */
val Dialog.wheelLayout: LinkageWheelLayout get() = findViewById(R.id.wheelLayout)
val Dialog.cancelButton: TextView get() = findViewById(R.id.cancelButton)
val Dialog.confirmButton: TextView get() = findViewById(R.id.confirmButton)
val Dialog.locateButton: TextView get() = findViewById(R.id.locateButton)
