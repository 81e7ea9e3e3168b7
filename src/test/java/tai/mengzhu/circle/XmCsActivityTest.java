/*
 * Tests the name-score screen against a local NameTestSite. Before each test a site is started and
 * the nametest.url system property is pointed at it; after each test both are torn down. start
 * launches XmCsActivity with the surname and given-name extras and waits until the latest dialog
 * stops showing. fenshu then reads the result text.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.apwsmi.dkeo.ow.R;

import nametest.NameTestSite;
import tai.mengzhu.circle.activty.XmCsActivity;

@RunWith(RobolectricTestRunner.class)
public class XmCsActivityTest {
    private NameTestSite site;

    @Before
    public void startSite() throws Exception {
        site = new NameTestSite(0);
        System.setProperty("nametest.url", site.url());
    }

    @After
    public void stopSite() {
        // Clearing the property and stopping the site keep one test's server from answering the
        // next test.
        System.clearProperty("nametest.url");
        site.stop();
    }

    private static XmCsActivity start(String xs, String mz) {
        Intent intent = new Intent().putExtra("xs", xs).putExtra("mz", mz);
        XmCsActivity activity = Robolectric.buildActivity(XmCsActivity.class, intent).setup().get();
        // The latest dialog is the loading dialog. Once it stops showing, the lookup has ended,
        // whether it succeeded or failed.
        TestSupport.waitUntil(() -> !TestSupport.latestDialog().isShowing());
        return activity;
    }

    private static String fenshu(XmCsActivity activity) {
        return ((TextView) activity.findViewById(R.id.fenshu)).getText().toString();
    }

    @Test
    public void fenshuShowsTheParagraphsOfTheResultTabJoined() {
        XmCsActivity activity = start("王", "小明");

        // Limit -1 keeps trailing empty fields, so text ending in a tab splits into four parts
        // with an empty last one.
        String[] paragraphs = fenshu(activity).split("\t", -1);
        assertEquals(4, paragraphs.length);
        assertEquals("姓名：王小明", paragraphs[0]);
        // The character count covers surname and given name together: 3 for 王小明.
        assertEquals("字数：3", paragraphs[1]);
        assertTrue(paragraphs[2].startsWith("分数："));
        assertEquals("", paragraphs[3]);

        activity.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyNameLeavesFenshuEmpty() {
        // With both names empty, the result text must stay empty.
        assertEquals("", fenshu(start("", "")));
    }

    @Test
    public void failedLookupHidesTheLoadingAndSaysSo() {
        // Stopping the site before start makes the lookup fail, and the screen must then show
        // 查询失败.
        site.stop();
        assertEquals("查询失败", fenshu(start("王", "小明")));
    }
}
