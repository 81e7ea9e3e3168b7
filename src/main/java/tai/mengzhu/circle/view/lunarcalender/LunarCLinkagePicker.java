/*
 * Modal dialog whose body is a five-wheel lunar layout. When OK is pressed, it reads each wheel's
 * current item from year to minute and passes them to the picked listener.
 */
package tai.mengzhu.circle.view.lunarcalender;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;

public class LunarCLinkagePicker extends ModalDialog {
    private OnLunarPickedListener pickedListener;
    protected LunarCalenderWheelLayout wheelLayout;

    public LunarCLinkagePicker(Activity activity) {
        super(activity);
    }

    public void setOnLunarPickedListener(OnLunarPickedListener pickedListener) {
        this.pickedListener = pickedListener;
    }

    @Override
    protected View createBodyView() {
        // The dialog base class calls this to build its body. The wheelLayout field is set only
        // here, and onOk and subclasses depend on it.
        wheelLayout=new LunarCalenderWheelLayout(activity);
        return wheelLayout;
    }

    /**
     * Cancel does nothing at this level; subclasses may override it.
     */
    @Override
    protected void onCancel() {

    }

    @Override
    protected void onOk() {
        // With no listener set, OK only closes the dialog path without reporting anything.
        if (pickedListener!=null){
            Object yearItem=wheelLayout.getFirstWheelView().getCurrentItem();
            Object monthItem=wheelLayout.getSecondWheelView().getCurrentItem();
            Object dayItem=wheelLayout.getThirdWheelView().getCurrentItem();
            Object hourItem=wheelLayout.getFourthWheelView().getCurrentItem();
            Object minuteItem=wheelLayout.getFifthWheelView().getCurrentItem();
            pickedListener.onPicked(yearItem,monthItem,dayItem,hourItem,minuteItem);
        }
    }
}
