/*
 * A RelativeLayout that inflates the exam process header and binds it to the ExamProcessViewModel
 * held in its context's ViewModelStore. That is the same instance an activity using that store
 * gets for this class. The lookup happens only in onAttachedToWindow and casts the context to
 * ViewModelStoreOwner, so the context must be one.
 */
package com.zenvetia.course.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.zenvetia.course.databinding.HeaderExamProcessBinding

class ExamProcessHeader : RelativeLayout {
    
    private val inflater = LayoutInflater.from(context)
    /**
     * The header is inflated without attaching it, and the init block then adds it to this layout
     * once.
     */
    private val binding: HeaderExamProcessBinding = HeaderExamProcessBinding.inflate(inflater, this, false)
    private lateinit var viewModel: ExamProcessViewModel
    
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)
    
    init {
        addView(binding.root)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel = ViewModelProvider(context as ViewModelStoreOwner, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ExamProcessViewModel(context) as T
            }

        }).get(ExamProcessViewModel::class.java)
        binding.viewModel = viewModel
    }
}
