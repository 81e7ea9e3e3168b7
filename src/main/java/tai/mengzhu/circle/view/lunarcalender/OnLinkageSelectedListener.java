/*
 * Receives all five current wheel items after any wheel selection changes.
 */
package tai.mengzhu.circle.view.lunarcalender;

public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object year, Object month, Object day,Object hour,Object minute);
}
