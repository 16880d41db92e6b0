/*
 * Robolectric tests of the home tab. History records stored under "json_translation_record" fill
 * the list and hide the empty view, and with no records the empty view shows instead. The
 * translate button opens the text translation screen only when the box holds text.
 */
package com.bytedance.android

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.bytedance.android.activity.AuditFastTranslationActivity
import com.bytedance.android.fragment.AuditFragmentHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @Before
    fun reset() = resetStores()

    @Test
    fun storedRecordsAreListedInPlaceOfTheEmptyView() {
        // Stored before the screen is built; the value is an object whose "jsonArray" holds
        // records in the adapter's "[{&}]" form.
        SPUtils.getInstance().put("json_translation_record",
            """{"jsonArray":["hello[{&}]你好[{&}]英语[{&}]中文(简体)[{&}]0","猫[{&}]cat[{&}]中文(简体)[{&}]英语[{&}]0"]}""")
        val home = mainScreen().tab(AuditFragmentHome::class.java).binding!!

        assertEquals(View.GONE, home.notData.visibility)
        assertEquals(2, home.recyclerView.adapter!!.itemCount)
        val second = home.recyclerView.row(1)
        // The second record's four parts in display order: source, translation, source language,
        // target language.
        assertEquals(listOf("猫", "cat", "中文(简体)", "英语"),
            listOf(R.id.tv_record_source, R.id.tv_record_translation, R.id.tv_record_source_lang,
                R.id.tv_record_target_lang).map { second.text(it) })
    }

    @Test
    fun noRecordsShowTheEmptyView() {
        val home = mainScreen().tab(AuditFragmentHome::class.java).binding!!
        assertEquals(View.VISIBLE, home.notData.visibility)
        assertEquals(View.GONE, home.recyclerView.visibility)
    }

    @Test
    fun boxTextReachesTheTranslationScreen() {
        val home = mainScreen().tab(AuditFragmentHome::class.java).binding!!
        home.doTranslation.performClick()
        // With an empty box, no activity is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        home.translationText.setText("早上好")
        home.doTranslation.performClick()
        val screen = startedActivity(AuditFastTranslationActivity::class.java)
        // The typed text arrives in the next screen's source box.
        assertEquals("早上好", screen.binding.edtSource.text.toString())
    }
}
