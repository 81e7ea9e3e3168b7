// Stand-in for UnitDateFormatter of AndroidPicker 4.1.x (WheelPicker module), which no registry here serves.
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;

/**
 * Numbers with their Chinese unit: 2024年, 3月, 9日.
 */
public class UnitDateFormatter implements DateFormatter {
    @Override
    public String formatYear(int year) {
        return year + "年";
    }

    @Override
    public String formatMonth(int month) {
        return month + "月";
    }

    @Override
    public String formatDay(int day) {
        return day + "日";
    }
}
