// Stand-in for LinkageWheelLayout of AndroidPicker 4.1.x (WheelPicker module), which no registry
// here serves. Its views are built in code.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Arrays;
import java.util.List;

/**
 * Three linked wheels: choosing on one refills the wheels after it from the provider.
 */
public class LinkageWheelLayout extends BaseWheelLayout {
    private WheelView firstWheelView;
    private WheelView secondWheelView;
    private WheelView thirdWheelView;
    private ProgressBar loadingView;
    private LinkageProvider dataProvider;
    private Object firstValue;
    private Object secondValue;
    private Object thirdValue;

    public LinkageWheelLayout(Context context) {
        super(context);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int provideLayoutRes() {
        return 0;
    }

    @Override
    protected void onInit(Context context) {
        firstWheelView = addWheel(context);
        secondWheelView = addWheel(context);
        thirdWheelView = addWheel(context);
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        addView(loadingView);
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        return Arrays.asList(firstWheelView, secondWheelView, thirdWheelView);
    }

    /**
     * Fills the wheels, on the default values when they were given before.
     */
    public void setData(LinkageProvider provider) {
        // Unlike the library, which hides the first or third wheel when the provider's
        // firstLevelVisible or thirdLevelVisible is false, this stub always shows all three
        // wheels.
        dataProvider = provider;
        setDefaultValue(firstValue, secondValue, thirdValue);
    }

    /**
     * Selects the three values, or keeps them until setData.
     */
    public void setDefaultValue(Object first, Object second, Object third) {
        firstValue = first;
        secondValue = second;
        thirdValue = third;
        if (dataProvider == null) {
            return;
        }
        int firstIndex = dataProvider.findFirstIndex(first);
        firstWheelView.setData(dataProvider.provideFirstData());
        firstWheelView.setDefaultPosition(firstIndex);
        int secondIndex = dataProvider.findSecondIndex(firstIndex, second);
        secondWheelView.setData(dataProvider.linkageSecondData(firstIndex));
        secondWheelView.setDefaultPosition(secondIndex);
        thirdWheelView.setData(dataProvider.linkageThirdData(firstIndex, secondIndex));
        thirdWheelView.setDefaultPosition(dataProvider.findThirdIndex(firstIndex, secondIndex, third));
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        if (view == firstWheelView) {
            secondWheelView.setData(dataProvider.linkageSecondData(position));
            thirdWheelView.setData(dataProvider.linkageThirdData(position, 0));
        } else if (view == secondWheelView) {
            thirdWheelView.setData(dataProvider.linkageThirdData(firstWheelView.getValue(), position));
        }
    }

    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        loadingView.setVisibility(GONE);
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }
}
