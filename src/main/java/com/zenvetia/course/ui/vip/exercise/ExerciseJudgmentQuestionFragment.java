/*
 * Shows one true/false exercise question inside ExerciseDetailActivity. It restores an earlier
 * answer, sends a new answer through a QuestionAnswerRepository, and shows the verdict and
 * analysis when the repository calls back onStateChanged. newInstance puts the whole question
 * detail into ObjectCache under a key built from the question index. onActivityCreated reads it
 * back with the same key, so onCreateView must already have created the binding and presenter. A
 * preference value picks one of three modes: wrong-question review, favorites, or normal
 * answering. That mode decides which bottom-bar actions appear and whether the page opens already
 * completed. Four flags (submitted, result known, result right, favorited) survive recreation
 * through onSaveInstanceState and are applied again in onStart.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.PreferenceKeys;
import com.zenvetia.core.utils.SharedPrefsManager;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.ViewHeightAnimator;
import com.zenvetia.core.utils.ObjectCache;
import com.zenvetia.course.AnimRes;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.CourseRawRes;
import com.zenvetia.course.databinding.JudgmentQuestionBinding;

import java.util.ArrayList;

/**
 * 课程练习模块--判断题
 */
public class ExerciseJudgmentQuestionFragment extends Fragment implements View.OnClickListener, QuestionAnswerRepository.AnswerStateListener {
    private static final String logTag = ExerciseJudgmentQuestionFragment.class.getSimpleName();
    private JudgmentQuestionBinding binding;
    private ExerciseDetailActivity activity;
    /**
     * Created in onCreateView with this fragment as its state listener, so answer verdicts come
     * back through onStateChanged.
     */
    private QuestionAnswerRepository presenter;
    private QuestionDetailEntity detailEntity;
    private QuestionDetailEntity.QuestionListEntity questionEntity;
    /**
     * Options of the current question. Position 0 is option A, labelled "正确", and position 1 is
     * option B, labelled "错误".
     */
    private ArrayList<QuestionDetailEntity.QuestionListEntity.OptionListEntity> optionList;
    /**
     * Starts empty and is replaced in onActivityCreated by the detail entity's card list, which
     * may be null. onStateChanged checks for null before using it.
     */
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList = new ArrayList<>();
    /**
     * 当前显示的第几道题
     */
    private int questionIndex;
    /**
     * 该页面是否已提交了答案
     */
    private boolean hasSubmitted;
    /**
     * Verdict from the last onStateChanged call, saved under "isRight".
     */
    private boolean rightAnswer;
    /**
     * Becomes true once onStateChanged has run. Together with hasSubmitted it tells onStart
     * whether a verdict needs to be redrawn.
     */
    private boolean hasResult;
    /**
     * Set to 0 or 1 by the radio group listener. It starts at 0 before any option is checked.
     */
    private int selectedIndex;
    /**
     * The host context when it implements QuestionCardCallback, otherwise null. Every call on it
     * is null-checked.
     */
    private QuestionCardCallback exerciseListener;
    /**
     * Reloaded each time the answer card opens.
     */
    private Animation answerCardAnimation;
    /**
     * Option position to re-check when restoring. The value -1 means none, and checkSelectedOption
     * ignores anything other than 0 or 1.
     */
    private int checkedIndex = -1;
    /**
     * Mode key read in bindQuestionState. onClick uses it again to decide whether unfavoriting
     * removes this page.
     */
    private String collectState;
    private boolean favorited;

    /**
     * 短题型材料区部分隐藏展开特性--材料区域高度
     */
    private int materialHeight;

    /**
     * The first argument is a resolved color int, not a resource id. Callers pass
     * ContextCompat.getColor or Color.parseColor output.
     */
    private void setSubmitButtonState(int colorSourceId, boolean enabled) {
        binding.questionBottomBar.btnSubmitAnswer.setBackgroundColor(colorSourceId);
        binding.questionBottomBar.btnSubmitAnswer.setEnabled(enabled);
    }

    /**
     * The stored result is a comma-separated list of option ids, and only the first is used. For
     * example, "12," splits to ["12"]. If optionList.get(1) has id 12, checkedIndex becomes 1 and
     * B is checked. If several options match, the last one wins. A non-numeric first entry makes
     * parseInt throw NumberFormatException, which is not caught here.
     */
    private void restoreMyAnswer() {
        String questionResult = questionEntity.getQuestionResult();
        String[] answerIds = questionResult.split(",");
        int resultId = Integer.parseInt(answerIds[0]);
        for (int i = 0; i < optionList.size(); i++) {
            if (optionList.get(i).getId() == resultId) {
                checkedIndex = i;
            }
        }
        checkSelectedOption();
    }

