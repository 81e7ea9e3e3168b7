/*
 * Supplies the lists for five linked wheels and maps a value back to its position. Month and day
 * lists depend on the chosen year and month indices. Two flags decide whether the year and day
 * wheels show.
 */
package tai.mengzhu.circle.view.lunarcalender;

import java.util.List;

public interface LunarCalenderDataSource {
    List<?> getYears();

    int indexOfYear(Object year);

    List<?> getMonths(int yearIndex);

    int indexOfMonth(int yearIndex, Object month);

    boolean isDayVisible();

    List<?> getDays(int yearIndex, int monthIndex);

    boolean isYearVisible();

    int indexOfDay(int yearIndex, int monthIndex, Object day);

    List<?> getHours(int yearIndex, int monthIndex, int dayIndex, int hourIndex);

    List<?> getMinutes(int yearIndex, int monthIndex, int dayIndex, int hourIndex, int minuteIndex);

    int indexOfHour(Object hour);

    int indexOfMinute(Object minute);
}
