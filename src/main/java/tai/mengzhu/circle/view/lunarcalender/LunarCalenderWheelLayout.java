/*
 * Five linked wheels (year, month, day, hour and minute) filled from a LunarCalenderDataSource.
 * Positions are held as indices. Choosing a year resets month and day to 0 and reloads both
 * wheels; choosing a month resets day and reloads days. Every selection posts one notification
 * carrying all five current items. Defaults given before setData are kept as pending values and
 * turned into indices when the source arrives, and after that they are turned into indices at
 * once.
 */
package tai.mengzhu.circle.view.lunarcalender;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.apwsmi.dkeo.ow.R;
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Arrays;
import java.util.List;

public class LunarCalenderWheelLayout extends BaseWheelLayout {
    public LunarCalenderWheelLayout(Context context) {
        super(context);
    }

    public LunarCalenderWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LunarCalenderWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    private OnLinkageSelectedListener linkageListener;
    private LunarCalenderDataSource dataSource;
    /**
     * Values from setDate or setDefaultValue that came before any data source. setData converts
     * them to indices but never clears them.
     */
    private Object pendingYear;
    private Object pendingMonth;
    private Object pendingDay;
    private Object pendingHour;
    private Object pendingMinute;
    /**
     * Selected positions, as indices into the lists the wheels show now. They start at 0.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private WheelView firstWheel;
    private WheelView secondWheel;
    private WheelView thirdWheel;
    private WheelView fourthWheel;
    private WheelView fifthWheel;
    private TextView firstLabel;
    private TextView secondLabel;
    private TextView thirdLabel;
    private TextView fourthLabel;
    private TextView fifthLabel;
    private ProgressBar loadingView;
    /**
     * Reloads the hour list for the current indices and reselects the stored hour; the minute
     * method below does the same for minutes.
     */
    private void updateHourWheel() {
        this.fourthWheel.setData(this.dataSource.getHours(this.year, this.month, this.day, this.hour));
        this.fourthWheel.setDefaultPosition(this.hour);
    }
    private void updateMinuteWheel() {
        this.fifthWheel.setData(this.dataSource.getMinutes(this.year, this.month, this.day, this.hour, this.minute));
        this.fifthWheel.setDefaultPosition(this.minute);
    }
    /**
     * Reads every wheel's current item, so the listener always gets the whole year-to-minute
     * selection. It is only reached through scheduleNotify, which checks that the listener is set.
     */
    private void notifyLinkageSelected() {
        Object yearItem = this.firstWheel.getCurrentItem();
        Object monthItem = this.secondWheel.getCurrentItem();
        Object dayItem = this.thirdWheel.getCurrentItem();
        Object hourItem = this.fourthWheel.getCurrentItem();
        Object minuteItem = this.fifthWheel.getCurrentItem();
        this.linkageListener.onLinkageSelected(yearItem, monthItem, dayItem, hourItem, minuteItem);
    }
    private void updateYearWheel() {
        this.firstWheel.setData(this.dataSource.getYears());
        this.firstWheel.setDefaultPosition(this.year);
    }
    /**
     * When the source hides days, the day wheel keeps whatever list it had.
     */
    private void updateDayWheel() {
        if (!this.dataSource.isDayVisible()) {
        } else {
            List days = this.dataSource.getDays(this.year, this.month);
            this.thirdWheel.setData(days);
            this.thirdWheel.setDefaultPosition(this.day);
        }
    }
    /**
     * Months depend on the year index, so this must follow any year change and come before
     * updateDayWheel, which needs both.
     */
    private void updateMonthWheel() {
        this.secondWheel.setData(this.dataSource.getMonths(this.year));
        this.secondWheel.setDefaultPosition(this.month);
    }

    /**
     * The notification is posted through the day wheel rather than called directly. It therefore
     * runs after the current selection callback returns and the reloaded wheels are in place.
     */
    private void scheduleNotify() {
        if (this.linkageListener == null) {
        } else {
            this.thirdWheel.post(new Runnable() {
                public final void run() {
                    LunarCalenderWheelLayout.this.notifyLinkageSelected();
                }
            });
        }
    }
    @Override
    protected int provideLayoutRes() {
        // The layout must contain every wheel, label and loading id that onInit looks up.
        return R.layout.wheel_picker_lunar_calender;
    }

