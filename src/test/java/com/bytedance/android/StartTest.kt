package com.bytedance.android

import android.app.Dialog
import android.webkit.WebView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.bytedance.android.activity.AuditMainActivity
import com.bytedance.android.fragment.AuditFragmentAssistant
import com.bytedance.android.fragment.AuditFragmentHome
import com.bytedance.android.fragment.AuditFragmentTool
import com.bytedance.android.libui.ui.activity.LibWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun resetAgreement() {
        // App.onCreate has just cleared the flag; utilcode's SPUtils outlives one test's app.
        SPUtils.getInstance().clear()
    }

    private fun popup(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun agreeingStoresConsentAndShowsTheThreeTabs() {
        val activity = Robolectric.buildActivity(AuditMainActivity::class.java).setup().get()
        assertTrue(popup().isShowing)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())

        popup().findViewById<TextView>(R.id.tv_consent).performClick()

        assertFalse(popup().isShowing)
        assertTrue(SPUtils.getInstance().getBoolean("sp_is_agree_policy"))
        val fragments = activity.supportFragmentManager.fragments
        assertEquals(
            listOf(AuditFragmentHome::class, AuditFragmentAssistant::class, AuditFragmentTool::class),
            fragments.map { it::class })
        assertTrue(fragments.all { it.view != null })
        assertEquals(listOf(false, true, true), fragments.map { it.isHidden })

        activity.findViewById<TextView>(R.id.tab_tool).performClick()
        assertEquals(listOf(true, true, false), fragments.map { it.isHidden })
    }

    @Test
    fun agreementLinksOpenTheirPagesInTheWebView() {
        Robolectric.buildActivity(AuditMainActivity::class.java).setup()
        val app = RuntimeEnvironment.getApplication()
        for ((link, url, title) in listOf(
            Triple(R.id.user_private_uri, R.string.user_agreement_url, "用户协议"),
            Triple(R.id.privacy_policy_uri, R.string.privacy_policy_url, "隐私政策"))) {
            popup().findViewById<TextView>(link).performClick()
            val page = startedActivity(LibWebViewActivity::class.java)
            assertEquals(title, page.findViewById<TextView>(R.id.title)!!.text.toString())
            val webView = page.findViewById<WebView>(R.id.web_view)!!
            assertEquals(app.getString(url), shadowOf(webView).lastLoadedUrl)
        }
    }
}
