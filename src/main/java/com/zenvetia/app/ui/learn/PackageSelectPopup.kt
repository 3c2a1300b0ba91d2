/*
 * Drop-down popup that lists course packages in a vertical RecyclerView. The whole popup is built
 * in init. The adapter receives the list (which may be null), the index to mark as selected and
 * the selection callback. The popup is focusable and closes on a touch outside it. showBelow
 * anchors it under a view and does nothing while it is already showing.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.app.ViewIds
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.shangxue.youtu.R

class PackageSelectPopup(
    private val mContext: Context,
    private val callback: PackageWindowAdapter.OnPackageSelectedListener,
    private val packages: List<CoursePackageEntityNew>?,
    private val selectedIndex: Int
) : PopupWindow(mContext) {

    init {
        initView()
    }

    //初始化视图信息
    private fun initView() {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.select_package_window, null)
        // The inflated view has no parent, so the popup window becomes its only container.
        contentView = view
        val recycleView = view.findViewById<RecyclerView>(ViewIds.rv_package_list)
        recycleView.layoutManager = LinearLayoutManager(mContext)

        recycleView.adapter = PackageWindowAdapter(mContext, callback, packages, selectedIndex)
        //设置pop的背景
        setBackgroundDrawable(mContext.resources.getDrawable(R.drawable.window_package_bg))
        //设置pop宽高
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置点击外部可取消
        isOutsideTouchable = true
        //设置获取焦点
        isFocusable = true
    }


    fun showBelow(parent: View) {
        // Prevents a second show call while the popup is already on screen.
        if (!isShowing) {
            val width = DisplayUtils.dpToPx(mContext, 10f)
            // The offsets are converted from dp to pixels so they scale with screen density. For
            // example, at density 3 the popup shifts 30 px left and 15 px down from the anchor's
            // bottom-left corner.
            showAsDropDown(parent, -width.toInt(), DisplayUtils.dpToPx(mContext, 5f).toInt())
        }
    }
}
