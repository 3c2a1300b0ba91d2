/*
 * Shows a true/false question whose options come from JudgmentDiscussionOptionsAdapter, and judges
 * the choice as soon as one is tapped, with no separate check step. onActivityCreated binds the
 * question text and the option list. It also opens the analysis panel for a question already
 * judged but not submitted. Each tap goes to onOptionSelected, which marks the chosen option, sets
 * entity.correct, submits the entity and may post a delayed move to the next question through
 * navHandler. The entity reaches the fragment through the DataCache entry created by the factory.
 */
package com.zenvetia.course.questionbank.questionfragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.utils.DataCache
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.R
import com.zenvetia.course.databinding.LayoutJudgeFragmentBinding
import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.exam.ExamQuestionEntity
import com.zenvetia.course.questionbank.BaseWorkFragment
import com.zenvetia.course.questionbank.QuestionKeys
import com.zenvetia.course.questionbank.baseview.OptionListener
import com.zenvetia.course.questionbank.questionadapter.JudgmentDiscussionOptionsAdapter
import kotlinx.android.synthetic.main.layout_judge_fragment.*

class JudgeFragment : BaseWorkFragment(),
        OptionListener {
    // Holds the delayed moves to the next question; onDestroyView clears it so none fires after
    // the view is destroyed.
    private val navHandler = Handler(Looper.getMainLooper())

    // True only when sequence equals this page's position, whatever option is checked.
    override fun isAnswered(): Boolean {
        return entity.sequence == position;
    }

    // Notifies the existing adapter rather than rebuilding it; the ?. calls skip both steps when
    // the views are absent.
    override fun onStateChanged(dayNight: Boolean) {
        super.onStateChanged(dayNight)
        rv_judge_content?.adapter?.notifyDataSetChanged()
        exam_title?.refreshTheme()
    }

    // The score appears in parentheses only after submission or in exam mode; the last argument
    // says whether there is no parent fragment.
    override fun showScore(score: String) {
        if (!loaded) {
            return
        }

        var title = "判断题"
        if (submitted || examMode) {
            title =  "判断题" + "(" + score + "分" + ")"
        }
        view_progress_type.setQuestionProgress(entity.sequence, position, title, parentFragment == null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindQuestionContent()
    }

    private fun bindQuestionContent() {
        // Without loaded, no adapter is attached at all.
        if (!loaded) {
            return
        }
        var tempContent = entity.questionContent
        tempContent = DisplayUtils.trimTags(tempContent, "<p>", "</p>")

        // Empty content after tag stripping hides the title view entirely.
        val isEmpty = TextUtils.isEmpty(tempContent)
        if (isEmpty) {
            exam_title.visibility = View.GONE
        } else {
            exam_title.visibility = View.VISIBLE
            exam_title.setContent(tempContent)
        }

        exam_scroll.isNestedScrollingEnabled = false
        // The adapter gets the submitted flag only once, here; later changes reach it only through
        // notifyDataSetChanged.
        val adapter = JudgmentDiscussionOptionsAdapter(requireContext(), entity, entity, this, submitted)
        rv_judge_content.layoutManager = LinearLayoutManager(context)

        // Transparent 10dp gaps between rows, none after the last.
        val decoration = SimpleItemDecoration.Builder()
                .setColor(0)
                .setDrawLast(false)
                .setSize(DisplayUtils.dp2px(context, 10f).toInt()).build()

        rv_judge_content.addItemDecoration(decoration)
        rv_judge_content.adapter = adapter

        // On load, the analysis shows only for a question judged earlier (correct not 0 or 4) and
        // not submitted.
        setAnalysisVisible(entity.correct != 0
                 && entity.correct != 4 && !submitted)
    }

    // This binds again on every call with true. Showing the analysis also shows tv_submit as a
    // next-question button, which navigates without adding elapsedSeconds to answerTime.
    fun setAnalysisVisible(visible: Boolean) {
        if (!loaded) return
        if (visible) {
            divider_analysis.visibility = View.VISIBLE;
            judge_analysis.visibility = View.VISIBLE;
            judge_analysis.bind(entity,examMode);
            judge_analysis.setScrollView(exam_scroll);
            tv_submit.visibility = View.VISIBLE
            tv_submit.text = getString(R.string.tv_next_question)
            tv_submit.setOnClickListener { tryNavigate(position == entity.sequence, true) }
        } else {
            divider_analysis.visibility = View.GONE;
            judge_analysis.visibility = View.GONE;
            tv_submit.visibility = View.GONE;
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.layout_judge_fragment, container, false);
        val layoutJudgeFragmentBinding = LayoutJudgeFragmentBinding.bind(view)
        layoutJudgeFragmentBinding.vModel = dayNightModel
        layoutJudgeFragmentBinding.lifecycleOwner = viewLifecycleOwner

        return view;
    }

    // Every option whose title equals the tapped one is checked and the rest are cleared. After
    // submission a tap sets 5 and moves on after 500 ms, adding elapsed time. Before submission
    // the option's own correct flag decides: 1 sets 1 and moves on after 1700 ms, while any other
    // value sets 2, keeps the student here and attaches the scroll listener.
    override fun onOptionSelected(option: ExamOptionEntity, index: Int) {
        if (entity.optionList != null) {
            for (optionEntity in entity.optionList) {
                optionEntity.optionChecked = option.optionTitle == optionEntity.optionTitle
            }
        }
        entity.studentAnswer = option.optionTitle
        if (submitted) {
            entity.correct = 5
            navHandler.postDelayed({
                entity.answerTime = entity.answerTime + elapsedSeconds
                tryNavigate(position == entity.sequence, true)
            }, 500);
        } else {
            if (option.correct == 1) {
                entity.correct = 1;
                navHandler.postDelayed({
                    tryNavigate(position == entity.sequence)
                }, 1700);
            } else {
                entity.correct = 2;
                attachScrollListener()
            }
            setAnalysisVisible(true)
        }
        // Runs on every tap, repeated taps included, so each tap redraws the options and submits
        // again.
        rv_judge_content.adapter?.notifyDataSetChanged()
        submitAnswer(entity)
    }

    override fun onDestroyView() {
        navHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object JudgeFragmentFactory {
        /**
         * Only the key and the entrance value go into the Bundle; the entity is cached under that
         * key with the "ExamWorkActivity" tag.
         */
        fun newInstance(entity: ExamQuestionEntity, queryEntrance: Int): JudgeFragment {
            val objectId = QuestionKeys.buildQuestionKey(entity);
            val fragment = JudgeFragment()
            val arguments = Bundle()
            arguments.putInt("bundleDataExt", queryEntrance)
            arguments.putString("bundleDataExt3", objectId)
            fragment.arguments = arguments

            val objectCache = DataCache.ObjectCache.getInstance()
            objectCache.put(objectId, entity)
            objectCache.bindTag("ExamWorkActivity", objectId)

            return fragment
        }
    }
}
