/*
 * Displays the image whose Uri arrives in the "uri" extra. launch also sets "fromCamera", which
 * decides whether take-again reopens the camera or the album before this screen closes. Translate
 * sends the image to TranslationHelper.recognizeText and, back on the UI thread, opens the text
 * translation screen with the trimmed result.
 */
package com.bytedance.android.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.bytedance.android.databinding.ActivityPhotoTranslationBinding
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.bytedance.android.utils.TranslationHelper
import com.gyf.immersionbar.ImmersionBar

/**
 * Shows a photo from the camera or the album. Translate has the service read its text and opens
 * the text translation screen with it.
 */
class PhotoTranslationActivity : BaseActivity<ActivityPhotoTranslationBinding>() {

    override fun getVB(): ActivityPhotoTranslationBinding {
        return ActivityPhotoTranslationBinding.inflate(layoutInflater)
    }

    override fun init() {
        ImmersionBar.with(this).init()

        binding.backBtn.setOnClickListener { finish() }

        // Back is wired first, so without a Uri the screen can still be closed; nothing else is
        // set up in that case.
        val uri = intent.getParcelableExtra<Uri>("uri") ?: return
        val fromCamera = intent.getBooleanExtra("fromCamera", false)
        binding.photoImage.setImageURI(uri)

        binding.btnTakeAgain.setOnClickListener {
            if (fromCamera) CameraActivity.launch(this) else PhotoAlbumActivity.open(this)
            finish()
        }

        binding.doTranslation.setOnClickListener {
            // The callback arrives on a worker thread, hence the runOnUiThread below.
            TranslationHelper.recognizeText(this, uri) { text ->
                runOnUiThread {
                    if (text.isNullOrBlank()) {
                        // Null means the request failed and blank means no text was found; each
                        // case gets its own toast.
                        Toast.makeText(this, if (text == null) "识别失败" else "未识别到文字", Toast.LENGTH_SHORT).show()
                    } else {
                        AuditFastTranslationActivity.start(this, text.trim())
                    }
                }
            }
        }
    }

    companion object {
        fun launch(context: Context, uri: Uri, fromCamera: Boolean) {
            val i = Intent(context, PhotoTranslationActivity::class.java)
            i.putExtra("uri", uri)
            i.putExtra("fromCamera", fromCamera)
            context.startActivity(i)
        }
    }
}
