package tai.mengzhu.circle.adapter;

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
        TextView form = (TextView)helper.getView(R.id.tvDate);
        // Bits are ORed into the existing flags to keep them. 1 is Paint.ANTI_ALIAS_FLAG and 8 is
        // UNDERLINE_TEXT_FLAG.
        form.setPaintFlags(form.getPaintFlags() | 1 | 8);
        // The date is prefixed with a fixed label, for example "公历：" followed by the formatted
        // date.
        helper.setText(R.id.tvDate, "公历：" + item.getFormatDate());
    }
}
