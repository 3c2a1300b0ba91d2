/*
 * Shows one single-choice question and records which option the user picks. It builds one row per
 * option, labels them A to Z, and saves the picked option as its id plus a comma in the shared
 * QuestionDetailEntity, then passes the entity to the host's HomeworkDetailView. When it restores
 * a stored answer, it reads the id before the first comma and maps it back to an option index,
 * which drives the red and grey highlight. In review mode it shows a right or wrong banner, marks
 * the user's pick and the correct option with icons, fills in the answer details and makes the
 * rows unclickable. onStart and onPause time how long the page is visible, and that time is saved
 * with the selected index into instance state.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.ViewHeightAnimator;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.databinding.HomeworkSingleSelectionQuestionBinding;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;
import com.zenvetia.course.ui.vip.exercise.QuestionCardCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeworkSingleSelectionFragment extends Fragment {

    private static final String TAG = HomeworkSingleSelectionFragment.class.getSimpleName();
    private int materialHeight;
    private HomeworkDetailView saveListener;
    private HomeworkDetailActivity activity;
    private QuestionDetailEntity questionDetail;                    //确认好详情的实体类
    private QuestionDetailEntity.QuestionListEntity question;       //题目
    private ArrayList<QuestionDetailEntity.QuestionListEntity.OptionListEntity> options;//问题的选项
    /**
     * Letter TextViews in option order, so index i here is option i, which is what
     * highlightOptions and selectedIndex rely on.
     */
    private List<View> optionViews;
    private LayoutInflater inflater;
    private int position;
    private boolean isReview;
    /**
     * Index of the correct option, set by findCorrectIndex in review mode; keeps its previous
     * value, initially 0, when no option id matches.
     */
    private int correctIndex;
    private HomeworkSingleSelectionQuestionBinding binding;


    private QuestionCardCallback exerciseListener;
    /**
     * -1 means nothing picked, which leaves every option grey in highlightOptions.
     */
    private int selectedIndex = -1;                //被选中的选项

    private String selectedLetter;                   //选择的选项 A、B、C、D
    private String savedResult = "";                 //已保存的答案
    private long startTime = 0;                     //答题开始
    private int responseTime = 0;                   //回答时间
    /**
     * Option id to displayed letter, filled while rendering rows.
     */
    private Map<Integer, String> optionLetters = new HashMap<>();
    /**
     * renderOptions labels option i with letters[i], so labels exist for at most 26 options.
     */
    private String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private void restoreSelectedIndex() {
        //设置选（前）
        String results = question.getQuestionResult();
        if (TextUtils.isEmpty(results)) {
            return;
        }
        String[] resultsArray = results.split(",");
        // Only the first comma-separated field is used. For example "57," gives id 57, and if
        // option 2 has id 57 then selectedIndex becomes 2 and "C" turns red. Non-numeric text
        // throws NumberFormatException.
        int result = Integer.parseInt(resultsArray[0]);
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getId() == result) {
                selectedIndex = i;
            }
        }
        highlightOptions();//强制选项高亮
    }

    private void saveSelection() {
        // Stores the id string built from selectedLetter into the shared entity and mirrors it in
        // savedResult, so onStart can re-apply it.
        questionDetail.getQuestionList().get(position).setQuestionResult(getSelectedResult());
        savedResult = getSelectedResult();
        saveListener.showQuestionDetail(questionDetail);
    }

    private void findCorrectIndex() {
        String resultContent = question.getResultContent();
        if (TextUtils.isEmpty(resultContent)) {
            return;
        }
        String[] res = resultContent.split(",");
        // Same format as the user's answer: the correct option id before the first comma.
        int correctId = Integer.parseInt(res[0]);
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getId() == correctId) {
                correctIndex = i;
            }
        }
    }

    private void bindQuestion() {
        if (questionDetail == null || question == null) {
            return;//避免空指针异常
        }
        // Rows must exist before restoreSelectedIndex runs, because highlighting walks
        // optionViews.
        renderOptions();
        //材料
        if (question.getHasMaterial() == 1) {
            binding.llShortAnswerDetail.setVisibility(View.VISIBLE);
            String singleSelectionMaterial = question.getMaterial();
            binding.shortAnswerLayoutContent.setContent(singleSelectionMaterial);
        }
        int isAnswered = question.getIsAnswered();
        if (isAnswered != -1) {
            restoreSelectedIndex();
        }
        if (isReview) {//是否显示解析
            // 1 shows the right banner and 0 the wrong one; any other value leaves both as the
            // layout defines them.
            if (isAnswered == 1) {
                binding.answerDetailLl.homeworkLlAnswerResultRight.setVisibility(View.VISIBLE);
                binding.answerDetailLl.homeworkLlAnswerResultError.setVisibility(View.GONE);
            } else if (isAnswered == 0) {
                binding.answerDetailLl.homeworkLlAnswerResultRight.setVisibility(View.GONE);
                binding.answerDetailLl.homeworkLlAnswerResultError.setVisibility(View.VISIBLE);
            }
            // correctIndex must be found before markAnswerIcons, which reads it.
            findCorrectIndex();
            markAnswerIcons();
            showAnswerResult();
        }
    }


    public static HomeworkSingleSelectionFragment newInstance(QuestionDetailEntity questionDetail, int position, boolean isReview) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_key", questionDetail);
        bundle.putInt("bundle_key_int", position);
        bundle.putBoolean("bundle_Key_list", isReview);
        HomeworkSingleSelectionFragment fragment = new HomeworkSingleSelectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showAnswerDetail() {
        binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);
        String correctLetter = "";
        String myLetterText = "";
        String correctStr = question.getResultContent();
        // Maps the correct id to its letter, e.g. content "12," with option ids 10, 11, 12 gives
        // "C". The letter stays empty if no id matches.
        if (!TextUtils.isEmpty(correctStr)) {
            String[] correctArray = correctStr.split(",");
            for (int i = 0; i < options.size(); i++) {
                int id = options.get(i).getId();
                if (id == Integer.parseInt(correctArray[0])) {
                    correctLetter = letters[i];
                }
            }
        }
        String myLetter = question.getQuestionResult();
        // The user's stored id is mapped to a letter the same way.
        if (!TextUtils.isEmpty(myLetter)) {
            String[] myAnswer = myLetter.split(",");
            int id = Integer.parseInt(myAnswer[0]);
            for (int i = 0; i < options.size(); i++) {
                if (options.get(i).getId() == id) {
                    myLetterText = letters[i];
                }
            }
        }
        String correctText = "正确答案:" + correctLetter;
        binding.answerDetailLl.homeworkAnswerOrKeys.setContent("正确答案:", correctText, "analysis");
        String myAnswerText = "我的答案:" + myLetterText;
        binding.answerDetailLl.homeworkMyAnswerOrKeys.setContent("我的答案:", myAnswerText, "analysis");
        String examPoint = "考点:" + question.getExamPoint();
        binding.answerDetailLl.tvQuestionExamPoint.setContent("考点:", examPoint, "analysis");
        String targetStr = "解析:" + question.getExpertContent();
        binding.answerDetailLl.tvQuestionAnalysis.setContent("解析:", targetStr, "analysis");
    }


    private void setListeners() {

        binding.ivShortAnswerUpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
                binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);
                // Measures the current height on every collapse so expanding can return to it.
                materialHeight = binding.rlShortAnswerMaterial.getHeight();
                ViewHeightAnimator.animateHeightToMin(activity, binding.rlShortAnswerMaterial, materialHeight);
            }
        });

        binding.ivShortAnswerDownIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivShortAnswerUpIcon.setVisibility(View.VISIBLE);
                binding.ivShortAnswerDownIcon.setVisibility(View.GONE);
                // Expands back to the height captured at the last collapse.
                ViewHeightAnimator.animateHeightTo(binding.rlShortAnswerMaterial, materialHeight);
            }
        });
    }


    private void applySavedResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Same parsing as restoreSelectedIndex, but applied to the given string (savedResult from
        // onStart) rather than the question's stored result.
        String[] resultArray = result.split(",");
        int id = Integer.parseInt(resultArray[0]);
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getId() == id) {
                selectedIndex = i;
            }
        }
        highlightOptions();
    }

    private void highlightOptions() {
        String msg = "setOptions: optionIndex = " + selectedIndex;
        // Runs on the UI thread through the attached activity, so it needs onAttach to have set
        // activity. Only the letter views change; the icons are untouched.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < optionViews.size(); i++) {
                    //选中的变红色字体，未选中的一律灰色字体
                    TextView option = (TextView) optionViews.get(i);
                    if (selectedIndex == i) {
                        option.setBackgroundResource(DrawableRes.radius_line_bg_red);
                        option.setTextColor(ContextCompat.getColor(activity,ColorRes.color_value_ce0000));
                    } else {
                        option.setBackgroundResource(DrawableRes.radius_line_bg_grey);
                        option.setTextColor(ContextCompat.getColor(activity,ColorRes.color_value_323232));
                    }
                }
            }
        });

    }

    private void disableOptions() {
        // The rows are the direct children of llSingleSelection, the same views that received
        // click listeners in renderOptions.
        for (int i = 0; i < binding.llSingleSelection.getChildCount(); i++) {
            binding.llSingleSelection.getChildAt(i).setClickable(false);
        }
    }

    private void renderOptions() {
        // Reset on every render so indices always line up with the freshly inflated rows.
        optionViews = new ArrayList<>();
        int total = questionDetail.getQuestionList().size();

        String content = (position + 1) + "/" + total + "(单选题)";
        String target = content + question.getTitle();
        binding.questionSingleType.setContent(content, target, "nameTitle");
        // A disabled question shows only its title and counter; no option rows are built.
        if (1 == question.getIsDisable()) {
            return;
        }
        List<QuestionDetailEntity.QuestionListEntity.OptionListEntity> optionArrayList = question.getOptionList();
        if (optionArrayList == null || optionArrayList.size() == 0) {
            return;
        }
        int size = optionArrayList.size();
        for (int i = 0; i < size; ++i) {
            // Inflated without a parent, then added to llSingleSelection just below.
            View option = inflater.inflate(LayoutIds.homework_option_item, null);
            ImageTextLayout optionContent = (ImageTextLayout) option.findViewById(CourseViewIds.homework_title);
            TextView optionA = option.findViewById(CourseViewIds.homework_option);/*A*/
            final ImageView icon = option.findViewById(CourseViewIds.homework_option_icon);
            optionA.setText(letters[i]);
            optionContent.setContent(null, optionArrayList.get(i).getOptioncolContent(), "content");
            binding.llSingleSelection.addView(option);
            optionViews.add(optionA);
            optionLetters.put(optionArrayList.get(i).getId(), letters[i]);// A  B  C  D
            final int index = i;
            //选择的点击事件
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    for (View optionView : optionViews) {
                        optionView.setBackgroundResource(DrawableRes.radius_line_bg_grey);
                        ((TextView) optionView).setTextColor(ContextCompat.getColor(activity,ColorRes.color_value_323232));
                        View selectedOption = clickedView.findViewById(CourseViewIds.homework_option);
                        selectedOption.setBackgroundResource(DrawableRes.radius_line_bg_red);
                        ((TextView) selectedOption).setTextColor(ContextCompat.getColor(activity,ColorRes.color_value_ce0000));
                        selectedLetter = ((TextView) selectedOption).getText().toString();
                        saveSelection();
                        selectedIndex = index;
                    }
                }
            });
        }
    }

    private void showAnswerResult() {
        showAnswerDetail();
        disableOptions();
    }

    private void markAnswerIcons() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<View> listChild = new ArrayList<>();
                for (int i = 0; i < binding.llSingleSelection.getChildCount(); i++) {
                    listChild.add(binding.llSingleSelection.getChildAt(i));
                }
                // 1 puts a right icon on the user's pick. 0 puts an error icon on the pick and a
                // right icon on correctIndex; the right icon is set second, so it wins if both are
                // the same row.
                int isAnswer = question.getIsAnswered();
                if (isAnswer == 1) {//做对了
                    for (int i = 0; i < listChild.size(); i++) {
                        View child = listChild.get(i);
                        ImageView imageView = (ImageView) child.findViewById(CourseViewIds.homework_option_icon);
                        if (selectedIndex == i) {
                            imageView.setBackgroundResource(DrawableRes.right_tip_icon);
                            imageView.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (isAnswer == 0) {//做错了
                    for (int i = 0; i < listChild.size(); i++) {
                        View child = listChild.get(i);
                        ImageView imageView = (ImageView) child.findViewById(CourseViewIds.homework_option_icon);
                        if (selectedIndex == i) {//你自己选的  错的
                            imageView.setBackgroundResource(DrawableRes.error_tip_icon);
                            imageView.setVisibility(View.VISIBLE);
                        }
                        if (correctIndex == i) {//正确答案
                            imageView.setBackgroundResource(DrawableRes.right_tip_icon);
                            imageView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    //获取所选答案
    public String getSelectedResult() {
        // Maps the letter back to its index in letters and returns that option's id plus a comma,
        // e.g. "B" with option ids 10 and 11 gives "11,". Returns "" when nothing has been picked.
        if (TextUtils.isEmpty(selectedLetter)) {
            return "";
        }
        String result = "";
        for (int i = 0; i < letters.length; i++) {
            if (selectedLetter.equals(letters[i])) {
                result = options.get(i).getId() + ",";
            }
        }
        return result;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            questionDetail = (QuestionDetailEntity) bundle.getSerializable("bundle_key");    //数据
            position = bundle.getInt("bundle_key_int");
            isReview = bundle.getBoolean("bundle_Key_list");    //错题解析是否显示
            // A null entity raises NullPointerException here and is caught. question and options
            // then stay null, so bindQuestion returns early.
            try {
                question = questionDetail.getQuestionList().get(position);//点击的题目
                savedResult = question.getQuestionResult();//题目作答结果
                questionDetail.getCardList();
                options = question.getOptionList();

            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        bindQuestion();                   //显示题目，包括界面相关参数
        setListeners();                   //监听
        // Restored after bindQuestion, so this index replaces the one derived from the stored
        // result. It is not re-highlighted here, and onStart sets it again from savedResult when
        // that is non-empty.
        if (savedInstanceState != null) { //设置答案（后）
            selectedIndex = savedInstanceState.getInt("optionIndex", -1);//之前的position
            responseTime = savedInstanceState.getInt("responseTime");//恢复回答时间
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e(TAG, "onAttach()方法");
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
        binding = HomeworkSingleSelectionQuestionBinding.inflate(inflater, container, false);
        this.inflater = inflater;
        return binding.getRoot();
    }

    @Override
    public void onPause() {//暂停
        super.onPause();
        // Whole seconds since onStart, with the remainder dropped: started at 1000 ms and paused
        // at 8500 ms gives 7.
        responseTime = (int) ((System.currentTimeMillis() - startTime) / 1000);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) { //被销毁（前）
        super.onSaveInstanceState(outState);
        Log.e(TAG, "执行onSaveInstanceState()方法");
        // The key matches the one read back in onActivityCreated.
        outState.putInt("optionIndex", selectedIndex);    //保留即将被销毁时的选项
        outState.putInt("responseTime", responseTime);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the timer each time the page starts, so responseTime covers only the latest
        // visible span.
        startTime = System.currentTimeMillis();//回答问题的时间计时
        // Re-applies the last saved id each start, so the highlight survives view recreation.
        applySavedResult(savedResult);       //设置应该恢复的答案
    }

}
