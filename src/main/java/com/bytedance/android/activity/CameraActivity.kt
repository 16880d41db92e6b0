/*
 * Previews the back camera and, on the shutter tap, saves a JPEG into MediaStore and opens
 * PhotoTranslationActivity with the saved Uri before finishing. init wires the buttons and defers
 * startCamera with previewView.post until the view is laid out. startCamera fetches the camera
 * provider asynchronously and binds a Preview and an ImageCapture to this activity's lifecycle.
 * Until that listener runs, imageCapture is null and takePhoto does nothing.
 */
package com.bytedance.android.activity

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.bytedance.android.databinding.ActivityCameraBinding
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraActivity : BaseActivity<ActivityCameraBinding>() {
    /**
     * Created in init and shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService

    /**
     * Null until the provider listener builds it; takePhoto returns immediately while it is null.
     */
    private var imageCapture: ImageCapture? = null

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor once the future completes, so get() does not
        // block and the binding views are touched on the UI thread.
        providerFuture.addListener({
            val cameraProvider = providerFuture.get()

            // 设置分辨率为PreviewView大小
            val resolution = Size(binding.previewView.measuredWidth, binding.previewView.height)
            // The preview is drawn into previewView through its surface provider.
            val preview = Preview.Builder()
                .setTargetResolution(resolution)
                .build()
                .apply { setSurfaceProvider(binding.previewView.surfaceProvider) }

            // The latency-first mode favors shutter speed over image quality. The rotation is
            // taken from the current display so the saved photo is oriented as the preview shows
            // it.
            imageCapture = ImageCapture.Builder()
                .setTargetResolution(resolution)
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetRotation(binding.previewView.display.rotation)
                .build()

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {
                // Clearing any earlier bindings first stops a repeat call from failing on use
                // cases that are already bound. bindToLifecycle then opens and closes the camera
                // with this activity's lifecycle.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture
                )
            } catch (e: Exception) {
                // A binding failure is only logged; the preview stays blank and taking a photo has
                // no effect on screen.
                Log.e("CameraX", "绑定失败: ${e.message}")
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePhoto() {
        val imageCapture = imageCapture ?: return

        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            .format(System.currentTimeMillis())

        val contentValues = ContentValues().apply {
            // The name carries the capture time to the second, formatted as yyyyMMdd_HHmmss.
            put(MediaStore.MediaColumns.DISPLAY_NAME, "photo_$timestamp.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // The RELATIVE_PATH column exists from Android Q, which is the first version above P.
            // On older versions the image lands in the collection's default location.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/CameraX-Demo")
            }
        }

        // The output goes through the content resolver into the shared external images collection,
        // not a private file.
        val outputOptions = ImageCapture.OutputFileOptions.Builder(
            contentResolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        ).build()

        // Callbacks are delivered on the main executor.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // If the saved Uri is null, nothing happens and the camera screen stays open.
                    output.savedUri?.let {
                        runOnUiThread {
                            PhotoTranslationActivity.launch(this@CameraActivity, it, true)
                            // Finishing means Back from the translation screen does not return to
                            // the camera.
                            finish()
                        }
                    }
                }
                override fun onError(ex: ImageCaptureException) {
                    // On a capture error the user stays on this screen with only a log entry.
                    Log.e("CameraX", "拍照失败: ${ex.message}")
                }
            }
        )
    }

    override fun init() {
        binding.backBtn.setOnClickListener { finish() }

        ImmersionBar.with(this).init()

        cameraExecutor = Executors.newSingleThreadExecutor()

        binding.takePic.setOnClickListener { takePhoto() }

        // Posting waits until previewView is attached and measured, so its size and display are
        // available to startCamera.
        binding.previewView.post {
            startCamera()
        }
    }

    override fun onDestroy() {
        // The executor is stopped before the base class finishes tearing down.
        cameraExecutor.shutdown()
        super.onDestroy()
    }

    override fun getVB(): ActivityCameraBinding {
        return ActivityCameraBinding.inflate(layoutInflater)
    }

    companion object {
        fun launch(context: Context) {
            val i = Intent(context, CameraActivity::class.java)
            context.startActivity(i)
        }
    }
}
