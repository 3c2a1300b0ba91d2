/*
 * A dialog anchored to the bottom of the screen where the user rates a course with stars and
 * labels, picks a unit-design rating from three buttons, and can type feedback, all held in a
 * VideoEvaluationViewModel. Once the view exists, it fills in the course details, builds the view
 * model keyed by the course id, then wires the events, so setCourse must be called before the
 * dialog is shown. When a record already exists, the stars show its score and stop accepting
 * input. A change in the view model's submitted flag closes the dialog, and dismissing without a
 * record clears the draft.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.databinding.DialogTeacherEvaluationBinding;
import com.zenvetia.course.ui.customView.CustomRatingBar;

import java.util.ArrayList;

public class CourseEvaluationDilaog extends DialogFragment implements View.OnClickListener, CustomRatingBar.OnRatingChangeListener {
    /**
     * Scoped to this fragment through ViewModelProviders.of(this, ...), so it is retained across
     * configuration changes of this fragment.
     */
    private VideoEvaluationViewModel viewModel;
    /**
     * Captured in onCreate; onRatingChanged drops ratings until it is set.
     */
    private Context context;
    /**
     * Must be set through setCourse before onViewCreated, which reads it in bindCourseInfo and
     * again when the view model factory runs.
     */
    private CourseEntity course;
    private DialogTeacherEvaluationBinding binding;

    /**
     * Nothing in this class assigns it, so it stays 0 and bindCourseInfo picks the this-teacher
     * prompt.
     */
    private int teacherType;

    /**
     * Kept in a field so onDismiss can remove the same callback it registered on the submitted
     * flag.
     */
    private Observable.OnPropertyChangedCallback dismissCallback;

    /**
     * DialogFragment needs a public no-argument constructor so the framework can recreate it after
     * process death or a configuration change.
     */
    public CourseEvaluationDilaog() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    //在onActivityCreated中需要调用此方法，来设置窗口属性
    private void setupWindow() {
        // getDialog returns the dialog built in onCreateDialog. setLayout then makes the window
        // full width and only as tall as its content.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setWindowAnimations(CourseStyles.rightInRightOut);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void bindEvents() {
        // With no saved record, the stars accept taps and report to onRatingChanged. Otherwise
        // they show the saved score and ignore input.
        if (viewModel.getCurrentRecord().get() == null) {
            binding.ratingbar.setmClickable(true);
            binding.ratingbar.setOnRatingChangeListener(this);
        } else {
            binding.ratingbar.setmClickable(false);
            binding.ratingbar.setStar(viewModel.getCurrentRecord().get().getScore());
            binding.ratingbar.setOnRatingChangeListener(null);
        }

        // submitted is set back to false after dismissing. Observable fields notify only when the
        // value actually changes, so a later submission can trigger this callback again.
        dismissCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (viewModel.getSubmitted().get()) {
                    dismiss();
                    viewModel.getSubmitted().set(false);
                }
            }
        };
        viewModel.getSubmitted().addOnPropertyChangedCallback(dismissCallback);

        binding.setClickListener(this);
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    if (hasValidInput()) {
                        viewModel.getLandscapeVisible().set(true);
                    }
                } else {
                    if(CollectionUtils.isEmpty(viewModel.getSelectedLabels())){
                        viewModel.getLandscapeVisible().set(false);
                    }
                }
            }
        });
    }

    /**
     * Valid when either a star score has at least one label, or feedback text has a unit-design
     * score. For both scores, 0 means unset. Example: 4 stars with no labels and no text is
     * invalid.
     */
    private boolean hasValidInput() {
        boolean validByRatingbar = viewModel.getScore().get() != 0
                && !CollectionUtils.isEmpty(viewModel.getSelectedLabels());
        boolean validByFeedback = !TextUtils.isEmpty(viewModel.getFeedback().get())
                && viewModel.getUnitDesignScore().get() != 0;

        return validByRatingbar || validByFeedback;
    }

    private void initViewModel() {
        // The factory passes the context and course id into the view model. The cast in create
        // only ever sees VideoEvaluationViewModel, because that is the single class requested from
        // the provider.
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new VideoEvaluationViewModel(context, course.getCourseId());
            }
        }).get(VideoEvaluationViewModel.class);

        binding.setVmodel(viewModel);

        // Labels are laid out two per row by VideoEvaluationAdapterNew, which shares this view
        // model.
        binding.recylerItems.setLayoutManager(new GridLayoutManager(context, 2));
        VideoEvaluationAdapterNew adapter = new VideoEvaluationAdapterNew(context, viewModel);
        binding.recylerItems.setAdapter(adapter);
    }

    public void setCourse(CourseEntity course) {
        this.course = course;
    }

    public void bindCourseInfo() {
        // Reads course directly, so it fails if setCourse was not called. Teacher name and class
        // date are joined by one space; for example, name "T" and date "D" show as "T D".
        binding.imgHeadicon.setImageURI(course.getTeacherAvatar());
        binding.tvTeacherName.setText(new StringBuilder().append(course.getCourseTeacherName()).append(" ").append(course.getAttendClassDate()));
        binding.tvCoursename.setText(course.getCourseName());

        // teacherType 0 selects the this-teacher prompt and 1 the last-teacher prompt. Any other
        // value leaves tvYips with its inflated text.
        if (teacherType == 0) {
            binding.tvYips.setText(CourseResourceIds.satisfied_to_this_teacher);
        } else if (teacherType == 1) {
            binding.tvYips.setText(CourseResourceIds.satisfied_to_last_teacher);
        }
    }

    @Override
    public void onRatingChanged(final int score) {
        // Ratings are dropped if they arrive before onCreate has set the context, or if the
        // context is not an Activity.
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewModel.getScore().set(score);
                    binding.tvShow.setVisibility(View.VISIBLE);
                    int level = score;
                    // Scores 5 and 4 use the satisfied hint and scores 3 to 1 the not-satisfied
                    // hint, each with its own feedback text. Any other score, such as 0, only
                    // stores the score and shows tvShow.
                    switch (level) {
                        case 5:
                            viewModel.getFeedbackText().set(getString(CourseResourceIds.tips_level_one));
                            viewModel.getHint().set(getString(CourseResourceIds.tips_satisfied));
                            break;
                        case 4:
                            viewModel.getFeedbackText().set(getString(CourseResourceIds.tips_level_two));
                            viewModel.getHint().set(getString(CourseResourceIds.tips_satisfied));
                            break;
                        case 3:
                            viewModel.getFeedbackText().set(getString(CourseResourceIds.tips_level_three));
                            viewModel.getHint().set(getString(CourseResourceIds.tips_not_satisfied));
                            break;
                        case 2:
                            viewModel.getFeedbackText().set(getString(CourseResourceIds.tips_level_four));
                            viewModel.getHint().set(getString(CourseResourceIds.tips_not_satisfied));
                            break;
                        case 1:
                            viewModel.getFeedbackText().set(getString(CourseResourceIds.tips_level_five));
                            viewModel.getHint().set(getString(CourseResourceIds.tips_not_satisfied));
                            break;
                    }
                }
            });
        }
    }

    /**
     * The title feature is requested as the dialog is made: DialogFragment sets the dialog's
     * content as soon as the view exists, and requesting a window feature after that throws.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupWindow();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Back and the feedback-more button both close with dismissAllowingStateLoss, which does
        // not throw if the host state has already been saved.
        if(id == CourseViewIds.dialog_back){
            dismissAllowingStateLoss();
        }else if(id == CourseViewIds.iv_more_operation_feedback){
            dismissAllowingStateLoss();
        }else if (id == CourseViewIds.btn_not_satisfied) {
            binding.btnSatisfied.setSelected(false);
            binding.tvSatisfied.setSelected(false);
            binding.btnJustSatisfied.setSelected(false);
            binding.tvJustSatisfied.setSelected(false);
            binding.btnNotSatisfied.setSelected(true);
            binding.tvNotSatisfied.setSelected(true);
            viewModel.getUnitDesignScore().set(1);
        } else if (id == CourseViewIds.btn_satisfied) {
            binding.btnSatisfied.setSelected(true);
            binding.tvSatisfied.setSelected(true);
            binding.btnJustSatisfied.setSelected(false);
            binding.tvJustSatisfied.setSelected(false);
            binding.btnNotSatisfied.setSelected(false);
            binding.tvNotSatisfied.setSelected(false);
            viewModel.getUnitDesignScore().set(3);
        } else if (id == CourseViewIds.btn_just_satisfied) {
            binding.btnSatisfied.setSelected(false);
            binding.tvSatisfied.setSelected(false);
            binding.btnJustSatisfied.setSelected(true);
            binding.tvJustSatisfied.setSelected(true);
            binding.btnNotSatisfied.setSelected(false);
            binding.tvNotSatisfied.setSelected(false);
            viewModel.getUnitDesignScore().set(2);
        }

        // Runs after every click, so a button choice that completes valid input shows the
        // landscape flag. Nothing here ever hides it.
        if (hasValidInput()) {
            viewModel.getLandscapeVisible().set(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because onCreateDialog, which runs later, builds the dialog
        // with this theme.
        setStyle(STYLE_NORMAL, CourseStyles.videoDialogPortraitTheme);
        context = getContext();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, leaving it to the dialog to add the root
        // view.
        binding = DialogTeacherEvaluationBinding.inflate(getLayoutInflater(), container, false);

        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Only a draft without a saved record is cleared. For example, 3 stars, two labels and
        // some text dismissed before submitting are reset to score 0, no labels, empty text and
        // unit-design score 0.
        if(viewModel.getCurrentRecord().get() == null){
            viewModel.getScore().set(0);
            viewModel.getFeedback().set("");
            viewModel.getSelectedLabels().clear();
            viewModel.getUnitDesignScore().set(0);
        }
        // Removing the callback stops a later change to submitted from calling dismiss on this
        // closed dialog.
        viewModel.getSubmitted().removeOnPropertyChangedCallback(dismissCallback);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters here: initViewModel creates the view model that bindEvents reads for the
        // current record, while bindCourseInfo needs only the binding and the course.
        super.onViewCreated(view, savedInstanceState);

        bindCourseInfo();
        initViewModel();
        bindEvents();
    }
}
