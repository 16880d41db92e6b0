/*
 * Confirmation dialog that deletes nothing itself: confirm runs the onConfirm callback and then
 * dismisses, while cancel only dismisses. Outside touches do not close it, and the window uses the
 * same centered, inset full-width layout as the add-folder dialog.
 */
package com.bytedance.android.folderdialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.bytedance.android.databinding.AuditDeleteFolderDialogBinding

class AuditDeleteFolderDialog(context: Context, private val onConfirm: () -> Unit) :
    Dialog(context) {

    private lateinit var binding: AuditDeleteFolderDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuditDeleteFolderDialogBinding.inflate(layoutInflater)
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
        // The inset drawable leaves 70 pixels of transparent margin on the left and right of the
        // full-width window.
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
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        onConfirm.invoke()
        dismiss()
    }
}
