/*
 * Lets the user enter text, choose a target language and translate it, then saves the result and
 * opens a result screen. start can prefill the input through the "source" extra, and init wires up
 * the text watcher, the clear, translate and language-picker controls, and the default target. The
 * translation runs through a TranslationHelper callback. On success it appends a delimited record
 * to a JSON array kept in SPUtils under "json_translation_record", opens
 * AuditFastTranslationResultActivity and finishes this activity. targetLanguageCode is the state
 * shared between the picker result and the translate button.
 */
package com.bytedance.android.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bytedance.android.bean.TranslationTextBean
import com.bytedance.android.databinding.AuditActivityFastTranslationBinding
import com.bytedance.android.fragment.AuditFragmentHome
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.bytedance.android.utils.TranslationHelper
import com.gyf.immersionbar.ImmersionBar
import org.json.JSONArray
import org.json.JSONObject

class AuditFastTranslationActivity : BaseActivity<AuditActivityFastTranslationBinding>() {
    companion object {

        /**
         * A null source adds no extra, so the input starts empty; an empty string is still passed
         * and set, but leaves the translate button disabled.
         */
        fun start(context: Context, source: String? = null) {
            val intent = Intent(context, AuditFastTranslationActivity::class.java)
            if (source != null) {
                intent.putExtra("source", source)
            }
            context.startActivity(intent)
        }
    }

    override fun getVB() = AuditActivityFastTranslationBinding.inflate(layoutInflater)

    /**
     * Keeps the translate button enabled and the clear icon visible exactly while the input is
     * non-empty; only afterTextChanged does any work.
     */
    class TranslationTextWatcher(private val binding: AuditActivityFastTranslationBinding) :
        TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val text = s.toString()
            binding.btnTranslate.isEnabled = text.isNotEmpty()
            binding.ivClear.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        }

    }

    override fun init() {
        ImmersionBar.with(this).init()
        binding.backImg.setOnClickListener {
            finish()
        }

        // The preset text is set before the watcher is attached below, so the watcher does not
        // fire for it and the button and clear icon are updated by hand here.
        val source = intent.getStringExtra("source")
        source?.let {
            binding.edtSource.setText(it)
            binding.btnTranslate.isEnabled = it.isNotEmpty()
            binding.ivClear.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        }
        binding.edtSource.addTextChangedListener(TranslationTextWatcher(binding))
        binding.ivClear.setOnClickListener {
            // Clearing fires the watcher, which disables the translate button and hides this icon.
            binding.edtSource.text.clear()
        }
        binding.btnTranslate.setOnClickListener {
            val source = binding.edtSource.text.toString()
            if (TextUtils.isEmpty(source))
                return@setOnClickListener
            translation(source, targetLanguageCode)
        }
        // Replaces the "zh" field default with the "en" entry when the language list has one;
        // otherwise the target stays "zh" and the label is left untouched.
        val defaultLanguage = AuditFragmentHome.getLanguageList()
            .firstOrNull { TextUtils.equals(it.first, "en") }
        if (defaultLanguage != null) {
            targetLanguageCode = defaultLanguage.first
            binding.tvTargetLang.text = defaultLanguage.second
        }
        // The picker returns the chosen language's display name rather than its code, so the name
        // is matched against the second element of each pair to get the code back. A different
        // result code or an unknown name leaves the target unchanged, and the 16 here must match
        // the "resultCode" extra sent below.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != 16)
                return@registerForActivityResult
            val data = it.data
            val sourceLanguageString = data?.getStringExtra("selectLanguage")
            val language =
                AuditFragmentHome.getLanguageList()
                    .firstOrNull { language ->
                        TextUtils.equals(sourceLanguageString, language.second)
                    }
            if (language != null) {
                targetLanguageCode = language.first
                binding.tvTargetLang.text = language.second
            }
        }
        binding.tvTargetLang.setOnClickListener {
            launcher.launch(
                Intent(this, LanguageActivity::class.java).putExtra("resultCode", 16)
            )
        }
    }

    private var targetLanguageCode = "zh" // default language

    /**
     * The history array is read before the request starts, the new record is appended to that
     * copy, and the whole array is written back under the same key, so each successful translation
     * adds one entry at the end.
     */
    private fun translation(source: String, targetLanguageCode: String = "zh") {
        val jsonString =
            SPUtils.getInstance().getString("json_translation_record", "{jsonArray:[]}")
        val jsonObject = JSONObject(jsonString)
        val jsonArray: JSONArray =
            jsonObject.getJSONArray("jsonArray") ?: JSONArray()

        TranslationHelper.translate(source, targetLanguageCode, object : TranslationHelper.Callback {
            override fun onTextTranslated(beanTrans: TranslationTextBean?) {
                // A callback that arrives after the activity has started finishing is dropped, so
                // nothing is stored and no result screen opens.
                if (this@AuditFastTranslationActivity.isFinishing)
                    return
                ThreadUtils.runOnUiThread {
                    // A null bean or an empty translation list counts as a failure: a toast is
                    // shown and nothing is stored.
                    if (beanTrans == null || beanTrans.translationList.isNullOrEmpty()) {
                        Toast.makeText(
                            this@AuditFastTranslationActivity,
                            "翻译失败",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@runOnUiThread
                    }
                    System.out.println("beanTrans: $beanTrans")
                    // A detected language with no entry in the list is stored under its code.
                    val translationEntity = beanTrans.translationList.first()
                    // record: source[{&}]translation[{&}]source language[{&}]target language[{&}]0
                    jsonArray.put(
                        "$source[{&}]${translationEntity.translation}[{&}]" +
                                "${AuditFragmentHome.getLanguageList()
                                    .firstOrNull { TextUtils.equals(it.first, translationEntity.detectedSourceLanguage) }?.second
                                    ?: translationEntity.detectedSourceLanguage}" +
                                "[{&}]" +
                                "${
                                    AuditFragmentHome.getLanguageList()
                                        .first { TextUtils.equals(it.first, targetLanguageCode) }.second
                                }[{&}]0"
                    )
                    SPUtils.getInstance().put(
                        "json_translation_record",
                        JSONObject().apply {
                            put("jsonArray", jsonArray)
                        }.toString()
                    )
                    // Only the first entry of translationList is stored and passed on, and
                    // finishing afterwards removes this screen from the back stack.
                    AuditFastTranslationResultActivity.launch(
                        this@AuditFastTranslationActivity,
                        source, // original text
                        translationEntity.translation
                    )
                    this@AuditFastTranslationActivity.finish()
                }
            }
        })
    }
}
