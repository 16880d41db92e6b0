/*
 * Keeps its own copy of the items: submitList clears it, adds the new ones and redraws every row.
 * Row holders come from reflection over the binding class, and the bind function fills each one.
 */
package com.bytedance.android.libui.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

/**
 * Rows are made by the binding class's own static inflate(inflater, parent, false); [bind] fills
 * each row from its item and position.
 */
class GenericAdapterV2<T, VB : ViewBinding>(
    private val bind: (VB, T, Int) -> Unit,
    private val bindingClass: KClass<VB>
) : RecyclerView.Adapter<GenericAdapterV2.BindingHolder<VB>>() {

    private val items = mutableListOf<T>()

    fun submitList(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> {
        // The method is looked up for every new holder; a binding class without
        // inflate(LayoutInflater, ViewGroup, boolean) makes this throw NoSuchMethodException.
        val inflate = bindingClass.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        @Suppress("UNCHECKED_CAST")
        val binding = inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        bind(holder.binding, items[position], position)
    }

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
