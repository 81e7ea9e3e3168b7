package tai.mengzhu.circle.view.lunarcalender;

import android.content.DialogInterface;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.apwsmi.dkeo.ow.R;

import e.l.a.f_2;

import java.util.Calendar;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.ad.DimensionUtils;
import tai.mengzhu.circle.entity.LunarCalendarModel;
import tai.mengzhu.circle.view.picker.PickerCancelListener;

/**
 * Sets up button texts and wheel styling, and preselects the date derived from today.
 */
public class LunarCalenderPicker  extends LunarCLinkagePicker {
    private List<LunarCalendarModel> calendarModels;
    private PickerCancelListener cancelListener;
    private int requestCode;



    @Override
    protected void c() {
        super.c();
        i(Color.WHITE);
        e_4.setText("取消");
        e_4.setTextSize(16f);
        e_4.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_95));
        g.setText("确定");
        g.setTextSize(16f);
        g.setTextColor(ContextCompat.getColor(getContext(), R.color.black));

        f.setText("");
        f.setTextSize(16f);

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 gives 1–12.
        f_2 Lunar = f_2.i(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        LunarWheelAdapter wheeldate = new LunarWheelAdapter(calendarModels);
        wheelLayout.setData(wheeldate);

        // The year text, with 零 replaced by 〇 and 年 appended, must exactly equal a year model's
        // lunar value. Otherwise the adapter falls back to index 0, the first year.
        wheelLayout.setDate(String.valueOf(Lunar.f().replace("零", "〇")+"年"),
                String.valueOf(Lunar.e()+"月"),
                Lunar.d());
        wheelLayout.setAtmosphericEnabled(true);
        wheelLayout.setVisibleItemCount(5);
        wheelLayout.setCyclicEnabled(false);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(0xffdddddd);
        // The indicator is 1 dp converted to whole pixels, e.g. density 2.75 gives (int) 2.75 = 2
        // px.
        wheelLayout.setIndicatorSize((int) (1F * b_3.getResources().getDisplayMetrics().density));
        wheelLayout.setTextColor(0xff999999);
        wheelLayout.setSelectedTextColor(0xff000000);
        wheelLayout.setTextSize(DimensionUtils.toPixels(App.getContext(), 16f));
        wheelLayout.setSelectedTextSize(DimensionUtils.toPixels(App.getContext(), 16f));
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setCurvedEnabled(false);
    }

    @Override
    protected void w() {
        // A missing listener is allowed, and cancelling then does nothing further.
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }


    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        com.github.gzuliyujiang.dialog.e_2.c(this.requestCode);
    }
}
