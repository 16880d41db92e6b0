/*
 * Shows a source text and its translation, both passed in as intent extras, and lets the user copy
 * the translation or toggle a bookmark on it. Bookmarking opens a folder picker; the chosen folder
 * receives the pair through FolderManager, and the returned ids are kept in fields. Tapping the
 * bookmark again uses those ids to remove the entry. The dialog callback and the bookmark click
 * listener talk to each other only through folderId, translationId and wasBookMarked.
 */
package com.bytedance.android.activity

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.bytedance.android.R
import com.bytedance.android.databinding.AuditActivityFastTranslationResultsBinding
import com.bytedance.android.folderdialog.AuditFolderSelectDialog
import com.bytedance.android.libui.ui.activity.BaseActivity
import com.bytedance.android.libui.utils.ClipboardHelper
import com.bytedance.android.utils.FolderManager
import com.gyf.immersionbar.ImmersionBar

class AuditFastTranslationResultActivity : BaseActivity<AuditActivityFastTranslationResultsBinding>() {

    /**
     * Kept so that a second tap while the picker is open does not stack another dialog.
     */
    private var foldersDialog: AuditFolderSelectDialog? = null

    /**
     * Set by the dialog callback and read when un-bookmarking; it stays null until the first save.
     */
    private var folderId: String? = null

    private var translationId: String? = null

    /**
     * Chooses the branch on a bookmark tap: true means remove, false means open the picker.
     */
    private var wasBookMarked = false

    private fun showDialog(source: String, translation: String) {
        if (foldersDialog?.isShowing == true) {
            return
        }

        foldersDialog = AuditFolderSelectDialog(this) {
            // This local shadows the parameter and holds the stored record that FolderManager
            // returns; its id and folderId are what a later removal needs.
            val translation = FolderManager.addTranslation(it.id, source, translation)
            translationId = translation.id
            folderId = translation.folderId
            wasBookMarked = true

            binding.ivBookMark.setImageResource(R.mipmap.audit_book_mark_ic)
        }
        foldersDialog?.show()
    }

    override fun getVB(): AuditActivityFastTranslationResultsBinding {
        return AuditActivityFastTranslationResultsBinding.inflate(layoutInflater)
    }

    override fun init() {
        ImmersionBar.with(this).init()

        binding.backImg.setOnClickListener { finish() }

        // If either extra is missing, init stops here, leaving the texts empty and the copy and
        // bookmark icons without listeners.
        val source = intent.getStringExtra("source") ?: return
        val translation = intent.getStringExtra("translation") ?: return

        binding.tvSource.text = source
        binding.targetText.text = translation

        binding.ivCopy.setOnClickListener {
            ClipboardHelper.getInstance(this).copy(translation)
            Toast.makeText(this, "已复制", Toast.LENGTH_SHORT).show()
        }

        binding.ivBookMark.setOnClickListener {
            // The flag and icon are reset first; the removal runs only when the dialog callback
            // has recorded both ids.
            if (wasBookMarked) {
                wasBookMarked = false
                binding.ivBookMark.setImageResource(R.mipmap.audit_book_mark_unfilled)

                // Local copies of the mutable properties let the null check smart-cast them.
                val folderId = folderId
                val translationId = translationId

                if (folderId == null || translationId == null) {
                    return@setOnClickListener
                }

                FolderManager.removeTranslation(folderId, translationId)
            } else {
                showDialog(source, translation)
            }
        }
    }

    companion object {
        /**
         * Both extras must be non-null strings, because init returns early without them.
         */
        fun launch(context: Context, source: String, translation: String) {
            val i = Intent(context, AuditFastTranslationResultActivity::class.java)
            i.putExtra("source", source)
            i.putExtra("translation", translation)
            context.startActivity(i)
        }
    }
}
