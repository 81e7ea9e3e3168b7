/*
 * Turns the camera torch on and off from a single image button. Each tap asks for the camera
 * permission, and on grant toggleFlashlight asks TorchController for the opposite of the current
 * state. The button's image level carries that state: 2 for off and 1 for on. After each request,
 * the callback sets the level and the frame background from the reported result.
 */
package tai.mengzhu.circle.activty;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.apwsmi.dkeo.ow.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

import lib.permission.core.helper.request.PermissionHelper;
import tai.mengzhu.circle.names.TorchController;

public final class FlashlightActivity extends tai.mengzhu.circle.ad.AdActivity {
    private HashMap viewCache;

    /**
     * The permission is requested on every tap, and the torch only changes in onGranted.
     */
    private final void requestCameraPermission() {
        PermissionHelper.request(this.activity, "照相权限用于手电筒功能", new PermissionHelper.Callback() {
            @Override
            public void onDenied() {
                PermissionHelper.Callback.DefaultImpls.onDenied(this);
            }

            @Override
            public void onGranted() {
                FlashlightActivity.this.toggleFlashlight();
            }
        }, "android.permission.CAMERA");
    }

    private final void toggleFlashlight() {
        QMUIAlphaImageButton flashlightButton = (QMUIAlphaImageButton) getViewById(R.id.ib_flashlight);
        Drawable drawable = flashlightButton.getDrawable();
        // image level 2 means the torch is currently off
        final boolean turnOn = drawable.getLevel() == 2;
        TorchController.getInstance().setTorch(turnOn, new TorchController.TorchCallback() {
            @Override
            public final void onTorchResult(boolean success) {
                // The background and level follow the torch's state after the request, so a failed
                // turn-on leaves them off. The result comes on TorchController's thread; views
                // change on the UI thread.
                FlashlightActivity.this.runOnUiThread(() -> {
                    if (success) {
                        ((FrameLayout) FlashlightActivity.this.getViewById(R.id.fl_flashlight)).setBackgroundResource(R.mipmap.ic_flashlight_bg_on);
                        ((QMUIAlphaImageButton) FlashlightActivity.this.getViewById(R.id.ib_flashlight)).setImageLevel(1);
                        return;
                    }
                    ((FrameLayout) FlashlightActivity.this.getViewById(R.id.fl_flashlight)).setBackgroundResource(R.mipmap.ic_flashlight_bg_off);
                    ((QMUIAlphaImageButton) FlashlightActivity.this.getViewById(R.id.ib_flashlight)).setImageLevel(2);
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flashlight;
    }

    /**
     * Swipe-back is turned off for this screen.
     */
    @Override
    protected boolean canDragBack() {
        return false;
    }

    // looks a view up once and caches it by id
    public View getViewById(int id) {
        // The cache is created on first use. A null result from findViewById is stored but is
        // looked up again on the next call.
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
        ((QMUITopBarLayout) getViewById(R.id.flashlightTopBar)).setTitle("手电筒");
        ((QMUITopBarLayout) getViewById(R.id.flashlightTopBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FlashlightActivity.this.finish();
            }
        });
        ((QMUIAlphaImageButton) getViewById(R.id.ib_flashlight)).setImageLevel(2);
        ((QMUIAlphaImageButton) getViewById(R.id.ib_flashlight)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FlashlightActivity.this.requestCameraPermission();
            }
        });
        loadBannerAd((FrameLayout) getViewById(R.id.bannerView), (ViewGroup) findViewById(R.id.bannerView2));
    }
}