    /**
     * Turns the chosen position into that option's id followed by a comma, the same format
     * restoreMyAnswer reads. For example, selectedIndex 1 with option id 57 gives "57,". Any other
     * index gives an empty string.
     */
    private String buildAnswerString() {
        StringBuilder answerBuilder = new StringBuilder();
        if (selectedIndex == 0) {
            answerBuilder.append(optionList.get(0).getId()).append(",");
        } else if (selectedIndex == 1) {
            answerBuilder.append(optionList.get(1).getId()).append(",");
        }
        return answerBuilder.toString();
    }

    /**
     * Returns early when the cached entity or its question could not be loaded. In the review and
     * favorites modes the page goes straight to the completed state with analysis, and no
     * selection is restored. In normal mode, isAnswered 1 shows the right-answer row and 0 the
     * wrong-answer row; any other value leaves the question open.
     */
    private void bindQuestionState() {
        if (detailEntity == null || questionEntity == null) return;
        setTitleText();
        if (questionEntity.getHasMaterial() == 1) {
            binding.llShortAnswerDetail.setVisibility(View.VISIBLE);
            String material = questionEntity.getMaterial();
            binding.shortAnswerLayoutContent.setContent(material);
        }
        // Falls back to fastTypeKey when no mode has been stored.
        collectState = SharedPrefsManager.getInstance(activity).getString(PreferenceKeys.typecodeKey, PreferenceKeys.fastTypeKey);
        //错题练习模块此处显示移除错题
        if (PreferenceKeys.wrongQuestionTypeKey.equals(collectState)) {
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveClose.setVisibility(View.VISIBLE);
            showCompletedState();
            //收藏模块此处显示已收藏
        } else if (PreferenceKeys.favoriteTypeKey.equals(collectState)) {
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
            showCompletedState();
            //其它页面正常加载数据
        } else {
            int isAnswered = questionEntity.getIsAnswered();
            if (isAnswered == 1) {
                restoreMyAnswer();
                binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
                showCompletedState();
            } else if (isAnswered == 0) {
                restoreMyAnswer();
                binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
                showCompletedState();
            }
            if (questionEntity.getIsFavorite() == 1) {
                binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
                binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
                favorited = true;
            }
        }
    }

