/*
 * Bottom-anchored dialog that lists every folder from FolderManager, lets the user pick one and
 * returns it through onConfirm. The adapter reports picks to setSelectedFolder and requests for a
 * new folder to showAddFolderDialog, and the finish button reads the stored selection. A folder
 * created in the nested add dialog is not selected automatically; the list is only reloaded from
 * FolderManager.
 */
package com.bytedance.android.folderdialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.bytedance.android.adapter.FolderAdapter
import com.bytedance.android.databinding.AuditFolderSelectDialogBinding
import com.bytedance.android.utils.Folder
import com.bytedance.android.utils.FolderManager

class AuditFolderSelectDialog(context: Context, private val onConfirm: (Folder) -> Unit) :
    Dialog(context) {

    private lateinit var binding: AuditFolderSelectDialogBinding

    private lateinit var folderAdapter: FolderAdapter
    /**
     * Stays null until the adapter reports a pick, and a later pick replaces it.
     */
    private var selectedFolder: Folder? = null
    private var addFolderDialog: AuditAddFolderDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuditFolderSelectDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindow()

        folderAdapter = FolderAdapter(false, false, ::setSelectedFolder, ::showAddFolderDialog)
        binding.recyclerView.apply {
            itemAnimator = null
            adapter = folderAdapter
            setHasFixedSize(false)
        }

        binding.btnFinish.setOnClickListener(::onFinishClick)

        loadFolders()
    }

    private fun setupWindow() {
        val window = window!!
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    private fun loadFolders() {
        val folders = FolderManager.getAllFolders()
        System.out.println("folders: ${folders.size}")
        folderAdapter.submitList(folders)
    }

    private fun setSelectedFolder(folder: Folder) {
        this.selectedFolder = folder
    }

    /**
     * With no folder selected the click is ignored and the dialog stays open.
     */
    private fun onFinishClick(view: View) {
        selectedFolder?.let {
            onConfirm(it)
            dismiss()
        }
    }

    private fun showAddFolderDialog() {
        // Keeps a reference to the last add dialog so that a repeated request while it is showing
        // opens no second one.
        if (addFolderDialog?.isShowing == true)
            return
        val dialog = AuditAddFolderDialog(context, onConfirm = { loadFolders() })
        dialog.show()
        addFolderDialog = dialog
    }
}
