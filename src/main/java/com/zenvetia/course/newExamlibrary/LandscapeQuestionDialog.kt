/*
 * Shows the answer card from AnswerCardDialog as a side panel for landscape screens. After the
 * base dialog is created, its window is docked to the right and switched to fullscreen.
 */
package com.zenvetia.course.newExamlibrary

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.VideoWindowUtils

class LandscapeQuestionDialog(context: Context, theme: Int, data: List<AnswerCardEntity>?, listener: AnswerCardListener?) : AnswerCardDialog(context, theme, data, listener) {
    // 答题卡靠右显示，固定宽度、铺满高度
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val attr = window?.attributes
        window?.setGravity(Gravity.RIGHT)
        attr?.width = DensityUtils.dipToPx(context, 375f).toInt()
        attr?.height = WindowManager.LayoutParams.MATCH_PARENT
        // Assigning the edited attributes object back to the window is what applies the new width
        // and height.
        window?.attributes = attr
        window?.let { VideoWindowUtils.applyFullscreenFlag(it, true) }
    }
}
