/*
 * Checks that the launcher screen's buttons start the right screens with the extras those screens
 * need. Each test clicks real views in a Robolectric-built MainActivity and reads the next started
 * intent from the activity's shadow. One test covers the English-name button and the name-test
 * form. The other fills the chart form through the birth-time dialog and checks that all five
 * extras agree with what the screen shows.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.apwsmi.dkeo.ow.R;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.PaiPanActivity;
import tai.mengzhu.circle.activty.XmCsActivity;
import tai.mengzhu.circle.activty.YwActivity;
import tai.mengzhu.circle.address.DateTimeSelectDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void englishNameButtonAndNameTestFormStartTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.btnYw).performClick();
        // Each getNextStartedActivity call consumes one recorded intent, so the later read sees
        // only the name-test launch.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YwActivity.class.getName(), started.getComponent().getClassName());

        ((EditText) activity.findViewById(R.id.etSurname)).setText("王");
        ((EditText) activity.findViewById(R.id.etGivenName)).setText("小明");
        activity.findViewById(R.id.btnXmcs).performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(XmCsActivity.class.getName(), started.getComponent().getClassName());
        // Surname and given name travel as separate extras under the keys xs and mz.
        assertEquals("王", started.getStringExtra("xs"));
        assertEquals("小明", started.getStringExtra("mz"));
    }

    @Test
    public void paiPanFormStartsPaiPanActivityWithItsFiveExtras() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etName)).setText("王小明");

        activity.findViewById(R.id.tvBirthTime).performClick();
        // shownDialog returns the most recently shown DateTimeSelectDialog and fails the test if
        // none was shown.
        DateTimeSelectDialog dialog = TestSupport.shownDialog(DateTimeSelectDialog.class);
        // Type 0 with the date-time wheel visible is the dialog's opening state. Confirming it
        // unchanged fills tvBirthTime, which is compared with the extras below.
        assertEquals(0, dialog.getCalendarType());
        assertTrue(dialog.findViewById(R.id.wheelDateTime).isShown());
        dialog.findViewById(R.id.tvConfirm).performClick();
        // Female is clicked first and male last, so the sexPos of 0 asserted below shows that the
        // last choice wins.
        activity.findViewById(R.id.rbFemale).performClick();
        activity.findViewById(R.id.rbMale).performClick();
        activity.findViewById(R.id.btnPaipan).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaiPanActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("王小明", started.getStringExtra("name"));
        // The -1 defaults make a missing extra fail instead of passing silently as 0.
        assertEquals(0, started.getIntExtra("sexPos", -1));
        assertEquals(0, started.getIntExtra("mCalendarTypePos", -1));
        String dateDesc = ((TextView) activity.findViewById(R.id.tvBirthTime)).getText().toString();
        assertEquals(dateDesc, started.getStringExtra("dateDesc"));
        String selectDate = started.getStringExtra("selectDate");
        // selectDate has the form yyyy-MM-dd HH:mm. dateDesc must hold the same parts rewritten,
        // for example 2020-05-01 08:00 as 2020年05月01日 08:00.
        assertTrue(selectDate.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals(selectDate.substring(0, 4) + "年" + selectDate.substring(5, 7) + "月" + selectDate.substring(8, 10) + "日 " + selectDate.substring(11), dateDesc);
    }
}
