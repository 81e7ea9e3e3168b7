/*
 * Single-method interface, so a lambda can implement it.
 */
package tai.mengzhu.circle.view.picker;

public interface PickerCancelListener {
    void onCancel();
}
