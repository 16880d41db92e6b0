/*
 * Asks for a folder name, creates the folder through FolderManager.createFolder and passes the new
 * Folder to onConfirm. An empty name does nothing. If creation throws, the exception's message is
 * shown as a toast and the dialog stays open so the name can be changed. The window is centered
 * and full width with a 70-pixel transparent inset on each side, and it does not close on outside
 * touches.
 */
package com.bytedance.android.folderdialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast
import com.bytedance.android.databinding.AuditAddFolderDialogBinding
import com.bytedance.android.utils.Folder
import com.bytedance.android.utils.FolderManager

@Suppress("unused")
class AuditAddFolderDialog(context: Context, private val onConfirm: (Folder) -> Unit) :
    Dialog(context) {

    private lateinit var binding: AuditAddFolderDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuditAddFolderDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        setupWindow()

        binding.btnCancel.setOnClickListener { onCancelClick() }
        binding.btnConfirm.setOnClickListener { onConfirmClick() }
    }

    private fun setupWindow() {
        val window = window!!
        val params = window.attributes
        params.gravity = Gravity.CENTER
        val drawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 70, 0, 70, 0)
        window.setBackgroundDrawable(drawable)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onConfirmClick() {
        val folderName = binding.edtContent.text.toString()
        if (TextUtils.isEmpty(folderName))
            return
        try {
            // onConfirm and dismiss run only after createFolder returns, and an exception thrown
            // by the callback itself is also caught and shown as a toast.
            val folder = FolderManager.createFolder(folderName)
            onConfirm.invoke(folder)
            dismiss()
        } catch (e: Exception) {
            Toast.makeText(context, e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