    @Override
    protected void onInit(Context context) {
        this.firstWheel = this.findViewById(R.id.wheel_picker_linkage_first_wheel);
        this.secondWheel = this.findViewById(R.id.wheel_picker_linkage_second_wheel);
        this.thirdWheel = this.findViewById(R.id.wheel_picker_linkage_third_wheel);
        this.fourthWheel = this.findViewById(R.id.wheel_picker_linkage_fourth_wheel);
        this.fifthWheel = this.findViewById(R.id.wheel_picker_linkage_fifth_wheel);
        this.firstLabel = this.findViewById(R.id.wheel_picker_linkage_first_label);
        this.secondLabel = this.findViewById(R.id.wheel_picker_linkage_second_label);
        this.thirdLabel = this.findViewById(R.id.wheel_picker_linkage_third_label);
        this.fourthLabel = this.findViewById(R.id.wheel_picker_linkage_fourth_label);
        this.fifthLabel = this.findViewById(R.id.wheel_picker_linkage_fifth_label);
        this.loadingView = this.findViewById(R.id.wheel_picker_linkage_loading);
    }

    @Override
    protected void onAttributeSet(Context context, AttributeSet attrs) {
        // attrs can be null when the layout is built in code, as the lunar picker does. The
        // attributes then take their defaults, and the three labels become null, which shows as
        // empty text.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LunarCalenderWheelLayout);
        // true shows the first wheel, and the default is shown. The third wheel's attribute does
        // the same for it.
        boolean yearVisible = ta.getBoolean(R.styleable.LunarCalenderWheelLayout_wheel_firstVisible, true);
        this.setFirstVisible(yearVisible);
        boolean dayVisible = ta.getBoolean(R.styleable.LunarCalenderWheelLayout_wheel_thirdVisible, true);
        this.setThirdVisible(dayVisible);
        String yearLabel = ta.getString(R.styleable.LunarCalenderWheelLayout_wheel_firstLabel);
        String monthLabel = ta.getString(R.styleable.LunarCalenderWheelLayout_wheel_secondLabel);
        String dayLabel = ta.getString(R.styleable.LunarCalenderWheelLayout_wheel_thirdLabel);
        ta.recycle();
        this.setLabels(yearLabel, monthLabel, dayLabel);
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        return Arrays.asList(new WheelView[]{firstWheel,secondWheel,thirdWheel,fourthWheel,fifthWheel});
    }

    /**
     * The picker's OK handler reads all five current items through these wheel getters.
     */
    public final WheelView getFirstWheelView() {
        return this.firstWheel;
    }

    public final WheelView getSecondWheelView() {
        return this.secondWheel;
    }

    public final WheelView getThirdWheelView() {
        return this.thirdWheel;
    }
    public WheelView getFourthWheelView() {
        return this.fourthWheel;
    }
    public WheelView getFifthWheelView() {
        return this.fifthWheel;
    }
    public final TextView getFirstLabelView() {
        return this.firstLabel;
    }

    public final TextView getSecondLabelView() {
        return this.secondLabel;
    }
    public final TextView getThirdLabelView() {
        return this.thirdLabel;
    }
    public TextView getFourthLabelView() {
        return this.fourthLabel;
    }
    public TextView getFifthLabelView() {
        return this.fifthLabel;
    }
    public final ProgressBar getLoadingView() {
        return this.loadingView;
    }

    // While a wheel is scrolling (state other than 0), other wheels are disabled.
    @Override
    public void onWheelScrollStateChanged(WheelView wheelView, int currentIndex) {
        // currentIndex carries the scroll state here, not a position.
        int id = wheelView.getId();
        if (id == R.id.wheel_picker_linkage_first_wheel) {
            this.secondWheel.setEnabled(currentIndex == 0);
            this.thirdWheel.setEnabled(currentIndex == 0);
        } else if (id == R.id.wheel_picker_linkage_second_wheel) {
            this.firstWheel.setEnabled(currentIndex == 0);
            this.thirdWheel.setEnabled(currentIndex == 0);
        } else if (id == R.id.wheel_picker_linkage_third_wheel) {
            this.firstWheel.setEnabled(currentIndex == 0);
            this.secondWheel.setEnabled(currentIndex == 0);
        }else if (id == R.id.wheel_picker_linkage_fourth_wheel) {
                this.firstWheel.setEnabled(currentIndex == 0);
                this.secondWheel.setEnabled(currentIndex == 0);
            }else if (id == R.id.wheel_picker_linkage_fifth_wheel) {
                this.firstWheel.setEnabled(currentIndex == 0);
                this.secondWheel.setEnabled(currentIndex == 0);
            }

    }

