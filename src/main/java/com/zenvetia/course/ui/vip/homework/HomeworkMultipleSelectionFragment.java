/*
 * Shows one multiple-choice homework question inside a host activity and records which options the
 * user picks. newInstance packs the shared question set, this question's index and an analysis
 * flag. onActivityCreated reads them back, builds one row per option and restores the stored
 * answer, and onStart reapplies the answer from myAnswer. Each tap toggles a row, writes the
 * chosen option ids as a comma list into the shared set, and passes the set to the host's
 * HomeworkDetailView. In analysis mode the rows are marked right or wrong, the answer panel is
 * filled and taps are switched off.
 */
package com.zenvetia.course.ui.vip.homework;

import android.app.Activity;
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
import com.zenvetia.course.databinding.HomeworkMultipleSelectionQuestionBinding;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;
import com.zenvetia.course.ui.vip.exercise.QuestionCardCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeworkMultipleSelectionFragment extends Fragment {

    private static final String TAG = HomeworkMultipleSelectionFragment.class.getSimpleName();

    private HomeworkDetailActivity activity;
    private QuestionDetailEntity questionDetail;
    private QuestionDetailEntity.QuestionListEntity question;
    private int position;
    /**
     * Row i is labelled optionLetters[i], and the answer strings are built by indexing this array
     * by option position, so more than 26 options would index past its end.
     */
    private String[] optionLetters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    //用于填充选项布局
    private LayoutInflater inflater;
    //多选题按钮的选中状态
    private List<Boolean> optionSelected = new ArrayList<>();
    private QuestionCardCallback questionCardCallback;
    private HomeworkDetailView detailView;
    //数据绑定
    private HomeworkMultipleSelectionQuestionBinding binding;
    //收起时题干部分的高度
    private int materialHeight;
    //是否展示答案解析
    private boolean analysisMode;
    /**
     * The answer as comma-separated option ids, such as "12,15,". saveResult overwrites it on
     * every tap, and restoreSelection parses it back into row positions.
     */
    private String myAnswer = "";
    /**
     * Indices of options toggled on by taps; it is kept across state saves under
     * "selectedIndexList".
     */
    private ArrayList<Integer> selectedIndexList = new ArrayList<>();
    /**
     * Options in display order; a list index equals the row index in llMultipleSelection, which
     * every id-to-position lookup relies on.
     */
    private ArrayList<QuestionDetailEntity.QuestionListEntity.OptionListEntity> optionList = new ArrayList<>();

    //放答案segment(就是用户点击多选后各个问题选项的内容)；
    private List<String> selectedLetters;
    //取 resultcontent 各个问题的选项
    private List<String> correctAnswerParts;
    //resultcontent 选项在optionlist中的各个对象在列表中的位置
    private List<Integer> correctPositions;
    //选中的多选题选项位置
    private List<Integer> selectedPositions;

    /**
     * The working lists exist from construction, so the lifecycle methods can clear and fill them
     * without null checks.
     */
    public HomeworkMultipleSelectionFragment() {
        selectedPositions = new ArrayList<>();
        selectedLetters = new ArrayList<>();
        correctAnswerParts = new ArrayList<>();
        correctPositions = new ArrayList<>();
    }
    /**
     * Each stored option id is matched against optionList and the matching index is added, so
     * "15,12" with ids 12 and 15 at rows 0 and 2 gives [2, 0]. An unknown id adds nothing. The
     * closing restyle also refreshes optionSelected and selectedLetters.
     */
    private void restoreUserAnswer() {
        selectedPositions.clear();
        String resultList = question.getQuestionResult();
        if (TextUtils.isEmpty(resultList)) {
            return;
        }
        // String.split drops trailing empty pieces, so the trailing comma written by
        // buildResultString yields no empty entry.
        String[] results = resultList.split(",");
        for (String num : results) {
            // An empty piece, such as one from a leading comma, ends parsing and also skips the
            // restyle below.
            if (TextUtils.isEmpty(num)) {
                return;
            }
            // A non-numeric piece throws NumberFormatException here.
            int optionId = Integer.parseInt(num);
            for (int j = 0; j < optionList.size(); j++) {
                if (optionList.get(j).getId() == optionId) {
                    selectedPositions.add(j);
                }
            }
        }
        updateOptionStyles();
    }
    /**
     * Selected letters become option ids in option order rather than tap order, each followed by a
     * comma. Letters ["C","A"] with ids 12, 14, 15 for A, B, C give "12,15,". No selection gives
     * an empty string.
     */
    private String buildResultString() {
        String result = "";
        if (selectedLetters.size() == 0) {
            return result;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < optionLetters.length; i++) {
            for (String s : selectedLetters) {
                if (s.equals(optionLetters[i])) {
                    // Index i is reached only for letters that label an existing row, so it stays
                    // within optionList.
                    sb.append(optionList.get(i).getId()).append(",");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Called after every tap. The host is handed the whole set so it can redraw, which requires
     * the host to implement HomeworkDetailView.
     */
    private void saveResult() {
        String userAnswer = buildResultString();
        myAnswer = userAnswer;
        questionDetail.getQuestionList().get(position).setQuestionResult(userAnswer);
        detailView.showQuestionDetail(questionDetail);
    }

    /**
     * Reads resultContent into row positions the same way the user's answer is read, but does no
     * restyling. An empty key leaves the list empty.
     */
    private void loadCorrectPositions() {
        correctPositions.clear();
        String key = question.getResultContent();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        String[] nums = key.split(",");
        for (String num : nums) {
            int optionId = Integer.parseInt(num);
            for (int j = 0; j < optionList.size(); j++) {
                if (optionList.get(j).getId() == optionId) {
                    correctPositions.add(j);
                }
            }
        }
    }

    /**
     * The rows must be built first, because restoring and marking look rows up by index. An
     * isAnswered value of -1 skips restoring. In analysis mode, 1 shows the right banner and 0 the
     * error banner before the icons and the analysis are filled.
     */
    private void bindQuestionState() {
        buildOptionViews();
        int result = question.getIsAnswered();
        if (result != -1) {
            restoreUserAnswer();
        }
        if (analysisMode) {
            if (result == 1) {
                binding.answerDetailLl.homeworkLlAnswerResultRight.setVisibility(View.VISIBLE);
                binding.answerDetailLl.homeworkLlAnswerResultError.setVisibility(View.GONE);
            } else if (result == 0) {
                binding.answerDetailLl.homeworkLlAnswerResultRight.setVisibility(View.GONE);
                binding.answerDetailLl.homeworkLlAnswerResultError.setVisibility(View.VISIBLE);
            }
            restoreUserAnswer();
            loadCorrectPositions();
            applyAnswerIcons();
            showAnswerAndLock();
        }
    }

    /**
     * The three keys here are the ones onActivityCreated reads back.
     */
    public static HomeworkMultipleSelectionFragment newInstance(QuestionDetailEntity entity, int position, boolean item) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("bundle_key", entity);
        mBundle.putInt("bundle_key_int", position);
        mBundle.putBoolean("bundle_key_list", item);

        HomeworkMultipleSelectionFragment mb = new HomeworkMultipleSelectionFragment();
        mb.setArguments(mBundle);
        return mb;
    }

    /**
     * Key letters follow the order of ids in resultContent, so "15,12" with those ids at rows 2
     * and 0 gives "CA". The user's letters follow selectedPositions, so that list must be filled
     * first.
     */
    private void showAnalysis() {
        binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);
        String key = question.getResultContent();
        String myKey = "";
        String keys = "";
        if (!TextUtils.isEmpty(key)) {
            String[] resultArray = key.split(",");
            for (String str : resultArray) {
                correctAnswerParts.add(keys);
                for (int i = 0; i < optionList.size(); i++) {
                    if (optionList.get(i).getId() == Integer.parseInt(str)) {
                        keys = keys + optionLetters[i];
                    }
                }
            }
        }
        for (int i = 0; i < selectedPositions.size(); i++) {
            myKey = myKey + optionLetters[selectedPositions.get(i)];
        }

        binding.answerDetailLl.homeworkMyAnswerOrKeys.setContent("正确答案:", "正确答案:" + keys, "analysis");
        binding.answerDetailLl.homeworkMyAnswerOrKeys.setContent("我的答案:", "我的答案:" + myKey, "analysis");
        binding.answerDetailLl.tvQuestionExamPoint.setContent("考点:", "考点:" + question.getExamPoint(), "analysis");
        binding.answerDetailLl.tvQuestionExamPoint.setContent("解析:", "解析:" + question.getExpertContent(), "analysis");
    }
    //收起展开控制问题
    private void bindShortAnswerToggle() {
        // Collapsing records the material's current height before shrinking it, and expanding
        // animates back to that recorded height. materialHeight stays 0 until the first collapse.
        binding.ivShortAnswerUpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
                binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);
                materialHeight = binding.rlShortAnswerMaterial.getHeight();
                ViewHeightAnimator.animateHeightToMin(activity, binding.rlShortAnswerMaterial, materialHeight);
            }
        });
        binding.ivShortAnswerDownIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivShortAnswerUpIcon.setVisibility(View.VISIBLE);
                binding.ivShortAnswerDownIcon.setVisibility(View.GONE);
                ViewHeightAnimator.animateHeightTo(binding.rlShortAnswerMaterial, materialHeight);
            }
        });

    }
    
    /**
     * Like restoreUserAnswer, this clears selectedPositions first and rebuilds it from myAnswer.
     */
    private void restoreSelection() {
        // Because this runs on every onStart, a returning fragment shows the answer from its
        // latest tap.
        selectedPositions.clear();
        if (TextUtils.isEmpty(myAnswer)) {
            return;
        }
        String[] results = myAnswer.split(",");
        for (String num : results) {
            if (TextUtils.isEmpty(num)) {
                return;
            }
            int optionId = Integer.parseInt(num);
            for (int j = 0; j < optionList.size(); j++) {
                if (optionList.get(j).getId() == optionId) {
                    selectedPositions.add(j);
                }
            }
        }
        updateOptionStyles();
    }

    /**
     * Rows in selectedPositions get the red outline and text colour, and all others turn grey.
     * Letters are added only once, so repeated calls never duplicate them. optionSelected must
     * already hold one entry per row.
     */
    private void updateOptionStyles() {
        final List<View> optionViews = new ArrayList<>();
        for (int j = 0; j < binding.llMultipleSelection.getChildCount(); j++) {
            optionViews.add(binding.llMultipleSelection.getChildAt(j));
        }
        for (int j = 0; j < optionViews.size(); j++) {
            TextView tv = optionViews.get(j).findViewById(CourseViewIds.homework_option);
            if (selectedPositions.contains(j)) {
                tv.setBackgroundResource(DrawableRes.radius_line_bg_red);
                tv.setTextColor(ContextCompat.getColor(activity, ColorRes.color_value_ce0000));
                optionSelected.set(j, true);
                if (!selectedLetters.contains(optionLetters[j])) {
                    selectedLetters.add(optionLetters[j]);
                }
            } else {
                tv.setBackgroundResource(DrawableRes.radius_line_bg_grey);
                tv.setTextColor(ContextCompat.getColor(activity, ColorRes.color_value_323232));
                optionSelected.set(j, false);
                selectedLetters.remove(optionLetters[j]);
            }
        }
    }

    /**
     * This runs after the listeners are set, because setOnClickListener makes a view clickable
     * again.
     */
    private void disableOptionClicks() {
        for (int j = 0; j < binding.llMultipleSelection.getChildCount(); j++) {
            binding.llMultipleSelection.getChildAt(j).setClickable(false);
        }
    }
    /**
     * The header reads position+1, the count and "(多选题)", so index 2 of 10 gives "3/10(多选题)". A
     * disabled question, or one with no options, gets no rows. Each row adds a false flag, keeping
     * row, option and flag indices aligned.
     */
    private void buildOptionViews() {
        int num = questionDetail.getQuestionList().size();
        String orderType = (position + 1) + "/" + num + "(多选题)";
        binding.questionMultipleType.setContent(orderType, orderType + question.getTitle(), "nameTitle");
        if (1 == question.getIsDisable()) {
            return;
        }
        if (optionList == null || optionList.size() == 0) {
            return;
        }
        int optionCount = optionList.size();
        for (int i = 0; i < optionCount; i++) {
            //为每个选项填充一个选项布局
            final View view = inflater.inflate(LayoutIds.homework_option_item, null);
            final  ImageTextLayout imageTextLayout = view.findViewById(CourseViewIds.homework_title);
            TextView option = view.findViewById(CourseViewIds.homework_option);
            final ImageView optionIcon = view.findViewById(CourseViewIds.homework_option_icon);
            //“ABCD”
            option.setText(optionLetters[i]);
            imageTextLayout.setContent(null, optionList.get(i).getOptioncolContent(), "content");
            binding.llMultipleSelection.addView(view);
            optionSelected.add(false);
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped row's index is found by matching it among the children. Its flag,
                    // style and letter are flipped, and the answer is saved at once.
                    for (int j = 0; j < binding.llMultipleSelection.getChildCount(); j++) {
                        View view = binding.llMultipleSelection.getChildAt(j);
                        if (view == v) {
                            TextView tv = view.findViewById(CourseViewIds.homework_option);
                            if (optionSelected.get(j)) {
                                tv.setBackgroundResource(DrawableRes.radius_line_bg_grey);
                                tv.setTextColor(ContextCompat.getColor(activity, ColorRes.color_value_323232));
                                optionSelected.set(j, false);
                                selectedLetters.remove(tv.getText().toString());
                                saveResult();
                                // Integer.valueOf makes remove take the object, not treat finalI
                                // as a list index.
                                if (selectedIndexList.contains(finalI)) {
                                    selectedIndexList.remove(Integer.valueOf(finalI));
                                }
                            } else {
                                tv.setBackgroundResource(DrawableRes.radius_line_bg_red);
                                tv.setTextColor(ContextCompat.getColor(activity, ColorRes.color_value_ce0000));
                                optionSelected.set(j, true);
                                selectedLetters.add(tv.getText().toString());
                                saveResult();
                                selectedIndexList.add(finalI);
                            }

                        }
                    }
                }
            });
        }
    }

    /**
     * Both steps run only from bindQuestionState's analysis branch.
     */
    private void showAnswerAndLock() {
        showAnalysis();
        disableOptionClicks();
    }

    /**
     * Posts work to the UI thread through the host and does nothing before onAttach sets it. If
     * answered right, only correct rows show the layout's icon. If wrong, chosen rows get the
     * error icon and correct rows the right icon, and the right icon wins where both hold. For
     * example, chosen A and B with key B and C mark A as error and B and C as right.
     */
    private void applyAnswerIcons() {
        Activity host = activity;
        if (host == null) {
            return;
        }
        host.runOnUiThread(new Runnable() {
            public void run() {
                List<View> optionViews = new ArrayList<>();
                for (int j = 0; j < binding.llMultipleSelection.getChildCount(); j++) {
                    optionViews.add(binding.llMultipleSelection.getChildAt(j));
                }
                if (question.getIsAnswered() == 1) {
                    for (int j = 0; j < optionViews.size(); j++) {
                        View mview = optionViews.get(j);
                        ImageView icon = mview.findViewById(CourseViewIds.homework_option_icon);
                        if (correctPositions.contains(j)) {
                            icon.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (question.getIsAnswered() == 0) {
                    for (int j = 0; j < optionViews.size(); j++) {
                        View mview = optionViews.get(j);
                        ImageView icon = mview.findViewById(CourseViewIds.homework_option_icon);
                        if (selectedPositions.contains(j)) {
                            icon.setBackground(activity.getResources().getDrawable(DrawableRes.error_tip_icon));
                            icon.setVisibility(View.VISIBLE);
                        }
                        if (correctPositions.contains(j)) {
                            icon.setBackground(activity.getResources().getDrawable(DrawableRes.right_tip_icon));
                            icon.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });


    }

    /**
     * A saved selectedIndexList replaces the empty one. A NullPointerException from a missing set
     * or list is printed and leaves the fields at their defaults. Rows are built here because
     * binding and inflater were set in onCreateView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.getIntegerArrayList ("selectedIndexList") != null) {
                selectedIndexList = savedInstanceState.getIntegerArrayList("selectedIndexList");
            }
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            questionDetail = (QuestionDetailEntity) bundle.getSerializable("bundle_key");
            position = bundle.getInt("bundle_key_int");
            analysisMode = bundle.getBoolean("bundle_key_list", false);
            try {
                question = questionDetail.getQuestionList().get(position);
                myAnswer = question.getQuestionResult();
                optionList = question.getOptionList();
                questionDetail.getCardList();
            } catch (NullPointerException e){
                e.printStackTrace();
            }
        }
        bindQuestionState();
        bindShortAnswerToggle();
    }

    /**
     * Each field is set only if the host implements the matching type; otherwise it stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e(TAG, "onAttach()方法");
        if (context instanceof HomeworkDetailActivity) {
            activity = (HomeworkDetailActivity) context;
        }
        if (context instanceof QuestionCardCallback) {
            questionCardCallback = (QuestionCardCallback) context;
        }
        if (context instanceof HomeworkDetailView) {
            detailView = (HomeworkDetailView) context;
        }
    }
    //设置数据页面的具体内容
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater is kept so option rows can be inflated later, once the arguments have been
        // read.
        binding = HomeworkMultipleSelectionQuestionBinding.inflate(inflater, container, false);
        this.inflater = inflater;
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e(TAG, "执行onSaveInstanceState()方法");
        outState.putString("myAnswer", myAnswer);
        // This is the key onActivityCreated reads back.
        outState.putIntegerArrayList("selectedIndexList", selectedIndexList);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart follows onActivityCreated, so the rows already exist when the answer is
        // reapplied.
        restoreSelection();
    }
}
