/*
 * Launcher screen: when the stored flag "sp_is_agree_policy" is true, onCreate shows the three
 * tabs at once; otherwise it waits until the agreement popup calls back. showTabs finds or creates
 * one fragment per tab id, wires each tab label to selectTab and opens the first tab. selectTab
 * then shows exactly one fragment in a single transaction.
 */
package com.bytedance.android.activity

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SPUtils
import com.bytedance.android.R
import com.bytedance.android.app.ui.AgreementPopup
import com.bytedance.android.fragment.AuditFragmentAssistant
import com.bytedance.android.fragment.AuditFragmentHome
import com.bytedance.android.fragment.AuditFragmentTool

/**
 * The launcher. Until the user has agreed it shows the agreement popup; then three tabs: home,
 * assistant and folders.
 */
class AuditMainActivity : FragmentActivity() {

    /**
     * Position in this array is the tab index: index i pairs with the tag "tab$i" and with
     * newTab(i), so reordering it changes which fragment each label shows.
     */
    private val tabIds = intArrayOf(R.id.tab_home, R.id.tab_assistant, R.id.tab_tool)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_audit)
        if (SPUtils.getInstance().getBoolean("sp_is_agree_policy")) {
            showTabs()
        } else {
            AgreementPopup(this) { showTabs() }.show()
        }
    }

    private fun showTabs() {
        // Fragments restored with the activity are found by tag and not added again.
        val fragments = tabIds.indices.map { index ->
            supportFragmentManager.findFragmentByTag("tab$index") ?: newTab(index).also {
                // Each fragment is added hidden and committed at once, so all three are attached
                // before selectTab's transaction shows one of them.
                supportFragmentManager.beginTransaction()
                    .add(R.id.tab_container, it, "tab$index").hide(it).commitNow()
            }
        }
        tabIds.forEachIndexed { index, id ->
            findViewById<TextView>(id).setOnClickListener { selectTab(fragments, index) }
        }
        selectTab(fragments, 0)
    }

    private fun newTab(index: Int): Fragment = when (index) {
        0 -> AuditFragmentHome()
        1 -> AuditFragmentAssistant()
        else -> AuditFragmentTool()
    }

    /**
     * With selected = 1, only the assistant fragment is shown and only the tab_assistant label
     * gets the selected state; the other two are hidden and unmarked.
     */
    private fun selectTab(fragments: List<Fragment>, selected: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { index, fragment ->
            if (index == selected) transaction.show(fragment) else transaction.hide(fragment)
            findViewById<TextView>(tabIds[index]).isSelected = index == selected
        }
        transaction.commitNow()
    }
}
