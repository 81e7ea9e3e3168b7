/*
 * RecyclerView calls getItemOffsets for each cell and insets it by its adapter position; the
 * fields are fixed at construction.
 */
package tai.mengzhu.circle.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cells of a grid: columnSpace pixels between columns, rowSpace pixels above every
 * row but the first.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int columnSpace;
    private final int rowSpace;

    public SpaceItemDecoration(int spanCount, int columnSpace, int rowSpace) {
        this.spanCount = spanCount;
        this.columnSpace = columnSpace;
        this.rowSpace = rowSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Example with spanCount 3 and columnSpace 30. Column 0 gets left 0, right 20; column 1
        // gets left 10, right 10; column 2 gets left 20, right 0. Each gap is then 30 pixels, and
        // every cell gives up 20, so widths stay equal.
        outRect.left = column * columnSpace / spanCount;
        outRect.right = columnSpace - (column + 1) * columnSpace / spanCount;
        // Positions 0 to spanCount-1 form the first row; this counts each item as one span.
        outRect.top = position >= spanCount ? rowSpace : 0;
    }
}
