/*
 * Shows one subjective question, picked by position from a QuestionDetailEntity, and keeps the
 * typed answer in that entity. newInstance packs the entity, position and review flag into
 * arguments, and onActivityCreated reads them back before binding the view and attaching
 * listeners. Each text change writes the field's text into the question's result and hands the
 * whole entity to the host's HomeworkDetailView, so the host and this page share one object. In
 * review mode the field is locked and keywords, exam point and analysis are shown. Material
 * questions also get a panel that collapses and expands, with its full height kept in
 * materialHeight.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.ViewHeightAnimator;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.databinding.HomeworkShortAnswerQuestionBinding;
import com.zenvetia.course.ui.vip.exercise.ExerciseShortAnswerFragment;
import com.zenvetia.course.ui.vip.exercise.QuestionCardCallback;

import java.util.ArrayList;

public class HomeworkShortAnswerFragment extends Fragment {
    private static final String TAG = ExerciseShortAnswerFragment.class.getSimpleName();

    private QuestionCardCallback exerciseListener;
    /**
     * Full height of the material panel, captured before collapsing so that expanding can animate
     * back to it; stays 0 until the first collapse.
     */
    private int materialHeight;
    private HomeworkDetailView saveListener;
    private HomeworkDetailActivity activity;
    private QuestionDetailEntity questionDetail;
    private int position;
    private QuestionDetailEntity.QuestionListEntity question;
    private ArrayList<QuestionDetailEntity.QuestionListEntity.OptionListEntity> options = new ArrayList<>();
    private boolean isReview; // 是否显示答案。

    private String savedResult = "";

    private HomeworkShortAnswerQuestionBinding binding;

    private void saveAnswer() {
        // Writes into the shared entity at this page's position, not into the local question
        // field, so the host sees the change in the object passed on the next line.
        questionDetail.getQuestionList().get(position).setQuestionResult(binding.etShortAnswer.getText().toString());
        saveListener.showQuestionDetail(questionDetail);
    }

    private void bindQuestion() {
        if (questionDetail == null || question == null) {
            return;
        }

        // Builds the counter prefix, e.g. position 2 of 10 questions gives "3/10(主观题)"; it is
        // passed both alone and joined with the title.
        String content = (position + 1) + "/" + questionDetail.getQuestionList().size() + "(主观题)";
        String targetStr = content + question.getTitle();
        binding.shortAnswerType.setContent(content, targetStr, "nameTitle");

        // A disabled question hides the answer field and returns early, so material, saved answer
        // and review details are never bound for it.
        if (question.getIsDisable() == 1) {
            binding.etShortAnswer.setVisibility(View.GONE);
            return;
        }

        // 材料
        if (question.getHasMaterial() == 1) {
            binding.llShortAnswerDetail.setVisibility(View.VISIBLE);
            String shortAnswerMaterial = question.getMaterial();
            binding.shortAnswerLayoutContent.setContent(shortAnswerMaterial);
        }

        // Any answered state other than -1 preloads the stored text; this runs before
        // setListeners, so it does not trigger saveAnswer.
        if (question.getIsAnswered() != -1) {
            showSavedResult();
        }
        // Review mode locks the field after the saved text is loaded, so the user sees their
        // answer but cannot edit it.
        if (isReview) {
            disableInput();// 不可用
            showAnswerDetail();
        }
    }

    /**
     * Argument keys here must match the ones read in onActivityCreated.
     */
    public static HomeworkShortAnswerFragment newInstance(QuestionDetailEntity questionDetail, int position, boolean isReview) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("questionDetail", questionDetail);
        bundle.putInt("position", position);
        bundle.putBoolean("questionDetail_boolean", isReview);
        HomeworkShortAnswerFragment fragment = new HomeworkShortAnswerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showAnswerDetail() {
        binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);
        options = question.getOptionList();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < options.size(); i++) {
            sb.append(options.get(i).getOptioncolContent() + " ");
        }
        // Keywords are shown only when the scoring rule id is 6. They are the option contents
        // joined with trailing spaces, e.g. options "a" and "b" give "关键字:a b ".
        if (question.getScoringRulesId() != 6) {
            binding.answerDetailLl.tvQuestionTextAnswerOrKeys.setVisibility(View.GONE);
        } else {
            String keysAnswer = "关键字:" + sb.toString();
            binding.answerDetailLl.tvQuestionTextAnswerOrKeys.setContent("关键字:", keysAnswer, "analysis");
        }

        String examPoint = "考点:" + question.getExamPoint();
        binding.answerDetailLl.tvQuestionExamPoint.setContent("考点:", examPoint, "analysis");
        String targetStr = "解析:" + question.getExpertContent();
        binding.answerDetailLl.tvQuestionAnalysis.setContent("解析:", targetStr, "analysis");
    }

    private void setListeners() {
        /*
         * EditText的监听
         * **/
        binding.etShortAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                saveAnswer();
            }
        });

        // Tapping the field collapses an expanded material panel so there is room to type. Height
        // is captured only when still 0, so later expands return to the first measured size.
        binding.etShortAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (question.getHasMaterial() == 1) {
                    if (binding.ivShortAnswerUpIcon.getVisibility()==View.VISIBLE) {
                        binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
                        binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);
                        if (materialHeight == 0) {
                            materialHeight = binding.rlShortAnswerMaterial.getHeight();
                        }
                        ViewHeightAnimator.animateHeightToMin(activity, binding.rlShortAnswerMaterial, materialHeight);
                    }
                }
            }
        });

        binding.ivShortAnswerUpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
                binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);
                // Unlike the field tap, this measures the current height on every collapse.
                materialHeight = binding.rlShortAnswerMaterial.getHeight();
                ViewHeightAnimator.animateHeightToMin(activity, binding.rlShortAnswerMaterial, materialHeight);
            }
        });

        binding.ivShortAnswerDownIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivShortAnswerUpIcon.setVisibility(View.VISIBLE);
                binding.ivShortAnswerDownIcon.setVisibility(View.GONE);
                // Expands back to the last captured height.
                ViewHeightAnimator.animateHeightTo(binding.rlShortAnswerMaterial, materialHeight);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();

        if (null != bundle) {
            questionDetail = (QuestionDetailEntity) bundle.getSerializable("questionDetail");
            isReview = bundle.getBoolean("questionDetail_boolean", false);
            position = bundle.getInt("position", 0);
            if (null != questionDetail) {
                // The question comes from the entity's list at the given position and shares state
                // with it; savedResult starts as its stored answer.
                question = questionDetail.getQuestionList().get(position);
                savedResult = question.getQuestionResult();
                questionDetail.getCardList();
            }
        }
        // Binding comes before listeners, so text set while binding does not reach the watcher.
        bindQuestion();
        setListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each role is cast separately, so a host that implements only some of them leaves the
        // others null.
        if (context instanceof HomeworkDetailActivity) {
            activity = (HomeworkDetailActivity) context;
        }
        if (context instanceof QuestionCardCallback) {
            exerciseListener = (QuestionCardCallback) context;
        }
        if (context instanceof HomeworkDetailView) {
            saveListener = (HomeworkDetailView) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeworkShortAnswerQuestionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onActivityCreated, so this setText fires the text watcher and saves
        // the same text back through saveAnswer.
        showSavedResult();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When a disabled question becomes visible, a toast explains that it cannot be answered;
        // nothing is shown if the page is not attached to a HomeworkDetailActivity.
        if (isVisibleToUser) {
            if(question != null
                    && question.getIsDisable() == 1){
                if(activity == null){
                    return;
                }
                ToastHelper.showToast(activity,getString(CourseResourceIds.question_no_support_answer));
            }
        }
    }

    private void disableInput() {
        // The greyed text marks the answer as read-only in review mode.
        binding.etShortAnswer.setTextColor(Color.parseColor("#888888"));
        binding.etShortAnswer.setEnabled(false);
    }

    private void showSavedResult() {
        savedResult = question.getQuestionResult();
        binding.etShortAnswer.setText(savedResult);
    }


}
