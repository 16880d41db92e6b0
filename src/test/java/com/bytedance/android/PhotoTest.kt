package com.bytedance.android

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.provider.Settings
import android.util.Size
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import com.bytedance.android.activity.AuditFastTranslationActivity
import com.bytedance.android.activity.CameraActivity
import com.bytedance.android.activity.PhotoAlbumActivity
import com.bytedance.android.activity.PhotoTranslationActivity
import com.bytedance.android.fragment.AuditFragmentAssistant
import com.bytedance.android.libui.widget.dialog.PermissionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun reset() = resetStores()

    private fun assistant() = mainScreen(1).also {
        // Environment.isExternalStorageManager asks about the first external storage.
        ShadowEnvironment.addExternalDir("sdcard")
    }.tab(AuditFragmentAssistant::class.java).binding!!

    private fun confirmPermissionDialog() {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PermissionDialog && dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.confirm_button)!!.performClick()
    }

    private fun photo(): Uri {
        val file = File(app.cacheDir, "photo.png")
        app.resources.openRawResource(R.mipmap.audit_book_mark_ic).use { input -> file.outputStream().use { input.copyTo(it) } }
        return Uri.fromFile(file)
    }

    private fun photoScreen(fromCamera: Boolean) = Robolectric.buildActivity(PhotoTranslationActivity::class.java,
        Intent(app, PhotoTranslationActivity::class.java).putExtra("uri", photo()).putExtra("fromCamera", fromCamera))
        .setup().get()

    @Test
    fun cameraEntryAsksForThePermissionBeforeOpeningTheCamera() {
        val screen = assistant()
        screen.goCameraTranslate.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        confirmPermissionDialog()
        val activity = screen.root.context as Activity
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        screen.goCameraTranslate.performClick()
        assertEquals(CameraActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun albumEntryNeedsAllFilesAccessFromAndroidR() {
        val screen = assistant()
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_DEFAULT)
        screen.goPicTranslate.performClick()
        confirmPermissionDialog()
        assertEquals("请打开设置，授予所有文件查看权限", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        val settingsPage = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.fromParts("package", app.packageName, null))
        shadowOf(app.packageManager).addResolveInfoForIntent(settingsPage, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AllFilesAccess" }
        })
        screen.goPicTranslate.performClick()
        confirmPermissionDialog()
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(app).nextStartedActivity.action)

        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        screen.goPicTranslate.performClick()
        startedActivity(PhotoAlbumActivity::class.java)
    }

    @Test
    fun pickedImageReachesThePhotoScreen() {
        val album = Robolectric.buildActivity(PhotoAlbumActivity::class.java).setup().get()
        val pick = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val uri = photo()
        shadowOf(album).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        assertTrue(album.isFinishing)
        val screen = startedActivity(PhotoTranslationActivity::class.java)
        assertEquals(uri, screen.intent.getParcelableExtra<Uri>("uri"))
        assertNotNull(screen.binding.photoImage.drawable)

        val cancelled = Robolectric.buildActivity(PhotoAlbumActivity::class.java).setup().get()
        shadowOf(cancelled).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_CANCELED, null)
        assertTrue(cancelled.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun photoTextIsReadAndHandedToTheTranslationScreen() {
        var status = 500
        LocalService(R.string.ocr_service_url) { path, _ -> status to if (path == "/ocr") " hello \n" else "" }.use {
            val screen = photoScreen(true)
            screen.binding.doTranslation.performClick()
            waitFor { ShadowToast.getTextOfLatestToast() == "识别失败" }
            assertFalse(screen.isFinishing)

            status = 200
            screen.binding.doTranslation.performClick()
            waitFor { shadowOf(app).peekNextStartedActivity() != null }
            assertEquals("hello", startedActivity(AuditFastTranslationActivity::class.java).binding.edtSource.text.toString())
        }
    }

    @Test
    fun takeAgainGoesBackToWhereThePhotoCameFrom() {
        for ((fromCamera, source) in listOf(true to CameraActivity::class.java, false to PhotoAlbumActivity::class.java)) {
            val screen = photoScreen(fromCamera)
            screen.binding.btnTakeAgain.performClick()
            assertTrue(screen.isFinishing)
            assertEquals(source.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun cameraScreenBindsTheBackCamera() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21, Size(320, 240)).addOutputSize(0x22, Size(320, 240))
                .addOutputSize(0x23, Size(320, 240)).build())
        }
        shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("0", characteristics)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // CameraX starts once a process, so it is started here with this test's camera.
        val provider = ProcessCameraProvider.getInstance(app)
        waitFor { provider.isDone }

        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        val field = CameraActivity::class.java.getDeclaredField("imageCapture").apply { isAccessible = true }
        waitFor { field.get(camera) != null }
        assertTrue(provider.get().isBound(field.get(camera) as ImageCapture))
    }
}
