/*
 * Base activity that sets its content from a subclass-chosen data-binding layout, binds to the
 * activity lifecycle, then calls onBindingReady.
 */
package com.zenvetia.core.base

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenvetia.core.ui.base.BaseActivity

abstract class BaseBindingActivity<DB : ViewDataBinding> : BaseActivity() {

    lateinit var binding: DB


    abstract fun getLayoutId(): Int

    open fun onBindingReady() {

    }

    private val viewCache = mutableMapOf<Int, View>()


    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this

        // binding is already initialized when the superclass onCreate runs.
        super.onCreate(savedInstanceState)
        onBindingReady()
    }


}
