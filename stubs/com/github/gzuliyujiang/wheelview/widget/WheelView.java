// Stand-in for WheelView of AndroidPicker 4.1.x (WheelView module), which no registry here serves.
// It hands on to android.widget.NumberPicker, which shows three items and scrolls by touch.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items. Each shows as its formatter's text, else its TextProvider text, else
 * toString().
 */
public class WheelView extends NumberPicker {
    private List<?> data = new ArrayList<>();
    private WheelFormatter formatter;
    private OnWheelChangedListener onWheelChangedListener;
    private boolean cyclicEnabled;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker reports each value passed during a fling, so this fires per step, unlike
        // AndroidPicker's WheelView, which reports once the scroll settles.
        setOnValueChangedListener((picker, oldValue, newValue) -> {
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelSelected(this, newValue);
            }
        });
        setOnScrollListener((view, state) -> {
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelScrollStateChanged(this, state);
            }
        });
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.onWheelChangedListener = listener;
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        setData(data);
    }

    /**
     * Shows the items and selects the first.
     */
    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        String[] texts = new String[Math.max(1, this.data.size())];
        texts[0] = "";
        for (int i = 0; i < this.data.size(); i++) {
            texts[i] = formatItem(this.data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(0);
        setWrapSelectorWheel(cyclicEnabled);
    }

    public List<?> getData() {
        return data;
    }

    public void setDefaultPosition(int position) {
        setValue(position);
    }

    /**
     * The selected item, or null while the wheel is empty.
     */
    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(getValue());
    }

    private String formatItem(Object item) {
        if (formatter != null) {
            return formatter.formatItem(item);
        }
        return item instanceof TextProvider ? ((TextProvider) item).provideText() : String.valueOf(item);
    }

    public void setCyclicEnabled(boolean cyclicEnabled) {
        this.cyclicEnabled = cyclicEnabled;
        setWrapSelectorWheel(cyclicEnabled);
    }

    /**
     * NumberPicker draws every item in one colour, so the selected colour is the one it uses.
     */
    public void setSelectedTextColor(int color) {
        setTextColor(color);
    }

    public void setSelectedTextSize(float size) {
        setTextSize(size);
    }

    public void setIndicatorSize(float size) {
        setSelectionDividerHeight((int) size);
    }
}
