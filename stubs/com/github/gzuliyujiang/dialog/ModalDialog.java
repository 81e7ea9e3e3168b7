// Stand-in for ModalDialog of AndroidPicker 4.1.x (Common module), which no registry here serves.
// Its views are built in code.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A header with cancel, title and ok over a body view. Cancel calls onCancel and ok calls onOk;
 * both then dismiss.
 */
public abstract class ModalDialog extends BaseDialog {
    protected TextView cancelView;
    protected TextView titleView;
    protected TextView okView;

    public ModalDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected View createContentView() {
        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        cancelView = new TextView(activity);
        titleView = new TextView(activity);
        okView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        header.addView(cancelView);
        header.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        header.addView(okView);
        header.setPadding(padding, padding, padding, padding);
        cancelView.setOnClickListener(v -> {
            onCancel();
            dismiss();
        });
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(header);
        content.addView(createBodyView());
        return content;
    }

    protected abstract View createBodyView();

    protected abstract void onCancel();

    protected abstract void onOk();
}
