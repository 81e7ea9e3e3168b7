// Stand-in for BaseWheelLayout of AndroidPicker 4.1.x (WheelPicker module), which no registry here
// serves.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

/**
 * A row of wheels: a subclass names its layout (0 when it builds its views in code), finds its
 * views in onInit, reads its attributes and hears each of its wheels. The style setters reach
 * every wheel. The wheels are NumberPickers, which have no curtain, curve, atmosphere or divider
 * colour and always show three items: those setters change nothing.
 */
public abstract class BaseWheelLayout extends LinearLayout implements OnWheelChangedListener {
    private boolean indicatorEnabled = true;

    public BaseWheelLayout(Context context) {
        super(context);
        init(context, null);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        if (provideLayoutRes() != 0) {
            inflate(context, provideLayoutRes(), this);
        }
        onInit(context);
        onAttributeSet(context, attrs);
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setOnWheelChangedListener(this);
        }
    }

    protected abstract int provideLayoutRes();

    protected abstract void onInit(Context context);

    protected void onAttributeSet(Context context, AttributeSet attrs) {
    }

    protected abstract List<WheelView> provideWheelViews();

    /**
     * For a layout built in code: adds a wheel that takes an equal share of the width.
     */
    protected WheelView addWheel(Context context) {
        WheelView wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheelView;
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
    }

    @Override
    public void onWheelScrollStateChanged(WheelView view, int state) {
    }

    public void setAtmosphericEnabled(boolean enabled) {
    }

    public void setVisibleItemCount(int count) {
    }

    public void setCurtainEnabled(boolean enabled) {
    }

    public void setCurvedEnabled(boolean enabled) {
    }

    public void setIndicatorColor(int color) {
    }

    public void setCyclicEnabled(boolean enabled) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setCyclicEnabled(enabled);
        }
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        if (!enabled) {
            setIndicatorSize(0);
        }
    }

    public void setIndicatorSize(float size) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setIndicatorSize(indicatorEnabled ? size : 0);
        }
    }

    public void setTextColor(int color) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setTextColor(color);
        }
    }

    public void setSelectedTextColor(int color) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setSelectedTextColor(color);
        }
    }

    public void setTextSize(float size) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setTextSize(size);
        }
    }

    public void setSelectedTextSize(float size) {
        for (WheelView wheelView : provideWheelViews()) {
            wheelView.setSelectedTextSize(size);
        }
    }
}
