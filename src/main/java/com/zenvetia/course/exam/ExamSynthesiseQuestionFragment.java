/*
 * Shows one composite question: the stem at the top and a ViewPager of sub-question pages below
 * it, inside a split layout the user can drag. onAttach reads the question, mode, selected
 * sub-question id and read-only flag written by newInstance; onCreateView inflates the binding,
 * wires the split layout and calls bindContent, which fills the stem, title and pager and then
 * jumps to the selected sub-question. Queries for the current question, answers and readiness go
 * to the child page that ExamActivity.findActiveFragment returns, when that page is a
 * ComprehensionHost. Drag-state callbacks swap the handle image.
 */
package com.zenvetia.course.exam;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.course.CourseViewCallback;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.FragmentExamSynthesisQusetionBinding;

import java.util.List;

/**
 * 考试综合题页面
 */

public class ExamSynthesiseQuestionFragment extends ExamBaseFragment implements CourseViewCallback,
        ExamBaseFragment.QuestionGroupHost, ExamPageCallback {
    private FragmentExamSynthesisQusetionBinding binding;

    private Activity activity;
    private int mode;
    private boolean readOnly;
    private int selectedSubId;

    private ExamQuestionEntity question;
    private ExamSynthesiseQuestionAdapter adapter;

    /**
     * Returns null when there is no pager, no active child page, or a child that is not a
     * ComprehensionHost, and callers then answer null or false.
     */
    private ComprehensionHost getParentCallback() {

        if (binding.fragmentExamSynthesiseQuestionViewPage != null) {
            ExamBaseFragment fragment = ExamActivity.findActiveFragment(getChildFragmentManager());
            if (fragment != null && fragment instanceof ComprehensionHost) {
                return (ComprehensionHost) fragment;
            }
        }

        return null;
    }

    /**
     * The argument keys must match the ones read back in onAttach.
     */
    public static ExamSynthesiseQuestionFragment newInstance(@NonNull ExamQuestionEntity question, int mode, int selectId, boolean isReadOnly) {
        ExamSynthesiseQuestionFragment fragment = new ExamSynthesiseQuestionFragment();

        Bundle args = new Bundle();
        args.putParcelable("bundleData", question);
        args.putInt("bundleDataExt", mode);
        args.putInt("synthesiseSelectId", selectId);
        args.putBoolean("bundleDataExt1", isReadOnly);
        fragment.setArguments(args);

        return fragment;
    }


    /**
     * Searches the sub-questions in order for selectedSubId and posts the jump so it runs after
     * the pager has laid out, refreshing the adapter first. Example: sub ids 11, 12 and 13 with
     * selectedSubId 13 move to page 2 without animation. No match leaves the current page
     * unchanged.
     */
    public void scrollToSelected() {
        if (question == null || question.subQuestion == null) {
            return;
        }
        List<ExamQuestionEntity> questionList = question.subQuestion;
        if (questionList == null || questionList.size() <= 0) {
            return;
        }
        for (int i = 0; i < questionList.size(); i++) {
            ExamQuestionEntity entity = questionList.get(i);
            if (entity.questionId == selectedSubId) {
                final int select = i;
                if (binding.fragmentExamSynthesiseQuestionViewPage == null) {
                    return;
                }
                binding.fragmentExamSynthesiseQuestionViewPage.post(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.fragmentExamSynthesiseQuestionViewPage != null && binding.fragmentExamSynthesiseQuestionViewPage.getAdapter() != null) {
                            binding.fragmentExamSynthesiseQuestionViewPage.getAdapter().notifyDataSetChanged();
                            binding.fragmentExamSynthesiseQuestionViewPage.setCurrentItem(select, false);
                        }
                    }
                });
                return;
            }
        }
    }

    /**
     * Builds a new adapter on every call, using getRecordId as its select id; it needs binding, so
     * it only works from onCreateView on.
     */
    public void bindContent() {
        if (question == null) {
            return;
        }

        binding.fragmentExamSynthesiseQuestionTopicOfDry.onQuestionSelected(question, readOnly);

        // For example, a score of 10 gives the title "综合题（10分）".
        String title = "综合题（" + question.score + "分）";
        binding.fragmentExamSynthesiseQuestionTitle.setText(title);

        adapter = new ExamSynthesiseQuestionAdapter(getChildFragmentManager(), question.subQuestion, mode, readOnly);
        adapter.setSelectId(getRecordId());
        binding.fragmentExamSynthesiseQuestionViewPage.setAdapter(adapter);
        // Keeps up to 10 pages on each side of the current one alive while the user swipes.
        binding.fragmentExamSynthesiseQuestionViewPage.setOffscreenPageLimit(10);

        // -1 means no sub-question was chosen; an argument that is missing reads as 0 and still
        // triggers the search.
        if (selectedSubId != -1) {
            scrollToSelected();
        }
    }

    @Override
    public void onPageReset() {
        setSlidingImage(DrawableRes.exam_synthesise_question_image_sliding);
    }

    @Override
    public void onPageRefresh() {
        setSlidingImage(DrawableRes.exam_synthesise_question_image_sliding_up);
    }

    @Override
    public void onPageFinish() {
        setSlidingImage(DrawableRes.exam_synthesise_question_image_sliding_down);
    }

    @Override
    public void onTabSelected(int questionSubId) {
        selectedSubId = questionSubId;
        scrollToSelected();
    }


    @Override
    @Nullable
    public ExamQuestionEntity getQuestion() {
        ComprehensionHost parent = getParentCallback();
        if (parent != null) {
            return parent.getPageQuestion();
        } else {
            return null;
        }
    }

    @Override
    @Nullable
    public List<ExamAnswerEntity> getAnswers() {
        ComprehensionHost parent = getParentCallback();
        if (parent != null) {
            return parent.getPageAnswers();
        } else {
            return null;
        }
    }


    /* **************************** override ***************************** */


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            activity = (Activity) context;
        }

        if (getArguments() != null) {
            question = getArguments().getParcelable("bundleData");
            mode = getArguments().getInt("bundleDataExt");
            selectedSubId = getArguments().getInt("synthesiseSelectId");
            readOnly = getArguments().getBoolean("bundleDataExt1");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentExamSynthesisQusetionBinding.inflate(inflater, container, false);
        // Wires the split layout before bindContent; both use binding, which exists only from this
        // point on.
        initSlidingLayout();
        bindContent();
        return binding.getRoot();
    }

    @Override
    public boolean isReady() {
        // Reports not ready while no ComprehensionHost child page is active.
        ComprehensionHost parent = getParentCallback();
        if (parent != null) {
            return parent.isAnswerable();
        } else {
            return false;
        }
    }

    @Override
    public void onRetryClick() {

    }

    @Override
    public void onCloseClick() {

    }


    public void initSlidingLayout() {
        // Gives the split layout its sliding view and has it report drag states back to this
        // fragment.
        binding.fragmentExamSynthesiseQuestionLayout.setupViews(binding.examSynthesiseQuestionSlidingLayout);
        binding.fragmentExamSynthesiseQuestionLayout.setSplitViewSlidingListener(this);
    }

    public void closeSlidingLayout() {
        binding.fragmentExamSynthesiseQuestionLayout.resetSplit();
    }

    public void setSlidingImage(final int resId) {
        // Does nothing until onAttach has stored an Activity; otherwise the image change runs on
        // the UI thread.
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.examSynthesiseQuestionSlidingImage.setBackgroundResource(resId);
            }
        });
    }
}
