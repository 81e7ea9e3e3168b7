// Stand-in for OnWheelChangedListener of AndroidPicker 4.1.x (WheelView module), which no registry
// here serves.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    /**
     * The user's scroll settled on the item at this position.
     */
    void onWheelSelected(WheelView view, int position);

    /**
     * 0 when idle, else the wheel is being dragged or flung.
     */
    void onWheelScrollStateChanged(WheelView view, int state);
}
