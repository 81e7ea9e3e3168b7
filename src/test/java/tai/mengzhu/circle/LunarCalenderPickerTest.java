/*
 * Drives the lunar date picker dialog end to end. Year models are read from the bundled lunar
 * calendar JSON and handed to the picker, and both listeners append to one shared report list.
 * Each test presses a dialog button, then checks the list and whether the dialog still shows. The
 * expected text is built with the same lunar calendar library for today's date, so the test holds
 * on any day.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xhinliang.lunarcalendar.LunarCalendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.entity.LunarCalendarModel;
import tai.mengzhu.circle.names.AssetReader;
import tai.mengzhu.circle.view.lunarcalender.LunarCalenderPicker;

@RunWith(RobolectricTestRunner.class)
public class LunarCalenderPickerTest {
    /**
     * Every listener callback lands here in call order. Tests compare it to a one-element list, so
     * a second callback, or none, fails the assertion.
     */
    private final List<String> reports = new ArrayList<>();
    private LunarCalenderPicker picker;

    @Before
    public void open() {
        // The TypeToken subclass carries the generic List element type to Gson, which erasure
        // would otherwise lose.
        List<LunarCalendarModel> years = new Gson().fromJson(AssetReader.readAsset("json_data/lunar_calendar1.json"),
                new TypeToken<List<LunarCalendarModel>>() {
                }.getType());
        // The picker needs a real activity context, so a fully set-up MainActivity is built first.
        picker = new LunarCalenderPicker(Robolectric.buildActivity(MainActivity.class).setup().get(), years);
        // A pick is recorded as the year, month and day lunar values joined, then a space, then
        // hour and minute. The expected text below shows that hour and minute arrive ending in 点
        // and 分.
        picker.setOnLunarPickedListener((year, month, day, hour, minute) -> reports.add(((LunarCalendarModel) year).getLunarValue()
                + ((LunarCalendarModel) month).getLunarValue() + ((LunarCalendarModel) day).getLunarValue() + " " + hour + minute));
        picker.setPickerCancelListener(() -> reports.add("cancel"));
        picker.show();
    }

    @Test
    public void okHandsTodaysLunarDateOn() {
        Calendar today = Calendar.getInstance();
        // Calendar months are zero-based, while the library takes 1 to 12, hence the +1.
        LunarCalendar lunar = LunarCalendar.obtainCalendar(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));

        // withText returns null when no view matches, so a missing 确定 button surfaces as a
        // NullPointerException here.
        TestSupport.withText(picker.getWindow().getDecorView(), "确定").performClick();

        // The picker starts on today at midnight, and its year text writes 〇 where the library
        // writes 零.
        String expected = lunar.getLunarYear().replace("零", "〇") + "年" + lunar.getLunarMonth() + "月" + lunar.getLunarDay() + " 0点0分";
        assertEquals(List.of(expected), reports);
        assertFalse(picker.isShowing());
    }

    @Test
    public void cancelReachesTheListener() {
        // Cancel must reach only the cancel listener, never the picked one, and it must close the
        // dialog.
        TestSupport.withText(picker.getWindow().getDecorView(), "取消").performClick();

        assertEquals(List.of("cancel"), reports);
        assertFalse(picker.isShowing());
    }
}
