/*
 * Binds the views of a PaiPanActivity layout to that activity's fields in one pass when the
 * binding is constructed. It binds the top bar, four single TextViews (tv_name, tv_sex, tv_yl,
 * tv_nl) and eight groups of four TextViews with suffixes 1 to 4. Each lookup goes through
 * ButterKnife's findRequiredViewAsType. A missing id or a view of another type stops binding with
 * an exception that names the field from the description string. The binding keeps no references
 * of its own, and unbind does nothing, so the activity fields stay set after unbinding.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.apwsmi.dkeo.ow.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PaiPanActivity_ViewBinding implements Unbinder {
    /**
     * The view argument is the root that is searched. Every id below must exist under it with the
     * cast type, or construction stops part way, and fields bound before the failing lookup stay
     * assigned.
     */
    public PaiPanActivity_ViewBinding(PaiPanActivity activity, View view) {
        // The quoted text is used only to build the error message when the lookup fails.
        activity.topbar = (QMUITopBarLayout) Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        activity.tv_name = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        activity.tv_sex = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        activity.tv_yl = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_yl, "field 'tv_yl'", TextView.class);
        activity.tv_nl = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_nl, "field 'tv_nl'", TextView.class);
        // The four tv_zx views are bound in suffix order 1 to 4, and the same pattern repeats for
        // every group below. A new view therefore needs both its id in the layout and a matching
        // line here.
        activity.tv_zx1 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_zx1, "field 'tv_zx1'", TextView.class);
        activity.tv_zx2 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_zx2, "field 'tv_zx2'", TextView.class);
        activity.tv_zx3 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_zx3, "field 'tv_zx3'", TextView.class);
        activity.tv_zx4 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_zx4, "field 'tv_zx4'", TextView.class);
        // Each line sets a separate field, so the order of these lookups does not change the
        // result, only which field is reported first when several are missing.
        activity.tv_tg1 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_tg1, "field 'tv_tg1'", TextView.class);
        activity.tv_tg2 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_tg2, "field 'tv_tg2'", TextView.class);
        activity.tv_tg3 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_tg3, "field 'tv_tg3'", TextView.class);
        activity.tv_tg4 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_tg4, "field 'tv_tg4'", TextView.class);
        activity.tv_dz1 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_dz1, "field 'tv_dz1'", TextView.class);
        activity.tv_dz2 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_dz2, "field 'tv_dz2'", TextView.class);
        activity.tv_dz3 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_dz3, "field 'tv_dz3'", TextView.class);
        activity.tv_dz4 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_dz4, "field 'tv_dz4'", TextView.class);
        activity.tv_cg1 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_cg1, "field 'tv_cg1'", TextView.class);
        activity.tv_cg2 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_cg2, "field 'tv_cg2'", TextView.class);
        activity.tv_cg3 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_cg3, "field 'tv_cg3'", TextView.class);
        activity.tv_cg4 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_cg4, "field 'tv_cg4'", TextView.class);
        activity.tv_fx1 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_fx1, "field 'tv_fx1'", TextView.class);
        activity.tv_fx2 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_fx2, "field 'tv_fx2'", TextView.class);
        activity.tv_fx3 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_fx3, "field 'tv_fx3'", TextView.class);
        activity.tv_fx4 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_fx4, "field 'tv_fx4'", TextView.class);
        activity.tv_xy1 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_xy1, "field 'tv_xy1'", TextView.class);
        activity.tv_xy2 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_xy2, "field 'tv_xy2'", TextView.class);
        activity.tv_xy3 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_xy3, "field 'tv_xy3'", TextView.class);
        activity.tv_xy4 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_xy4, "field 'tv_xy4'", TextView.class);
        activity.tv_kw1 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_kw1, "field 'tv_kw1'", TextView.class);
        activity.tv_kw2 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_kw2, "field 'tv_kw2'", TextView.class);
        activity.tv_kw3 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_kw3, "field 'tv_kw3'", TextView.class);
        activity.tv_kw4 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_kw4, "field 'tv_kw4'", TextView.class);
        activity.tv_ny1 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_ny1, "field 'tv_ny1'", TextView.class);
        activity.tv_ny2 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_ny2, "field 'tv_ny2'", TextView.class);
        activity.tv_ny3 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_ny3, "field 'tv_ny3'", TextView.class);
        activity.tv_ny4 = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_ny4, "field 'tv_ny4'", TextView.class);
    }

    /**
     * Clears nothing: the activity keeps its view references after this call, and calling it more
     * than once has no further effect.
     */
    @Override
    public void unbind() {
    }
}
