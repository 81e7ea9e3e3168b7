// Stand-in for TimeFormatter of AndroidPicker 4.1.x (WheelPicker module), which no registry here serves.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface TimeFormatter {
    String formatHour(int hour);

    String formatMinute(int minute);
}
