/*
 * Robolectric tests of BBqmActivity. They cover the name dialog built from the surname and the
 * input5 character, the toast for an empty surname, and the three tab pairs that switch flags and
 * background images. Each test builds a fresh activity through start(), so every test begins from
 * the activity's initial tab state.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import com.apwsmi.dkeo.ow.R;

import tai.mengzhu.circle.activty.BBqmActivity;
import tai.mengzhu.circle.names.NameGenerator;

@RunWith(RobolectricTestRunner.class)
public class BBqmActivityTest {

    private BBqmActivity start() {
        return Robolectric.buildActivity(BBqmActivity.class).setup().get();
    }

    @Test
    public void nameDialogPutsSurnameFirstAndInput5LastOnTheWeiTab() {
        BBqmActivity activity = start();
        ((EditText) activity.findViewById(R.id.input)).setText("王");
        ((EditText) activity.findViewById(R.id.input5)).setText("小");
        // Selecting tv_wei makes the input5 text the last character of the name, which the filter
        // below depends on.
        activity.findViewById(R.id.tv_wei).performClick();

        activity.findViewById(R.id.qibljqm).performClick();
        // The dialog appears after the click has been handled, so the test polls until one exists.
        TestSupport.waitUntil(() -> TestSupport.latestDialog() != null);

        List<String> texts = TestSupport.dialogTexts(TestSupport.latestDialog());
        assertTrue(texts.contains("宝宝名字"));
        // Finds the dialog text that starts with the surname and ends with input5; orElseThrow
        // fails the test when none matches. The characters in between must come from pool A.
        String name = texts.stream().filter(text -> text.startsWith("王") && text.endsWith("小")).findFirst().orElseThrow();
        // 男 and 单 are the tabs selected at start
        assertTrue(NameGenerator.givenNameCharPoolA().contains(name.substring(1, name.length() - 1)));

        // The confirm button is found by its label and must close the dialog.
        TestSupport.withText(TestSupport.latestDialog().getWindow().getDecorView(), "确定").performClick();
        assertFalse(TestSupport.latestDialog().isShowing());
    }

    @Test
    public void emptySurnameOnlyShowsAToast() {
        BBqmActivity activity = start();

        activity.findViewById(R.id.qibljqm).performClick();
        // Idles the main looper so that any posted toast or dialog is in place before the checks.
        shadowOf(activity.getMainLooper()).idle();

        // With no surname, only the toast appears; getLatestDialog being null shows that no dialog
        // of any kind was created.
        assertEquals("姓氏不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void eachTabPairSwitchesItsFlagAndBackgrounds() {
        BBqmActivity activity = start();

        // Each pair is clicked to one side and then back. Every click sets the flag and swaps both
        // backgrounds.
        click(activity, R.id.tv_n);
        assertFalse(activity.isMale());
        assertBackgrounds(activity, R.id.tv_n, R.id.tv_nan);
        click(activity, R.id.tv_nan);
        assertTrue(activity.isMale());
        assertBackgrounds(activity, R.id.tv_nan, R.id.tv_n);

        click(activity, R.id.tv_s);
        assertFalse(activity.isSinglePart());
        assertBackgrounds(activity, R.id.tv_s, R.id.tv_d);
        click(activity, R.id.tv_d);
        assertTrue(activity.isSinglePart());
        assertBackgrounds(activity, R.id.tv_d, R.id.tv_s);

        click(activity, R.id.tv_wei);
        assertFalse(activity.isShou());
        assertBackgrounds(activity, R.id.tv_wei, R.id.tv_shou);
        click(activity, R.id.tv_shou);
        assertTrue(activity.isShou());
        assertBackgrounds(activity, R.id.tv_shou, R.id.tv_wei);
    }

    private static void click(BBqmActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Compares the resource each background drawable was created from: tab1_select for the chosen
     * tab, tab1_unselect for its partner.
     */
    private static void assertBackgrounds(BBqmActivity activity, int selectedId, int partnerId) {
        assertEquals(R.mipmap.tab1_select, backgroundResId(activity.findViewById(selectedId)));
        assertEquals(R.mipmap.tab1_unselect, backgroundResId(activity.findViewById(partnerId)));
    }

    private static int backgroundResId(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
