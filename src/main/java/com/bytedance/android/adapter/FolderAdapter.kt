/*
 * Shows a RecyclerView list of folders that always ends with one "add folder" row. Rows live in a
 * private list of FolderListItem: getItemViewType maps each row to a view type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts the holder and binds it. submitList
 * builds a new list from the folders plus the trailing add row, diffs it against the current list,
 * swaps the contents and then sends the changes. Clicks go to the constructor callbacks, and
 * showDetails and showDelete choose which row views appear.
 */
package com.bytedance.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.R
import com.bytedance.android.utils.Folder

/**
 * The flags and callbacks are shared by every folder row; only onAddFolderClick has no default, so
 * callers must always supply it.
 */
class FolderAdapter(
    private val showDetails: Boolean = false,
    private val showDelete: Boolean = true,
    private val onFolderClick: (Folder) -> Unit = {},
    private val onAddFolderClick: () -> Unit,
    private val onDeleteClick: (Folder) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_FOLDER = 0
        private const val VIEW_TYPE_ADD_NEW = 1
    }

    // The list always ends with AddFolderItem, so with no folders it holds just that one row and
    // getItemCount returns 1.
    private val items = mutableListOf<FolderListItem>()

    init {
        items.add(FolderListItem.AddFolderItem)
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is FolderListItem.FolderData -> VIEW_TYPE_FOLDER
            is FolderListItem.AddFolderItem -> VIEW_TYPE_ADD_NEW
        }
    }

    // The view types must match getItemViewType; any other value throws rather than returning a
    // holder the bind casts could not handle.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_FOLDER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.audit_folder_items, parent, false)
                FolderViewHolder(view)
            }

            VIEW_TYPE_ADD_NEW -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.audit_add_folder, parent, false)
                AddFolderViewHolder(view)
            }

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts only hold because the view type for a position was chosen from this same list
        // entry.
        when (val item = items[position]) {
            is FolderListItem.FolderData -> (holder as FolderViewHolder).bind(item.folder)
            is FolderListItem.AddFolderItem -> (holder as AddFolderViewHolder).bind()
        }
    }

    override fun getItemCount(): Int = items.size

    fun submitList(folders: List<Folder>) {
        val newItems = mutableListOf<FolderListItem>()
        newItems.addAll(folders.map { FolderListItem.FolderData(it) })
        // 保持末尾的AddFolderItem
        newItems.add(FolderListItem.AddFolderItem)

        // The callback keeps a reference to items, so the diff must be computed before items is
        // cleared; clearing first would empty the old list it compares against.
        val diffResult = DiffUtil.calculateDiff(FolderDiffCallback(items, newItems))

        items.clear()
        items.addAll(newItems)

        // Changes are sent after the swap so the adapter already reports the new contents; for
        // example, old [A, Add] and new [A, B, Add] give one insert at position 1.
        diffResult.dispatchUpdatesTo(this)
    }

    inner class FolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val folderName: TextView = itemView.findViewById(R.id.tv_f_name)
        private val translationCount: TextView = itemView.findViewById(R.id.tv_bookmark_count)
        private val deleteButton: ImageView = itemView.findViewById(R.id.iv_delete)
        private val tvDate: TextView = itemView.findViewById(R.id.tv_date)

        fun bind(folder: Folder) {
            tvDate.visibility = if (showDetails) View.VISIBLE else View.GONE
            translationCount.visibility = if (showDetails) View.VISIBLE else View.GONE

            folderName.text = folder.name
            translationCount.text = "${folder.translations.size}个收藏"
            // INVISIBLE rather than GONE keeps the button's space, so rows with and without delete
            // stay aligned.
            deleteButton.visibility =
                if (folder.isStatic || !showDelete) View.INVISIBLE else View.VISIBLE

            // Listeners are set again on every bind because recycled holders would otherwise keep
            // the previous folder.
            itemView.setOnClickListener { onFolderClick(folder) }
            tvDate.text = folder.getFormattedDate()
            deleteButton.setOnClickListener {
                // Static folders never reach onDeleteClick, even though this listener is set for
                // every row.
                if (!folder.isStatic) {
                    onDeleteClick(folder)
                }
            }
        }
    }

    inner class AddFolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            itemView.setOnClickListener { onAddFolderClick() }
        }
    }

    private class FolderDiffCallback(
        private val oldList: List<FolderListItem>,
        private val newList: List<FolderListItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        /**
         * The add row matches only the add row, and folders match by id, so a renamed folder
         * counts as the same item with changed contents.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return when {
                oldList[oldItemPosition] is FolderListItem.AddFolderItem &&
                        newList[newItemPosition] is FolderListItem.AddFolderItem -> true

                oldList[oldItemPosition] is FolderListItem.FolderData &&
                        newList[newItemPosition] is FolderListItem.FolderData -> {
                    (oldList[oldItemPosition] as FolderListItem.FolderData).folder.id ==
                            (newList[newItemPosition] as FolderListItem.FolderData).folder.id
                }

                else -> false
            }
        }

        /**
         * Folder rows are compared with the Folder's own equality, so a row is rebound whenever
         * that equality fails for the same id.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return when {
                oldList[oldItemPosition] is FolderListItem.AddFolderItem &&
                        newList[newItemPosition] is FolderListItem.AddFolderItem -> true

                oldList[oldItemPosition] is FolderListItem.FolderData &&
                        newList[newItemPosition] is FolderListItem.FolderData -> {
                    (oldList[oldItemPosition] as FolderListItem.FolderData).folder ==
                            (newList[newItemPosition] as FolderListItem.FolderData).folder
                }

                else -> false
            }
        }
    }
}
