/*
 * Binds one question-bank category card in a RecyclerView: the constructor inflates the row layout
 * without attaching it to the parent, and bind fills the image, title, count and practice texts
 * from a QuestItemBean, then paints the card background. imgSrc and color are resource ids, so
 * bind expects the activity to have set them before the item reaches the adapter.
 */
package com.zenvetia.app.ui.main

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.app.ViewIds
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.shangxue.youtu.R

class QuestEmptyHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_question_empty,
            parent, false
        )
    ) {

    fun bind(item: QuestItemBean) {
        //图片
        itemView.findViewById<ImageView>(ViewIds.quest_e_img).setImageResource(item.imgSrc)
        //类别
        itemView.findViewById<TextView>(ViewIds.quest_e_title).setText(item.title)
        //数量
        itemView.findViewById<TextView>(ViewIds.quest_e_num).setText("${item.realQuestionNum}真题/${item.questionNum}题目")
        //已练习人数
        itemView.findViewById<TextView>(ViewIds.quest_e_person).setText("${item.doneStuNum}人已练习")
        //背景色
        val dm = DensityUtils.dp2px(itemView.context, 10f)
        // The eight radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the two bottom corners are rounded, each by 10dp converted to pixels.
        val roundRectShape =
            RoundRectShape(floatArrayOf(0f, 0f, 0f, 0f, dm, dm, dm, dm), null, null)
        val shapeDrawable = ShapeDrawable(roundRectShape)
        shapeDrawable.paint.color = AppUtils.getColor(itemView.context, item.color)
        itemView.findViewById<LinearLayout>(ViewIds.quest_e_llyt).background = shapeDrawable
    }
}
