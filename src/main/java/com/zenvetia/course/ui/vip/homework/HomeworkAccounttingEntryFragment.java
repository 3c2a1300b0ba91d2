/*
 * Shows one accounting question of a homework paper as a page, built from a serialized
 * QuestionDetailEntity and an index passed in the arguments. onAttach keeps the host as
 * HomeworkDetailActivity and as HomeworkDetailView, and onCreateView inflates the binding.
 * onActivityCreated then reads the arguments, picks the question at the index, writes the title
 * and wires the clicks, so the binding must already exist when it runs. Tapping the middle of the
 * bottom bar opens or closes the answer card grid. Opening it rebuilds the grid with a result
 * adapter when finished is true, and with an answer-sheet adapter otherwise.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.databinding.HomeworkAccountingEntryBinding;

import java.util.ArrayList;

public class HomeworkAccounttingEntryFragment extends Fragment implements View.OnClickListener {
    private HomeworkAccountingEntryBinding binding;
    /**
     * Whole paper read from the arguments; its question list supplies both the question count in
     * the title and the current question.
     */
    private QuestionDetailEntity questionDetail;
    /**
     * Set in onAttach only when the host implements HomeworkDetailView, otherwise it stays null.
     */
    private HomeworkDetailView stepListener;
    private HomeworkDetailActivity activity;
    /**
     * Chooses the adapter for the answer card: true uses the result adapter with right and wrong
     * icons, false uses the sheet adapter with answered-state backgrounds.
     */
    private boolean finished;
    /**
     * Replaced in onActivityCreated by the list that getCardList returns, so the adapters receive
     * that list rather than this empty one.
     */
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList = new ArrayList<>();
    /**
     * Zero-based index of this page's question; each adapter highlights the card with the same
     * index.
     */
    private int position;
    private QuestionDetailEntity.QuestionListEntity questionListEntity;

    public HomeworkAccounttingEntryFragment() {
    }

    /**
     * 更新答题卡
     */
    private void updateAnswerCard() {
        // Runs the rebuild through the activity's UI thread. activity is non-null only when the
        // host is a HomeworkDetailActivity.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (finished) {
                    binding.homeworkCardNoFinishLayout.setVisibility(View.GONE);
                    binding.homeworkCardFinishLayout.setVisibility(View.VISIBLE);
                    // Both branches build a fresh five-column grid and a fresh adapter every time
                    // the card opens, and each adapter constructor overwrites its static current
                    // index with position.
                    binding.gridViewAnswerCard.setLayoutManager(new GridLayoutManager(activity, 5));
                    HomeworkAnswerResultAdapter resultAdapter = new HomeworkAnswerResultAdapter(activity, cardList, position);
                    binding.gridViewAnswerCard.setAdapter(resultAdapter);
                } else {
                    binding.homeworkCardNoFinishLayout.setVisibility(View.VISIBLE);
                    binding.homeworkCardFinishLayout.setVisibility(View.GONE);
                    binding.gridViewAnswerCard.setLayoutManager(new GridLayoutManager(activity, 5));
                    HomeworkDetailAnswersheetAdapter sheetAdapter = new HomeworkDetailAnswersheetAdapter(activity, cardList, position);
                    binding.gridViewAnswerCard.setAdapter(sheetAdapter);
                }
            }
        });
    }

    private void bindListeners() {
        binding.questionBottomBar.rlBottomMiddle.setOnClickListener(this);
        binding.questionBottomBar.btnNextStep.setOnClickListener(this);
        binding.etAccounttingEntryFirst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The visibility of llAnswerCardNormal serves as the open or closed state: visible means
     * closed, so the tap opens and rebuilds the grid; otherwise it hides the grid and leaves the
     * adapter alone.
     */
    private void toggleAnswerCard() {
        if (binding.questionBottomBar.llAnswerCardNormal.getVisibility() == View.VISIBLE) {
            binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.GONE);
            binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.VISIBLE);
            binding.gridViewAnswerCard.setVisibility(View.VISIBLE);
            updateAnswerCard();
        } else {
            binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.VISIBLE);
            binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.GONE);
            binding.gridViewAnswerCard.setVisibility(View.GONE);
        }

    }

    /**
     * 显示标题
     */
    private void showTitle(){
        // The prefix is the one-based index over the question count, followed by the type label;
        // for example position 2 of 10 questions gives "3/10(label)". The prefix is passed on its
        // own and again joined with the question title.
        String number = position + 1 + "/" + questionDetail.getQuestionList().size() + "(" +"会计计算分析题"+ ")";
        binding.accounttingEntryQuestionType.setContent(number,
                number + questionListEntity.getTitle(), "nameTitle");
    }

    /**
     * Packs the paper as a Serializable and the index under the same keys that onActivityCreated
     * reads back.
     */
    public static HomeworkAccounttingEntryFragment newInstance(QuestionDetailEntity questionDetailEntity, int position) {
        Bundle args = new Bundle();
        HomeworkAccounttingEntryFragment fragment = new HomeworkAccounttingEntryFragment();
        args.putSerializable("questionDetail", questionDetailEntity);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            questionDetail = (QuestionDetailEntity) bundle.getSerializable("questionDetail");
            // getBoolean yields false when this key is missing, so the unfinished sheet is shown
            // unless the caller adds the key.
            finished = bundle.getBoolean("questionDetail_status");
            position = bundle.getInt("position", 0);
            if (questionDetail != null) {
                // get(position) throws if the index lies outside the question list; the title and
                // listeners are set up only when the paper deserialized as non-null.
                questionListEntity = questionDetail.getQuestionList().get(position);
                cardList = questionDetail.getCardList();
                showTitle();
                bindListeners();
            }
        }

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The two casts are checked separately, so one context may fill both fields, one of them,
        // or neither.
        if (context instanceof HomeworkDetailActivity) {
            activity = ((HomeworkDetailActivity) context);
        }
        if (context instanceof HomeworkDetailView) {
            stepListener = (HomeworkDetailView) context;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Next-step only asks the host to show its loading state, and the
        // previous-step id asks it to hide that state.
        int id = v.getId();
        if (id == CourseViewIds.rl_bottom_middle) {
            toggleAnswerCard();
        } else if (id == CourseViewIds.btn_next_step) {
            stepListener.showLoading();
        } else if (id == CourseViewIds.btn_previous_step) {
            stepListener.hideLoading();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // itself.
        binding = HomeworkAccountingEntryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only when the page becomes visible, showing the question_no_support_answer toast
        // for questions with getIsDisable() == 1. The null check covers calls that arrive before
        // onActivityCreated has picked the question.
        if (isVisibleToUser) {
            if (questionListEntity != null && questionListEntity.getIsDisable() == 1) {
                ToastHelper.showToast(activity, getString(CourseResourceIds.question_no_support_answer));
            }
        }
    }
}
