/*
 * Shows a chart for one person: their name, gender and date come from the starting intent, and 32
 * chart cells are filled from one randomly chosen row of DatabaseHelper.queryBaZiList. The cells
 * are arranged in four columns by suffix 1 to 4 (year, month, day and hour), with one row per
 * prefix. The intent extra mCalendarTypePos decides the date display. With 0, selectDate is parsed
 * and converted through LunarCalendar. With 1, dateDesc is shown as the lunar date and the solar
 * line shows "-". The views are bound by the ButterKnife-style fields before init runs.
 */
package tai.mengzhu.circle.activty;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.apwsmi.dkeo.ow.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xhinliang.lunarcalendar.LunarCalendar;

import java.util.List;
import java.util.Random;

import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.names.DatabaseHelper;

public class PaiPanActivity extends tai.mengzhu.circle.ad.AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_cg1)
    TextView tv_cg1;
    @BindView(R.id.tv_cg2)
    TextView tv_cg2;
    @BindView(R.id.tv_cg3)
    TextView tv_cg3;
    @BindView(R.id.tv_cg4)
    TextView tv_cg4;
    @BindView(R.id.tv_dz1)
    TextView tv_dz1;
    @BindView(R.id.tv_dz2)
    TextView tv_dz2;
    @BindView(R.id.tv_dz3)
    TextView tv_dz3;
    @BindView(R.id.tv_dz4)
    TextView tv_dz4;
    @BindView(R.id.tv_fx1)
    TextView tv_fx1;
    @BindView(R.id.tv_fx2)
    TextView tv_fx2;
    @BindView(R.id.tv_fx3)
    TextView tv_fx3;
    @BindView(R.id.tv_fx4)
    TextView tv_fx4;
    @BindView(R.id.tv_kw1)
    TextView tv_kw1;
    @BindView(R.id.tv_kw2)
    TextView tv_kw2;
    @BindView(R.id.tv_kw3)
    TextView tv_kw3;
    @BindView(R.id.tv_kw4)
    TextView tv_kw4;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_nl)
    TextView tv_nl;
    @BindView(R.id.tv_ny1)
    TextView tv_ny1;
    @BindView(R.id.tv_ny2)
    TextView tv_ny2;
    @BindView(R.id.tv_ny3)
    TextView tv_ny3;
    @BindView(R.id.tv_ny4)
    TextView tv_ny4;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_tg1)
    TextView tv_tg1;
    @BindView(R.id.tv_tg2)
    TextView tv_tg2;
    @BindView(R.id.tv_tg3)
    TextView tv_tg3;
    @BindView(R.id.tv_tg4)
    TextView tv_tg4;
    @BindView(R.id.tv_xy1)
    TextView tv_xy1;
    @BindView(R.id.tv_xy2)
    TextView tv_xy2;
    @BindView(R.id.tv_xy3)
    TextView tv_xy3;
    @BindView(R.id.tv_xy4)
    TextView tv_xy4;
    @BindView(R.id.tv_yl)
    TextView tv_yl;
    @BindView(R.id.tv_zx1)
    TextView tv_zx1;
    @BindView(R.id.tv_zx2)
    TextView tv_zx2;
    @BindView(R.id.tv_zx3)
    TextView tv_zx3;
    @BindView(R.id.tv_zx4)
    TextView tv_zx4;

    private void closeActivity(View view) {
        finish();
    }

    private void fillDataModel() {
        // The row is picked by chance and has no link to the name or date passed in. An empty list
        // makes nextInt(0) throw IllegalArgumentException.
        List<DataModel> baZiList = DatabaseHelper.queryBaZiList();
        DataModel dataModel = baZiList.get(new Random().nextInt(baZiList.size()));
        // The row prefixes do not match the field names one to one. For example, zx shows the
        // tian_gan remarks, fx shows the di_zhi remarks, cg shows zang_gan, xy shows di_shi and kw
        // shows xun_kong.
        this.tv_zx1.setText(dataModel.tian_gan_year_remark);
        this.tv_zx2.setText(dataModel.tian_gan_month_remark);
        this.tv_zx3.setText(dataModel.tian_gan_day_remark);
        this.tv_zx4.setText(dataModel.tian_gan_hour_remark);
        this.tv_tg1.setText(dataModel.tian_gan_year);
        this.tv_tg2.setText(dataModel.tian_gan_month);
        this.tv_tg3.setText(dataModel.tian_gan_day);
        this.tv_tg4.setText(dataModel.tian_gan_hour);
        this.tv_dz1.setText(dataModel.di_zhi_year);
        this.tv_dz2.setText(dataModel.di_zhi_month);
        this.tv_dz3.setText(dataModel.di_zhi_day);
        this.tv_dz4.setText(dataModel.di_zhi_hour);
        this.tv_cg1.setText(dataModel.zang_gan_year);
        this.tv_cg2.setText(dataModel.zang_gan_month);
        this.tv_cg3.setText(dataModel.zang_gan_day);
        this.tv_cg4.setText(dataModel.zang_gan_hour);
        this.tv_fx1.setText(dataModel.di_zhi_year_remark);
        this.tv_fx2.setText(dataModel.di_zhi_month_remark);
        this.tv_fx3.setText(dataModel.di_zhi_day_remark);
        this.tv_fx4.setText(dataModel.di_zhi_hour_remark);
        this.tv_xy1.setText(dataModel.di_shi_year);
        this.tv_xy2.setText(dataModel.di_shi_month);
        this.tv_xy3.setText(dataModel.di_shi_day);
        this.tv_xy4.setText(dataModel.di_shi_hour);
        this.tv_kw1.setText(dataModel.xun_kong_year);
        this.tv_kw2.setText(dataModel.xun_kong_month);
        this.tv_kw3.setText(dataModel.xun_kong_day);
        this.tv_kw4.setText(dataModel.xun_kong_hour);
        this.tv_ny1.setText(dataModel.na_yin_year);
        this.tv_ny2.setText(dataModel.na_yin_month);
        this.tv_ny3.setText(dataModel.na_yin_day);
        this.tv_ny4.setText(dataModel.na_yin_hour);
    }

    private void showLunarDate(int year, int month, int day) {
        // The month and day are passed as parsed from the date string, so for example "05" arrives
        // as 5.
        LunarCalendar lunarDate = LunarCalendar.obtainCalendar(year, month, day);
        // Example: "二零二零" becomes "二〇二〇年" before the month and day are added.
        this.tv_nl.setText("农历:" + lunarDate.getLunarYear().replace("零", "〇") + "年" + lunarDate.getLunarMonth() + "月" + lunarDate.getLunarDay() + "日");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paipan;
    }

    @Override
    protected void init() {
        this.topbar.setTitle("排盘详情");
        this.topbar.addLeftBackImageButton().setOnClickListener(view -> closeActivity(view));
        String name = getIntent().getStringExtra("name");
        this.tv_name.setText("姓名:" + name);
        // The extra keys are "sexPos", "mCalendarTypePos", "name", "dateDesc" and "selectDate". A
        // missing position falls back to -1, which matches no branch below and leaves the gender
        // or lunar line unset.
        int sexPos = getIntent().getIntExtra("sexPos", -1);
        int calendarTypePos = getIntent().getIntExtra("mCalendarTypePos", -1);
        String dateDesc = getIntent().getStringExtra("dateDesc");
        // This is set first for every case and is overwritten only in the lunar branch.
        this.tv_yl.setText("阳历:" + dateDesc);
        if (calendarTypePos == 0) {
            String selectDate = getIntent().getStringExtra("selectDate");
            // Example: "2020-05-01 08:00" splits on the space to give "2020-05-01", and then on
            // "-" to give 2020, 5 and 1. Anything after the space is ignored, and a date without
            // "-" parts throws here.
            String[] dateAndTime = selectDate.split(" ");
            Log.d("pwc", "init: " + selectDate);
            String[] dateParts = dateAndTime[0].split("-");
            showLunarDate(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]), Integer.parseInt(dateParts[2]));
        } else if (calendarTypePos == 1) {
            // Here dateDesc holds a lunar date, so it moves to the lunar line and the solar line
            // shows only a dash.
            this.tv_yl.setText("-");
            this.tv_nl.setText("农历:" + dateDesc);
        }
        if (sexPos == 0) {
            this.tv_sex.setText("性别：男");
        } else if (sexPos == 1) {
            this.tv_sex.setText("性别：女");
        }
        // Runs last and does not depend on the intent extras.
        fillDataModel();
    }
}
