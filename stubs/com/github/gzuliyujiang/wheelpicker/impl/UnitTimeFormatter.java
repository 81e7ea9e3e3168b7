// Stand-in for UnitTimeFormatter of AndroidPicker 4.1.x (WheelPicker module), which no registry here serves.
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;

/**
 * Numbers with their Chinese unit: 8时, 5分.
 */
public class UnitTimeFormatter implements TimeFormatter {
    @Override
    public String formatHour(int hour) {
        return hour + "时";
    }

    @Override
    public String formatMinute(int minute) {
        return minute + "分";
    }
}
