/*
 * Selectable list adapter that shows each SiZhuDateModel as an underlined date, with a fixed label
 * before its formatted value.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.apwsmi.dkeo.ow.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.mengzhu.circle.entity.SiZhuDateModel;

public final class SiZhuDateAdapter extends SelectableAdapter<SiZhuDateModel, BaseViewHolder> {
    public SiZhuDateAdapter() {
        super(R.layout.item_si_zhu_date);
    }

    @Override
    protected void convert(BaseViewHolder helper, SiZhuDateModel item) {
        // Flags are set on every bind, because a recycled view may come from any row; setting the
        // same bits again has no effect.
        TextView dateView = helper.getView(R.id.tvDate);
        // Bits are ORed into the existing flags to keep them.
        dateView.setPaintFlags(dateView.getPaintFlags() | Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG);
        helper.setText(R.id.tvDate, "公历：" + item.getFormatDate());
    }
}
