/*
 * Changes only the window layout of an error-report dialog: display type 1 turns it into a
 * full-height side panel, and any other type keeps the parent's layout.
 */
package com.zenvetia.course.newExamlibrary

import android.content.Context
import android.view.WindowManager

import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.VideoWindowUtils

class SideExamDialog(context: Context, themeResId: Int, id: Int, flag: Boolean, extra: Int, private val displayType: Int,
) : ExamErrorReportDialog(context, themeResId, id, flag, extra, displayType) {

    override fun applyWindowLayout() {
        // Throws if the dialog has no window; when the attributes are null, no layout is applied
        // at all.
        val dialogWindow = this.window!!
        if (dialogWindow.attributes != null) {
            // 类型为1时在右侧显示
            if (this.displayType == 1) {
                val attributes = dialogWindow.attributes
                dialogWindow.setGravity(5)
                // The width is 375dp converted to pixels for the current density.
                attributes?.width = DisplayUtils.dipToPx(this.context, 375.0f).toInt()
                attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
                dialogWindow.attributes = attributes
                VideoWindowUtils.applyFullscreenFlag(dialogWindow, true)
            } else {
                super.applyWindowLayout()
            }

        }
    }


}
