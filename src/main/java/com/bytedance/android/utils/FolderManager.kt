/*
 * Keeps the list of folders and their saved translations in shared preferences as one JSON array,
 * with an in-memory copy in foldersCache. Each read goes through getAllFolders, which loads the
 * cache from storage on first use and adds a static default folder if none exists. Each change
 * copies that list, edits the copy and passes it to saveFolders, which writes the JSON and
 * replaces the cache. Edited folders and translations are rebuilt with data-class copy rather than
 * changed in place. clearCache makes the next read reload from storage.
 */
package com.bytedance.android.utils

import android.os.Build
import androidx.annotation.Keep
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Keep
object FolderManager {
    private const val STATIC_FOLDER_NAME = "默认收藏夹"
    /**
     * Preferences key under which the whole folder list is stored as a single JSON string.
     */
    private const val FOLDERS_KEY = "translation_folders"
	
    private val gson = Gson()
    /**
     * Null until the first load or after clearCache; when set, getAllFolders returns this very
     * list, so editing methods copy it first.
     */
    private var foldersCache: MutableList<Folder>? = null

    /**
     * Runs when the object is first accessed, so storage is read before any public method runs,
     * and a static folder is saved if it is missing.
     */
    init {
        // 确保静态文件夹存在
        ensureStaticFolderExists()
    }

    private fun ensureStaticFolderExists() {
        // Uses the cache if it is set, else loads through getAllFolders; that path calls back here
        // with the cache already set, so the recursion stops after one level.
        val folders = foldersCache ?: getAllFolders().toMutableList()
        if (folders.none { it.isStatic }) {
            // Inserted at index 0 so the static folder comes first in stored order.
            folders.add(0, Folder(
                name = STATIC_FOLDER_NAME,
                isStatic = true
            ))
            saveFolders(folders)
        }
    }

    // 获取所有文件夹
    fun getAllFolders(): List<Folder> {
        foldersCache?.let { return it }

        // A missing key falls back to an empty array, which then gets the static folder added.
        val json = SPUtils.getInstance().getString(FOLDERS_KEY, "[]")
        val type = object : TypeToken<MutableList<Folder>>() {}.type
        // The cache must be set before ensureStaticFolderExists, which reads it; if a folder is
        // added, saveFolders replaces the cache, so the return below sees the updated list.
        foldersCache = gson.fromJson<MutableList<Folder>>(json, type) ?: mutableListOf()
        ensureStaticFolderExists()
        return foldersCache!!
    }

    // 获取静态文件夹
    fun getStaticFolder(): Folder = getAllFolders().first { it.isStatic }

    // 创建文件夹
    fun createFolder(name: String): Folder {
        val folders = getAllFolders().toMutableList()
        // Names are compared ignoring case, so creating "work" when "Work" exists throws.
        if (folders.any { it.name.equals(name, ignoreCase = true) }) {
            throw IllegalArgumentException("同名文件夹已存在")
        }
        
        val folder = Folder(name = name)
        // New folders are appended after the existing ones, behind the static folder.
        folders.add(folder)
        saveFolders(folders)
        return folder
    }

    // 重命名文件夹
    fun renameFolder(folderId: String, newName: String): Boolean {
        val folders = getAllFolders().toMutableList()
        // An unknown id returns false without writing, while the static folder throws instead.
        val folder = folders.find { it.id == folderId } ?: return false
        
        if (folder.isStatic) {
            throw IllegalStateException("Cannot rename the static folder")
        }

        // The folder's own id is excluded, so renaming "work" to "Work" only changes its case and
        // succeeds.
        if (folders.any { it.name.equals(newName, ignoreCase = true) && it.id != folderId }) {
            throw IllegalArgumentException("Folder with name '$newName' already exists")
        }

        val updatedFolder = folder.copy(name = newName)
        folders[folders.indexOfFirst { it.id == folderId }] = updatedFolder
        saveFolders(folders)
        return true
    }

    // 删除文件夹
    fun deleteFolder(folderId: String): Boolean {
        val folders = getAllFolders().toMutableList()
        val folder = folders.find { it.id == folderId } ?: return false
        
        if (folder.isStatic) {
            throw IllegalStateException("Cannot delete the static folder")
        }

		// removeIf needs API 24 (Android N), so older devices remove the found instance by
		// equality instead.
		val removed = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			folders.remove(folder)
		} else {
			folders.removeIf { it.id == folderId }
		}
            
