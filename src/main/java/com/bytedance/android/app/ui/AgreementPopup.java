/*
 * Shows the user agreement and privacy policy consent popup and acts on the user's choice. The
 * constructor stores the callback and wires the views. The intro text gets the app name colored,
 * and the two link views fetch their address through AgreementUrlUtils and open it in
 * LibWebViewActivity. Agreeing records consent in shared preferences and notifies the callback,
 * while refusing closes the activity and exits the process.
 */
package com.bytedance.android.app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bytedance.android.app.ui.base.BasePopup;
import com.bytedance.android.libui.ui.activity.LibWebViewActivity;
import com.bytedance.android.libui.utils.AgreementUrlUtils;
import com.qiongyufanyibao.fyb.R;

public class AgreementPopup extends BasePopup {
    /**
     * May be null; onAgreeClick checks it before calling.
     */
    private final AgreementCallback mCallback;

    public interface AgreementCallback {
        void onAgreed();
    }

    public AgreementPopup(Activity activity, AgreementCallback callback) {
        super(activity);
        mCallback = callback;
        init(activity);
    }

    private void openUserAgreement(String link) {
        LibWebViewActivity.start(mActivity, link, "用户协议");
    }

    private void onUserAgreementClick(Activity activity, View v) {
        AgreementUrlUtils.Companion.fetchUserAgreementUrl(activity, this::openUserAgreement);
    }

    private void openPrivacyPolicy(String link) {
        LibWebViewActivity.start(mActivity, link, "隐私政策");
    }

    private void onPrivacyPolicyClick(Activity activity, View v) {
        AgreementUrlUtils.Companion.fetchPrivacyPolicyUrl(activity, this::openPrivacyPolicy);
    }

    private void onAgreeClick(View v) {
        dismiss();
        // Consent is saved under sp_is_agree_policy before the callback runs, so anything the
        // callback triggers can already read it as true.
        SPUtils.getInstance().put("sp_is_agree_policy", true);
        if (mCallback != null) {
            mCallback.onAgreed();
        }
    }


    private void init(Activity activity) {
        TextView tvSpannable = (TextView) findViewById(R.id.spannable_text);
        TextView tvRefused = (TextView) findViewById(R.id.tv_refused);
        TextView tvAgree = (TextView) findViewById(R.id.tv_consent);
        TextView tvUserAgreement = (TextView) findViewById(R.id.user_private_uri);
        TextView tvPrivacyPolicy = (TextView) findViewById(R.id.privacy_policy_uri);

        // Highlight the app name within the agreement text
        String fullText = activity.getString(R.string.user_agreement_and_privacy_policy_context, 
            activity.getString(R.string.app_other_name));
        SpannableString spannableString = new SpannableString(fullText);
        // start is the index of the first occurrence of the app name, and end adds its length, so
        // a 4-character name found at index 10 is colored over 10 to 14. The formatted string must
        // contain the name for this range to be valid.
        int start = fullText.indexOf(activity.getString(R.string.app_other_name));
        int end = activity.getString(R.string.app_other_name).length()+ start;
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#8b5cff")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        tvSpannable.setText(spannableString);
        tvUserAgreement.setOnClickListener(view->onUserAgreementClick(activity, view));
        tvPrivacyPolicy.setOnClickListener(view->onPrivacyPolicyClick(activity, view));
        tvAgree.setOnClickListener(this::onAgreeClick);
        tvRefused.setOnClickListener(view-> onRefuseClick(activity, view));
    }

    private void onRefuseClick(Activity activity, View view) {
        dismiss();
        activity.finish();
        // After the popup is dismissed and the activity finished, the whole process ends with
        // status 0.
        System.exit(0);
    }

    @Override
    public void show(){
        super.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_user_and_privacy_agreement;
    }
}