    @Override
    public void onWheelSelected(WheelView wheelView, int currentIndex) {
        // Example: with year 2, month 5 and day 10, choosing month 3 sets month to 3 and day to 0.
        // It then reloads the days of year 2, month 3 and selects the first. Hour and minute keep
        // their indices.
        int id = wheelView.getId();
        if (id == R.id.wheel_picker_linkage_first_wheel) {
            // A new year can have a different month list, so month and day restart at the first
            // item before both wheels are reloaded.
            this.year = currentIndex;
            this.month = 0;
            this.day = 0;
            this.updateMonthWheel();
            this.updateDayWheel();
            this.scheduleNotify();
        } else if (id == R.id.wheel_picker_linkage_second_wheel) {
            // Only the day list depends on the month, so the year wheel is left alone.
            this.month = currentIndex;
            this.day = 0;
            this.updateDayWheel();
            this.scheduleNotify();
        } else if (id == R.id.wheel_picker_linkage_third_wheel) {
            this.day = currentIndex;
            this.scheduleNotify();
        } else if (id == R.id.wheel_picker_linkage_fourth_wheel) {
            // Hour and minute changes reload no other wheel.
            this.hour = currentIndex;
            this.scheduleNotify();
        }else if (id == R.id.wheel_picker_linkage_fifth_wheel) {
            this.minute = currentIndex;
            this.scheduleNotify();
        }

    }

    /**
     * The source's visibility flags override the XML attributes. Pending values are resolved in
     * year, month, day order, because each later lookup needs the earlier indices. All five wheels
     * are then rebuilt from the new source.
     */
    public void setData(LunarCalenderDataSource dataSource) {
        this.setFirstVisible(dataSource.isYearVisible());
        this.setThirdVisible(dataSource.isDayVisible());
        if (this.pendingYear != null) {
            this.year = dataSource.indexOfYear(this.pendingYear);
        }

        // With no pending month, month keeps its previous index, and the lookups below behave the
        // same way.
        if (this.pendingMonth != null) {
            this.month = dataSource.indexOfMonth(this.year, this.pendingMonth);
        }

        if (this.pendingDay != null) {
            this.day = dataSource.indexOfDay(this.year, this.month, this.pendingDay);
        }
        if (this.pendingHour != null) {
            this.hour = dataSource.indexOfHour(this.pendingHour);
        }
        if (this.pendingMinute != null) {
            this.minute = dataSource.indexOfMinute(this.pendingMinute);
        }
        // Once this is set, setDate and setDefaultValue resolve their values at once instead of
        // storing them as pending.
        this.dataSource = dataSource;
        this.updateYearWheel();
        this.updateMonthWheel();
        this.updateDayWheel();
        this.updateHourWheel();
        this.updateMinuteWheel();
    }

    public void setFirstVisible(boolean visible) {
        // A hidden wheel takes no space.
        int vi = visible ? View.VISIBLE : View.GONE;
        this.firstWheel.setVisibility(vi);
        this.firstLabel.setVisibility(vi);
    }

    public void setThirdVisible(boolean visible) {
        int vi = visible ? View.VISIBLE : View.GONE;
        this.thirdWheel.setVisibility(vi);
        this.thirdLabel.setVisibility(vi);
    }
    /**
     * Resolves all five values at once when a source exists, in year, month, day order, because
     * each later lookup needs the earlier indices. Otherwise it stores all five as pending for
     * setData.
     */
    public void setDefaultValue(Object year, Object month, Object day,Object hour,Object minute) {
        if (this.dataSource != null) {
            this.year = dataSource.indexOfYear(year);
            this.month = dataSource.indexOfMonth(this.year, month);
            this.day = dataSource.indexOfDay(this.year, this.month, day);
            this.hour = dataSource.indexOfHour(hour);
            this.minute = dataSource.indexOfMinute(minute);
            this.updateYearWheel();
            this.updateMonthWheel();
            this.updateDayWheel();
            this.updateHourWheel();
            this.updateMinuteWheel();
        } else {
            this.pendingYear = year;
            this.pendingMonth = month;
            this.pendingDay = day;
            this.pendingHour = hour;
            this.pendingMinute = minute;

        }
    }
    /**
     * Sets only the date. Hour and minute keep their indices, though their wheels are still
     * reloaded. Without a source, any earlier pending hour and minute are left as they were.
     */
    public void setDate(Object year, Object month, Object day) {
        if (this.dataSource != null) {
            this.year = dataSource.indexOfYear(year);
            this.month = dataSource.indexOfMonth(this.year, month);
            this.day = dataSource.indexOfDay(this.year, this.month, day);
            this.updateYearWheel();
            this.updateMonthWheel();
            this.updateDayWheel();
            this.updateHourWheel();
            this.updateMinuteWheel();
        } else {
            this.pendingYear = year;
            this.pendingMonth = month;
            this.pendingDay = day;
        }
    }

    /**
     * Only the first three labels are set; the fourth and fifth are left untouched.
     */
    public void setLabels(CharSequence yearLabel, CharSequence monthLabel,  CharSequence dayLabel) {
        this.firstLabel.setText(yearLabel);
        this.secondLabel.setText(monthLabel);
        this.thirdLabel.setText(dayLabel);
    }

    /**
     * Without a listener, selections still update the wheels, but no notification is posted.
     */
    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        this.linkageListener = listener;
    }
}
