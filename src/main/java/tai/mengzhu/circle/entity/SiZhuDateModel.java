/*
 * Holds a year string and month, day and hour ints, and builds a display string from them. The
 * ints start at zero and are stored unchecked; only the year setter rejects null.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.Intrinsics;

public final class SiZhuDateModel {
    private int day;
    private int hour;
    private int month;
    private String year = "";

    public final int getDay() {
        return this.day;
    }

    /**
     * Minutes are always written as 00. Example: month 3, day 7, hour 9 gives the year text
     * followed by "-03-07 09:00". The year is copied as given, with no padding.
     */
    public final String getFormatDate() {
        String year = this.year;
        String monthText = String.format("%02d", this.month);
        String dayText = String.format("%02d", this.day);
        String hourText = String.format("%02d", this.hour);
        return year + "-" + monthText + "-" + dayText + " " + hourText + ":00";
    }

    public final int getHour() {
        return this.hour;
    }

    public final int getMonth() {
        return this.month;
    }

    public final String getYear() {
        return this.year;
    }

    public final void setDay(int day) {
        this.day = day;
    }

    public final void setHour(int hour) {
        this.hour = hour;
    }

    public final void setMonth(int month) {
        this.month = month;
    }

    public final void setYear(String year) {
        Intrinsics.checkNotNullParameter(year, "<set-?>");
        this.year = year;
    }
}