    /**
     * Only the index goes into the Bundle. The detail entity is put in ObjectCache under
     * "ExerciseDetailFragmentP" plus the index, and onActivityCreated builds the same key to fetch
     * it. The index both selects the cache entry and picks the question inside the entity's list.
     */
    public static ExerciseJudgmentQuestionFragment newInstance(QuestionDetailEntity entity,
                                                               int questionIndex) {
        Bundle args = new Bundle();
        ObjectCache.getInstance().put("ExerciseDetailFragmentP" + questionIndex, entity);
        args.putInt("bundle_key_int", questionIndex);
        ExerciseJudgmentQuestionFragment fragment = new ExerciseJudgmentQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * showAnalysis()--显示判断题的答案解析，也是直接从对象内容里面取出来，赋值进行显示
     */
    private void showAnalysis() {
        binding.rbJudgmentA.setEnabled(false);
        binding.rbJudgmentB.setEnabled(false);
        binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);
        String[] optionIdList;
        String resultContent = questionEntity.getResultContent();
        // resultContent holds the correct option ids separated by commas, and only the first is
        // compared.
        optionIdList = resultContent.split(",");
        String answerNumber = "";
        try {
            // Maps the matching option's position to a letter. For example, if the correct id
            // equals optionList.get(1).getId(), answerNumber becomes "B".
            for (int i = 0; i < optionList.size(); i++) {
                if (optionList.get(i).getId() == Integer.parseInt(optionIdList[0])) {
                    String[] abcd = {"A", "B"};
                    answerNumber = abcd[i];
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        binding.answerDetailLl.tvQuestionTextAnswerOrKeys.setContent(
                "答案:", "答案:" + answerNumber, "analysis");
        binding.answerDetailLl.tvQuestionExamPoint.setContent(
                "考点:", "考点:" + questionEntity.getExamPoint(), "analysis");
        binding.answerDetailLl.tvQuestionAnalysis.setContent(
                "解析:", "解析:" + questionEntity.getExpertContent(), "analysis");
    }

    /**
     * A new adapter is built on each opening, so the grid reflects the current cardList and
     * highlights questionIndex.
     */
    private void showAnswerCard() {
        AnswerCardAdapter adapter = new AnswerCardAdapter(activity, cardList, questionIndex);
        binding.questionBottomBar.gridViewAnswerCard.setAdapter(adapter);
        playAnswerCardAnimation();
    }

    /**
     * Must run after bindQuestionState. Restoring a checked option before this listener exists
     * keeps the restore from turning the submit button back on.
     */
    private void setListeners() {
        binding.questionBottomBar.llNoFavorited.setOnClickListener(this);
        binding.questionBottomBar.llFavorited.setOnClickListener(this);
        binding.questionBottomBar.llRemoveClose.setOnClickListener(this);
        binding.questionBottomBar.llCorrectMistakNormal.setOnClickListener(this);
        binding.questionBottomBar.rlBottomMiddle.setOnClickListener(this);
        binding.questionBottomBar.btnSubmitAnswer.setOnClickListener(this);
        // Asks the host to move to the tapped card position.
        binding.questionBottomBar.gridViewAnswerCard.setOnItemClickListener((parent, view, position, id) -> {
            if (exerciseListener != null) {
                exerciseListener.onAnswerChanged(position);
            }
        });
        // Any check enables submit in red and records the choice. Setting both buttons explicitly
        // keeps exactly one of them checked.
        binding.rgJudgmentSelection.setOnCheckedChangeListener((group, checkedId) -> {
            Log.e(logTag, "onCheckedChanged()方法");
            setSubmitButtonState(ContextCompat.getColor(activity, ColorRes.color_value_ce0000), true);
            if (checkedId == CourseViewIds.rb_judgment_A) {
                binding.rbJudgmentA.setChecked(true);
                binding.rbJudgmentB.setChecked(false);
                selectedIndex = 0;
            } else if (checkedId == CourseViewIds.rb_judgment_B) {
                binding.rbJudgmentA.setChecked(false);
                binding.rbJudgmentB.setChecked(true);
                selectedIndex = 1;
            }
        });
        // Records the full height before shrinking so the expand handler can grow back to it.
        binding.ivShortAnswerUpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
                binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);
                materialHeight = binding.rlShortAnswerMaterial.getHeight();
                ViewHeightAnimator.animateHeightToMin(activity, binding.rlShortAnswerMaterial, materialHeight);
            }
        });
        // Grows back to the height recorded by the last collapse.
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
     * Posted through runOnUiThread. When already on the UI thread it runs at once, so the check
     * change happens before the caller's next statement.
     */
    private void checkSelectedOption() {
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

    private void disableOptions() {
        binding.rbJudgmentA.setEnabled(false);
        binding.rbJudgmentB.setEnabled(false);
    }

    /**
     * For example, questionIndex 2 in a list of 10 gives the prefix "3/10(判断题)", which is followed
     * by the question title. A null or empty list leaves the title unset.
     */
    private void setTitleText() {
        ArrayList<QuestionDetailEntity.QuestionListEntity> questionList = detailEntity.getQuestionList();
        if (questionList == null) return;
        if (questionList.size() == 0) return;
        int currentIndex = questionIndex + 1;
        int totalCount = questionList.size();
        String currentIndexText = currentIndex + "/" + totalCount;
        String questionTitle = new StringBuilder().append(currentIndexText)
                .append("(").append("判断题").append(")").toString();
        binding.questionJudgmentType.setContent(questionTitle, questionTitle + questionEntity.getTitle(), "nameTitle");
        // A disabled question changes the button text and locks the options, and the option labels
        // are left as they are.
        if (1 == questionEntity.getIsDisable()) {
            binding.questionBottomBar.btnSubmitAnswer.setText("不可作答");
            disableOptions();
        } else {
            binding.rbJudgmentA.setText("正确");
            binding.rbJudgmentB.setText("错误");
        }
        //设置判断题不可做，按钮文案为“不可作答”
    }

    /**
     * Final look for an answered question: translucent red disabled button, "已完成", analysis shown,
     * and options locked. In onStart this runs after checkSelectedOption, so the button is
     * disabled again after the check listener enabled it.
     */
    private void showCompletedState() {
        setSubmitButtonState(Color.parseColor("#40ce0000"), false);
        binding.questionBottomBar.btnSubmitAnswer.setText("已完成");
        showAnalysis();
        disableOptions();
    }

    /**
     * Shown right after submitting, while the verdict is still pending. Unlike showCompletedState
     * it does not reveal the analysis.
     */
    private void showSubmittedState() {
        setSubmitButtonState(getResources().getColor(ColorRes.question_selected_red_light), false);
        binding.questionBottomBar.btnSubmitAnswer.setText("已完成");
        disableOptions();
    }

    private void playAnswerCardAnimation() {
        answerCardAnimation = AnimationUtils.loadAnimation(activity, AnimRes.answer_card_from_bottom);
        binding.questionBottomBar.getRoot().startAnimation(answerCardAnimation);
    }

    /**
     * The visibility of the normal icon is the open/closed state. Opening rebuilds the adapter and
     * replays the slide-in animation.
     */
    private void toggleAnswerCard() {
        if (binding.questionBottomBar.llAnswerCardNormal.getVisibility() == View.VISIBLE) {
            binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.GONE);
            binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.VISIBLE);
            binding.questionBottomBar.gridViewAnswerCard.setVisibility(View.VISIBLE);
            showAnswerCard();
        } else {
            binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.VISIBLE);
            binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.GONE);
            binding.questionBottomBar.gridViewAnswerCard.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the normal and selected error-report icons.
     */
    public void setCorrectMistakeState(boolean isSelected) {
        if (isSelected) {
            binding.questionBottomBar.llCorrectMistakNormal.setVisibility(View.GONE);
            binding.questionBottomBar.llCorrectMistakSelected.setVisibility(View.VISIBLE);
        } else {
            binding.questionBottomBar.llCorrectMistakSelected.setVisibility(View.GONE);
            binding.questionBottomBar.llCorrectMistakNormal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 在onActivityCreated这个生命周期方法当中，加载数据。
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restored flags are only stored here. onStart applies them once the views exist.
        if (savedInstanceState != null) {
            hasSubmitted = savedInstanceState.getBoolean("hasSubmit", false);
            rightAnswer = savedInstanceState.getBoolean("isRight", false);
            hasResult = savedInstanceState.getBoolean("hasResult", false);
            favorited = savedInstanceState.getBoolean("isFavorited", false);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            questionIndex = arguments.getInt("bundle_key_int");
            detailEntity = (QuestionDetailEntity) ObjectCache.getInstance().get("ExerciseDetailFragmentP" + questionIndex);
            if (null != detailEntity) {
                try {
                    ArrayList<QuestionDetailEntity.QuestionListEntity> questionList = detailEntity.getQuestionList();
                    // Returning here also skips bindQuestionState and setListeners below.
                    if (questionList == null) return;
                    if (questionList.size() == 0) return;
                    // The same index chose the cache entry, and now it picks the question within
                    // that entry's list.
                    questionEntity = questionList.get(questionIndex);
                    cardList = detailEntity.getCardList();
                    optionList = questionEntity.getOptionList();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
        bindQuestionState();
        setListeners();
    }

    /**
     * 该生命周期方法，Fragment与Activity绑定时调用
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e(logTag, "onAttach()方法");
        // activity and exerciseListener are taken independently from the same context. Either can
        // stay null if the host lacks that type.
        if (context instanceof ExerciseDetailActivity) {
            activity = (ExerciseDetailActivity) context;
        }
        if (context instanceof QuestionCardCallback) {
            exerciseListener = (QuestionCardCallback) context;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        //如果点击了收藏按钮
        if (id == CourseViewIds.ll_no_favorited) {
            UserActionLogger.logActionWithCode(activity, "click_collect", "Answerpage", questionEntity.getQuestionId());
            ToastHelper.showToast(activity, getResources().getString(CourseResourceIds.question_favorite_success));
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
            favorited = true;
            presenter.addToFavorite(activity, questionEntity.getQuestionId(),
                    SharedPrefsManager.getInstance(activity).getInt(PreferenceKeys.subjectIdKey, -1),
                    PreferenceKeys.knowledgeTypeKey, questionEntity.getUserQuestionId());
        } else if (id == CourseViewIds.ll_favorited) {
            ToastHelper.showToast(activity, getResources().getString(CourseResourceIds.question_cancel_favorite));
            binding.questionBottomBar.llFavorited.setVisibility(View.GONE);
            favorited = false;
            binding.questionBottomBar.llNoFavorited.setVisibility(View.VISIBLE);
            presenter.deleteFavorites(activity, String.valueOf(questionEntity.getFavoriteId()));
            //当在收藏模块点击已收藏时，该条收藏记录被移除，当前页面的内容被删除
            if (PreferenceKeys.favoriteTypeKey.equals(collectState)) {
                if (exerciseListener != null) {
                    exerciseListener.onFavoriteRemoved(questionIndex);
                }
            }

        } else if (id == CourseViewIds.ll_remove_close) {
            UserActionLogger.logActionWithCode(activity, "click_remove", "mistakedetailpage", questionEntity.getQuestionId());
            binding.questionBottomBar.llRemoveClose.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveOpen.setVisibility(View.VISIBLE);
            presenter.deleteIncorrect(activity, questionEntity.getQuestionId());
            binding.questionBottomBar.llRemoveOpen.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveClose.setVisibility(View.VISIBLE);
            ToastHelper.showToast(activity, getResources().getString(CourseResourceIds.question_remove_error));
            if (exerciseListener != null) {
                exerciseListener.onQuestionRemoved(questionIndex);
            }
        } else if (id == CourseViewIds.ll_correct_mistak_normal) {
            UserActionLogger.logActionWithCode(activity, "click_mis_report", "Answerpage", questionEntity.getQuestionId());
            setCorrectMistakeState(true);
            new WrongQuestionDialog(activity, CourseStyles.correctMistakDialogTheme, questionEntity.getQuestionId()).show();
            setCorrectMistakeState(false);
        } else if (id == CourseViewIds.rl_bottom_middle) {
            UserActionLogger.logActionWithCode(activity, "click_answersheet", "Answerpage", questionEntity.getQuestionId());
            toggleAnswerCard();
        } else if (id == CourseViewIds.btn_submit_answer) {
            UserActionLogger.logActionWithCode(activity, "submit_answers", "Answerpage", questionEntity.getQuestionId());
            hasSubmitted = true;
            showSubmittedState();
            String answerString = buildAnswerString();
            presenter.confirmKnowledgeAnswer(activity,
                    questionEntity.getQuestionId(),
                    questionEntity.getUserPaperId(),
                    questionEntity.getUserQuestionId(),
                    answerString
            );
        }
    }

    /**
     * binding and presenter must exist before onActivityCreated, which runs after this. The layout
     * is inflated with getLayoutInflater() rather than the inflater parameter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(logTag, "onCreateView()方法");
        binding = JudgmentQuestionBinding.inflate(getLayoutInflater(), container, false);
        presenter = new ExerciseChildPage();
        presenter.setStateListener(this);
        return binding.getRoot();
    }

    /**
     * Only the four flags are saved. The question itself comes back from ObjectCache through the
     * index kept in the arguments.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e(logTag, "执行onSaveInstanceState()方法");
        outState.putBoolean("hasSubmit", hasSubmitted);
        outState.putBoolean("isRight", rightAnswer);
        outState.putBoolean("hasResult", hasResult);
        outState.putBoolean("isFavorited", favorited);
    }

    @Override
    public void onStart() {
        super.onStart();
        // hasSubmitted with a known result and a hidden analysis panel means the result belongs to
        // an earlier instance, e.g. after recreation. The result row is rebuilt from rightAnswer.
        // checkedIndex is not part of the saved state. A page rebuilt without its cached question
        // has nothing drawn to lock.
        if (questionEntity != null && hasSubmitted && hasResult) {
            if (binding.answerDetailLl.getRoot().getVisibility() == View.GONE) {
                if (rightAnswer) {
                    binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
                } else {
                    binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
                }
                checkSelectedOption();
                showCompletedState();
            }
        }
        // Applies a favorited flag restored from saved state, or one set by bindQuestionState.
        if (favorited) {
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fields are set on the calling thread, and view work is posted to the UI thread through
     * runOnUiThread.
     */
    @Override
    public void onStateChanged(final boolean isCorrect) {
        this.rightAnswer = isCorrect;
        this.hasResult = true;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastHelper.showAnimationToast(activity, isCorrect ? CourseRawRes.json_complete : CourseRawRes.json_error, isCorrect ? "回答正确" : "回答错误");
                if (isCorrect) {
                    binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
                } else {
                    binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
                }
                showCompletedState();
                // Writes the verdict into this question's card, 1 for right and 0 for wrong. The
                // host then gets the whole list. The update is skipped when the list is null or
                // shorter than questionIndex + 1.
                if (cardList != null &&
                        cardList.size() >= 1 &&
                        questionIndex < cardList.size()
                        ) {
                    QuestionDetailEntity.QuestionCardEntity entity = cardList.get(questionIndex);
                    entity.setIsAnswered(isCorrect ? 1 : 0);
                    cardList.set(questionIndex, entity);
                    if (exerciseListener != null) {
                        exerciseListener.onCardsLoaded(cardList);
                    }
                }
            }
        });
    }
}
