/*
 * Shows the exam answer sheet as a list and switches between a before-submit layout and an
 * after-submit report layout. A factory method packs the exam id, name, paper id, mode and
 * optional last-page flag into arguments; onAttach reads them back, and onCreateView then builds
 * the loader and calls updateLayout, which picks the layout and starts the matching request. The
 * loader answers through showAnswerList, which keeps an existing adapter, or refreshAnswerList,
 * which replaces it. Host code wires the send-exam and back listeners and pushes the current
 * question through setCurrentPosition, which both new and existing adapters receive.
 */
package com.zenvetia.course.exam.answerSheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.databinding.ItemExamAnwerSheetViewBinding;
import com.zenvetia.course.entity.StudentAnswerInfoEntity;
import com.zenvetia.course.exam.PositionListener;

import java.util.List;

public class ExamAnswerSheetFragment extends Fragment implements View.OnClickListener{

    /**
     * Leaves out the last-page flag, which onAttach then reads as false from the bundle.
     */
    public static ExamAnswerSheetFragment newInstance(String title, int theirpapers, int paperId, boolean isTheirPapersStatus, int questionAmount) {
        ExamAnswerSheetFragment fragment = new ExamAnswerSheetFragment();
        Bundle args = new Bundle();
        args.putInt("TheirPapers", theirpapers);
        args.putString("isExamName",title);
        args.putInt("ispaperId",paperId);
        args.putBoolean("isTheirPapersStatus",isTheirPapersStatus);
        args.putInt("ISQUESTIONAMOUNT",questionAmount);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Same bundle as newInstance plus the last-page flag, whose key "isLastFragmetn" must match
     * the one read in onAttach.
     */
    public static ExamAnswerSheetFragment newInstanceWithLastFlag(String title, int theirpapers, int paperId, boolean isTheirPapersStatus, int questionAmount, boolean isLastFragment) {
        ExamAnswerSheetFragment fragment = new ExamAnswerSheetFragment();
        Bundle args = new Bundle();
        args.putInt("TheirPapers", theirpapers);
        args.putString("isExamName",title);
        args.putInt("ispaperId",paperId);
        args.putBoolean("isTheirPapersStatus",isTheirPapersStatus);
        args.putInt("ISQUESTIONAMOUNT",questionAmount);
        args.putBoolean("isLastFragmetn",isLastFragment);
        fragment.setArguments(args);
        return fragment;
    }

    private String examName = "";//试卷名称
    private int paperId, theirPapers;//试卷id
    /**
     * Filled from "isTisTheirPapersStatus" is not the key; it comes from "isTheirPapersStatus":
     * true selects the before-submit layout and the student-answers request, false the report.
     */
    private boolean beforeTest = false;
    /**
     * Boxed, and filled from the bundle in onAttach; initView unboxes it, so it must be set before
     * the view is created.
     */
    private Boolean isLastFragment;

    private ItemExamAnwerSheetViewBinding binding;
    private Context context;
    private ExamAnswerRecycleAdapter adapter;
    /**
     * Kept here so adapters created later start on the latest question passed to
     * setCurrentPosition.
     */
    private int currentPosition;

    private AnswerSheetLoader loader;
    private OnSendExamListener sendExamListener;
    /**
     * Receives -1 when the action-bar back button is tapped.
     */
    private PositionListener backListener;

    public interface OnSendExamListener {
        void onSendExam();
    }

    public ExamAnswerSheetFragment() {
        // Required empty public constructor
    }

    /**
     * Runs from onCreateView after initView, since it needs both the binding and the loader.
     */
    private void updateLayout() {
        binding.itemExamAnswerSheetAfterTitleExamName.setText(examName);

        if (beforeTest) {
            binding.itemExamAnswerSheetSendExam.setVisibility(View.VISIBLE);
            binding.itemExamAnswerSheetBeforeTestLayout.setVisibility(View.VISIBLE);
            binding.itemExamAnswerSheetAfterTestLayout.setVisibility(View.GONE);
            // Passing false routes the result to refreshAnswerList, so each load builds a fresh
            // adapter.
            loader.loadStudentAnswers(theirPapers,paperId,false);
        } else {
            binding.itemExamAnswerSheetBeforeTestLayout.setVisibility(View.GONE);
            binding.itemExamAnswerSheetAfterTestLayout.setVisibility(View.VISIBLE);
            binding.itemExamAnswerSheetSendExam.setVisibility(View.GONE);
            loader.loadExamReport(theirPapers,paperId);
            binding.itemExamAnswerSheetSendExam.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // Must be created before updateLayout, which issues the first request through it.
        loader = new AnswerSheetLoader(this);
        binding.itemExamAnswerSheetSendExam.setOnClickListener(this);
        binding.actionbarButtonBack.setOnClickListener(this);
        if (isLastFragment) {
            binding.itemExamAnswerSheetAfterTitleLayout.setVisibility(View.GONE);
        }
    }


    public void setSendExamListener(OnSendExamListener l) {
        sendExamListener = l;
    }

    public void sendExam() {
        if (sendExamListener != null) {
            sendExamListener.onSendExam();
        }
    }

    /**
     * Only the first call builds the adapter and applies isShowResult; later calls just swap the
     * list, so the result flag of an existing adapter does not change.
     */
    public void showAnswerList(List<StudentAnswerInfoEntity> studentAnswerInfoEntityList, boolean isShowResult) {
        if (adapter == null) {
            if (binding.itemExamAnswerSheetRecyclerview == null) return;
            adapter = new ExamAnswerRecycleAdapter(context,studentAnswerInfoEntityList,isShowResult,currentPosition,backListener);
            binding.itemExamAnswerSheetRecyclerview.setLayoutManager(new LinearLayoutManager(context));
            binding.itemExamAnswerSheetRecyclerview.setAdapter(adapter);
            return;
        }
        adapter.setAnswerList(studentAnswerInfoEntityList);
    }

    /**
     * Only reloads in before-submit mode; passing true makes the answers go through showAnswerList
     * and update the current adapter in place.
     */
    public void reloadAnswerInfo() {
        if (loader == null) {
            return;
        }
        if (beforeTest) {
            loader.loadStudentAnswers(theirPapers, paperId,true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof Activity){
            Activity activity =(Activity) context;
        }
        // Keys here must match the factory methods; absent ints read as 0 and absent booleans as
        // false.
        if (getArguments() != null) {
            theirPapers = getArguments().getInt("TheirPapers");
            examName = getArguments().getString("isExamName","");
            paperId = getArguments().getInt("ispaperId");
            beforeTest = getArguments().getBoolean("isTheirPapersStatus");
            getArguments().getInt("ISQUESTIONAMOUNT");
            isLastFragment = getArguments().getBoolean("isLastFragmetn");
        }
    }

    @Override
    public void onClick(View v) {
        // The send button raises the send-exam listener; the back button reports -1 to the back
        // listener and does nothing when none is set.
        if (v.getId() == CourseViewIds.item_exam_answer_sheet_send_exam) {
            sendExam();
        } else if (v.getId() == CourseViewIds.actionbarButtonBack) {
            if (backListener == null){
                return ;
            }
            backListener.onPositionChanged(-1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ItemExamAnwerSheetViewBinding.inflate(inflater,container,false);
        initView();
        updateLayout();
        return binding.getRoot();
    }

    //刷新答题卡数据
    public void refreshAnswerList(List<StudentAnswerInfoEntity> studentAnswerInfoEntityList, boolean isShowResult) {
        if (context == null || binding.itemExamAnswerSheetRecyclerview == null) {
            return;
        }
        adapter = new ExamAnswerRecycleAdapter(context,studentAnswerInfoEntityList,isShowResult,currentPosition,backListener);
        binding.itemExamAnswerSheetRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.itemExamAnswerSheetRecyclerview.setAdapter(adapter);
    }

    public void setBackListener(PositionListener l) {
        backListener = l;
    }

    /**
     * Stored first so later adapters use it, then forwarded to the current adapter if one exists.
     */
    public void setCurrentPosition(int position) {
        currentPosition = position;
        if (adapter == null) {
            return;
        }
        adapter.setCurrentQuestionId(position);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
}
