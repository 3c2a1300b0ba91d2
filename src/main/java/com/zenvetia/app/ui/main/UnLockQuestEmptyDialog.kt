/*
 * Dialog that asks the user to add a teacher on WeChat to unlock a category's questions. Its
 * arguments supply a WeChatBean under bundleData and a category name under bundleDataExt, and both
 * are read lazily on first use. onCreateView inflates the binding and logs a show event.
 * onViewCreated then fills in the WeChat id and title and wires the two buttons, so it relies on
 * mViewBinding already being set.
 */
package com.zenvetia.app.ui.main

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.zenvetia.core.bean.WeChatBean
import com.zenvetia.core.databinding.DialogQuestionEmptyBinding
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.TeacherOrderUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.WeChatUtils
import com.zenvetia.shangxue.youtu.R

class UnLockQuestEmptyDialog : DialogFragment() {
    lateinit var mViewBinding: DialogQuestionEmptyBinding

    private val weChatBean by lazy {
        arguments?.getParcelable<WeChatBean>("bundleData")
    }

    private val extraText by lazy {
        arguments?.getString("bundleDataExt")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.advisorDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = DialogQuestionEmptyBinding.inflate(LayoutInflater.from(requireContext()))
        //灯塔埋点
        StatisticsReporter.trackEventWithId(
            "addwechat_question_show",
            "free_question_page",
            extraText
        )

        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // weChatBean!! throws if the bundleData argument is missing. A null extraText gives the
        // title "解锁null试题".
        mViewBinding.wxText.text = weChatBean!!.teacherWxId
        mViewBinding.title.text = "解锁${extraText}试题"

        mViewBinding.button.setOnClickListener {
            //灯塔埋点
            StatisticsReporter.trackEventWithId(
                "click_addwechat_question",
                "free_question_page",
                extraText
            )
            // On tap, the steps are: log the click, record a teacher order for the WeChat id, copy
            // that id to the clipboard, tell the user, open WeChat and close the dialog.
            val ctx = requireContext()
            TeacherOrderUtils.addWxTeacherOrder(
                ctx, weChatBean!!.teacherWxId,
                17
            )
            val clipboard =
                ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
            val clip = ClipData.newPlainText("wxCode", weChatBean?.teacherWxId)
            // The !! throws if the system returns no clipboard service.
            clipboard!!.setPrimaryClip(clip)
            ToastHelper.showToast(context, "微信号已复制")
            WeChatUtils.openWeChat(context)
            dismiss()
        }
        mViewBinding.closeImage.setOnClickListener {
            dismiss()
        }


    }


}
