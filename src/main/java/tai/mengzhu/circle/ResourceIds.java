package tai.mengzhu.circle;

import com.apwsmi.dkeo.ow.R;

/**
 * View ids under the names the screens and dialogs use.
 */
public final class ResourceIds {
    // BBqmActivity, YwActivity
    public static final int tv_d = R.id.tv_d;
    public static final int tv_s = R.id.tv_s;
    public static final int tv_n = R.id.tv_n;
    public static final int tv_nan = R.id.tv_nan;
    public static final int tv_shou = R.id.tv_shou;
    public static final int tv_wei = R.id.tv_wei;
    public static final int input = R.id.input;
    public static final int input5 = R.id.input5;
    public static final int btn_back = R.id.btn_back;
    public static final int backButton = R.id.btn_back;
    public static final int tabMale = R.id.tv_nan;
    public static final int tabFemale = R.id.tv_n;
    // FlashlightActivity, AngleActivity
    public static final int flashlightTopBar = R.id.flashlightTopBar;
    public static final int ib_flashlight = R.id.ib_flashlight;
    public static final int fl_flashlight = R.id.fl_flashlight;
    public static final int bannerView = R.id.bannerView;
    public static final int angleTopBar = R.id.angleTopBar;
    public static final int surface = R.id.surface;
    public static final int qib_camera = R.id.qib_camera;
    // DateTimeSelectDialog
    public static final int switchDST = R.id.switchDST;
    public static final int tabCalendarType = R.id.tabCalendarType;
    public static final int ivCancel = R.id.ivCancel;
    public static final int tvConfirm = R.id.tvConfirm;
    public static final int tvSelectToday = R.id.tvSelectToday;
    public static final int tvDSTTitle = R.id.tvDSTTitle;
    public static final int rvSiZhu = R.id.rvSiZhu;
    public static final int rvSiZhuBaZi = R.id.rvSiZhuBaZi;
    public static final int rvSiZhuDate = R.id.rvSiZhuDate;
    public static final int viewSiZhuDate = R.id.viewSiZhuDate;
    public static final int viewCalender = R.id.viewCalender;
    public static final int viewLunarCalender = R.id.viewLunarCalender;
    public static final int viewSiZhu = R.id.viewSiZhu;
    public static final int wheelDateTime = R.id.wheelDateTime;
    public static final int wheelLunarDateTime = R.id.wheelLunarDateTime;

    private ResourceIds() {
    }
}
