// Stand-in for DatimeWheelLayout of AndroidPicker 4.1.x (WheelPicker module), which no registry
// here serves. Its views are built in code.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month, day, hour and minute wheels within a range of days. A choice on one wheel keeps
 * the others' values where the range and the month's length allow. It draws the modes that the
 * app asks for: year-month-day (0) and 24-hour hour-minute (0).
 */
public class DatimeWheelLayout extends BaseWheelLayout {
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private WheelView hourWheel;
    private WheelView minuteWheel;
    private DateEntity startDate;
    private DateEntity endDate;

    public DatimeWheelLayout(Context context) {
        super(context);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int provideLayoutRes() {
        return 0;
    }

    @Override
    protected void onInit(Context context) {
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        hourWheel = addWheel(context);
        minuteWheel = addWheel(context);
        startDate = DateEntity.target(1900, 1, 1);
        endDate = DateEntity.target(2100, 12, 31);
        setDefaultValue(DatimeEntity.now());
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        return Arrays.asList(yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel);
    }

    /**
     * This body is empty, so the year, month and day wheels always show. AndroidPicker's
     * DatimeWheelLayout hides wheels according to the date mode.
     */
    public void setDateMode(int dateMode) {
    }

    /**
     * This body is empty, so the hour and minute wheels always show in 24-hour form. AndroidPicker
     * changes the time wheels according to the time mode.
     */
    public void setTimeMode(int timeMode) {
    }

    public void setDateFormatter(DateFormatter formatter) {
        yearWheel.setFormatter((WheelFormatter) item -> formatter.formatYear((Integer) item));
        monthWheel.setFormatter((WheelFormatter) item -> formatter.formatMonth((Integer) item));
        dayWheel.setFormatter((WheelFormatter) item -> formatter.formatDay((Integer) item));
    }

    public void setTimeFormatter(TimeFormatter formatter) {
        hourWheel.setFormatter((WheelFormatter) item -> formatter.formatHour((Integer) item));
        minuteWheel.setFormatter((WheelFormatter) item -> formatter.formatMinute((Integer) item));
    }

    public void setRange(DatimeEntity start, DatimeEntity end) {
        startDate = start.getDate();
        endDate = end.getDate();
        keepSelection();
    }

    public void setDefaultValue(DatimeEntity value) {
        DateEntity date = value.getDate();
        select(date.getYear(), date.getMonth(), date.getDay(), value.getTime().getHour(), value.getTime().getMinute());
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        keepSelection();
    }

    private void keepSelection() {
        select(getSelectedYear(), getSelectedMonth(), getSelectedDay(), getSelectedHour(), getSelectedMinute());
    }

    private void select(int year, int month, int day, int hour, int minute) {
        year = fill(yearWheel, startDate.getYear(), endDate.getYear(), year);
        boolean firstYear = year == startDate.getYear();
        boolean lastYear = year == endDate.getYear();
        month = fill(monthWheel, firstYear ? startDate.getMonth() : 1, lastYear ? endDate.getMonth() : 12, month);
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        int minDay = firstYear && month == startDate.getMonth() ? startDate.getDay() : 1;
        int maxDay = lastYear && month == endDate.getMonth() ? endDate.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(dayWheel, minDay, maxDay, day);
        fill(hourWheel, 0, 23, hour);
        fill(minuteWheel, 0, 59, minute);
    }

    /**
     * Puts min..max on the wheel and selects the value, or the nearest end; returns the selected.
     */
    private static int fill(WheelView wheelView, int min, int max, int value) {
        List<Integer> items = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            items.add(i);
        }
        int selected = Math.max(min, Math.min(max, value));
        wheelView.setData(items);
        wheelView.setDefaultPosition(selected - min);
        return selected;
    }

    public int getSelectedYear() {
        return (Integer) yearWheel.getCurrentItem();
    }

    public int getSelectedMonth() {
        return (Integer) monthWheel.getCurrentItem();
    }

    public int getSelectedDay() {
        return (Integer) dayWheel.getCurrentItem();
    }

    public int getSelectedHour() {
        return (Integer) hourWheel.getCurrentItem();
    }

    public int getSelectedMinute() {
        return (Integer) minuteWheel.getCurrentItem();
    }
}
