/*
 * Shows one true/false question from a shared QuestionDetailEntity as a two-button radio group and
 * writes the chosen option's id back into that entity. onActivityCreated reads the arguments and
 * picks the question and its options. It then fills the header and button labels, restores any
 * stored choice into checkedIndex and attaches listeners, and onStart restores the choice again
 * from savedResult. A stored answer is an option id followed by a comma, and each restore maps
 * that first id to the index of the option holding it. In list mode the buttons are locked and
 * marked with right or error icons, followed by the correct answer, the stored answer, exam point
 * and analysis.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.ViewHeightAnimator;
import com.zenvetia.course.databinding.HomeworkJudgmentQuestionBinding;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.ui.vip.exercise.QuestionCardCallback;

import java.util.ArrayList;

public class HomeworkJudgmentQuestionFragment extends Fragment {
    private static final String TAG = HomeworkJudgmentQuestionFragment.class.getSimpleName();

    /**
     * Last answer string submitted here or loaded from the question; onStart restores the radio
     * state from it.
     */
    private String savedResult = "";
    /**
     * Index of the option whose id matches a restored answer. -1 means nothing was restored, and
     * updateRadioButtons then leaves both buttons as they are.
     */
    private int checkedIndex = -1;
    /**
     * 0 for button A and 1 for B, set by the radio listener just before submitAnswer reads it.
     */
    private int selectedIndex;
    /**
     * Material panel height, captured on collapse and reused on expand; it stays 0 until the first
     * collapse.
     */
    private int materialHeight;

    private QuestionDetailEntity questionDetail;
    private QuestionDetailEntity.QuestionListEntity question;
    /**
     * The question's options: index 0 labels button A and index 1 labels button B, so at least two
     * are needed for a question that is not disabled.
     */
    private ArrayList<QuestionDetailEntity.QuestionListEntity.OptionListEntity> options;
    private Drawable drawableA;
    private Drawable drawableB;
    private int position;
    private HomeworkDetailView homeworkListener;
    private QuestionCardCallback exerciseListener;
    private HomeworkDetailActivity activity;
    private boolean isListMode;

    private HomeworkJudgmentQuestionBinding binding;


    /**
     * The argument keys differ from those of the fill-in-blank fragment; they must match the ones
     * read in onActivityCreated.
     */
    public static HomeworkJudgmentQuestionFragment newInstance(QuestionDetailEntity questionCards, int position, boolean isList) {
        Bundle args = new Bundle();
        args.putSerializable("bundle_key", questionCards);
        args.putInt("bundle_key_int", position);
        args.putBoolean("bundle_key_list", isList);
        HomeworkJudgmentQuestionFragment fragment = new HomeworkJudgmentQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=HomeworkJudgmentQuestionBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    /**
     * Any listener type the host does not implement stays null. submitAnswer needs a
     * HomeworkDetailView host, and updateRadioButtons needs a HomeworkDetailActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof HomeworkDetailActivity) {
            activity = (HomeworkDetailActivity) context;
        }

        if (context instanceof QuestionCardCallback) {
            this.exerciseListener = (QuestionCardCallback) context;
        }

        if (context instanceof HomeworkDetailView) {
            homeworkListener = (HomeworkDetailView) context;
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            questionDetail = (QuestionDetailEntity) bundle.getSerializable("bundle_key");
            int size = questionDetail.getQuestionList().size();
            isListMode = bundle.getBoolean("bundle_key_list", false);
            position = bundle.getInt("bundle_key_int");
            try {
                if (questionDetail != null) {
                    ArrayList<QuestionDetailEntity.QuestionListEntity> questionList = questionDetail.getQuestionList();
                    // A null or empty list returns before bindQuestion and setListeners, so the
                    // views stay unbound.
                    if (questionList == null || questionList.size() == 0) {
                        return;
                    }
                    question = questionList.get(position);
                    // The stored result is kept so that onStart can re-check the matching button.
                    savedResult = question.getQuestionResult();
                    questionDetail.getCardList();


                    options = question.getOptionList();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }
        bindQuestion();
        setListeners();
    }

    /**
     * Runs on every start and re-checks the button for the latest savedResult, which may by then
     * be an answer submitted in this fragment.
     */
    @Override
    public void onStart() {
        super.onStart();
        restoreSelection(savedResult);
        updateRadioButtons();
    }

    private void bindQuestion() {

        if (questionDetail == null || question == null) {
            return;
        }

        // Fills the header and labels. A disabled question skips only the labels here and still
        // goes on to the material and restore steps below.
        setupHeaderAndOptions();


        if (1 == question.getHasMaterial()) {
            binding.llShortAnswerDetail.setVisibility(View.VISIBLE);
            String material = question.getMaterial();
            binding.shortAnswerLayoutContent.setContent(material);
        }

        // Any status other than -1 means a stored answer may exist.
        if (question.getIsAnswered() != -1) {
            restoreAnswerFromQuestion();
            updateRadioButtons();
        }

        // Status 1 shows the right banner, 0 the error banner, and any other value neither; the
        // icons, the lock and the key follow in every case.
        if (isListMode) {
            int isAnswered = question.getIsAnswered();

            if (isAnswered == 1) {
                binding.answerDetailLl.homeworkLlAnswerResultRight.setVisibility(View.VISIBLE);
                binding.answerDetailLl.homeworkLlAnswerResultError.setVisibility(View.GONE);
            } else if (isAnswered == 0) {
                binding.answerDetailLl.homeworkLlAnswerResultRight.setVisibility(View.GONE);
                binding.answerDetailLl.homeworkLlAnswerResultError.setVisibility(View.VISIBLE);
            }


            refreshAnswerState();
            lockOptions();
            showAnswerDetail();
        }

    }

    /**
     * Example: options with ids 11 and 12 and a stored result "12," set checkedIndex to 1. If
     * several options match, the last one wins; if none matches, checkedIndex keeps its value. A
     * non-numeric first piece throws NumberFormatException.
     */
    private void restoreAnswerFromQuestion() {
        String answer = question.getQuestionResult();
        if (TextUtils.isEmpty(answer)) {
            return;
        }
        String[] saveReults = answer.split(",");
        int resultId = Integer.parseInt(saveReults[0]);
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getId() == resultId) {
                checkedIndex = i;
            }
        }
    }

    /**
     * Returns option 0's id plus a comma for selectedIndex 0, and option 1's id for any other
     * value; for example "11," when A has id 11. The restore methods parse that first piece back.
     */
    private String buildAnswerId() {
        return selectedIndex == 0 ? (options.get(0).getId() + ",") : (options.get(1).getId() + ",");
    }

    /**
     * Stores the answer in savedResult and in the list entry at position, then passes the whole
     * entity to the host.
     */
    private void submitAnswer() {
        savedResult = buildAnswerId();
        questionDetail.getQuestionList().get(position).setQuestionResult(savedResult);
        homeworkListener.showQuestionDetail(questionDetail);
    }

    private void lockOptions() {
        disableRadioButtons();
    }

    /**
     * Locks both buttons, then turns the first id of the result content and of the stored answer
     * into the letter A or B by option index. An empty string leaves its letter blank.
     */
    private void showAnswerDetail() {

        binding.rbJudgmentA.setEnabled(false);
        binding.rbJudgmentB.setEnabled(false);

        binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);
        String myAnswer = "";
        String myAnswerStr = "";
        String result = question.getResultContent();
        if (TextUtils.isEmpty(result)) {
            //Do nothing
        } else {
            String[] results = result.split(",");
            String[] abc = new String[]{"A", "B"};
            for (int i = 0; i < options.size(); i++) {
                if (options.get(i).getId() == Integer.parseInt(results[0])) {
                    myAnswer = abc[i];
                }
            }
        }

        String answer = question.getQuestionResult();
        if (TextUtils.isEmpty(answer)) {
            //Do nothing
        } else {
            String[] results = answer.split(",");
            String[] abc = new String[]{"A", "B"};

            for (int i = 0; i < options.size(); i++) {
                if (options.get(i).getId() == Integer.parseInt(results[0])) {
                    myAnswerStr = abc[i];
                }
            }
        }

        binding.answerDetailLl.homeworkAnswerOrKeys.setContent("正确答案:","正确答案:"+myAnswer,"analysis");
        binding.answerDetailLl.homeworkMyAnswerOrKeys.setContent("我的答案:","我的答案:"+myAnswerStr,"analysis");
        binding.answerDetailLl.tvQuestionExamPoint.setContent("考点:","考点:"+question.getExamPoint(),"analysis");
        binding.answerDetailLl.tvQuestionAnalysis.setContent("解析:","解析:"+question.getExpertContent(),"analysis");
    }

    private void setListeners() {
        binding.rgJudgmentSelection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == CourseViewIds.rb_judgment_A) {
                    binding.rbJudgmentA.setChecked(true);
                    binding.rbJudgmentB.setChecked(false);
                    selectedIndex = 0;
                    submitAnswer();
                } else if (checkedId == CourseViewIds.rb_judgment_B) {
                    binding.rbJudgmentA.setChecked(false);
                    binding.rbJudgmentB.setChecked(true);
                    selectedIndex = 1;
                    submitAnswer();
                }
            }
        });

        binding.ivShortAnswerUpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
                binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);

                // The full height is captured before collapsing so that the expand icon can
                // animate back to it.
                materialHeight = binding.rlShortAnswerMaterial.getHeight();

                ViewHeightAnimator.animateHeightToMin(activity,binding.rlShortAnswerMaterial,materialHeight);
            }
        });

        binding.ivShortAnswerDownIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivShortAnswerUpIcon.setVisibility(View.VISIBLE);
                binding.ivShortAnswerDownIcon.setVisibility(View.GONE);

                ViewHeightAnimator.animateHeightTo(binding.rlShortAnswerMaterial,materialHeight);
            }
        });
    }



    /**
     * Uses the same mapping as restoreAnswerFromQuestion, but on a given string; onStart calls it
     * with savedResult.
     */
    private void restoreSelection(String answer) {
        if (TextUtils.isEmpty(answer)) {
            return;
        }
        String[] saveReults = answer.split(",");
        int resultId = Integer.parseInt(saveReults[0]);
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getId() == resultId) {
                checkedIndex = i;
            }
        }

    }

    /**
     * Checks the button at checkedIndex through runOnUiThread, which runs at once when already on
     * the UI thread. Any other index changes nothing, so a missing match keeps the current state.
     */
    private void updateRadioButtons() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (checkedIndex == 0) {
                    binding.rbJudgmentA.setChecked(true);
                    binding.rbJudgmentB.setChecked(false);
                } else if (checkedIndex == 1) {
                    binding.rbJudgmentA.setChecked(false);
                    binding.rbJudgmentB.setChecked(true);
                }

            }
        });
    }

    private void disableRadioButtons() {
        binding.rbJudgmentA.setEnabled(false);
        binding.rbJudgmentB.setEnabled(false);
    }

    /**
     * The header reads like "2/5(判断题)" for position 1 of 5. A disabled question returns before the
     * buttons are labeled.
     */
    private void setupHeaderAndOptions() {
        ArrayList<QuestionDetailEntity.QuestionListEntity> questionList = questionDetail.getQuestionList();
        if (questionList == null || questionList.size() == 0) {
            return;
        }
        int size = questionList.size();
        String str=(position + 1) + "/" + size + "(判断题)";
        binding.questionJudgmentType.setContent(str,str+question.getTitle(),"nameTitle");

        if (1 == question.getIsDisable()) {
            return;
        }

        binding.rbJudgmentA.setText(options.get(0).getOptioncolContent());
        binding.rbJudgmentB.setText(options.get(1).getOptioncolContent());

    }

    /**
     * Needs an attached activity; posts the icon drawing and the button restore to the UI thread.
     */
    private void refreshAnswerState() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showAnswerDrawables();
                updateRadioButtons();
            }
        });
    }

    /**
     * The correct option is the first id in the result content, mapped to A or B by option index.
     * Status 1 marks only that option right; status 0 marks it right and the other wrong; other
     * statuses set no icons. Example: correct id 12 at index 1 with status 0 gives A the error
     * icon and B the right icon. Each drawable's bounds are set to its minimum size, because
     * setCompoundDrawables uses the bounds as given.
     */
    public void showAnswerDrawables() {
        Resources resources = getResources();
        int answeredStatus = question.getIsAnswered();
        String resultAndObject = question.getResultContent();
        String[] resultAndObjectArr = resultAndObject.split(",");
        String myAnswer = "";
        String[] abc = new String[]{"A", "B"};

        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getId() == Integer.parseInt(resultAndObjectArr[0])) {
                myAnswer = abc[i];
            }
        }
        if (answeredStatus == 1) {
            if (myAnswer.equals("A")) {
                drawableA = resources.getDrawable(DrawableRes.homework_answer_selection_a_right);
                drawableA.setBounds(0, 0, drawableA.getMinimumWidth(), drawableA.getMinimumHeight());
                binding.rbJudgmentA.setCompoundDrawables(drawableA, null, null, null);
            } else {
                drawableA = resources.getDrawable(DrawableRes.homework_answer_select_b_right);
                drawableA.setBounds(0, 0, drawableA.getMinimumWidth(), drawableA.getMinimumHeight());
                binding.rbJudgmentB.setCompoundDrawables(drawableA, null, null, null);
            }
        } else if (answeredStatus == 0) {
            if (myAnswer.equals("A")) {
                drawableA = resources.getDrawable(DrawableRes.homework_answer_selection_a_right);
                drawableA.setBounds(0, 0, drawableA.getMinimumWidth(), drawableA.getMinimumHeight());
                binding.rbJudgmentA.setCompoundDrawables(drawableA, null, null, null);
                drawableB = resources.getDrawable(DrawableRes.homework_answer_select_b_error);
                drawableB.setBounds(0, 0, drawableB.getMinimumWidth(), drawableB.getMinimumHeight());
                binding.rbJudgmentB.setCompoundDrawables(drawableB, null, null, null);
            } else {
                drawableA = resources.getDrawable(DrawableRes.homework_answer_select_a_error);
                drawableA.setBounds(0, 0, drawableA.getMinimumWidth(), drawableA.getMinimumHeight());
                binding.rbJudgmentA.setCompoundDrawables(drawableA, null, null, null);
                drawableB = resources.getDrawable(DrawableRes.homework_answer_select_b_right);
                drawableB.setBounds(0, 0, drawableB.getMinimumWidth(), drawableB.getMinimumHeight());
                binding.rbJudgmentB.setCompoundDrawables(drawableB, null, null, null);
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
