/*
 * Sets up the lunar date dialog. It gives it a white background, Chinese cancel and confirm texts
 * and an empty title. It fills the wheels from the given year models through a LunarWheelAdapter,
 * then preselects today's lunar date and styles all wheels alike. Cancel is passed to an optional
 * PickerCancelListener. On dismiss, the dialog style that was active at construction is put back.
 */
package tai.mengzhu.circle.view.lunarcalender;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.apwsmi.dkeo.ow.R;

import com.github.gzuliyujiang.dialog.DialogConfig;
import com.xhinliang.lunarcalendar.LunarCalendar;

import java.util.Calendar;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.ad.DimensionUtils;
import tai.mengzhu.circle.entity.LunarCalendarModel;
import tai.mengzhu.circle.view.picker.PickerCancelListener;

public class LunarCalenderPicker  extends LunarCLinkagePicker {
    private List<LunarCalendarModel> calendarModels;
    private PickerCancelListener cancelListener;
    private int dialogStyle;

    /**
     * calendarModels are the lunar years of json_data/lunar_calendar1.json; dialogStyle keeps the
     * dialog style to set back on dismiss.
     */
    public LunarCalenderPicker(Activity activity, List<LunarCalendarModel> calendarModels) {
        super(activity);
        this.calendarModels = calendarModels;
        // Captured now, so onDismiss can restore the global dialog style even if it was changed
        // while this dialog was open.
        this.dialogStyle = DialogConfig.getDialogStyle();
    }

    public void setPickerCancelListener(PickerCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs after super.initData, so the cancel, OK and title views already exist when restyled
        // here.
        setBackgroundColor(Color.WHITE);
        cancelView.setText("取消");
        cancelView.setTextSize(16f);
        cancelView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_95));
        okView.setText("确定");
        okView.setTextSize(16f);
        okView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));

        titleView.setText("");
        titleView.setTextSize(16f);

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so +1 gives 1 to 12; a March date has MONTH 2 and is
        // passed as 3.
        LunarCalendar lunar = LunarCalendar.obtainCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        LunarWheelAdapter adapter = new LunarWheelAdapter(calendarModels);
        wheelLayout.setData(adapter);

        // The strings are shaped to match the models' lunar values: 零 in the year becomes 〇 and 年
        // is appended, and 月 is appended to the month. Because setData already ran, the indices
        // resolve at once. Any value with no match falls back to position 0, while hour and minute
        // stay at 0.
        wheelLayout.setDate(lunar.getLunarYear().replace("零", "〇")+"年",
                lunar.getLunarMonth()+"月",
                lunar.getLunarDay());
        wheelLayout.setAtmosphericEnabled(true);
        wheelLayout.setVisibleItemCount(5);
        wheelLayout.setCyclicEnabled(false);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(0xffdddddd);
        // One dp in pixels, cut down by the int cast; a density of 2.75 gives 2.
        wheelLayout.setIndicatorSize((int) (1F * contentView.getResources().getDisplayMetrics().density));
        wheelLayout.setTextColor(0xff999999);
        wheelLayout.setSelectedTextColor(0xff000000);
        // The wheel takes pixels, so 16 sp is converted for both normal and selected text.
        wheelLayout.setTextSize(DimensionUtils.sp2px(App.getContext(), 16f));
        wheelLayout.setSelectedTextSize(DimensionUtils.sp2px(App.getContext(), 16f));
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setCurvedEnabled(false);
    }

    @Override
    protected void onCancel() {
        // Without a cancel listener, cancelling reports nothing.
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }


    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DialogConfig.setDialogStyle(this.dialogStyle);
    }
}
