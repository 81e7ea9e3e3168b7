/*
 * List adapter that fills each home_item row from an ArticleModel: the image is loaded by Glide,
 * then the title and description text are set.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.apwsmi.dkeo.ow.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.mengzhu.circle.entity.ArticleModel;

public class ArticleAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public ArticleAdapter() {
        super(R.layout.home_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {
        // The launcher icon shows while the image loads. Rows are reused, so into() replaces any
        // earlier Glide request on that ImageView.
        Glide.with(getContext())
                .load(item.img).placeholder(R.mipmap.ic_launcher)
                .into((ImageView) helper.findView(R.id.img));

        helper.setText(R.id.title, item.title);
        helper.setText(R.id.des, item.des);
    }
}
