/*
 * Checks the chart screen's header lines and grid by starting PaiPanActivity with the five extras
 * MainActivity sends. Judging by the asserts, sexPos 0 shows male and 1 shows female. With
 * mCalendarTypePos 0 the screen shows the solar date and its lunar conversion. With 1 it shows a
 * dash for solar and puts dateDesc on the lunar line as given.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.apwsmi.dkeo.ow.R;

import tai.mengzhu.circle.activty.PaiPanActivity;

@RunWith(RobolectricTestRunner.class)
public class PaiPanActivityTest {

    /**
     * Builds the intent by hand with the keys MainActivity uses, so the chart can be tested
     * without going through the form.
     */
    private static PaiPanActivity start(int sexPos, int calendarTypePos, String dateDesc, String selectDate) {
        Intent intent = new Intent().putExtra("name", "王小明").putExtra("sexPos", sexPos)
                .putExtra("mCalendarTypePos", calendarTypePos).putExtra("dateDesc", dateDesc).putExtra("selectDate", selectDate);
        return Robolectric.buildActivity(PaiPanActivity.class, intent).setup().get();
    }

    private static String text(PaiPanActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void solarDateShowsItsLunarDateAndAChartRow() {
        // The expected lunar line converts 2020-05-01 to 四月初九 and writes the year digit by digit
        // with 〇 for zero.
        PaiPanActivity activity = start(0, 0, "2020年05月01日 08:00", "2020-05-01 08:00");

        assertEquals("姓名:王小明", text(activity, R.id.tv_name));
        assertEquals("性别：男", text(activity, R.id.tv_sex));
        assertEquals("阳历:2020年05月01日 08:00", text(activity, R.id.tv_yl));
        assertEquals("农历:二〇二〇年四月初九日", text(activity, R.id.tv_nl));
        // Eight row groups times four columns give 32 cells, each found by its resource name
        // tv_<group><column> through getIdentifier, and every one must be non-empty.
        for (String group : new String[]{"zx", "tg", "dz", "cg", "fx", "xy", "kw", "ny"}) {
            for (int column = 1; column <= 4; column++) {
                int id = activity.getResources().getIdentifier("tv_" + group + column, "id", activity.getPackageName());
                assertFalse(group + column, text(activity, id).isEmpty());
            }
        }
        // The first stem cell must hold one of the ten characters of this string.
        assertTrue("甲乙丙丁戊己庚辛壬癸".contains(text(activity, R.id.tv_tg1)));
    }

    @Test
    public void lunarSelectionShowsItsLunarText() {
        // For a lunar pick the lunar line is "农历:" followed by dateDesc verbatim, and selectDate
        // does not appear in either line.
        PaiPanActivity activity = start(1, 1, "二〇二六年正月十三 08:05", "2026-03-01 08:05");

        assertEquals("性别：女", text(activity, R.id.tv_sex));
        assertEquals("-", text(activity, R.id.tv_yl));
        assertEquals("农历:二〇二六年正月十三 08:05", text(activity, R.id.tv_nl));
    }
}
