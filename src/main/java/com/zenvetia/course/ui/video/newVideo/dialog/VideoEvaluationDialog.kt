/*
 * Shows a video evaluation panel where the user gives a star score, picks labels from a grid,
 * types feedback and makes a three-way satisfaction choice. All of this input lives in a
 * VideoEvaluationViewModel scoped to the host activity, so it outlives the dialog and can be
 * reused when the dialog opens again. The dialog writes scores into the view model and switches
 * its visibility flags, which the bound layout reads: landscapeVisible in portrait, commentVisible
 * in landscape. The lifecycle runs in this order: onCreate picks the theme, onCreateView inflates
 * the binding, onViewCreated fetches the view model and wires the adapter and listeners, and
 * onActivityCreated places the window. When the view model's submitted flag turns true, the dialog
 * closes itself, and onDismiss clears input that was never saved and detaches the callbacks.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.course.ColorRes
import com.zenvetia.course.CourseStrings
import com.zenvetia.course.CourseStyles
import com.zenvetia.course.CourseViewIds
import com.zenvetia.course.databinding.DialogVideoEvaluationBinding
import com.zenvetia.course.ui.customView.CustomRatingBar

class VideoEvaluationDialog() : DialogFragment() {
    /**
     * Both values go into the arguments, so the framework can rebuild the dialog with the no-arg
     * constructor when the activity is recreated.
     */
    constructor(context: Context, evaluationId: Long) : this() {
        arguments = bundleOf("evaluationId" to evaluationId, "orientation" to context.resources.configuration.orientation)
    }

    /**
     * requireArguments throws if the dialog was created with the no-arg constructor and no
     * arguments were set.
     */
    val evaluationId: Long get() = requireArguments().getLong("evaluationId")
    private lateinit var binding: DialogVideoEvaluationBinding
    /**
     * Assigned in onViewCreated; every listener, callback and check below reads it, so none of
     * them may run before that.
     */
    private lateinit var viewModel: VideoEvaluationViewModel
    /**
     * Read once from the constructor's context and kept in the arguments, so the dialog keeps this
     * orientation for its whole lifetime even if the device later rotates.
     */
    private val orientation: Int get() = requireArguments().getInt("orientation")
    private lateinit var adapter: VideoEvaluationAdapterNew
    private lateinit var ratingListener: RatingListener
    /**
     * Holds the anonymous scoreVisible callback added in setupListeners, because onDismiss can
     * only remove it by reference; null while nothing is attached.
     */
    private var scoreVisibleCallBack: Observable.OnPropertyChangedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme comes from the stored orientation, not the current configuration.
        if (orientation == ORIENTATION_PORTRAIT) {
            setStyle(STYLE_NORMAL, CourseStyles.videoDialogPortraitTheme)
        } else {
            setStyle(STYLE_NORMAL, CourseStyles.videoDialogLandscapeTheme)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached to the container here, because DialogFragment adds it to the
        // dialog itself.
        binding = DialogVideoEvaluationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The title feature is requested as the dialog is made: DialogFragment sets the dialog's
     * content as soon as the view exists, and requesting a window feature after that throws.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a context the fragment is detached, so the window setup is skipped.
        context ?: return
        if (orientation == ORIENTATION_PORTRAIT) {
            // Portrait: a full-width sheet at the bottom, as tall as its content.
            dialog?.window?.setGravity(Gravity.BOTTOM)
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            // Landscape: a full-height panel docked to the end edge over a translucent dark
            // backdrop.
            dialog?.window?.setGravity(Gravity.END)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), ColorRes.color_value_b3000000)))
            dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Fires on every change of submitted and acts only when it is true. Resetting it to false lets
     * the next submission register as a change; that reset fires this callback again, but get()
     * then returns false and nothing happens.
     */
    private val finishCallBack = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (viewModel.getSubmitted().get()) {
                dismiss() // 提交完成后，关闭窗口
                viewModel.getSubmitted().set(false)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Input is cleared only when there is no saved record, so an unsent draft never carries
        // over to the next opening.
        if (viewModel.getCurrentRecord().get() == null) {
            viewModel.getScore().set(0)
            viewModel.getFeedback().set("")
            viewModel.getSelectedLabels().clear()
            viewModel.getUnitDesignScore().set(0)
            viewModel.getCommentEnabled().set(true)
            viewModel.getTeacherModeVisible().set(false)
        }
        // The view model outlives this dialog, so the callbacks must be detached here or they would
        // keep this dialog alive and act on it later.
        viewModel.getSubmitted().removeOnPropertyChangedCallback(finishCallBack)
        scoreVisibleCallBack?.let { viewModel.getScoreVisible().removeOnPropertyChangedCallback(it) }
        scoreVisibleCallBack = null
        adapter.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, and the cast throws if the host is not a FragmentActivity. The
        // factory runs only when the activity has no such view model yet; otherwise the existing
        // instance, built with the evaluationId of that first call, is returned.
        viewModel = ViewModelProviders.of(context as FragmentActivity, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return VideoEvaluationViewModel(context!!, evaluationId) as T
            }
        }).get(VideoEvaluationViewModel::class.java)
        with(binding) {
            vmodel = viewModel
            // Labels are laid out in a two-column grid.
            recylerItems.layoutManager = GridLayoutManager(context, 2)
            adapter = VideoEvaluationAdapterNew(requireContext(), viewModel)
            recylerItems.adapter = adapter
            // A single listener serves all six satisfaction views and is routed by view id in
            // onSatisfactionClick.
            clickListener = View.OnClickListener { onSatisfactionClick(it) }
        }

        // Landscape sets its own tip and feedback texts and shows the landscapeVisible content
        // immediately.
        if (orientation != ORIENTATION_PORTRAIT) {
            viewModel.getLandscapeVisible().set(true)
            viewModel.getTips().set(requireContext().getString(CourseStrings.tips_assess_teacher))
            viewModel.getFeedbackText().set(requireContext().getString(CourseStrings.tips_assess_teacher_prove_lessons))
        }
        // tvShow stays grey until a star score exists; RatingListener switches it to the accent
        // color.
        if (viewModel.getScore().get() <= 0) {
            binding.tvShow.setTextColor(requireContext().resources.getColor(ColorRes.color_value_aaaaaa))
        }
        setupListeners()
    }

    /**
     * Each option has a button and a label that share one selected state, and the other two
     * options are cleared. unitDesignScore becomes 1 (not satisfied), 2 (just satisfied) or 3
     * (satisfied), and 0 means no choice yet. An unknown id changes no selection, but the checks
     * at the end still run.
     */
    private fun onSatisfactionClick(view: View?) {
        with(binding) {
            when (view?.id) {
                CourseViewIds.btn_not_satisfied, CourseViewIds.tv_not_satisfied -> {
                    btnSatisfied.isSelected = false
                    tvSatisfied.isSelected = false
                    btnJustSatisfied.isSelected = false
                    tvJustSatisfied.isSelected = false
                    btnNotSatisfied.isSelected = true
                    tvNotSatisfied.isSelected = true
                    viewModel.getUnitDesignScore().set(1)
                }
                CourseViewIds.btn_just_satisfied, CourseViewIds.tv_just_satisfied -> {
                    btnSatisfied.isSelected = false
                    tvSatisfied.isSelected = false
                    btnJustSatisfied.isSelected = true
                    tvJustSatisfied.isSelected = true
                    btnNotSatisfied.isSelected = false
                    tvNotSatisfied.isSelected = false
                    viewModel.getUnitDesignScore().set(2)
                }
                CourseViewIds.btn_satisfied, CourseViewIds.tv_satisfied -> {
                    btnSatisfied.isSelected = true
                    tvSatisfied.isSelected = true
                    btnJustSatisfied.isSelected = false
                    tvJustSatisfied.isSelected = false
                    btnNotSatisfied.isSelected = false
                    tvNotSatisfied.isSelected = false
                    viewModel.getUnitDesignScore().set(3)
                }
            }

            // This only ever shows the content and never hides it. Example: score 4, one label,
            // then tapping satisfied sets unitDesignScore 3, isSubmittable returns true and
            // landscapeVisible becomes true.
            if (isSubmittable()) {
                viewModel.getLandscapeVisible().set(true)//竖屏
            }
            // Once any choice is made this stays true; onDismiss resets it only when there is no
            // saved record.
            if (viewModel.getUnitDesignScore().get() != 0) {
                viewModel.getTeacherModeVisible().set(true)
            }
        }
    }

    inner class RatingListener(private val viewModel: VideoEvaluationViewModel) : CustomRatingBar.OnRatingChangeListener {
        /**
         * tagPos 1 to 5 maps in reverse to the level strings (1 gives level five). 1 to 3 get the
         * not-satisfied hint and 4 to 5 the satisfied one. Any other value changes no text but is
         * still stored as the score.
         */
        override fun onRatingChanged(tagPos: Int) {
            binding.tvShow.setTextColor(requireContext().resources.getColor(ColorRes.color_value_ff7767))
            when (tagPos) {
                1 -> {
                    viewModel.getFeedbackText().set(viewModel.getContext().getString(CourseStrings.tips_level_five))
                    viewModel.getHint().set(viewModel.getContext().getString(CourseStrings.tips_not_satisfied))
                }
                2 -> {
                    viewModel.getFeedbackText().set(viewModel.getContext().getString(CourseStrings.tips_level_four))
                    viewModel.getHint().set(viewModel.getContext().getString(CourseStrings.tips_not_satisfied))
                }
                3 -> {
                    viewModel.getFeedbackText().set(viewModel.getContext().getString(CourseStrings.tips_level_three))
                    viewModel.getHint().set(viewModel.getContext().getString(CourseStrings.tips_not_satisfied))
                }
                4 -> {
                    viewModel.getFeedbackText().set(viewModel.getContext().getString(CourseStrings.tips_level_two))
                    viewModel.getHint().set(viewModel.getContext().getString(CourseStrings.tips_satisfied))
                }
                5 -> {
                    viewModel.getFeedbackText().set(viewModel.getContext().getString(CourseStrings.tips_level_one))
                    viewModel.getHint().set(viewModel.getContext().getString(CourseStrings.tips_satisfied))
                }
            }
            // The score is stored before the checks below, so isSubmittable and isInputValid see
            // the new value.
            viewModel.getScore().set(tagPos)
            viewModel.getScoreVisible().set(true)
            // Portrait gates on isSubmittable, which also needs a satisfaction choice; landscape
            // gates on isInputValid, which does not. Example: in portrait, tagPos 5 with feedback
            // typed but unitDesignScore 0 sets landscapeVisible to false.
            if (orientation == ORIENTATION_PORTRAIT) {
                if (isSubmittable())
                    viewModel.getLandscapeVisible().set(true)//竖屏
                else
                    viewModel.getLandscapeVisible().set(false)//竖屏
            } else {
                if (isInputValid())
                    viewModel.getCommentVisible().set(true)
                else
                    viewModel.getCommentVisible().set(false)
            }
        }
    }

    /**
     * Must run after viewModel is assigned. With a saved record, the rating bar is read-only,
     * shows the saved score and has no listener; otherwise it is clickable and reports to
     * RatingListener.
     */
    private fun setupListeners() {
        ratingListener = RatingListener(viewModel)
        with(binding) {
            if (viewModel.getCurrentRecord().get() != null) {
                ratingbar.setmClickable(false)
                ratingbar.setStar(viewModel.getCurrentRecord().get()!!.score)
                ratingbar.setOnRatingChangeListener(null)
            } else {
                ratingbar.setmClickable(true)
                ratingbar.setOnRatingChangeListener(ratingListener)
            }
            // A fresh watcher is added each time the view is created, on the new binding's input
            // field.
            etInput.addTextChangedListener(createTextWatcher())
            viewModel.getSubmitted().addOnPropertyChangedCallback(finishCallBack)
            // When scoreVisible turns true, this waits 300 ms, re-lays out and redraws the rating
            // bar, the input and the root, and then sets scoreVisible back to false. That reset
            // lets the next rating change fire the callback again; the reset itself fires the
            // callback too, but get() is false, so nothing is posted.
            viewModel.getScoreVisible().addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                private fun refreshViews(dialog: VideoEvaluationDialog) {
                    dialog.binding.ratingbar.requestLayout()
                    dialog.binding.ratingbar.postInvalidate()
                    dialog.binding.etInput.requestLayout()
                    dialog.binding.etInput.postInvalidate()
                    dialog.binding.root.requestLayout()
                    dialog.binding.root.postInvalidate()
                    dialog.viewModel.getScoreVisible().set(false)
                }

                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (viewModel.getScoreVisible().get()) {
                        binding.root.postDelayed({ refreshViews(this@VideoEvaluationDialog) }, 300)
                    }
                }

            }.also { scoreVisibleCallBack = it })
        }
    }

    private fun createTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            /**
             * Non-empty text re-runs the same show-or-hide decision as a rating change. Empty text
             * can only hide the content, and only when no label is selected; selected labels keep
             * the current state.
             */
            override fun afterTextChanged(editable: Editable?) {
                if (editable!!.isNotEmpty()) {
                    if (orientation == ORIENTATION_PORTRAIT) {
                        if (isSubmittable())
                            viewModel.getLandscapeVisible().set(true)//竖屏
                        else
                            viewModel.getLandscapeVisible().set(false)//竖屏
                    } else {
                        if (isInputValid())
                            viewModel.getCommentVisible().set(true)
                        else
                            viewModel.getCommentVisible().set(false)
                    }
                } else {
                    if (orientation == ORIENTATION_PORTRAIT) {
                        if (CollectionUtils.isEmpty(viewModel.getSelectedLabels()))
                            viewModel.getLandscapeVisible().set(false)//竖屏
                    } else {
                        if (CollectionUtils.isEmpty(viewModel.getSelectedLabels()))
                            viewModel.getCommentVisible().set(false)
                    }
                }
            }
        }
    }

    /**
     * Needs a star score, at least one label or some feedback, and a satisfaction choice. For
     * example, score = 4 with one label and unitDesignScore = 0 gives false, while isInputValid
     * gives true.
     */
    fun isSubmittable(): Boolean {
        if (viewModel.getScore().get() != 0) {
            if (!CollectionUtils.isEmpty(viewModel.getSelectedLabels()) || !TextUtils.isEmpty(viewModel.getFeedback().get())) {
                if (viewModel.getUnitDesignScore().get() != 0)
                    return true
            }
        }
        return false
    }

    /**
     * Same test as isSubmittable without the satisfaction choice: a non-zero score plus at least
     * one label or non-empty feedback, where TextUtils.isEmpty counts null feedback as empty.
     * Example: score 2 with no labels and null feedback returns false.
     */
    fun isInputValid(): Boolean {
        if (viewModel.getScore().get() != 0) {
            if (!CollectionUtils.isEmpty(viewModel.getSelectedLabels()) || !TextUtils.isEmpty(viewModel.getFeedback().get())) {
                return true
            }
        }
        return false
    }
}
