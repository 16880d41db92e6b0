/*
 * Lists the translations saved in one folder, whose id arrives as an intent extra. init looks the
 * folder up, builds an adapter bound to that folder id, loads the list and sets the title. Each
 * row shows the source and result with a filled bookmark, can copy the result, and removes itself
 * through FolderManager when the bookmark is tapped. After a removal, loadUI re-reads the folder,
 * so the screen always reflects FolderManager rather than a local copy.
 */
package com.bytedance.android.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.bytedance.android.R
import com.bytedance.android.databinding.AuditActivityCollectionsBinding
import com.bytedance.android.databinding.AuditBookmarkItemsBinding
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.bytedance.android.libui.utils.ClipboardHelper
import com.bytedance.android.libui.utils.GenericAdapterV2
import com.bytedance.android.utils.FolderManager
import com.bytedance.android.utils.Translation
import com.gyf.immersionbar.ImmersionBar

class AuditFolderCollectionActivity : BaseActivity<AuditActivityCollectionsBinding>() {
    /**
     * lateinit, so it must be assigned in init before loadUI first runs. An earlier call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bookmarkAdapter: GenericAdapterV2<Translation, AuditBookmarkItemsBinding>

    /**
     * The folderId is captured by every row's bookmark listener, so removals always target this
     * one folder.
     */
    private fun getBookmarkAdapter(
        folderId: String
    ): GenericAdapterV2<Translation, AuditBookmarkItemsBinding> {
        return GenericAdapterV2(
            { itemBinding, item, _ ->
                itemBinding.apply {
                    translationText.text = item.sourceText
                    targetText.text = item.resultText
                    // Every row here is a saved translation, so the icon is always the filled one.
                    ivBookMark.setImageResource(R.mipmap.audit_book_mark_ic)

                    ivCopy.setOnClickListener {
                        ClipboardHelper.getInstance(this@AuditFolderCollectionActivity)
                            .copy(item.resultText)
                        Toast.makeText(this@AuditFolderCollectionActivity, "已复制", Toast.LENGTH_SHORT)
                            .show()
                    }

                    ivBookMark.setOnClickListener {
                        // The list is refreshed only when FolderManager reports that something was
                        // actually removed.
                        val isDeleted = FolderManager.removeTranslation(folderId, item.id)
                        if (isDeleted) {
                            loadUI(folderId)
                        }
                    }
                }
            },
            AuditBookmarkItemsBinding::class
        )
    }


    /**
     * Re-reads the folder and submits its current translations, then switches between the list and
     * the empty placeholder.
     */
    private fun loadUI(folderId: String) {
        val folder = FolderManager.getFolderById(folderId)
        // If the folder no longer exists, the adapter and visibilities keep their previous state.
        if (folder == null) {
            return
        }

        val list = folder.translations
        bookmarkAdapter.submitList(list)

        binding.apply {
            // For example, removing the last item gives an empty list, so recyclerView becomes
            // GONE and emptyLayout VISIBLE.
            recyclerView.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            emptyLayout.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun getVB(): AuditActivityCollectionsBinding {
        return AuditActivityCollectionsBinding.inflate(layoutInflater)
    }

    override fun init() {
        ImmersionBar.with(this).init()

        // A missing extra means nothing is set up, not even the back button listener.
        intent.getStringExtra("folderId")?.let { folderId ->
            val folder = FolderManager.getFolderById(folderId)
            if (folder == null) {
                // This return is non-local out of the inline let, so it exits init entirely.
                return
            }

            bookmarkAdapter = getBookmarkAdapter(folderId)
            loadUI(folderId)

            binding.apply {
                // The adapter is attached after loadUI has already submitted the list, so the
                // first frame shows the items.
                recyclerView.adapter = bookmarkAdapter

                backImg.setOnClickListener { finish() }
                title.text = folder.name
            }
        }
    }

    companion object {
        fun launch(context: Context, folderId: String) {
            val i = Intent(context, AuditFolderCollectionActivity::class.java)
            i.putExtra("folderId", folderId)
            context.startActivity(i)
        }
    }
}
