/*
 * Shows per-item study durations in a dialog whose acknowledge button dismisses it. onAttach keeps
 * the context and onCreate sets the dialog theme. onCreateView then reads the "studyList"
 * argument, inflates dialog_study_time, sets the window and wires the RecyclerView. loadArguments
 * must run before setupViews so the adapter gets the list.
 */
package com.zenvetia.app.ui.main.studyDialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.ViewIds
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.shangxue.youtu.R

/**
 * 学习时长弹窗
 */
class StudyTimeDialogFragment : DialogFragment(),View.OnClickListener {

    private var studyList: List<StudyTimeEntity>? = arrayListOf()
    private var attachedContext: Context? = null

    private var adapter: StudyTimeAdapter? = null
    private var rootView: View? = null


    private fun loadArguments() {
        // Replaces the default empty list; a missing argument leaves studyList null, which the
        // adapter treats as zero rows.
        studyList = arguments?.getParcelableArrayList<StudyTimeEntity>("studyList")
    }

    /**
     * 配置视图
     */
    private fun setupViews(view: View?) {

        adapter = StudyTimeAdapter(attachedContext,studyList)

        val size: Int = if (studyList == null) 0 else studyList!!.size

        // More than one item fixes the list height at 253dp; zero or one item keeps the layout's
        // own height.
        if (size > 1) {
            // 获取当前 RecyclerView 布局参数
            val layoutParams = view?.findViewById<RecyclerView>(ViewIds.ry_study_time)?.layoutParams
            // Only the height changes; assigning layoutParams back afterwards makes the
            // RecyclerView request a new layout.
            if (layoutParams != null) {
                layoutParams.height = DisplayUtils.dpToPx(attachedContext,253f).toInt()
            }

            // 重新设置 RecyclerView 布局参数
            view?.findViewById<RecyclerView>(ViewIds.ry_study_time)?.layoutParams = layoutParams
        }

        view?.findViewById<TextView>(ViewIds.tv_i_know)?.setOnClickListener(this)

        view?.findViewById<RecyclerView>(ViewIds.ry_study_time)?.layoutManager = LinearLayoutManager(attachedContext)

        view?.findViewById<RecyclerView>(ViewIds.ry_study_time)?.adapter = adapter

    }


    /**
     * 配置窗口属性（背景透明，点击外部不可关闭）
     */
    private fun configureWindow() {
        // Calls are null-safe, so they do nothing if no dialog exists yet.
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    /**
     * Only tv_i_know registers this listener here, so any click dismisses.
     */
    override fun onClick(v: View?) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.commonDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        loadArguments()

        rootView = inflater.inflate(R.layout.dialog_study_time, container, false)

        configureWindow()

        setupViews(rootView)

        return rootView
    }

}
