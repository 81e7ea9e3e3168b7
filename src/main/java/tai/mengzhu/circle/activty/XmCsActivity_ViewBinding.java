/*
 * Assigns the top bar and the fenshu TextView of an XmCsActivity layout, failing with an exception
 * that names the field if either id is absent or of another type; unbind does nothing.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.apwsmi.dkeo.ow.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class XmCsActivity_ViewBinding implements Unbinder {
    public XmCsActivity_ViewBinding(XmCsActivity activity, View view) {
        activity.topbar = (QMUITopBarLayout) Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        activity.fenshu = (TextView) Utils.findRequiredViewAsType(view, R.id.fenshu, "field 'fenshu'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
