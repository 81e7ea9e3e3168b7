// Stand-in for SwipeBackLayout of com.qmuiteam:arch 2.0.1, which no registry here serves.
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Finishes its QMUIActivity when a drag that starts at the left edge ends past a third of the
 * width, while swipe-back is enabled and the activity can drag back.
 */
public class SwipeBackLayout extends FrameLayout {
    private boolean enableSwipeBack = true;
    private float downX = -1;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void setEnableSwipeBack(boolean enableSwipeBack) {
        this.enableSwipeBack = enableSwipeBack;
    }

    private boolean canSwipeBack() {
        return enableSwipeBack && getContext() instanceof QMUIActivity && ((QMUIActivity) getContext()).canDragBack();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float edge = 20 * getResources().getDisplayMetrics().density;
            downX = canSwipeBack() && event.getX() < edge ? event.getX() : -1;
        }
        return downX >= 0 && event.getX() - downX > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (downX < 0) {
            return false;
        }
        // The content stays put during the drag here; QMUI's SwipeBackLayout slides it with the
        // finger.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getX() - downX > getWidth() / 3f) {
            ((Activity) getContext()).finish();
        }
        return true;
    }
}
