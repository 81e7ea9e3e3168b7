/*
 * Opens through start(), which puts the ArticleModel into the intent under the key "article".
 * init() reads the model back by that same key, so the two must match. It then sets the title in
 * the top bar, adds a back button that finishes the screen, and fills the content view with the
 * text of the asset.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.apwsmi.dkeo.ow.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.names.AssetReader;

/**
 * Shows one article: its title in the top bar and the text of the asset its url names.
 */
public class ArticleDetailActivity extends BaseActivity {

    public static void start(Context context, ArticleModel articleModel) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("article", articleModel));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void init() {
        // init() expects an intent built by start(). Without the "article" extra the cast yields
        // null, and the title line below then fails.
        ArticleModel articleModel = (ArticleModel) getIntent().getSerializableExtra("article");
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(articleModel.title);
        topbar.addLeftBackImageButton().setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.content)).setText(AssetReader.readAsset(articleModel.url));
    }
}
