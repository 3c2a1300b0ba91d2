/*
 * Shows a question's options as a vertical list and reports the student's pick. After onCreateView
 * inflates the view with the day/night binding, onActivityCreated builds the option list and,
 * depending on entity.correct, the analysis panel. A tap reaches onOptionSelected, which checks
 * only the matching option and records the answer and accumulated time on the shared entity. It
 * then posts a QuestionOptionItem on the EventBus, tagged with dataIndex, which ManyToManyFragment
 * acts on when the index matches its questionId. Score, option and analysis setup are skipped
 * while loaded is false.
 */
package com.zenvetia.course.questionbank.questionfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.LayoutIds
import com.zenvetia.course.databinding.LayoutManyToManyChildFragmentBinding
import com.zenvetia.course.exam.ExamOptionEntity
import com.zenvetia.course.questionbank.BaseWorkFragment
import com.zenvetia.course.questionbank.QuestionOptionItem
import com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3
import com.zenvetia.course.questionbank.baseview.OptionListener
import com.zenvetia.course.questionbank.baseview.QuestionTypeView
import com.zenvetia.course.questionbank.questionadapter.ManyToManyOptionsAdapter
import org.greenrobot.eventbus.EventBus

class ManyToManyChildFragment : BaseWorkFragment(), OptionListener {
    /**
     * Tag copied into each posted QuestionOptionItem; ManyToManyFragment ignores events whose
     * index differs from its questionId. It stays 0 when there are no arguments.
     */
    private var dataIndex = 0

    override fun isAnswered(): Boolean {
        // Answered means a student answer has been recorded for this question.
        return !entity.studentAnswer.isNullOrEmpty()
    }

    /**
     * Rebinds every row so the option list redraws after a theme or state change. The view is read
     * with a safe call, so nothing happens when no view exists.
     */
    override fun onStateChanged(switchTheme: Boolean) {
        super.onStateChanged(switchTheme)
        val recyclerView = view?.findViewById<RecyclerView>(CourseViewIds.rv_many_to_many_child_content)
        if (recyclerView == null) {
            return
        }
        val adapter = recyclerView.getAdapter()
        adapter?.notifyDataSetChanged()
    }

    /**
     * The score is added to the type label only after submission or in exam mode. The last
     * argument to setQuestionProgress is true only when this fragment has no parent fragment.
     */
    override fun showScore(score: String) {
        if (!loaded) {
            return
        }
        val scoreType: String
        scoreType = if (submitted || examMode) {
            "单选题(${score}分)"
        } else {
            "单选题"
        }
        requireView().findViewById<QuestionTypeView>(CourseViewIds.view_progress_type).setQuestionProgress(entity.sequence.toInt(), position, scoreType, parentFragment == null)
    }

    /**
     * Options are built here, after onCreateView has produced the view that setupOptions looks up.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupOptions()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val containerView = inflater.inflate(LayoutIds.layout_many_to_many_child_fragment, container, false)
        val binding = LayoutManyToManyChildFragmentBinding.bind(containerView)
        binding.vModel = dayNightModel
        // Binding to viewLifecycleOwner ties dayNightModel updates to the view's lifetime rather
        // than the fragment's.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return containerView
    }

    override fun onOptionSelected(optionEntity: ExamOptionEntity, optionPosition: Int) {
        // Single choice: each option is checked exactly when its title equals the tapped one, so
        // an earlier pick is cleared. A null option list leaves nothing to update, and options
        // sharing a title would all be checked.
        for (option in entity.optionList ?: arrayListOf()) {
            option.optionChecked = (option.optionTitle == optionEntity.optionTitle)
        }
        val adapter = requireView().findViewById<RecyclerView>(CourseViewIds.rv_many_to_many_child_content).getAdapter()
        adapter?.notifyDataSetChanged()
        entity.studentAnswer = optionEntity.optionTitle
        // Time accumulates: each selection adds elapsedSeconds to the stored total, e.g. 12 s
        // stored plus 5 s elapsed gives 17.
        entity.answerTime = elapsedSeconds + entity.answerTime
        val optionItem = QuestionOptionItem(entity, optionEntity, dataIndex)
        // ManyToManyFragment.onManyToMany receives this event, refreshes its title blank and may
        // move its pager.
        EventBus.getDefault().post(optionItem)
    }

    override fun loadEntityFromArguments() {
        super.loadEntityFromArguments()
        val args = arguments
        if (args != null) {
            // Bundle.getInt returns 0 when the key is missing.
            dataIndex = args.getInt("bundleData")
        }
    }

    private fun setupOptions() {
        if (!loaded) {
            return
        }
        val builder = SimpleItemDecoration.Builder()
        // Color 0 is fully transparent ARGB, so the 10 dp divider only spaces the options apart
        // and is not added after the last one.
        builder.setDividerColor(0)
        builder.setDrawLast(false)
        builder.setDividerHeight(DisplayUtils.dpToPx(getContext(), 10f).toInt())
        val itemDecoration = builder.build()
        requireView().findViewById<RecyclerView>(CourseViewIds.rv_many_to_many_child_content).addItemDecoration(itemDecoration)
        // Turned off so the outer scroll view does not take part in nested scrolling with the
        // option list inside it.
        requireView().findViewById<NestedScrollView>(CourseViewIds.scroll_many_to_many_child).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(CourseViewIds.rv_many_to_many_child_content).layoutManager = LinearLayoutManager(context)
        val optionsAdapter = ManyToManyOptionsAdapter(requireContext(), entity, this, submitted)
        // The analysis is shown whenever correct is neither 0 nor 4, and this runs before the
        // adapter is attached.
        showAnalysis(entity.correct != 0 && entity.correct != 4)
        requireView().findViewById<RecyclerView>(CourseViewIds.rv_many_to_many_child_content).adapter = optionsAdapter
    }

    /**
     * Public, so other code can toggle the panel; it does nothing until loaded.
     */
    fun showAnalysis(isShow: Boolean) {
        if (!loaded) {
            return
        }
        if (isShow) {
            requireView().findViewById<TextView>(CourseViewIds.divider_analysis).visibility = View.VISIBLE
            requireView().findViewById<ExamAnalysisViewV3>(CourseViewIds.many_to_many_child_analysis).visibility = View.VISIBLE
            requireView().findViewById<ExamAnalysisViewV3>(CourseViewIds.many_to_many_child_analysis).bind(entity, examMode)
            requireView().findViewById<ExamAnalysisViewV3>(CourseViewIds.many_to_many_child_analysis)
                    .setScrollView(requireView().findViewById<NestedScrollView>(CourseViewIds.scroll_many_to_many_child))
            requireView().findViewById<TextView>(CourseViewIds.tv_next).visibility = View.VISIBLE
            // The next button passes true as the first argument to tryNavigate only when this
            // question's sequence equals the fragment's position.
            requireView().findViewById<TextView>(CourseViewIds.tv_next).setOnClickListener { tryNavigate(entity.sequence == position, true) }
        } else {
            // Hiding also hides the next button, so navigation from here is only offered together
            // with the analysis.
            requireView().findViewById<TextView>(CourseViewIds.divider_analysis).visibility = View.GONE
            requireView().findViewById<ExamAnalysisViewV3>(CourseViewIds.many_to_many_child_analysis).visibility = View.GONE
            requireView().findViewById<TextView>(CourseViewIds.tv_next).visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
