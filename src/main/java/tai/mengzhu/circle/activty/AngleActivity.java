/*
 * Shows a live camera preview on a SurfaceView that a single button switches on and off, below a
 * top bar and above a banner ad. Tapping the button while it is unselected asks for the camera
 * permission. On grant, the button is marked selected, any open camera is freed, the surface is
 * made visible and the surface callback is attached. The preview then starts either at once or
 * from surfaceCreated. The surfaceReady flag is shared by these paths so a preview starts only
 * once per surface life. Pausing the screen or failing to start the preview frees the camera.
 */
package tai.mengzhu.circle.activty;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.apwsmi.dkeo.ow.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

import lib.permission.core.helper.request.PermissionHelper;
import tai.mengzhu.circle.view.ruler.camera.CameraManager;

public final class AngleActivity extends tai.mengzhu.circle.ad.AdActivity implements SurfaceHolder.Callback {
    /**
     * True between surfaceCreated and surfaceDestroyed; it lets attachSurfaceCallback start the
     * preview directly when no new surfaceCreated call will come.
     */
    private boolean surfaceReady;
    private HashMap viewCache;

    /**
     * Stops the preview before releasing; both go through the CameraManager singleton, so init
     * must have run first.
     */
    private final void closeCamera() {
        CameraManager.getInstance().stopPreview();
        CameraManager.getInstance().release();
    }

    /**
     * Any exception from startPreview is caught here, so callers never see a failure; they only
     * see the UI switched back to off.
     */
    private final void startCameraPreview(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.getInstance().startPreview(surfaceHolder);
        } catch (Exception e) {
            // the camera cannot be opened: the button and the surface go back to off, and the user
            // is told
            Toast.makeText(this, "相机打开失败", Toast.LENGTH_SHORT).show();
            showCameraOff();
        }
    }

    /**
     * Puts the button and the surface back to off and frees the camera; the surface keeps its
     * layout space.
     */
    private void showCameraOff() {
        QMUIAlphaImageButton button = (QMUIAlphaImageButton) getViewById(R.id.qib_camera);
        button.setSelected(false);
        button.setImageResource(R.mipmap.ic_camera_close);
        SurfaceView surfaceView = (SurfaceView) getViewById(R.id.surface);
        if (surfaceView != null) {
            surfaceView.setVisibility(View.INVISIBLE);
        }
        closeCamera();
    }

    /**
     * If the surface already exists, the preview starts now. Otherwise the activity registers as
     * the callback and surfaceCreated starts it later.
     */
    private final void attachSurfaceCallback() {
        SurfaceView surfaceView = (SurfaceView) getViewById(R.id.surface);
        SurfaceHolder holder = surfaceView.getHolder();
        if (this.surfaceReady) {
            startCameraPreview(holder);
            return;
        }
        holder.addCallback(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_angle;
    }

    // looks a view up once and caches it by id
    public View getViewById(int id) {
        // The cache is created on first use. A null from findViewById is stored, but get then
        // returns null again, so a later call simply repeats the lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), foundView);
        return foundView;
    }

    @Override
    protected void init() {
        // CameraManager.getInstance is used in closeCamera, onPause and onDestroy, so the manager
        // is set up here before any of those can run.
        CameraManager.init(this);
        ((QMUITopBarLayout) getViewById(R.id.angleTopBar)).setTitle("量角器");
        ((QMUITopBarLayout) getViewById(R.id.angleTopBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AngleActivity.this.finish();
            }
        });
        // The preview starts only after the first button tap, not when the surface first appears.
        this.surfaceReady = false;
        ((QMUIAlphaImageButton) getViewById(R.id.qib_camera)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                QMUIAlphaImageButton cameraButton = (QMUIAlphaImageButton) AngleActivity.this.getViewById(R.id.qib_camera);
                // The button's selected state is the on/off flag: unselected means off, so this
                // tap turns the camera on.
                if (!cameraButton.isSelected()) {
                    PermissionHelper.request(AngleActivity.this, "照相机权限用于量角器测量", new PermissionHelper.Callback() {
                        @Override
                        public void onDenied() {
                            PermissionHelper.Callback.DefaultImpls.onDenied(this);
                        }

                        @Override
                        public void onGranted() {
                            QMUIAlphaImageButton button = (QMUIAlphaImageButton) AngleActivity.this.getViewById(R.id.qib_camera);
                            button.setSelected(true);
                            ((QMUIAlphaImageButton) AngleActivity.this.getViewById(R.id.qib_camera)).setImageResource(R.mipmap.ic_camera_open);
                            // Frees any camera still held from an earlier preview before a new one
                            // is opened.
                            AngleActivity.this.closeCamera();
                            SurfaceView surfaceView = (SurfaceView) AngleActivity.this.getViewById(R.id.surface);
                            if (surfaceView != null) {
                                surfaceView.setVisibility(View.VISIBLE);
                            }
                            AngleActivity.this.attachSurfaceCallback();
                        }
                    }, "android.permission.CAMERA");
                    return;
                }
                // The camera is on, so this tap turns it off.
                AngleActivity.this.showCameraOff();
            }
        });
        loadBannerAd((FrameLayout) getViewById(R.id.bannerView), (ViewGroup) findViewById(R.id.bannerView2));
    }

    @Override
    protected void onDestroy() {
        // onPause has already run closeCamera by this point, so only the preview stop is repeated
        // here.
        CameraManager.getInstance().stopPreview();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        closeCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The guard stops a second surfaceCreated from starting a second preview while the flag is
        // still set.
        if (!this.surfaceReady) {
            this.surfaceReady = true;
            startCameraPreview(surfaceHolder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Cleared so the next tap waits for a fresh surfaceCreated instead of using a dead holder.
        this.surfaceReady = false;
    }
}
