package com.bytedance.android

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ListView
import com.blankj.utilcode.util.SPUtils
import com.bytedance.android.activity.AuditFastTranslationActivity
import com.bytedance.android.activity.AuditFastTranslationResultActivity
import com.bytedance.android.activity.LanguageActivity
import com.bytedance.android.fragment.AuditFragmentAssistant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
class TextTranslationTest {
    private var status = 200
    private var answer = """{"translationList":[{"translation":"你好","detectedSourceLanguage":"en"}]}"""
    private val service = LocalService(R.string.translation_service_url) { _, _ -> status to answer }

    @Before
    fun reset() = resetStores()

    @After
    fun stop() = service.close()

    private fun inputScreen(): AuditFastTranslationActivity {
        mainScreen(1).tab(AuditFragmentAssistant::class.java).binding!!.goTextTranslation.performClick()
        return startedActivity(AuditFastTranslationActivity::class.java)
    }

    private fun lastRequest() = URLDecoder.decode(service.bodies.last(), "UTF-8")

    @Test
    fun typedTextIsTranslatedStoredAndShown() {
        val screen = inputScreen()
        screen.binding.edtSource.setText("hello")
        assertTrue(screen.binding.btnTranslate.isEnabled)
        screen.binding.btnTranslate.performClick()
        waitFor { screen.isFinishing }

        assertEquals("text=hello&target=en", lastRequest())
        assertEquals(
            """{"jsonArray":["hello[{&}]你好[{&}]英语[{&}]英语[{&}]0"]}""",
            SPUtils.getInstance().getString("json_translation_record"))
        val result = startedActivity(AuditFastTranslationResultActivity::class.java)
        assertEquals("hello", result.binding.tvSource.text.toString())
        assertEquals("你好", result.binding.targetText.text.toString())
    }

    @Test
    fun failingServiceOrAnswerWithNoEntryShowsTheFailureAndStays() {
        val screen = inputScreen()
        screen.binding.edtSource.setText("hello")
        for ((code, body) in listOf(500 to answer, 200 to """{"translationList":[]}""")) {
            status = code
            answer = body
            ShadowToast.reset()
            screen.binding.btnTranslate.performClick()
            waitFor { ShadowToast.getTextOfLatestToast() == "翻译失败" }
            assertFalse(screen.isFinishing)
        }
        assertEquals("", SPUtils.getInstance().getString("json_translation_record"))
    }

    @Test
    fun sourceLanguageMissingFromTheListIsStoredUnderItsCode() {
        answer = """{"translationList":[{"translation":"你好","detectedSourceLanguage":"la"}]}"""
        val screen = inputScreen()
        screen.binding.edtSource.setText("salve")
        screen.binding.btnTranslate.performClick()
        waitFor { screen.isFinishing }
        assertEquals(
            """{"jsonArray":["salve[{&}]你好[{&}]la[{&}]英语[{&}]0"]}""",
            SPUtils.getInstance().getString("json_translation_record"))
        startedActivity(AuditFastTranslationResultActivity::class.java)
    }

    @Test
    fun emptyBoxKeepsTranslateOff() {
        val screen = inputScreen()
        assertFalse(screen.binding.btnTranslate.isEnabled)
        screen.binding.edtSource.setText("a")
        screen.binding.ivClear.performClick()
        assertFalse(screen.binding.btnTranslate.isEnabled)
        screen.binding.btnTranslate.performClick()
        assertTrue(service.bodies.isEmpty())
    }

    @Test
    fun pickedLanguageIsTheTargetOfTheNextRequest() {
        val screen = inputScreen()
        screen.binding.tvTargetLang.performClick()
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(16, request.getIntExtra("resultCode", 0))

        val languages = Robolectric.buildActivity(LanguageActivity::class.java, request).setup().get()
        val list = languages.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ListView
        val japanese = (0 until list.count).first { list.getItemAtPosition(it) == "日语" }
        list.performItemClick(null, japanese, 0)
        assertTrue(languages.isFinishing)
        assertEquals(16, shadowOf(languages).resultCode)

        shadowOf(screen).receiveResult(request, 16, shadowOf(languages).resultIntent)
        assertEquals("日语", screen.binding.tvTargetLang.text.toString())
        screen.binding.edtSource.setText("hello")
        screen.binding.btnTranslate.performClick()
        waitFor { screen.isFinishing }
        assertEquals("text=hello&target=ja", lastRequest())
    }

    @Test
    fun resultCanBeCopied() {
        val app = RuntimeEnvironment.getApplication()
        val result = Robolectric.buildActivity(AuditFastTranslationResultActivity::class.java,
            Intent(app, AuditFastTranslationResultActivity::class.java)
                .putExtra("source", "hello").putExtra("translation", "你好")).setup().get()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertNull(clipboard.primaryClip)
        result.binding.ivCopy.performClick()
        assertEquals("你好", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制", ShadowToast.getTextOfLatestToast())
    }
}
