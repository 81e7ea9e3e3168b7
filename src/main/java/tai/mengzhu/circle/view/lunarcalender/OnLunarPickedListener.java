/*
 * Receives the five current wheel items, year to minute, when OK is pressed.
 */
package tai.mengzhu.circle.view.lunarcalender;

public interface OnLunarPickedListener {
    void onPicked(Object year, Object month, Object day,Object hour, Object minute);
}
