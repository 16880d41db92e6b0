/*
 * Row models: either one wrapped Folder or the single add-folder entry.
 */
package com.bytedance.android.adapter

import com.bytedance.android.utils.Folder

sealed class FolderListItem {
    data class FolderData(val folder: Folder) : FolderListItem()
    object AddFolderItem : FolderListItem()
}
