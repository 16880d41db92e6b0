package com.bytedance.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Lets the user pick an image with the system's picker and hands it to PhotoTranslationActivity.
 */
class PhotoAlbumActivity : ComponentActivity() {

    private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            PhotoTranslationActivity.launch(this, uri, false)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity is still waiting for the picker it started before.
        if (savedInstanceState == null) {
            picker.launch("image/*")
        }
    }

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, PhotoAlbumActivity::class.java))
        }
    }
}
