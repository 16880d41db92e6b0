/*
 * Title and content are kept from the constructor and written into the layout in onCreate, which
 * runs on the first show, so the dialog's views exist only from then on.
 */
package com.bytedance.android.libui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bytedance.android.R

/**
 * Explains why a permission is needed. Confirm closes it and runs [rejectQuit]; cancel only closes
 * it.
 */
class PermissionDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val rejectQuit: () -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_permission_description)
        findViewById<TextView>(R.id.title).text = title
        findViewById<TextView>(R.id.description).text = content
        findViewById<View>(R.id.confirm_button).setOnClickListener {
            // The dialog is dismissed before rejectQuit, so it is already closed when the callback
            // runs.
            dismiss()
            rejectQuit()
        }
        findViewById<View>(R.id.cancel).setOnClickListener { dismiss() }
    }
}
