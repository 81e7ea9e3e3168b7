package tai.mengzhu.circle;

import com.apwsmi.dkeo.ow.R;

/**
 * The attribute arrays of the app's own views, in the index order they read them.
 */
public final class StyleableIds {
    /** 0 strokeColor, 1 strokeWidth */
    public static final int[] strokeTextView = R.styleable.StrokeTextView;
    /** 0 year label, 1 year wheel visible, 2 month label, 3 day label, 4 day wheel visible */
    public static final int[] lunarCalenderWheelLayout = R.styleable.LunarCalenderWheelLayout;

    private StyleableIds() {
    }
}
