/*
 * Exercises the tool screens: the compass with and without sensors, edge-swipe back on an ordinary
 * screen versus the ruler and torch, the protractor's camera preview toggle, and the torch's on
 * and off images. Sensors and cameras are registered through Robolectric shadows before the
 * activity is set up, so they already exist while it starts. Two helpers are shared across the
 * tests. One checks a screen's title and that its back button finishes the screen. The other fakes
 * a swipe from the left edge and reports whether the screen finished.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.arch.SwipeBackLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import com.apwsmi.dkeo.ow.R;

import tai.mengzhu.circle.activty.AngleActivity;
import tai.mengzhu.circle.activty.CompassActivity;
import tai.mengzhu.circle.activty.FlashlightActivity;
import tai.mengzhu.circle.activty.MoreActivity;
import tai.mengzhu.circle.activty.RulerActivity;
import tai.mengzhu.circle.view.ruler.camera.CameraManager;

@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    /**
     * The title is searched across the whole decor view, so texts from the QMUI top bar count as
     * well as plain TextViews.
     */
    private static void assertTitleAndBack(Activity activity, String title) {
        assertTrue(TestSupport.texts(activity.getWindow().getDecorView()).contains(title));
        activity.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(activity.isFinishing());
    }

    private static int imageResId(ImageView view) {
        // Robolectric records which resource a drawable was created from, so icons are compared by
        // id rather than by pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void compassTurnsTheNeedleAndNamesTheDirection() {
        // The controller is built but not yet set up, so sensors can be added to the shadow
        // SensorManager before the activity is created.
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class);
        SensorManager sensorManager = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensorManager).addSensor(orientation);
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        CompassActivity activity = controller.setup().get();

        // An orientation event with 95 degrees as its first value must read as 95°东 and start a
        // needle rotation.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{95f, 0f, 0f}).build());

        assertEquals("95°东", ((TextView) activity.findViewById(R.id.tv_compass)).getText().toString());
        Animation turn = activity.findViewById(R.id.compassNeedle).getAnimation();
        assertTrue(turn instanceof RotateAnimation);
        // the needle keeps the heading once the turn has ended
        assertTrue(turn.getFillAfter());
        assertTitleAndBack(activity, "指南针");
    }

    @Test
    public void compassWithoutSensorsSaysSoAndListensToNothing() {
        // No sensors are registered here, so the screen must warn in a QMUIDialog and leave no
        // listener on the SensorManager.
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();

        assertTrue(ShadowDialog.getLatestDialog() instanceof QMUIDialog);
        assertTrue(TestSupport.dialogTexts(ShadowDialog.getLatestDialog()).contains("未检测到相关的传感器，指南针无法运作！"));
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        assertFalse(shadowOf(sensorManager).hasListener(activity));
    }

    private static boolean finishesOnEdgeSwipe(Activity activity) {
        // The first child of the content frame is the screen's root, and the swipe-back wrapper
        // must sit there.
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content instanceof SwipeBackLayout);
        long time = SystemClock.uptimeMillis();
        // The gesture presses 2 px from the left edge at mid height, moves to 80% of the width
        // within 50 ms, and lifts at 100 ms.
        float y = content.getHeight() / 2f;
        content.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 2, y, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, content.getWidth() * 0.8f, y, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, content.getWidth() * 0.8f, y, 0));
        return activity.isFinishing();
    }

    @Test
    public void rulerKeepsEdgeSwipesAndGoesBackByItsButton() {
        // MoreActivity is the control case: the same gesture must finish an ordinary screen, so a
        // failure on the ruler means its swipe-back is off rather than the gesture not working.
        assertTrue(finishesOnEdgeSwipe(Robolectric.buildActivity(MoreActivity.class).setup().get()));

        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class).setup().get();
        assertFalse(finishesOnEdgeSwipe(activity));
        assertTitleAndBack(activity, "直尺");
    }

    @Test
    public void protractorCameraButtonShowsAndReleasesThePreview() {
        // Gives the shadow camera a device at index 0 for the screen to open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        AngleActivity activity = Robolectric.buildActivity(AngleActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ImageView button = activity.findViewById(R.id.qib_camera);
        SurfaceView surface = activity.findViewById(R.id.surface);

        button.performClick();
        // Robolectric never creates a real surface, so surfaceCreated is invoked by hand on every
        // registered callback to let surface-dependent code run.
        SurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }

        assertTrue(button.isSelected());
        assertEquals(R.mipmap.ic_camera_open, imageResId(button));
        assertEquals(View.VISIBLE, surface.getVisibility());
        // The open Camera is read by reflection from CameraManager's private camera field.
        Camera camera = ReflectionHelpers.getField(CameraManager.getInstance(), "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(holder, shadowOf(camera).getPreviewDisplay());

        // A second click must undo the first: deselect the button, swap back the icon, hide the
        // surface and release the camera.
        button.performClick();

        assertFalse(button.isSelected());
        assertEquals(R.mipmap.ic_camera_close, imageResId(button));
        assertEquals(View.INVISIBLE, surface.getVisibility());
        assertTrue(shadowOf(camera).isReleased());
        assertTitleAndBack(activity, "量角器");
    }

    @Test
    public void torchTapsTurnItOnAndOff() {
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        FlashlightActivity activity = Robolectric.buildActivity(FlashlightActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ImageView button = activity.findViewById(R.id.ib_flashlight);
        View background = activity.findViewById(R.id.fl_flashlight);

        // The drawable level marks the torch state, 1 after the first tap and 2 after the second.
        // waitUntil keeps idling the main looper until the change lands.
        button.performClick();
        TestSupport.waitUntil(() -> button.getDrawable().getLevel() == 1);
        assertEquals(R.mipmap.ic_flashlight_bg_on, shadowOf(background.getBackground()).getCreatedFromResId());

        button.performClick();
        TestSupport.waitUntil(() -> button.getDrawable().getLevel() == 2);
        assertEquals(R.mipmap.ic_flashlight_bg_off, shadowOf(background.getBackground()).getCreatedFromResId());
        // Like the ruler, the torch screen must not close on an edge swipe.
        assertFalse(finishesOnEdgeSwipe(activity));
    }
}
