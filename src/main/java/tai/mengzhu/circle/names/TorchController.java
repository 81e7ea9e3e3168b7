package tai.mengzhu.circle.names;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

/**
 * Holds one Camera at a time in static fields. The synchronized methods serialize turning on and
 * off, so the torch state is changed by one thread at a time.
 */
public class TorchController {
    private static Camera camera;
    private static Camera.Parameters parameters;
    private static String originalFlashMode;
    private static SurfaceTexture previewTexture;
    private static TorchController instance;

    public interface TorchCallback {
        void onTorchResult(boolean isOn);
    }

    private TorchController() {}

    public static TorchController getInstance() {
        if (instance == null) {
            instance = new TorchController();
        }
        return instance;
    }

    /**
     * Runs on a new background thread because opening the camera can block; the callback also
     * fires on that thread and reports whether the torch is on afterwards.
     */
    public void setTorch(boolean on, TorchCallback callback) {
        new Thread(() -> applyTorch(on, callback)).start();
    }

    private void applyTorch(boolean on, TorchCallback callback) {
        if (on) turnOn();
        else turnOff();
        // A failed turnOn releases the camera, and turnOff always does.
        callback.onTorchResult(camera != null);
    }


    private synchronized void releaseCamera() {
        try {
            if (camera != null) {
                // The original flash mode is restored before release, so the camera is handed back
                // unchanged.
                parameters.setFlashMode(originalFlashMode);
                camera.setParameters(parameters); // 恢复初始设置
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            releaseCameraQuietly();
        }
    }


    private synchronized void turnOn() {
        if (camera == null) openCamera();
        try {
            if (camera != null) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameters);
                camera.startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
            releaseCameraQuietly();
        }
    }

    private synchronized void openCamera() {
        try {
            camera = Camera.open();
            // A dummy SurfaceTexture gives the preview a target; on many devices the torch lights
            // only while a preview is running. One texture serves every open.
            if (previewTexture == null) previewTexture = new SurfaceTexture(0);
            camera.setPreviewTexture(previewTexture);
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
        }

        if (camera != null) {
            parameters = camera.getParameters();
            originalFlashMode = parameters.getFlashMode();
        }
        // Falls back to FLASH_MODE_OFF when the device reports no mode, so releaseCamera never
        // restores null.
        if (originalFlashMode == null) {
            originalFlashMode = Camera.Parameters.FLASH_MODE_OFF;
        }
    }


    private synchronized void turnOff() {
        try {
            if (camera != null) {
                camera.stopPreview();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
            }
            // The camera is released on every turnOff, so each turnOn opens it again.
            releaseCamera();
        } catch (Exception e) {
            e.printStackTrace();
            releaseCameraQuietly();
        }
    }
    /**
     * Releases without touching parameters, for use when setParameters itself has failed.
     */
    private synchronized void releaseCameraQuietly() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
