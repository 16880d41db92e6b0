/*
 * A home-screen fragment that offers three entry buttons: camera translation, text translation and
 * translation from a photo album. The camera and album buttons first check permissions. init
 * registers the multiple-permission launcher and then wires the clicks. The camera path asks for
 * CAMERA, plus WRITE_EXTERNAL_STORAGE on API 28 and below, through a PermissionDialog. The album
 * path asks for all-files access through the settings page on newer systems, and for read/write
 * storage on older ones. Denied requests are counted both in memory and in preferences, and no
 * further requests are made after two.
 */
package com.bytedance.android.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.bytedance.android.activity.AuditFastTranslationActivity
import com.bytedance.android.activity.CameraActivity
import com.bytedance.android.activity.PhotoAlbumActivity
import com.bytedance.android.databinding.FragmentHomeAssistantBinding
import com.bytedance.android.libui.widget.dialog.PermissionDialog
import com.bytedance.android.libui.ui.fragment.AppBaseFragment
import com.bytedance.android.libui.utils.WeiXinCleanHelper
import com.bytedance.android.libui.utils.PermissionUtils
import com.bytedance.android.libui.utils.PreferenceUtils

class AuditFragmentAssistant : AppBaseFragment<FragmentHomeAssistantBinding>() {
    /**
     * Assigned in setUpPermissionLauncher when init runs; any launch before that throws
     * UninitializedPropertyAccessException, because the property is lateinit.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * The camera path and the album path share this one dialog reference. Both check isShowing
     * first, so repeated taps never stack a second dialog.
     */
    private var appOpsPermissionDialog: PermissionDialog? = null
    /**
     * Lives only as long as this fragment instance, so it restarts at 0 after recreation. The copy
     * stored under "read_permissions_frequency" carries the cap across instances.
     */
    private var permissionsFrequency: Int = 0 // 申请权限列表-读取-申请频次记录
    // 申请读取权限

