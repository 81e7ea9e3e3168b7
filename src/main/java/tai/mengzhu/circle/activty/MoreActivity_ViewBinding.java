/*
 * Fills the topbar and rv fields of MoreActivity by looking up their ids inside the given root
 * view and casting them to their declared types.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.apwsmi.dkeo.ow.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MoreActivity_ViewBinding implements Unbinder {
    public MoreActivity_ViewBinding(MoreActivity moreActivity, View view) {
        // Each lookup is a required one, so a missing id or a view of the wrong type fails here,
        // and the field name string is used in that error. unbind does nothing, so the fields keep
        // their references.
        moreActivity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        moreActivity.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
