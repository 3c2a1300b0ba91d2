/*
 * Shows a submit reminder with a close icon, an exit text and a submit text, each of which closes
 * the dialog and then calls the matching SubmitDialogListener method. onCreate must set the layout
 * before setListeners and setupViews look up the views.
 */
package com.zenvetia.course.newExamlibrary

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StyleRes

import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds

/**
 * @desc 交卷提醒弹窗
 */
class SubmitOrExitDialog(context: Context, @StyleRes themeResId: Int, private val listener: SubmitDialogListener?,
    private val content: String?,
) : Dialog(context, themeResId), View.OnClickListener {

    private fun setupViews() {
        setTitle(context.getString(CourseResourceIds.dialog_chapter_submit_title))
        // The content comes from the constructor; setContent can replace it after the dialog is
        // created.
        setContent(content)
        findViewById<ImageView>(CourseViewIds.iv_cancel).visibility = View.VISIBLE
        findViewById<TextView>(CourseViewIds.item_quizzes_submit_cancel).text = "直接退出"
        findViewById<TextView>(CourseViewIds.item_quizzes_submit_btn).text = "提交试卷"
    }

    private fun setListeners() {
        findViewById<ImageView>(CourseViewIds.iv_cancel).setOnClickListener(this)
        findViewById<TextView>(CourseViewIds.item_quizzes_submit_cancel).setOnClickListener(this)
        findViewById<TextView>(CourseViewIds.item_quizzes_submit_btn).setOnClickListener(this)
    }

    fun setContent(content: String?) {
        val contentView = findViewById<TextView>(CourseViewIds.item_quizzes_submit_content)
        // The safe call makes this do nothing when the text view is not found, such as before
        // onCreate has set the layout.
        contentView?.text = content
    }

    /**
     * It takes String?, so this overload, not Dialog's window title, handles the String passed in
     * setupViews and writes into the layout's own title view.
     */
    private fun setTitle(title: String?) {
        val titleView = findViewById<TextView>(CourseViewIds.item_quizzes_submit_title)
        titleView?.text = title
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Cancelling first closes the dialog for any clicked view, so a null listener still
        // dismisses it.
        cancel()
        if (id == CourseViewIds.iv_cancel) {
            if (listener != null) {
                listener.cancel()
            }
        } else if (id == CourseViewIds.item_quizzes_submit_cancel) {
            if (listener != null) {
                listener.onExit()
            }
        } else if (id == CourseViewIds.item_quizzes_submit_btn) {
            if (listener != null) {
                listener.onSubmit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.item_new_quizzes_submit_answer)
        setListeners()
        setupViews()
    }


    interface SubmitDialogListener {
        fun onSubmit()
        fun onExit()
        fun cancel()
    }
}
