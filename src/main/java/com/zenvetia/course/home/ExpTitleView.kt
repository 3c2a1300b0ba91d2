package com.zenvetia.course.home

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zenvetia.course.databinding.ViewExpTitleBinding

class ExpTitleView(context: Context?, var titleStr: String) : LinearLayout(context) {

    var binding: ViewExpTitleBinding = ViewExpTitleBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        setTitle(titleStr)
    }

    /**
     * Changes only the text view. titleStr keeps the constructor value.
     */
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }
}
