// Stand-in for DateFormatter of AndroidPicker 4.1.x (WheelPicker module), which no registry here serves.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