        if (removed) {
            saveFolders(folders)
        }
        return true
    }

    // 添加翻译到文件夹
    fun addTranslation(folderId: String, sourceText: String, resultText: String): Translation {
        val folders = getAllFolders().toMutableList()
        // An unknown folder id throws here, whereas the other edit methods return false.
        val folderIndex = folders.indexOfFirst { it.id == folderId }
            .takeIf { it != -1 } ?: throw IllegalArgumentException("Folder with ID '$folderId' not found")

        // The id and timestamp come from Translation's defaults, and folderId records the owning
        // folder.
        val translation = Translation(
            sourceText = sourceText,
            resultText = resultText,
            folderId = folderId
        )

        // Builds a new list with the translation appended and puts a copied Folder back at the
        // same index.
        folders[folderIndex] = folders[folderIndex].copy(
            translations = folders[folderIndex].translations.toMutableList().apply { add(translation) }
        )
        
        saveFolders(folders)
        return translation
    }

    // 移除翻译
    fun removeTranslation(folderId: String, translationId: String): Boolean {
        val folders = getAllFolders().toMutableList()
        val folderIndex = folders.indexOfFirst { it.id == folderId }
        if (folderIndex == -1) return false

        // Works on a new list, so the folder changes only when the copy below replaces it.
        val translations = folders[folderIndex].translations.toMutableList()
        val removed = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			val translation = translations.find { it.id == translationId }
			// let yields null when nothing matched, so comparing with true turns that case into
			// false.
			translation?.let { translations.remove(it) } == true
		} else {
			translations.removeIf { it.id == translationId }
		}
            
        // Storage is written only when a translation was actually removed.
        if (removed) {
            folders[folderIndex] = folders[folderIndex].copy(
                translations = translations
            )
            saveFolders(folders)
        }
        return removed
    }

    // 更新翻译
    fun updateTranslation(folderId: String, translationId: String, sourceText: String? = null, resultText: String? = null): Boolean {
        val folders = getAllFolders().toMutableList()
        val folderIndex = folders.indexOfFirst { it.id == folderId }
        if (folderIndex == -1) return false

        val translationIndex = folders[folderIndex].translations.indexOfFirst { it.id == translationId }
        if (translationIndex == -1) return false

        val translation = folders[folderIndex].translations[translationIndex]
        // Null arguments keep the old text: passing only resultText = "b" replaces the result and
        // leaves sourceText unchanged, while id, folderId and timestamp carry over through copy.
        folders[folderIndex] = folders[folderIndex].copy(
            translations = folders[folderIndex].translations.toMutableList().apply {
                set(translationIndex, translation.copy(
                    sourceText = sourceText ?: translation.sourceText,
                    resultText = resultText ?: translation.resultText
                ))
            }
        )
        saveFolders(folders)
        return true
    }

    // 获取文件夹中的翻译
    fun getTranslations(folderId: String): List<Translation> {
        // An unknown folder id gives an empty list instead of null.
        return getFolderById(folderId)?.translations ?: emptyList()
    }

    // 通过ID获取文件夹
    fun getFolderById(folderId: String): Folder? {
        return getAllFolders().find { it.id == folderId }
    }

    // 清空文件夹中的所有翻译
    fun clearTranslations(folderId: String): Boolean {
        val folders = getAllFolders().toMutableList()
        val folderIndex = folders.indexOfFirst { it.id == folderId }
        if (folderIndex == -1) return false

        // Replaces the list with a new empty one; the folder itself stays, the static one
        // included.
        folders[folderIndex] = folders[folderIndex].copy(
            translations = mutableListOf()
        )
        saveFolders(folders)
        return true
    }

    // 获取文件夹中的翻译数量
    fun getTranslationCount(folderId: String): Int {
        // Returns 0 both for an unknown folder and for one with no translations.
        return getFolderById(folderId)?.translations?.size ?: 0
    }

    // 保存文件夹数据
    private fun saveFolders(folders: List<Folder>) {
        // The whole list is written on every change, and the cache receives a new list, so later
        // edits to the caller's list do not reach it.
        val json = gson.toJson(folders)
        SPUtils.getInstance().put(FOLDERS_KEY, json)
        foldersCache = folders.toMutableList()
    }

    // 清除缓存
    fun clearCache() {
        // After this call, the next getAllFolders reloads from preferences.
        foldersCache = null
    }

    // 导出数据为JSON
    fun exportData(): String {
        return gson.toJson(getAllFolders())
    }

    // 从JSON导入数据
    fun importData(json: String): Boolean {
        return try {
            val type = object : TypeToken<MutableList<Folder>>() {}.type
            // Malformed JSON throws, and a null parse result fails at the none call; both are
            // caught and return false before anything is saved.
            val importedFolders = gson.fromJson<MutableList<Folder>>(json, type)
            
            // 确保静态文件夹存在
            if (importedFolders.none { it.isStatic }) {
                importedFolders.add(0, Folder(
                    name = STATIC_FOLDER_NAME,
                    isStatic = true
                ))
            }
            
            // Replaces all stored folders; nothing from the previous data is merged.
            saveFolders(importedFolders)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    // 搜索功能
    fun searchTranslations(query: String): List<Pair<Folder, Translation>> {
        val results = mutableListOf<Pair<Folder, Translation>>()
        // Results follow folder order, then translation order within each folder; an empty query
        // matches every translation, because every string contains "".
        for (folder in getAllFolders()) {
            for (translation in folder.translations) {
                if (translation.sourceText.contains(query, ignoreCase = true) || 
                    translation.resultText.contains(query, ignoreCase = true)) {
                    results.add(Pair(folder, translation))
                }
            }
        }
        return results
    }
}
