// Stand-in for QMUIActivity of com.qmuiteam:arch 2.0.1, which no registry here serves.
// The content sits in a SwipeBackLayout that closes the activity on a drag from the left edge.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    /**
     * Whether a drag from the left edge may close this activity.
     */
    protected boolean canDragBack() {
        return true;
    }

    @Override
    public void setContentView(int layoutResID) {
        SwipeBackLayout swipeBackLayout = new SwipeBackLayout(this);
        getLayoutInflater().inflate(layoutResID, swipeBackLayout, true);
        super.setContentView(swipeBackLayout);
    }
}
