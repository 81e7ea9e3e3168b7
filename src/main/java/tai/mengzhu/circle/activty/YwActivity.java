/*
 * Screen with a back button, two tabs that set isMale, and a button that shows a generated English
 * name in a dialog. Clicking a tab sets isMale and swaps the backgrounds of the two tabs. The name
 * button passes isMale to NameGenerator, so the last tab clicked decides what is asked for. Views
 * are fetched through findViewCached.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import com.apwsmi.dkeo.ow.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.HashMap;

import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.names.NameGenerator;

public final class YwActivity extends BaseActivity {

    private HashMap viewCache;
    /**
     * Starts true, so a name requested before any tab click passes true.
     */
    private boolean isMale = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yw;
    }

    /**
     * Creates the map on first use and caches only views that were found. A missing id therefore
     * returns null and is searched again on the next call.
     */
    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View result = (View) this.viewCache.get(viewId);
        if (result == null) {
            View view = this.findViewById(viewId);
            if (view != null) {
                result = view;
                this.viewCache.put(viewId, view);
            }
        }
        return result;
    }

    @Override
    protected void init() {
        // The cast requires btn_back to be a QMUIAlphaImageButton, and a missing view would throw
        // on setOnClickListener.
        QMUIAlphaImageButton back = (QMUIAlphaImageButton) this.findViewCached(R.id.btn_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });
    }

    public final void onViewClick(View v) {
        switch(v.getId()) {
            case R.id.qibljqm:
                String name = NameGenerator.randomEnglishName(this.isMale);
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
                builder.setTitle("英文名字");
                builder.setMessage(name);
                builder.addAction("确定", DismissClickListener.INSTANCE);
                builder.show();
                break;
            case R.id.tv_nan:
                this.isMale = true;
                ((TextView)this.findViewCached(R.id.tv_nan)).setBackgroundResource(R.mipmap.tab1_select);
                ((TextView)this.findViewCached(R.id.tv_n)).setBackgroundResource(R.mipmap.tab1_unselect);
                break;
            case R.id.tv_n:
                this.isMale = false;
                ((TextView)this.findViewCached(R.id.tv_n)).setBackgroundResource(R.mipmap.tab1_select);
                ((TextView)this.findViewCached(R.id.tv_nan)).setBackgroundResource(R.mipmap.tab1_unselect);
                break;
        }

    }


}
