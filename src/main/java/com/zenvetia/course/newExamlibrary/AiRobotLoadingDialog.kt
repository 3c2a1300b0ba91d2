package com.zenvetia.course.newExamlibrary

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.zenvetia.course.databinding.DialogAiRobotBinding

/**
 * The waiting dialog shown while the AI picks the questions of a practice.
 */
class AiRobotLoadingDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    init {
        setContentView(DialogAiRobotBinding.inflate(LayoutInflater.from(context)).root)
    }
}
