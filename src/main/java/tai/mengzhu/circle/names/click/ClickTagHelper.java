package tai.mengzhu.circle.names.click;

import android.view.View;

/**
 * Keeps the time of a view's last click in one of its tags.
 */
public final class ClickTagHelper {
    /**
     * Returns 0 when the tag is unset or holds anything other than a Long.
     */
    public static final <T extends View> long getLastClickTime(T view) {
        Long value=view.getTag(1766613352)instanceof Long?(Long)(view.getTag(1766613352)):null;
        return value != null ? value.longValue() : 0L;
    }

    /**
     * The long is boxed to a Long, which is the only type the getter accepts; both methods must
     * use the same tag key.
     */
    public static final <T extends View> void setLastClickTime(T view, long value) {
        view.setTag(1766613352, value);
    }
}
