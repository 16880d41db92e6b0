/*
 * Lists history records held as strings in a JSONArray; updateData keeps the caller's array
 * itself, not a copy, and redraws every row. Each row splits its string on the literal "[{&}]" and
 * shows the first four parts; the fifth part is not shown.
 */
package com.bytedance.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.R
import org.json.JSONArray

/**
 * Rows of the translation history. Each record reads
 * "source[{&}]translation[{&}]source language[{&}]target language[{&}]0".
 */
class TranslationRecordAdapter(private val context: Context) :
    RecyclerView.Adapter<TranslationRecordAdapter.RecordViewHolder>() {

    /**
     * Empty until updateData is called, so the list starts with no rows.
     */
    private var records = JSONArray()

    fun updateData(data: JSONArray) {
        records = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = records.length()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.audit_translation_record_items, parent, false)
        return RecordViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        // For "hello[{&}]你好[{&}]英语[{&}]中文(简体)[{&}]0" the parts are hello, 你好, 英语, 中文(简体) and 0; a
        // record with fewer than four parts makes bind throw.
        holder.bind(records.getString(position).split("[{&}]"))
    }

    inner class RecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val sourceText: TextView = itemView.findViewById(R.id.tv_record_source)
        private val translationText: TextView = itemView.findViewById(R.id.tv_record_translation)
        private val sourceLanguage: TextView = itemView.findViewById(R.id.tv_record_source_lang)
        private val targetLanguage: TextView = itemView.findViewById(R.id.tv_record_target_lang)

        fun bind(fields: List<String>) {
            sourceText.text = fields[0]
            translationText.text = fields[1]
            sourceLanguage.text = fields[2]
            targetLanguage.text = fields[3]
        }
    }
}
