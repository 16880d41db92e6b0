package com.bytedance.android.libui.utils

import android.app.Activity
import androidx.core.util.Consumer
import com.bytedance.android.R

/**
 * Hands over the addresses of the agreement pages, which are settings (string resources).
 */
class AgreementUrlUtils {
    companion object {
        fun fetchUserAgreementUrl(activity: Activity, callback: Consumer<String>) {
            callback.accept(activity.getString(R.string.user_agreement_url))
        }

        fun fetchPrivacyPolicyUrl(activity: Activity, callback: Consumer<String>) {
            callback.accept(activity.getString(R.string.privacy_policy_url))
        }
    }
}
