package com.bytedance.android.libui.ui.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/**
 * Shows the root of [getVB] as the content, then runs [init] while the activity is being created,
 * so init may still register for activity results.
 */
abstract class BaseActivity<VB : ViewBinding> : FragmentActivity() {
    lateinit var binding: VB

    abstract fun getVB(): VB

    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getVB()
        setContentView(binding.root)
        init()
    }
}
