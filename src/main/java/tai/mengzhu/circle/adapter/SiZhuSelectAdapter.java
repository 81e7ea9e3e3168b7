/*
 * Selectable adapter whose rows each show a title and two values, tianGan and diZhi. One row is
 * current, held in selectedPosition. Within that row, tianGanSelected picks which of the two cells
 * is current. Each cell is styled from that choice and from the item's own select flags.
 */
package tai.mengzhu.circle.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.apwsmi.dkeo.ow.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.anko.Sdk27PropertiesKt;

import tai.mengzhu.circle.entity.SiZhuSelectModel;

public final class SiZhuSelectAdapter extends SelectableAdapter<SiZhuSelectModel, BaseViewHolder> {
    private boolean tianGanSelected;

    public SiZhuSelectAdapter() {
        super(R.layout.item_si_zhu);
        // Starts with the first row and its tianGan cell current, set directly without notifying
        // because no data has been bound yet.
        super.selectedPosition = 0;
        this.tianGanSelected = true;
    }

    /**
     * Only the current row is refreshed, because this flag changes no other row's styling.
     */
    public final void setTianGanSelected(boolean selected) {
        this.tianGanSelected = selected;
        notifyItemChanged(selectedPosition);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SiZhuSelectModel item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        final TextView tianGanTv = helper.getView(R.id.tvTianGan);
        final TextView diZhiTv = helper.getView(R.id.tvDiZhi);
        tianGanTv.setText(item.getTianGanValue());
        diZhiTv.setText(item.getDiZhinValue());
        // At most one cell in the list is marked selected: both tests need this row to be current,
        // and the flag makes the two tests exclusive.
        tianGanTv.setSelected(selectedPosition == helper.getAdapterPosition() && tianGanSelected);
        diZhiTv.setSelected(selectedPosition == helper.getAdapterPosition() && !tianGanSelected);
        int textColor;

        // Style priority per cell: a current cell gets a red frame with primary-coloured text.
        // Otherwise the item's flag gives a red fill with white text, and failing that the cell
        // gets a gray fill with black444 text. For example, with row 2 current and tianGanSelected
        // false, row 2's tianGan cell follows only isTianGanSelect.
        if (selectedPosition == helper.getAdapterPosition() && tianGanSelected) {
            Sdk27PropertiesKt.setBackgroundResource(tianGanTv, R.drawable.shape_red_frame_solid8);
            textColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        } else if (item.isTianGanSelect()) {
            Sdk27PropertiesKt.setBackgroundResource(tianGanTv, R.drawable.shape_red_solid8);
            textColor = ContextCompat.getColor(getContext(), R.color.white);
        } else {
            Sdk27PropertiesKt.setBackgroundResource(tianGanTv, R.drawable.shape_gray_solid8);
            textColor = ContextCompat.getColor(getContext(), R.color.black444);
        }

        Sdk27PropertiesKt.setTextColor(tianGanTv, textColor);
        // textColor is reassigned in every branch, so the diZhi cell never inherits the tianGan
        // colour.
        if (selectedPosition == helper.getAdapterPosition() && !tianGanSelected) {
            Sdk27PropertiesKt.setBackgroundResource(diZhiTv, R.drawable.shape_red_frame_solid8);
            textColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        } else if (item.isDiZhiSelect()) {
            Sdk27PropertiesKt.setBackgroundResource(diZhiTv, R.drawable.shape_red_solid8);
            textColor = ContextCompat.getColor(getContext(), R.color.white);
        } else {
            Sdk27PropertiesKt.setBackgroundResource(diZhiTv, R.drawable.shape_gray_solid8);
            textColor = ContextCompat.getColor(getContext(), R.color.black444);
        }

        Sdk27PropertiesKt.setTextColor(diZhiTv, textColor);
    }

    public final boolean isTianGanSelected() {
        return tianGanSelected;
    }
}
