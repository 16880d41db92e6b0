package com.bytedance.android.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.bytedance.android.fragment.AuditFragmentHome

/**
 * Lists the languages by display name. A tap returns the name under "selectLanguage", with the
 * result code the caller sent as the "resultCode" extra.
 */
class LanguageActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val names = AuditFragmentHome.getLanguageList().map { it.second }
        val listView = ListView(this)
        listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, names)
        listView.setOnItemClickListener { _, _, position, _ ->
            setResult(
                intent.getIntExtra("resultCode", 16),
                Intent().putExtra("selectLanguage", names[position])
            )
            finish()
        }
        setContentView(listView)
    }
}
