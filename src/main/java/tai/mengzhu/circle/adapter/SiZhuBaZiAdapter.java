/*
 * Selectable list adapter whose rows are plain strings, each written into tvItem of the
 * item_si_zhu_ba_zi layout.
 */
package tai.mengzhu.circle.adapter;

import com.apwsmi.dkeo.ow.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class SiZhuBaZiAdapter extends SelectableAdapter<String, BaseViewHolder> {
    public SiZhuBaZiAdapter() {
        super(R.layout.item_si_zhu_ba_zi);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvItem, item);
    }
}
