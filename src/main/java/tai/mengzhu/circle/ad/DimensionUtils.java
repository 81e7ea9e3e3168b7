/*
 * Converts dp and sp to pixels using the context's display metrics. The sp unit also follows the
 * user's font scale, so the two results differ whenever that setting is not the default.
 */
package tai.mengzhu.circle.ad;

import android.content.Context;
import android.util.TypedValue;

/**
 * Turns dp and sp into pixels for the context's display.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static float dp2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float sp2px(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
