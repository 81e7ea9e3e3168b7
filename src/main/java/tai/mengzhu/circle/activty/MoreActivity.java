package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.apwsmi.dkeo.ow.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.adapter.ArticleAdapter;
import tai.mengzhu.circle.entity.ArticleModel;

/**
 * Lists the articles from ArticleModel.getData1(); tapping one opens its detail screen.
 */
public class MoreActivity extends tai.mengzhu.circle.ad.AdActivity {
    @BindView
    QMUITopBarLayout topbar;
    @BindView
    RecyclerView rv;

    private void closeActivity(View view) {
        finish();
    }

    private void onItemClick(com.chad.library.c.a.a adapter, View view, int position) {
        // The item comes from the adapter by the clicked position.
        ArticleModel articleModel = (ArticleModel) adapter.X(position);
        ArticleDetailActivity.start(this.context, articleModel);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_more;
    }

    @Override
    protected void init() {
        this.topbar.v("更多");
        // The right top-bar button, not the usual back slot, closes this screen.
        this.topbar.r(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(view -> closeActivity(view));
        this.rv.setLayoutManager(new LinearLayoutManager(this.context));
        ArticleAdapter articleAdapter = new ArticleAdapter();
        articleAdapter.n0(ArticleModel.getData1());
        articleAdapter.s0((adapter, view, position) -> onItemClick(adapter, view, position));
        this.rv.setAdapter(articleAdapter);
    }
}
