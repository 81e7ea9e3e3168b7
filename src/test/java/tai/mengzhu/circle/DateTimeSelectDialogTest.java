/*
 * Robolectric tests of DateTimeSelectDialog in its three modes as the tests open them: type 0 is
 * the solar wheel, 1 the lunar wheels and 2 the four-pillar grid. open() builds the dialog on a
 * fresh MainActivity with a start date and DST flag. It records each callback into results as
 * type|value|name|dst or "cancel", and waits for the lunar wheels to fill before any test acts.
 * Helpers read a RecyclerView's adapter data and click its rows after idling the looper, so the
 * rows are bound first.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import com.apwsmi.dkeo.ow.R;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.address.DateTimeSelectDialog;
import tai.mengzhu.circle.entity.LunarCalendarModel;
import tai.mengzhu.circle.entity.SiZhuDateModel;
import tai.mengzhu.circle.view.lunarcalender.LunarCalenderWheelLayout;

@RunWith(RobolectricTestRunner.class)
public class DateTimeSelectDialogTest {
    /**
     * Each entry joins the four onResult arguments with "|", so one string comparison checks all
     * of them.
     */
    private final List<String> results = new ArrayList<>();
    private DateTimeSelectDialog dialog;

    private void open(int type, String date, boolean dst) {
        dialog = new DateTimeSelectDialog(Robolectric.buildActivity(MainActivity.class).setup().get(), type, date, dst);
        dialog.setListener(new DateTimeSelectDialog.DateTimeSelectListener() {
            @Override
            public void onResult(int type, String todoValue, String todoName, boolean dst) {
                results.add(type + "|" + todoValue + "|" + todoName + "|" + dst);
            }

            @Override
            public void onCancel() {
                results.add("cancel");
            }
        });
        dialog.show();
        // The tests wait on this in all three modes; an item on the fifth lunar wheel means the
        // dialog's views are ready.
        TestSupport.waitUntil(() -> lunarWheel().getFifthWheelView().getCurrentItem() != null);
    }

    private LunarCalenderWheelLayout lunarWheel() {
        return dialog.findViewById(R.id.wheelLunarDateTime);
    }

    private List<?> data(int recyclerViewId) {
        // The list's adapter must be a BaseQuickAdapter; the call returns its data list.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) dialog.findViewById(recyclerViewId)).getAdapter()).getData();
    }

    private View row(int recyclerViewId, int position) {
        // Idling first lets the RecyclerView bind its rows. findViewHolderForAdapterPosition
        // returns null for a row that is not laid out, and the test then fails here.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) dialog.findViewById(recyclerViewId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> dates() {
        List<String> dates = new ArrayList<>();
        for (Object date : data(R.id.rvSiZhuDate)) {
            dates.add(((SiZhuDateModel) date).getFormatDate());
        }
        return dates;
    }

    private void pick(String... values) {
        for (String value : values) {
            // Each value is looked up in the grid's current data, which changes after every pick.
            // Values must therefore follow the order the grid offers them: stem, then branch, for
            // each pillar in turn.
            row(R.id.rvSiZhuBaZi, data(R.id.rvSiZhuBaZi).indexOf(value)).performClick();
        }
    }

    @Test
    public void solarConfirmHandsTheWheelDateAndCloses() {
        open(0, "2020-05-01 08:30", true);

        dialog.findViewById(R.id.tvConfirm).performClick();

        // The value is the start date unchanged and the name is its formatted form; the DST flag
        // comes back as passed in.
        assertEquals(Arrays.asList("0|2020-05-01 08:30|2020年05月01日 08:30|true"), results);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void todayResetsTheWheelAndTheCloseIconCancels() {
        open(0, "2020-05-01 08:30", false);
        DatimeWheelLayout wheel = dialog.findViewById(R.id.wheelDateTime);
        assertEquals(2020, wheel.getSelectedYear());

        // Today moves the solar wheel to the device's date. Its month counts from 1, hence the +1
        // on Calendar.MONTH.
        dialog.findViewById(R.id.tvSelectToday).performClick();
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR), wheel.getSelectedYear());
        assertEquals(now.get(Calendar.MONTH) + 1, wheel.getSelectedMonth());
        assertEquals(now.get(Calendar.DAY_OF_MONTH), wheel.getSelectedDay());

        // The close icon reports cancel and dismisses the dialog.
        dialog.findViewById(R.id.ivCancel).performClick();
        assertEquals(Arrays.asList("cancel"), results);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lunarWheelsStartOnTheDefaultDateAndConfirmHandsItsSolarDay() {
        // The lunar wheels open on the lunar date of the solar start value. Confirm hands that
        // solar value back unchanged, with the lunar text as the name.
        open(1, "2026-03-01 08:05", false);

        LunarCalenderWheelLayout wheel = lunarWheel();
        assertEquals("二〇二六年", ((LunarCalendarModel) wheel.getFirstWheelView().getCurrentItem()).getLunarValue());
        assertEquals("正月", ((LunarCalendarModel) wheel.getSecondWheelView().getCurrentItem()).getLunarValue());
        assertEquals("十三", ((LunarCalendarModel) wheel.getThirdWheelView().getCurrentItem()).getLunarValue());
        assertEquals("8点", wheel.getFourthWheelView().getCurrentItem());
        assertEquals("5分", wheel.getFifthWheelView().getCurrentItem());

        dialog.findViewById(R.id.tvConfirm).performClick();

        assertEquals(Arrays.asList("1|2026-03-01 08:05|二〇二六年正月十三 08:05|false"), results);
    }

    @Test
    public void fourPillarsListTheirDatesAndATapHandsOneOn() {
        // Type 2 starts with an empty date, because the pillars have no date until the lookup
        // runs.
        open(2, "", false);
        // neither calendar tab is the four pillars' own
        assertEquals(View.GONE, dialog.findViewById(R.id.tabCalendarType).getVisibility());
        // Eight picks fill the year, month, day and hour pillars, each as stem then branch.
        pick("甲", "辰", "丙", "寅", "甲", "辰", "甲", "子");

        dialog.findViewById(R.id.tvConfirm).performClick();
        // Confirm starts a date lookup that returns later, so the test waits for the date list to
        // fill.
        TestSupport.waitUntil(() -> !data(R.id.rvSiZhuDate).isEmpty());

        assertEquals(View.VISIBLE, dialog.findViewById(R.id.viewSiZhuDate).getVisibility());
        List<String> dates = dates();
        // Tapping the midnight 2024-02-10 row hands it on, with the four pillars joined by spaces
        // as the name, and closes the dialog.
        assertTrue(dates.contains("2024-02-10 00:00"));
        row(R.id.rvSiZhuDate, dates.indexOf("2024-02-10 00:00")).performClick();
        assertEquals(Arrays.asList("2|2024-02-10 00:00|甲辰 丙寅 甲辰 甲子|false"), results);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unknownHourListsTheDayAtEachHour() {
        open(2, "", false);
        // Both the stem and the branch of the hour pillar are left unknown.
        pick("甲", "辰", "丙", "寅", "甲", "辰", "未知", "未知");

        dialog.findViewById(R.id.tvConfirm).performClick();
        TestSupport.waitUntil(() -> !data(R.id.rvSiZhuDate).isEmpty());

        // With the hour unknown, the same day is listed at several hours, here 00:00, 12:00 and
        // 22:00.
        assertTrue(dates().containsAll(Arrays.asList("2024-02-10 00:00", "2024-02-10 12:00", "2024-02-10 22:00")));
    }

    @Test
    public void gridOffersBranchesOfTheStemParityAndUnknownOnlyForTheHourPillar() {
        open(2, "", false);
        List<String> stems = Arrays.asList("甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸");
        // The grid first offers the ten stems.
        assertEquals(stems, data(R.id.rvSiZhuBaZi));

        pick("乙");
        // After the second stem, six branches of matching parity are offered. A branch pick then
        // returns the grid to the stems for the next pillar.
        assertEquals(Arrays.asList("丑", "卯", "巳", "未", "酉", "亥"), data(R.id.rvSiZhuBaZi));
        pick("丑");
        assertEquals(stems, data(R.id.rvSiZhuBaZi));
        pick("丙");
        assertEquals(Arrays.asList("子", "寅", "辰", "午", "申", "戌"), data(R.id.rvSiZhuBaZi));

        // Row 3 is the hour pillar. Tapping its stem cell adds unknown as an eleventh entry, at
        // index 10.
        row(R.id.rvSiZhu, 3).findViewById(R.id.tvTianGan).performClick();
        assertEquals("未知", data(R.id.rvSiZhuBaZi).get(10));
        // The hour branch cell offers six branches, with unknown at the end.
        row(R.id.rvSiZhu, 3).findViewById(R.id.tvDiZhi).performClick();
        assertEquals(Arrays.asList("子", "寅", "辰", "午", "申", "戌", "未知"), data(R.id.rvSiZhuBaZi));

        // The year pillar's stem cell offers the ten stems again, without unknown.
        row(R.id.rvSiZhu, 0).findViewById(R.id.tvTianGan).performClick();
        assertEquals(stems, data(R.id.rvSiZhuBaZi));
    }
}
