/*
 * Backs the wheels with a tree of LunarCalendarModel: each year model's data list holds months,
 * and each month's list holds days. Hours are the fixed texts 0点 to 23点, and minutes are 0分 to
 * 59分. Each lookup compares a value's text with each model's lunar value or each fixed string. It
 * returns the first matching index, or 0 when nothing matches.
 */
package tai.mengzhu.circle.view.lunarcalender;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.entity.LunarCalendarModel;

public class LunarWheelAdapter implements LunarCalenderDataSource {
    private final List<LunarCalendarModel> years;
    private final List<String> hours;
    private final List<String> minutes;
    /**
     * The year list is used as given; the month and day lists are reached through it on each call.
     */
    public LunarWheelAdapter( List<LunarCalendarModel> years) {
        this.years = years;
        this.hours = createHourItems();
        this.minutes = createMinuteItems();
    }
    /**
     * Has 24 items, and each index equals its hour, so index 7 is 7点.
     */
    private List<String> createHourItems() {
        List<String> hours = new ArrayList<String>();
        for (int i = 0; i < 24; i++) {
            hours.add(String.valueOf(i)+"点");
        }
        return hours;
    }
    private List<String> createMinuteItems() {
        List<String> minutes = new ArrayList<String>();
        for (int i = 0; i < 60; i++) {
            minutes.add(String.valueOf(i)+"分");
        }
        return minutes;
    }
    @Override
    public List<LunarCalendarModel> getYears() {
        return years;
    }

    @Override
    public int indexOfYear(Object item) {

        // item must be non-null, since its text is what gets compared.
        return indexOfValue(item.toString(), getYears());
    }

    @Override
    public List<LunarCalendarModel> getMonths(int yearIndex) {
        // yearIndex must be a valid position in the year list, or the get throws.
        return years.get(yearIndex).getDataList();
    }

    @Override
    public int indexOfMonth(int yearIndex, Object item) {
        return indexOfValue(item.toString(), getMonths(yearIndex));
    }

    @Override
    public boolean isDayVisible() {
        return true;
    }

    @Override
    public List<LunarCalendarModel> getDays(int yearIndex, int monthIndex) {

        // Both indices must be valid, first in the year list and then in that year's month list.
        return years.get(yearIndex).getDataList().get(monthIndex).getDataList();
    }

    @Override
    public boolean isYearVisible() {
        return true;
    }

    @Override
    public int indexOfDay(int yearIndex, int monthIndex, Object item) {
        return indexOfValue(item.toString(), getDays(yearIndex, monthIndex));

    }

    @Override
    public List<String> getHours(int yearIndex, int monthIndex, int dayIndex, int hourIndex) {
        // The same hour list is returned whatever indices are passed.
        return hours;
    }

    @Override
    public List<String> getMinutes(int yearIndex, int monthIndex, int dayIndex, int hourIndex, int minuteIndex) {
        // Builds a new 60-item list on each call; its contents equal the minutes field.
        return createMinuteItems();
    }

    @Override
    public int indexOfHour(Object hour) {
        // A value such as 7点 maps to 7; any text not in the list maps to 0.
        return indexOfString(hour.toString(),hours);
    }
    @Override
    public int indexOfMinute(Object minute) {
        return indexOfString(minute.toString(),minutes);
    }
    /**
     * Takes the first model whose lunar value equals the text. When nothing matches, it falls back
     * to 0, so an unknown value selects the first item instead of failing.
     */
    public int indexOfValue(String value,List<LunarCalendarModel> models ) {
        int mIndex = 0;
        for (int y = 0; y < models.size(); y++) {
            if (TextUtils.equals(value, models.get(y).getLunarValue())) {
                mIndex = y;
                break;
            }
        }
        return mIndex;
    }

    public int indexOfString(String value,List<String> items) {
        int mIndex = 0;
        for (int y = 0; y < items.size(); y++) {
            if (TextUtils.equals(value, items.get(y))) {
                mIndex = y;
                break;
            }
        }
        return mIndex;
    }

}
