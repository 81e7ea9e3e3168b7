/*
 * Pins down the small helpers behind the screens: date stepping, weekday and star-sign lookup,
 * date-time parsing, the App context and chart database, asset reading, geocoding, and the
 * outlined text view. Each test calls its helper directly under Robolectric, so Android classes
 * such as Geocoder, Bitmap and the asset manager work without a device. Geocoding is answered by
 * HostGeocoder, and its static answer is set before each call.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Address;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import com.apwsmi.dkeo.ow.R;

import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.names.AssetReader;
import tai.mengzhu.circle.names.DatabaseHelper;
import tai.mengzhu.circle.names.DateUtils;
import tai.mengzhu.circle.names.GeocoderUtils;
import tai.mengzhu.circle.names.NameGenerator;
import tai.mengzhu.circle.view.StrokeTextView;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void oneDayStepsCrossMonthAndYearEnds() {
        // The cases cross a month end and a year end, then step back over a leap-year February,
        // where one day before 2024/03/01 is the 29th.
        assertEquals("2024/02/01", DateUtils.addOneDay("2024/01/31"));
        assertEquals("2024/01/01", DateUtils.addOneDay("2023/12/31"));
        assertEquals("2024/02/29", DateUtils.subtractOneDay("2024/03/01"));
        // 2024-02-10 was a Saturday and the 11th a Sunday.
        assertEquals("星期六", DateUtils.getWeekday("2024/02/10"));
        assertEquals("星期日", DateUtils.getWeekday("2024/02/11"));
    }

    @Test
    public void zodiacSignChangesAtItsBoundaryAndNamesTheFormatOnBadInput() {
        // Dates sit on either side of two sign boundaries, 19/20 January and 21/22 December. The
        // last case uses slashes instead of dashes and gets the format message back instead of an
        // exception.
        assertEquals("摩羯座", DateUtils.getZodiacSign("2024-01-19"));
        assertEquals("水瓶座", DateUtils.getZodiacSign("2024-01-20"));
        assertEquals("射手座", DateUtils.getZodiacSign("2024-12-21"));
        assertEquals("摩羯座", DateUtils.getZodiacSign("2024-12-22"));
        assertEquals("日期格式错误，请使用 yyyy-MM-dd 格式", DateUtils.getZodiacSign("2024/01/20"));
    }

    @Test
    public void parseDateTimeReadsItsPatternAndFallsBackToNow() {
        Calendar parsed = DateUtils.parseDateTime("2020-05-01 08:30");
        assertEquals(2020, parsed.get(Calendar.YEAR));
        assertEquals(Calendar.MAY, parsed.get(Calendar.MONTH));
        assertEquals(8, parsed.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, parsed.get(Calendar.MINUTE));
        // Empty and unparseable input both fall back to the current time, which is checked within
        // a 5 second window.
        for (String input : new String[]{"", "not a date"}) {
            long offset = Math.abs(DateUtils.parseDateTime(input).getTimeInMillis() - System.currentTimeMillis());
            assertTrue(input, offset < 5_000);
        }
    }

    @Test
    public void appServesItselfAndKeepsTheChartDatabaseInItsDatabaseFolder() {
        // App.getContext must return the very application instance that Robolectric created.
        assertSame(RuntimeEnvironment.getApplication(), App.getContext());

        // Querying before and after the file check shows that a query leaves paipan.db in the
        // database directory. A repeated query still returns the same 12 rows.
        assertEquals(12, DatabaseHelper.queryBaZiList().size());
        assertTrue(new File(App.getContext().getDatabaseDirPath(), "paipan.db").exists());
        assertEquals(12, DatabaseHelper.queryBaZiList().size());
    }

    @Test
    public void assetReadersGiveTheTextOrAnEmptyString() {
        ArticleModel third = ArticleModel.getData1().get(2);
        // Both readers return the title, a blank line, the description and a trailing newline. A
        // missing file gives an empty string rather than an exception.
        assertEquals(third.title + "\n\n" + third.des + "\n", AssetReader.readAsset("排盘/3.txt"));
        assertEquals(third.title + "\n\n" + third.des + "\n", NameGenerator.readAsset("排盘/3.txt"));
        assertEquals("", AssetReader.readAsset("json_data/missing.json"));
        assertEquals("", NameGenerator.readAsset("json_data/missing.json"));
    }

    @Test
    @Config(shadows = HostGeocoder.class)
    public void geocoderGivesTheFirstPlaceOrNull() {
        Address address = new Address(Locale.CHINA);
        address.setLatitude(39.9);
        address.setLongitude(116.4);
        // answer is a static field, so it persists into later tests unless reset. Here one address
        // at 39.9, 116.4 must come back as a two-element array, compared with zero tolerance.
        HostGeocoder.answer = Collections.singletonList(address);
        assertArrayEquals(new double[]{39.9, 116.4}, GeocoderUtils.getLatLng(RuntimeEnvironment.getApplication(), "北京市"), 0);

        // A null geocoder answer must produce null rather than an empty array.
        HostGeocoder.answer = null;
        assertNull(GeocoderUtils.getLatLng(RuntimeEnvironment.getApplication(), "北京市"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void strokeTextViewDrawsItsTextWithAnOutlineOfItsColour() {
        StrokeTextView view = new StrokeTextView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.strokeColor, "#FF0000")
                .addAttribute(R.attr.strokeWidth, "8px")
                .addAttribute(android.R.attr.textColor, "#0000FF")
                .addAttribute(android.R.attr.textSize, "64px")
                .addAttribute(android.R.attr.text, "王")
                .build());
        // UNSPECIFIED lets the view size itself from its text, and layout then applies that size
        // so the bitmap matches the view exactly.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        int red = 0;
        int blue = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                // A pixel counts as outline when it is strongly red with little blue, and as text
                // in the reverse case. Antialiased edge pixels count for neither.
                red += Color.red(pixel) > 200 && Color.blue(pixel) < 60 ? 1 : 0;
                blue += Color.blue(pixel) > 200 && Color.red(pixel) < 60 ? 1 : 0;
            }
        }
        // More than 50 pixels of each colour shows that both the 8 px red stroke and the blue fill
        // were drawn.
        assertTrue("outline pixels: " + red, red > 50);
        assertTrue("text pixels: " + blue, blue > 50);
    }
}
