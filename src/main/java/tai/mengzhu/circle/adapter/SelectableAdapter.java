package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class SelectableAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    /**
     * The Java default is 0, so the first row counts as selected until another position is chosen.
     */
    protected int selectedPosition;

    public SelectableAdapter(int layoutResId) {
        super(layoutResId);
    }

    public T getSelectedItem() {
        // Positions outside the range give null instead of an item.
        if (selectedPosition >= 0 && selectedPosition < this.getDefItemCount()) {
            return this.getItem(selectedPosition);
        }
        return null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public boolean setSelectedPosition(int pos) {
        if (selectedPosition == pos) return false;
        // Reselecting the same position returns false. Only the upper bound is checked here.
        if (pos > this.getItemCount() - 1) return false;

        // The old position is kept before it is overwritten so that both the old and the new row
        // are passed to notifyItemChanged, old first.
        int selectPos = selectedPosition;
        selectedPosition = pos;
        notifyItemChanged(selectPos);
        notifyItemChanged(selectedPosition);

        return true;
    }
}
