/*
 * A home page header view that inflates its layout into itself and attaches a click listener that
 * shows a fixed toast. The two shorter constructors chain to the three-argument one, so init runs
 * once whichever constructor is used.
 */
package com.zenvetia.app.ui.homepage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.shangxue.youtu.R

class HomeSelfExamHeadView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr){
    constructor(context: Context): this(context,null)
    constructor(context: Context,attrs: AttributeSet?): this(context,attrs,0)
    init {
        initView(context,attrs)
    }

    fun initView(context: Context,attrs: AttributeSet?){
        // With attachToRoot true, inflate returns this view itself, so the listener is set on the
        // whole header rather than on a child.
        LayoutInflater.from(context).inflate(R.layout.view_home_self_exam_header_layout,this,true).setOnClickListener {
            ToastHelper.showToast(context,"你点击了自考图片")
        }
    }
}
