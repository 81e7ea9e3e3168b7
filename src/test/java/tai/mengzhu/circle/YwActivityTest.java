/*
 * Uses Robolectric to check the dialog opened by clicking qibljqm. The first dialog must show the
 * text 英文名字 and an entry of NameGenerator's transliterated English names. After tv_n is clicked
 * and the dialog is opened again, it must show an entry of the list of names with meanings.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import com.apwsmi.dkeo.ow.R;

import tai.mengzhu.circle.activty.YwActivity;
import tai.mengzhu.circle.names.NameGenerator;

@RunWith(RobolectricTestRunner.class)
public class YwActivityTest {

    @Test
    public void nameDialogShowsAnEntryOfTheListTheGenderTabPicks() {
        YwActivity activity = Robolectric.buildActivity(YwActivity.class).setup().get();

        activity.findViewById(R.id.qibljqm).performClick();
        // The texts are read from the newest dialog after each click, so each check sees the
        // dialog that click opened.
        List<String> texts = TestSupport.dialogTexts(TestSupport.latestDialog());
        assertTrue(texts.contains("英文名字"));
        assertTrue(texts.stream().anyMatch(NameGenerator.englishNamesTransliterated()::contains));

        activity.findViewById(R.id.tv_n).performClick();
        activity.findViewById(R.id.qibljqm).performClick();
        texts = TestSupport.dialogTexts(TestSupport.latestDialog());
        assertTrue(texts.stream().anyMatch(NameGenerator.englishNamesWithMeaning()::contains));
    }
}
