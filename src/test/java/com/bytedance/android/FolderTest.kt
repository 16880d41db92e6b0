/*
 * Robolectric UI tests of bookmarking. They cover a translation result going through the folder
 * picker and back, the folders tab list where folders are created, refused and deleted, and one
 * folder's screen where a bookmark is copied or removed. Each test starts from resetStores(), so
 * at first the default folder is the only one, and the folder lists end with a row for creating a
 * new folder.
 */
package com.bytedance.android

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.activity.AuditFastTranslationResultActivity
import com.bytedance.android.activity.AuditFolderCollectionActivity
import com.bytedance.android.folderdialog.AuditAddFolderDialog
import com.bytedance.android.folderdialog.AuditDeleteFolderDialog
import com.bytedance.android.folderdialog.AuditFolderSelectDialog
import com.bytedance.android.fragment.AuditFragmentTool
import com.bytedance.android.utils.Folder
import com.bytedance.android.utils.FolderManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FolderTest {
    @Before
    fun reset() = resetStores()

    /**
     * Finds the list in the newest dialog; the !! fails the test if the dialog has none.
     */
    private fun dialogList() = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)!!

    /**
     * Gives the resource id the ImageView's drawable was made from, so icons can be compared with
     * R.mipmap ids.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun resultIsBookmarkedIntoAPickedFolderAndRemovedOnASecondTap() {
        val app = RuntimeEnvironment.getApplication()
        val result = Robolectric.buildActivity(AuditFastTranslationResultActivity::class.java,
            Intent(app, AuditFastTranslationResultActivity::class.java)
                .putExtra("source", "hello").putExtra("translation", "你好")).setup().get()
        val mark = result.binding.ivBookMark
        mark.performClick()

        assertTrue(ShadowDialog.getLatestDialog() is AuditFolderSelectDialog)
        val rows = dialogList()
        // Two rows: the default folder, then the create row after it.
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals("默认收藏夹", rows.row(0).text(R.id.tv_f_name))
        assertEquals("+ 新建收藏夹", rows.row(1).text(R.id.tv_f_name))
        rows.row(0).performClick()
        // Picking row 0 and then the finish button stores the pair in the default folder.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_finish)!!.performClick()

        val stored = FolderManager.getStaticFolder().translations.single()
        assertEquals("hello" to "你好", stored.sourceText to stored.resultText)
        assertEquals(R.mipmap.audit_book_mark_ic, icon(mark))

        // A second tap removes the pair at once, without opening the picker.
        mark.performClick()
        assertTrue(FolderManager.getStaticFolder().translations.isEmpty())
        assertEquals(R.mipmap.audit_book_mark_unfilled, icon(mark))
    }

    @Test
    fun foldersTabCreatesRefusesAndDeletesFolders() {
        val list = mainScreen(2).tab(AuditFragmentTool::class.java).binding!!.recyclerView
        // The default folder's row hides its delete icon but keeps its place in the layout.
        assertEquals(View.INVISIBLE, list.row(0).findViewById<View>(R.id.iv_delete)!!.visibility)
        // The rows that the adapter announces must add up to its item count.
        var announced = list.adapter!!.itemCount
        // Inserts add and removals subtract, so a start of 2 rows grows to 3 when one folder is
        // created.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { announced += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { announced -= itemCount }
        })

        fun create(name: String): AuditAddFolderDialog {
            // The last row is the create row; the dialog is returned so callers can check whether
            // it stayed open.
            list.row(list.adapter!!.itemCount - 1).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AuditAddFolderDialog
            dialog.findViewById<android.widget.EditText>(R.id.edt_content)!!.setText(name)
            dialog.findViewById<View>(R.id.btn_confirm)!!.performClick()
            return dialog
        }
        assertTrue(create("").isShowing)
        assertEquals(1, FolderManager.getAllFolders().size)

        assertFalse(create("工作").isShowing)
        assertEquals(list.adapter!!.itemCount, announced)
        val row = list.row(1)
        // The new row shows its name, its creation date as getFormattedDate gives it, and a count
        // of zero.
        assertEquals(listOf("工作", FolderManager.getAllFolders()[1].getFormattedDate(), "0个收藏"),
            listOf(R.id.tv_f_name, R.id.tv_date, R.id.tv_bookmark_count).map { row.text(it) })
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.iv_delete)!!.visibility)

        // A duplicate name keeps the dialog open with a toast, and the folder count stays at 2.
        assertTrue(create("工作").isShowing)
        assertEquals("同名文件夹已存在", ShadowToast.getTextOfLatestToast())
        assertEquals(2, FolderManager.getAllFolders().size)

        // Closes the add dialog left open above, so the delete dialog becomes the latest one.
        ShadowDialog.getLatestDialog().dismiss()
        list.row(1).findViewById<View>(R.id.iv_delete)!!.performClick()
        val confirm = ShadowDialog.getLatestDialog() as AuditDeleteFolderDialog
        confirm.findViewById<View>(R.id.btn_confirm)!!.performClick()
        assertEquals(listOf("默认收藏夹"), FolderManager.getAllFolders().map(Folder::name))
        assertEquals(2, list.adapter!!.itemCount)
        // Back to 2 rows with 2 announced, so the deletion was notified as a removal.
        assertEquals(2, announced)
    }

    @Test
    fun folderScreenListsCopiesAndRemovesBookmarks() {
        // The data is stored before the screen is built, so the folders tab lists it when created.
        val folder = FolderManager.createFolder("旅行")
        FolderManager.addTranslation(folder.id, "hello", "你好")
        FolderManager.addTranslation(folder.id, "cat", "猫")
        val list = mainScreen(2).tab(AuditFragmentTool::class.java).binding!!.recyclerView
        // Row 1 is 旅行, after the default folder; tapping it opens that folder's screen.
        list.row(1).performClick()
        val screen = startedActivity(AuditFolderCollectionActivity::class.java)
        assertEquals("旅行", screen.binding.title.text.toString())
        val rows = screen.binding.recyclerView
        assertEquals(listOf("hello", "你好"), listOf(R.id.translationText, R.id.targetText).map { rows.row(0).text(it) })

        // Copy on row 1 puts its result text 猫 on the clipboard.
        rows.row(1).findViewById<View>(R.id.iv_copy)!!.performClick()
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("猫", clipboard.primaryClip!!.getItemAt(0).text.toString())

        rows.row(0).findViewById<View>(R.id.iv_book_mark)!!.performClick()
        assertEquals(listOf("cat"), FolderManager.getTranslations(folder.id).map { it.sourceText })
        // With hello gone, cat is now row 0, so this tap empties the folder and the empty view
        // replaces the list.
        rows.row(0).findViewById<View>(R.id.iv_book_mark)!!.performClick()
        assertEquals(View.VISIBLE, screen.binding.emptyLayout.visibility)
        assertEquals(View.GONE, rows.visibility)
    }
}
