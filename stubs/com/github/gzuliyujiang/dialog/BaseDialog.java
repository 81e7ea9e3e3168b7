// Stand-in for BaseDialog of AndroidPicker 4.1.x (Common module), which no registry here serves.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A dialog at the bottom of its activity, full width. Its content view is made when it is first
 * shown, then initData runs.
 */
public abstract class BaseDialog extends Dialog implements DialogInterface.OnDismissListener {
    protected Activity activity;
    protected View contentView;

    public BaseDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setOnDismissListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = createContentView();
        setContentView(contentView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        initData();
    }

    protected abstract View createContentView();

    protected void initData() {
    }

    public void setBackgroundColor(int color) {
        contentView.setBackgroundColor(color);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
