// Stand-in for DatimeEntity of AndroidPicker 4.1.x (WheelPicker module), which no registry here serves.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

/**
 * A day and a time of day.
 */
public class DatimeEntity {
    private DateEntity date;
    private TimeEntity time;

    public static DatimeEntity now() {
        Calendar now = Calendar.getInstance();
        DatimeEntity entity = new DatimeEntity();
        entity.setDate(DateEntity.target(now));
        entity.setTime(TimeEntity.target(now));
        return entity;
    }

    public DateEntity getDate() {
        return date;
    }

    public void setDate(DateEntity date) {
        this.date = date;
    }

    public TimeEntity getTime() {
        return time;
    }

    public void setTime(TimeEntity time) {
        this.time = time;
    }
}
