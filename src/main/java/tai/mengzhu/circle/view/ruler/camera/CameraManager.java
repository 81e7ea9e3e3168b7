/*
 * Keeps one shared camera handle. init() must run first, or getInstance() returns null.
 * startPreview() opens the camera on first use and reuses it afterwards. stopPreview() pauses the
 * preview, and release() frees the camera so the next startPreview() opens it anew.
 */
package tai.mengzhu.circle.view.ruler.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;

/**
 * Holds the back camera while the protractor shows its preview.
 */
public final class CameraManager {
    private static CameraManager instance;
    /**
     * Used only to reach the window service for the display rotation.
     */
    private final Context context;
    private Camera camera;

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new CameraManager(context);
    }

    public static CameraManager getInstance() {
        return instance;
    }

    /**
     * Opens the back camera if it is not held yet, turned to the display, and previews on the
     * holder.
     */
    public void startPreview(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(0, info);
            int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            // Example: sensor orientation 90 with display rotation 1 (90°) gives (90 - 90 + 360) %
            // 360 = 0. Adding 360 keeps the result non-negative when the display angle exceeds the
            // sensor's.
            camera.setDisplayOrientation((info.orientation - rotation * 90 + 360) % 360);
        }
        camera.setPreviewDisplay(holder);
        camera.startPreview();
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    public void release() {
        if (camera != null) {
            camera.release();
            // Cleared so that stopPreview and release do nothing afterwards, and startPreview
            // opens a fresh camera.
            camera = null;
        }
    }
}
