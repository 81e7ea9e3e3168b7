// Stand-in for TimeEntity of AndroidPicker 4.1.x (WheelPicker module), which no registry here serves.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

/**
 * A time of day: hour 0-23 and minute.
 */
public class TimeEntity {
    private int hour;
    private int minute;

    public static TimeEntity target(Calendar calendar) {
        TimeEntity entity = new TimeEntity();
        entity.hour = calendar.get(Calendar.HOUR_OF_DAY);
        entity.minute = calendar.get(Calendar.MINUTE);
        return entity;
    }

    public static TimeEntity now() {
        return target(Calendar.getInstance());
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
