/*
 * Binds selectable subject rows. A subject whose id is in lastLearnSubjectIds gets a visible check
 * icon and a gradient background with its own stroke colour; other subjects get a white fill and a
 * different stroke. The background is rebuilt on every bind, so recycled rows follow the current
 * set.
 */
package com.zenvetia.app.ui.learn

import android.graphics.Color
import android.widget.ImageView
import co.lujun.androidtagview.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.zenvetia.core.greendao.entity.SubjectShopEntity
import com.zenvetia.core.utils.expand.ViewExpandUtils
import com.zenvetia.shangxue.youtu.R

/**
 * 选择最近学习科目列表
 */
class SetLastLearnSubjectAdapter protected constructor(): BaseQuickAdapter<SubjectShopEntity, BaseViewHolder>(
    0, null) {
    /**
     * Starts empty, so rows bound before any ids are set show as unselected.
     */
    private var lastLearnSubjectIds: HashSet<Long> = HashSet()

    override fun convert(helper: BaseViewHolder, item: SubjectShopEntity) {
        helper.getView<ImageView>(R.id.selectIv).run {
            // Membership is tested by subjectId against the set of Long ids, and the same test
            // chooses the background below.
            ViewExpandUtils.setVisible(this, lastLearnSubjectIds.contains(item.subjectId))
        }

        // This is a safe cast: if the row root is not a ShapeConstraintLayout, only the icon and
        // name change and the background is left alone.
        val shapeLayout = helper.itemView as? ShapeConstraintLayout
        helper.setText(R.id.subject_name_tv, item.subjectName)
        if (lastLearnSubjectIds.contains(item.subjectId)) {
            shapeLayout?.getShapeDrawableBuilder()?.let {
                it.setSolidGradientColors(Color.parseColor("#F3FFF7"), Color.parseColor("#FFF8EF"))
                it.setRadius(Utils.dp2px(context, 4f))
                // The float from dp2px is truncated; at density 3.0 the 0.5 dp stroke is 1.5 px,
                // stored as 1.
                it.setStrokeWidth(Utils.dp2px(context, 0.5f).toInt())
                it.setStrokeColor(Color.parseColor("#78CBA3"))
                it.intoBackground()
            }
        } else {
            // Both branches pass the same values to setRadius and setStrokeWidth and end with
            // intoBackground, so only the colour arguments differ between states.
            shapeLayout?.getShapeDrawableBuilder()?.let {
                it.setSolidColor(Color.WHITE)
                it.setRadius(Utils.dp2px(context, 4f))
                it.setStrokeWidth(Utils.dp2px(context, 0.5f).toInt())
                it.setStrokeColor(Color.parseColor("#7F8D97"))
                it.intoBackground()
            }
        }
    }
}