    private fun applyReadPermission() {
        if (PermissionUtils.needsRequest(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The system request is launched only if canRequest holds for both permissions;
            // otherwise the user is told to enable storage manually.
            if (PermissionUtils.canRequest(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) &&
                PermissionUtils.canRequest(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            } else {
                Toast.makeText(requireContext(), "无法读取文件信息，\n请手动开启外部存储权限", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    // 检测权限，并打开相册
    private fun checkPermissionAndOpenGallery() {
        // This branch picks between all-files access, checked with
        // Environment.isExternalStorageManager, and the classic read/write runtime permissions.
        if (WeiXinCleanHelper.isAndroidROrAbove()) {// 如果上次弹窗未消失，不再弹窗
            if (appOpsPermissionDialog == null || !appOpsPermissionDialog!!.isShowing) {
                if (Environment.isExternalStorageManager()) {// 如果已经获取权限，打开相册
                    PhotoAlbumActivity.open(
                        context = requireContext()
                    )
                } else {
                    // All-files access cannot be granted through a runtime dialog, so the dialog's
                    // rejectQuit callback sends the user to the settings page instead.
                    appOpsPermissionDialog = PermissionDialog(requireContext(),
                        title = "权限获取",
                        content = "需要授予相册权限，才能从相册中选择图片进行翻译",
                        rejectQuit = {
                            manageAll()
                        }
                    )
                    appOpsPermissionDialog?.show()
                }
            }
        } else {// 版本低于R，则申请读写权限
            requestReadWritePermission()
        }
    }

    // 检测相机和存储权限，并拍照
    private fun checkPermissionsAndTakePhoto() {
        // Example: on an API 28 device, both CAMERA and WRITE_EXTERNAL_STORAGE must be granted
        // before CameraActivity opens; on API 29 and above, CAMERA alone is enough.
        val permissionsToRequest = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(Manifest.permission.CAMERA)
        }
        if (checkSelfPermission(permissionsToRequest)) {
            CameraActivity.launch(
                requireContext()
            )
        } else {
            if (appOpsPermissionDialog == null || !appOpsPermissionDialog!!.isShowing) {
                // rejectQuit launches the runtime request with the same array. Its result reaches
                // the shared launcher callback, so a camera denial also raises
                // permissionsFrequency.
                appOpsPermissionDialog = PermissionDialog(requireActivity(),
                    title = "权限获取”",
                    content = "需要授予相机权限，才能正常使用拍照翻译功能",
                    rejectQuit = {
                        permissionLauncher.launch(permissionsToRequest)
                    }
                )
                appOpsPermissionDialog?.show()
            }
        }
    }

    //检测是否被授予权限
    private fun checkSelfPermission(permissionsToRequest: Array<String>): Boolean {
        // Returns false at the first permission that is not granted; an empty array yields true.
        for (permission in permissionsToRequest) {
            if (ContextCompat.checkSelfPermission(requireActivity(), permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * 打开所有文件访问权限的设置页
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun manageAll() {
        // The intent's data names this app's own package, so settings opens at this app's toggle.
        // The resolveActivity check avoids an ActivityNotFoundException on devices that lack that
        // screen.
        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
        val packageName = requireContext().packageName
        intent.data = Uri.fromParts("package", packageName, null)

        // 检查是否有可以响应这个 Intent 的应用
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        } else {
            // 没有应用可以响应这个 Intent 时，提示用户手动打开设置
            Toast.makeText(requireContext(), "请打开设置，授予所有文件查看权限", Toast.LENGTH_LONG).show()
        }
    }

    private fun requestReadWritePermission() {// 读写权限申请
        // If both permissions are already granted, the album opens at once and the denial counter
        // is never consulted.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            PhotoAlbumActivity.open(
                context = requireContext(),
            )
            return
        }

        // The request stays blocked if either count has reached 2. Example: two denials in one
        // session leave the field at 2, so a third tap only shows the toast. After recreation the
        // field is 0, but the stored 2 still blocks.
        val storedPermissionsFrequency = PreferenceUtils.getInt(requireContext(), "read_permissions_frequency")//点击-申请权限-读取-次数
        if (permissionsFrequency >= 2 || storedPermissionsFrequency >= 2) {// 次数已达上限-》写回次数值并给出Toast
            PreferenceUtils.putInt(requireContext(), "read_permissions_frequency", storedPermissionsFrequency)
            Toast.makeText(requireContext(), "无法读取文件信息，\n请手动开启外部存储权限", Toast.LENGTH_LONG)
                .show()
        } else {// 次数未达上限-》申请权限
            applyReadPermission()
        }
    }

    private fun setUpPermissionLauncher() {
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.values.all { it }) {
                Log.d("TAG", "onRequestPermissionsResult: 用户已授予权限")
            } else {
                permissionsFrequency++
                // 次数达到2次时记录次数值
                if (permissionsFrequency == 2) {
                    // 写入本地存储
                    PreferenceUtils.putInt(requireContext(), "read_permissions_frequency", permissionsFrequency)
                }
                Log.d("TAG", "onRequestPermissionsResult: 用户未给权限")
            }
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeAssistantBinding = FragmentHomeAssistantBinding.inflate(inflater)
    /**
     * The launcher is registered before the click listeners are set, so every click path can use
     * it.
     */
    override fun init() {
        // 申请权限-触发方法
        setUpPermissionLauncher()

        // binding is nullable; when it is null, no listeners are attached and the buttons do
        // nothing.
        binding?.apply {
            goCameraTranslate.setOnClickListener {
                checkPermissionsAndTakePhoto()
            }

            goTextTranslation.setOnClickListener {
                AuditFastTranslationActivity.start(requireContext())
            }

            //打开相册
            goPicTranslate.setOnClickListener {
                checkPermissionAndOpenGallery()
            }
        }
    }
}
