/*
 * Lists folders from FolderManager with open, add and delete actions, and reloads that list on
 * resume and after a create or delete dialog completes. init builds the adapter with callbacks
 * that lead either to the collection activity or to one of the two dialogs. Each dialog is kept in
 * a field so that a second tap while it is showing is ignored. loadFolders needs init to have run
 * first, because folderAdapter is lateinit.
 */
package com.bytedance.android.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bytedance.android.activity.AuditFolderCollectionActivity
import com.bytedance.android.adapter.FolderAdapter
import com.bytedance.android.databinding.FragmentHomeToolBinding
import com.bytedance.android.folderdialog.AuditAddFolderDialog
import com.bytedance.android.folderdialog.AuditDeleteFolderDialog
import com.bytedance.android.libui.ui.fragment.AppBaseFragment
import com.bytedance.android.utils.FolderManager

class AuditFragmentTool : AppBaseFragment<FragmentHomeToolBinding>(){

    private lateinit var folderAdapter: FolderAdapter
    private var addFolderDialog: AuditAddFolderDialog? = null
    private var deleteFolderDialog: AuditDeleteFolderDialog? = null

    private fun loadFolders() {
        val folderList = FolderManager.getAllFolders()
        folderAdapter.submitList(folderList)
    }

    private fun showCreateDialog() {
        // A dialog that has been dismissed is replaced by a new one. Only a dialog that is still
        // showing blocks the call.
        if (addFolderDialog?.isShowing == true) {
            return
        }
        addFolderDialog =
            AuditAddFolderDialog(requireContext()) {
                loadFolders()
            }.apply { show() }
    }

    private fun showDeleteFolderDialog(id: String) {
        if(deleteFolderDialog?.isShowing == true) {
            return
        }
        deleteFolderDialog = AuditDeleteFolderDialog(requireContext()) {
            // Deleting before reloading keeps the removed folder out of the refreshed list. The id
            // is captured when the dialog opens.
            FolderManager.deleteFolder(id)
            loadFolders()
        }.apply {
            show()
        }
    }

    override fun init() {
        folderAdapter = FolderAdapter(
            showDetails = true,
            onFolderClick = {
                AuditFolderCollectionActivity.launch(requireContext(), it.id)
            },
            onAddFolderClick = {
                showCreateDialog()
            },
            onDeleteClick = {
                showDeleteFolderDialog(it.id)
            }
        )
        binding?.run {
            // With no item animator, list updates from loadFolders apply without change
            // animations.
            recyclerView.itemAnimator = null
            recyclerView.adapter = folderAdapter
            recyclerView.setHasFixedSize(false)
        }
    }

    override fun onResume() {
        super.onResume()
       loadFolders()
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeToolBinding =
        FragmentHomeToolBinding.inflate(inflater)
}
