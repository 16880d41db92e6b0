package com.bytedance.android.app.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

/**
 * A popup over an activity showing the layout that getLayoutId() names. The layout is in place
 * once the constructor returns, so subclasses may look their views up right after super().
 * Only the popup's own buttons close it.
 */
public abstract class BasePopup {
    protected final Activity mActivity;
    private final Dialog mDialog;

    public BasePopup(Activity activity) {
        mActivity = activity;
        mDialog = new Dialog(activity);
        mDialog.setCancelable(false);
        mDialog.setContentView(getLayoutId());
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    protected abstract int getLayoutId();

    public View findViewById(int id) {
        return mDialog.findViewById(id);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
