/*
 * Shows one accounting-entry question inside the exercise pager and handles taps on its bottom
 * bar. newInstance stores the shared question entity in ObjectCache under a key built from the
 * page position and puts only that position in the arguments. onActivityCreated later reads the
 * entity back by the same key and picks the question at that position. The activity field is set
 * only when the host is ExerciseDetailActivity, and the toasts and answer-card adapter use it as
 * their context. The bottom bar switches between an analysis panel and an answer-card grid, and
 * submitting locks the input and reveals the analysis.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.ObjectCache;
import com.zenvetia.course.AnimRes;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.databinding.AccountingEntryBinding;

import java.util.ArrayList;

/**
 * 会计分录题
 */
public class ExerciseAccounttingEntryFragment extends Fragment implements View.OnClickListener{

    /**
     * Inflated view binding, created in onCreateView and used by every UI method here.
     */
    private AccountingEntryBinding binding;
    private ExerciseDetailActivity activity;
    /**
     * Page index from the arguments; it builds the cache key and also indexes the question list.
     */
    private int position;
    private QuestionDetailEntity questionEntity;
    /**
     * The one question this page shows, taken from questionEntity's list at position.
     */
    private QuestionDetailEntity.QuestionListEntity questionListEntity;
    /**
     * Answer-card entries handed to AnswerCardAdapter; it starts empty and is replaced by the
     * entity's card list in onActivityCreated.
     */
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList = new ArrayList<>();
    private Animation animation;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here, so onActivityCreated, which runs later, can already fill
        // its views.
        binding = AccountingEntryBinding.inflate(getLayoutInflater(), container, false);
        binding.questionBottomBar.llNoFavorited.setOnClickListener(this);
        binding.questionBottomBar.llFavorited.setOnClickListener(this);
        binding.questionBottomBar.llRemoveClose.setOnClickListener(this);
        binding.questionBottomBar.rlBottomMiddle.setOnClickListener(this);
        return binding.getRoot();
    }

    /**
     * Fragment当前状态是否可见
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onActivityCreated has set questionListEntity, hence the null
        // check; a question whose isDisable is 1 shows a not-answerable toast each time its page
        // becomes visible.
        if (isVisibleToUser) {
            if(questionListEntity != null && questionListEntity.getIsDisable() == 1) {
                ToastHelper.showToast(activity, getString(CourseResourceIds.question_no_support_answer));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an ExerciseDetailActivity host is kept; with any other host, activity stays null.
        if(context instanceof ExerciseDetailActivity) {
            activity = (ExerciseDetailActivity)context;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The entity was put in the cache by newInstance; if the key has been removed since (the
        // pager adapter clears these keys on update and destroy), questionEntity is null and the
        // title is not drawn.
        Bundle bundle = getArguments();
        if(bundle != null) {
            position = bundle.getInt("position", 0);
            questionEntity = (QuestionDetailEntity) ObjectCache.getInstance().
                    get("ExerciseDetailFragmentP" + position);
            if(questionEntity != null) {
                // Throws if position is past the end of the list, so the cached entity must still
                // hold this page's question.
                questionListEntity = questionEntity.getQuestionList().get(position);
                cardList = questionEntity.getCardList();
                showQuestionTitle();
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * 创建实例
     */
    public static ExerciseAccounttingEntryFragment newInstance(QuestionDetailEntity item, int position) {
        // The entity goes into the singleton ObjectCache rather than into the Bundle; only the int
        // position is saved, and onActivityCreated rebuilds the rest from the key. A later
        // newInstance for the same position replaces the cached entity.
        Bundle args = new Bundle();
        ExerciseAccounttingEntryFragment fragment = new ExerciseAccounttingEntryFragment();
        ObjectCache.getInstance().put("ExerciseDetailFragmentP" + position, item);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 显示分析界面
     */
    private void showAnswerDetail() {

        // Makes the analysis panel visible and fills its answer, exam-point and analysis rows with
        // fixed strings.
        binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);
        binding.answerDetailLl.tvQuestionTextAnswerOrKeys.setContent("答案:", "答案:" + "A", "analysis");
        binding.answerDetailLl.tvQuestionExamPoint.setContent("考点:", "考点:" + "把来吧来吧来吧把来吧来吧来吧", "analysis");
        binding.answerDetailLl.tvQuestionAnalysis.setContent("解析:", "解析:" + "把来吧来吧来吧把来吧来吧来吧", "analysis");
    }

    private void showAnswerCard() {
        // A new adapter is built on each call, so the grid reflects the current cardList and
        // position.
        AnswerCardAdapter adapter = new AnswerCardAdapter(activity, cardList, position);
        binding.questionBottomBar.gridViewAnswerCard.setAdapter(adapter);
        startCardAnimation();
    }

    /**
     * 交卷
     */
    private void submitAnswer() {
        // Locks the answer: greys and disables the entry field, gives the submit button the
        // light-red colour, disables it and labels it done, then shows the analysis.
        binding.etAccounttingEntryFirst.setTextColor(getResources().
                getColor(ColorRes.color_value_888888));
        binding.etAccounttingEntryFirst.setEnabled(false);
        setSubmitButtonState(getResources().getColor(ColorRes.question_selected_red_light), false);
        binding.questionBottomBar.btnSubmitAnswer.setText("已完成");
        showAnswerDetail();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Favouriting and unfavouriting only swap which of the two bottom-bar views is visible and
        // show a toast; nothing else is stored here.
        if(id == CourseViewIds.ll_no_favorited){
            ToastHelper.showToast(activity, getResources().getString(CourseResourceIds.question_favorite_success));
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
        } else if(id == CourseViewIds.ll_favorited){
            ToastHelper.showToast(activity, getResources().getString(CourseResourceIds.question_cancel_favorite));
            binding.questionBottomBar.llFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llNoFavorited.setVisibility(View.VISIBLE);
        } else if(id == CourseViewIds.ll_remove_close){
            binding.questionBottomBar.llRemoveClose.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveOpen.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveClose.setVisibility(View.VISIBLE);
            ToastHelper.showToast(activity, getResources().getString(CourseResourceIds.question_remove_error));
        } else if(id == CourseViewIds.rl_bottom_middle) {
            toggleAnswerDetail();
        } else if(id == CourseViewIds.btn_submit_answer) {
            submitAnswer();
        }
    }

    private void startCardAnimation(){
        animation = AnimationUtils.loadAnimation(activity, AnimRes.answer_card_from_bottom);
        // Plays the slide-in animation on the whole bottom bar, not only on the grid.
        binding.questionBottomBar.getRoot().startAnimation(animation);
    }

    private void showQuestionTitle() {
        // Example: position 0 in a list of 10 gives "1/10(会计计算分析题)", which is drawn ahead of the
        // question title.
        String currentNum = (position + 1) + "/" + questionEntity.getQuestionList().size() + "(会计计算分析题)";
        binding.accounttingEntryQuestionType.setContent(currentNum, currentNum + questionListEntity.getTitle(), "nameTitle");
        // The submit button starts out labelled as not answerable.
        binding.questionBottomBar.btnSubmitAnswer.setText("不可作答");
    }

    private void toggleAnswerDetail() {

        // Switches between two states: analysis visible with the card grid hidden, or analysis
        // hidden with the card grid shown, rebuilt and animated.
        if(binding.answerDetailLl.getRoot().getVisibility() == View.VISIBLE) {
            binding.answerDetailLl.getRoot().setVisibility(View.GONE);
            binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.VISIBLE);
            binding.questionBottomBar.gridViewAnswerCard.setVisibility(View.VISIBLE);
            showAnswerCard();
        } else {
            binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);
            binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.GONE);
            binding.questionBottomBar.gridViewAnswerCard.setVisibility(View.GONE);
        }
    }
    /**
     * Sets the submit button's background colour and whether it accepts taps in one step.
     */
    private void setSubmitButtonState(int color, boolean enabled) {
        binding.questionBottomBar.btnSubmitAnswer.setBackgroundColor(color);
        binding.questionBottomBar.btnSubmitAnswer.setEnabled(enabled);
    }

}
