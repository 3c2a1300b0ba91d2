/*
 * Base fragment that inflates a data-binding layout chosen by the subclass and ties the binding to
 * the view lifecycle. It calls onBindingCreated before returning the root view, and empties the
 * id-to-View cache when the view is torn down.
 */
package com.zenvetia.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenvetia.core.ui.base.BaseFragment

abstract class BaseBindFragment<T : ViewDataBinding> : BaseFragment() {

    /**
     * Emptied by clearViews on every onDestroyView, so entries must not be kept past one view
     * instance.
     */
    val viewCache = mutableMapOf<Int, View>()

    lateinit var binding: T

    abstract fun getLayoutId(): Int

    open fun onBindingCreated() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // LiveData in the binding follows the fragment view's lifecycle, not the hosting
        // activity's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs after lifecycleOwner is set, so overrides can attach LiveData-backed bindings.
        onBindingCreated()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()

    }
    open fun clearViews(){
        viewCache.clear()
    }
}
