/*
 * Checks the article list screen. It must show ten articles from ArticleModel.getData1, and
 * tapping the third must open a detail screen whose title and body come from the matching text
 * asset. The top bar's right button must close the list. The intent the list fires is replayed
 * into a freshly built ArticleDetailActivity, since Robolectric records started activities without
 * launching them.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.apwsmi.dkeo.ow.R;

import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.MoreActivity;
import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.names.AssetReader;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @Test
    public void listOpensTheDetailOfTheTappedArticle() {
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        // Index 2 is the third article, whose body asset is the file numbered 3.
        ArticleModel third = ArticleModel.getData1().get(2);

        assertEquals(10, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so rows 0
        // and 2 must be on screen after setup.
        TextView firstTitle = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
        assertEquals(ArticleModel.getData1().get(0).title, firstTitle.getText().toString());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, started).setup().get();
        assertTrue(TestSupport.texts(detail.getWindow().getDecorView()).contains(third.title));
        String text = ((TextView) detail.findViewById(R.id.content)).getText().toString();
        // The body is the whole asset text, which itself begins with the title.
        assertEquals(AssetReader.readAsset("排盘/3.txt"), text);
        assertTrue(text.startsWith(third.title));

        activity.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
