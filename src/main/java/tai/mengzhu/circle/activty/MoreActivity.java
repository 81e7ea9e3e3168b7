/*
 * Shows a fixed list of articles from ArticleModel.getData1 in a vertical RecyclerView under a
 * titled top bar. Tapping a row opens ArticleDetailActivity for the ArticleModel at that position.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.apwsmi.dkeo.ow.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.adapter.ArticleAdapter;
import tai.mengzhu.circle.entity.ArticleModel;

public class MoreActivity extends tai.mengzhu.circle.ad.AdActivity {
    /**
     * These fields are filled by MoreActivity_ViewBinding, which must run before init uses them.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    private void closeActivity(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position from the click listener indexes the adapter's own list, which is the
        // getData1 list set in init.
        ArticleModel articleModel = (ArticleModel) adapter.getItem(position);
        ArticleDetailActivity.start(this.context, articleModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void init() {
        this.topbar.setTitle("更多");
        // The added top-bar image button, not the usual back slot, closes this screen.
        this.topbar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(view -> closeActivity(view));
        this.rv.setLayoutManager(new LinearLayoutManager(this.context));
        ArticleAdapter articleAdapter = new ArticleAdapter();
        articleAdapter.setNewInstance(ArticleModel.getData1());
        articleAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        this.rv.setAdapter(articleAdapter);
    }
}
