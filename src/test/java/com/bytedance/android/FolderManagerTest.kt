/*
 * Robolectric tests of FolderManager's public calls; each test starts from resetStores(), after
 * which only the default folder exists. They check that edits survive clearCache and an export and
 * import round trip, and that the default folder can be neither renamed nor deleted. They also
 * check that folder names clash regardless of case, that import keeps a default folder and refuses
 * bad JSON, and that search matches source or result text in any case.
 */
package com.bytedance.android

import com.bytedance.android.utils.FolderManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FolderManagerTest {
    @Before
    fun reset() = resetStores()

    @Test
    fun publicCallsKeepTheirDataAcrossARestart() {
        val folder = FolderManager.createFolder("学习")
        assertTrue(FolderManager.renameFolder(folder.id, "工作"))
        val first = FolderManager.addTranslation(folder.id, "hello", "你好")
        FolderManager.addTranslation(folder.id, "cat", "猫")
        assertTrue(FolderManager.updateTranslation(folder.id, first.id, resultText = "您好"))
        // Index 1 is "cat", the second translation added, so only "hello" remains.
        assertTrue(FolderManager.removeTranslation(folder.id, FolderManager.getTranslations(folder.id)[1].id))
        // Taken after the edits, so the export holds the folder 工作 with the single pair hello and
        // 您好.
        val exported = FolderManager.exportData()

        FolderManager.clearCache()
        val reread = FolderManager.getFolderById(folder.id)!!
        assertEquals("工作", reread.name)
        assertEquals(listOf("hello" to "您好"), reread.translations.map { it.sourceText to it.resultText })
        assertEquals(1, FolderManager.getTranslationCount(folder.id))

        assertTrue(FolderManager.clearTranslations(folder.id))
        assertTrue(FolderManager.deleteFolder(folder.id))
        // Import brings the folder back under its old id, which the count check below relies on.
        assertTrue(FolderManager.importData(exported))
        FolderManager.clearCache()
        assertEquals(listOf("默认收藏夹", "工作"), FolderManager.getAllFolders().map { it.name })
        assertEquals(1, FolderManager.getTranslationCount(folder.id))
    }

    @Test
    fun defaultFolderCannotBeRenamedOrDeleted() {
        val default = FolderManager.getStaticFolder()
        assertThrows(IllegalStateException::class.java) { FolderManager.renameFolder(default.id, "x") }
        assertThrows(IllegalStateException::class.java) { FolderManager.deleteFolder(default.id) }
        // An unknown id returns false instead of throwing.
        assertFalse(FolderManager.deleteFolder("missing"))
        assertEquals(listOf(default), FolderManager.getAllFolders())
    }

    @Test
    fun nameClashesIgnoreCase() {
        val work = FolderManager.createFolder("Work")
        assertThrows(IllegalArgumentException::class.java) { FolderManager.createFolder("WORK") }
        val home = FolderManager.createFolder("home")
        assertThrows(IllegalArgumentException::class.java) { FolderManager.renameFolder(home.id, "work") }
        // Renaming a folder to its own name in another case is allowed, since that name only
        // matches the folder itself.
        assertTrue(FolderManager.renameFolder(work.id, "WORK"))
    }

    @Test
    fun importKeepsADefaultFolderAndRejectsBrokenJson() {
        assertTrue(FolderManager.importData("""[{"id":"a","name":"旅行","translations":[],"isStatic":false,"createdAt":1}]"""))
        // The imported list has no default folder, yet afterwards a default folder comes first.
        assertEquals(listOf(true, false), FolderManager.getAllFolders().map { it.isStatic })
        assertFalse(FolderManager.importData("not json"))
        assertEquals(2, FolderManager.getAllFolders().size)
    }

    @Test
    fun searchMatchesEitherTextIgnoringCase() {
        val folder = FolderManager.createFolder("旅行")
        FolderManager.addTranslation(folder.id, "Hello", "你好")
        FolderManager.addTranslation(FolderManager.getStaticFolder().id, "猫", "Cat")
        FolderManager.addTranslation(folder.id, "狗", "dog")
        // "HEL" matches the source Hello, and "cAT" matches the result Cat of the pair 猫, which
        // sits in the default folder.
        assertEquals(listOf("Hello", "猫"), FolderManager.searchTranslations("HEL").map { it.second.sourceText } +
            FolderManager.searchTranslations("cAT").map { it.second.sourceText })
        assertEquals(folder.id, FolderManager.searchTranslations("你好").single().first.id)
    }
}
