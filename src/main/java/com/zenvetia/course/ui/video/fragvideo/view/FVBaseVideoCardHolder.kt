/*
 * Common base for video card holders: each subclass fills its row from a nullable item and
 * forwards clicks.
 */
package com.zenvetia.course.ui.video.fragvideo.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// 基类 Holder
internal abstract class FVBaseVideoCardHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: T?, listener: FragVideoCardAdapter.CardActionListener?, position: Int)
}
