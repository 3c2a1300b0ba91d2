/*
 * Shows a centered, full-width dialog with a remote background image and two image buttons. The
 * pick button calls showConfirmDialog on the host context when that context is a
 * FreeLearnVideoView, then cancels the dialog; the think button only cancels it. onCreate must set
 * the content view before initViews, because initViews looks up views from that layout.
 */
package com.zenvetia.course.ui.free

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.StyleRes
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.ui.free.learn.FreeLearnVideoView

class ChooseTeacherDialog(mContext: Context, @StyleRes themeResId: Int, teacher_pick_bg_url: String) :
        Dialog(mContext, themeResId) {

    private val mContext: Context
    private var teacherBgUrl: String
    private var listener: FreeLearnVideoView?

    init {
        this.mContext = mContext
        this.teacherBgUrl = teacher_pick_bg_url
        // For any other kind of context the listener stays null, so pick just cancels the dialog
        // with no confirmation call.
        this.listener = if (mContext is FreeLearnVideoView) mContext else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.dialog_choose_teacher)
        initWindow()
        initViews()

    }

    private fun initWindow() {
        val window = window ?: return
        window.setGravity(Gravity.CENTER)
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        // Touches outside the dialog do not close it, so the two buttons are its in-dialog exits.
        setCanceledOnTouchOutside(false)
    }

    private fun initViews() {
        findViewById<SimpleDraweeView>(CourseViewIds.sd_choose_teacher_body).setImageURI(teacherBgUrl)

        findViewById<ImageView>(CourseViewIds.iv_free_course_pick).setOnClickListener {
            // The confirmation is requested while this dialog is still showing, and the dialog is
            // cancelled right after.
            listener?.showConfirmDialog()
            cancel()
        }

        findViewById<ImageView>(CourseViewIds.iv_free_course_think).setOnClickListener {
            cancel()
        }
    }
}
