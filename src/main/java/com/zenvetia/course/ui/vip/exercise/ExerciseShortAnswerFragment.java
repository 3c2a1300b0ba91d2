/*
 * Shows one subjective (short-answer) exercise question as a page, lets the user type and submit
 * an answer, and afterwards locks the page and shows the result with the exam point and analysis.
 * The question data is put into a shared in-memory cache by newInstance and read back in
 * onActivityCreated, with only the page index kept in the arguments. Submitting goes to
 * QuestionAnswerRepository, which reports back through onStateChanged; that callback marks the
 * card list and passes it to the host's QuestionCardCallback. Submit, result and favourite flags
 * go into the saved instance state, and onStart uses them to draw a rebuilt page locked again.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.EmojiUtils;
import com.zenvetia.core.utils.PreferenceKeys;
import com.zenvetia.core.utils.SharedPrefsManager;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.ViewHeightAnimator;
import com.zenvetia.core.utils.DataCache;
import com.zenvetia.course.AnimRes;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseRawRes;
import com.zenvetia.course.databinding.ShortAnswerQuestionBinding;

import java.util.ArrayList;

/**
 * Acts as the click listener for every bottom-bar control and as the repository's answer-state
 * listener, so one object takes both user taps and grading results.
 */
public class ExerciseShortAnswerFragment extends Fragment implements View.OnClickListener, QuestionAnswerRepository.AnswerStateListener {
    private static final String logTag = ExerciseShortAnswerFragment.class.getSimpleName();
    private ExerciseDetailActivity exerciseActivity;
    private int position;
    private QuestionDetailEntity questionDetail;
    private QuestionDetailEntity.QuestionListEntity currentQuestion;
    /**
     * Taken from the cached QuestionDetailEntity, so it is the same list object the entity holds;
     * onStateChanged changes one entry in place and passes this list to the host.
     */
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList = new ArrayList<>();
    private ArrayList<QuestionDetailEntity.QuestionListEntity.OptionListEntity> optionList = new ArrayList<>();
    /**
     * The four flags and myAnswer outlive view rebuilds through onSaveInstanceState; hasSubmitted
     * and hasResult must both be true before onStart locks the page again.
     */
    private boolean hasSubmitted, favorited, answerRight, hasResult;
    private String myAnswer;
    private String questionStatus;
    private Animation answerCardAnimation;
    private QuestionAnswerRepository answerPresenter;
    private QuestionCardCallback listener;
    /**
     * Zero until the material panel is first collapsed; the expand handler animates back to this
     * stored height.
     */
    private int materialHeight;
    private ShortAnswerQuestionBinding binding;

    /**
     * Runs after onCreateView, so binding is already inflated when showQuestionState and
     * setListeners touch views.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            hasSubmitted = savedInstanceState.getBoolean("hasSubmit", false);
            answerRight = savedInstanceState.getBoolean("isRight", false);
            hasResult = savedInstanceState.getBoolean("hasResult", false);
            favorited = savedInstanceState.getBoolean("isFavorited", false);
            myAnswer = savedInstanceState.getString("myAnswer", "");
        }

        // Only the page index travels in the arguments; the question data itself is looked up in
        // DataCache under a key made from that index, for example "ExerciseDetailFragmentP2" for
        // position 2.
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position", 0);
            // 从内存缓存中取出本页对应的题目数据
            questionDetail = (QuestionDetailEntity) DataCache.getInstance().get("ExerciseDetailFragmentP" + position);

            // If the cache has no entry for the key, questionDetail stays null, showQuestionState
            // returns at once and no listeners are attached, leaving an empty page.
            if (questionDetail != null) {
                currentQuestion = questionDetail.getQuestionList().get(position);
                cardList = questionDetail.getCardList();
            }
        }

        showQuestionState();
        // setListeners is skipped without a question because its watchers and click handlers read
        // currentQuestion without a null check.
        if (currentQuestion != null) {
            setListeners();
        }
    }

    /**
     * Stores the entity in DataCache before returning, so a page built this way finds its data as
     * long as that cache entry is still there.
     */
    public static ExerciseShortAnswerFragment newInstance(QuestionDetailEntity questionDetailEntity, int position) {
        Bundle bundle = new Bundle();
        ExerciseShortAnswerFragment fragment = new ExerciseShortAnswerFragment();
        DataCache.getInstance().put("ExerciseDetailFragmentP" + position, questionDetailEntity);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 展示本题的各种属性状态： 是否做对了？是否收藏了？
     */
    private void showQuestionState() {
        // Both values are null when the cache lookup failed; nothing can be drawn then.
        if (questionDetail == null || currentQuestion == null) {
            return;
        }

        //设置简答题的横向标题
        String typeNameStr = (position + 1) + "/" + questionDetail.getQuestionList().size() + "(主观题)";
        // For position 2 in a list of 10 questions the prefix reads "3/10(主观题)", and the full
        // string is that prefix followed by the title.
        binding.shortAnswerType.setContent(typeNameStr, typeNameStr + currentQuestion.getTitle(), "nameTitle");

        // 如果本题不可作答，隐藏编辑框并提示不可作答
        if (currentQuestion.getIsDisable() == 1) {
            // This branch returns before the material and answer state are set up, so a disabled
            // question shows only its title and the changed button text.
            binding.etShortAnswer.setVisibility(View.GONE);
            binding.questionBottomBar.btnSubmitAnswer.setText("不可作答");
            return;
        }

        // 填写简答题的材料内容
        if (currentQuestion.getHasMaterial() == 1) {
            binding.llShortAnswerDetail.setVisibility(View.VISIBLE);
            String material = currentQuestion.getMaterial();
            binding.shortAnswerLayoutContent.setContent(material);
        }

        // The mode defaults to knowledgeTypeKey when nothing is stored; the wrong-question and
        // favourite modes lock the page and return before the answered state below is read.
        questionStatus = SharedPrefsManager.getInstance(exerciseActivity).getString(PreferenceKeys.typecodeKey, PreferenceKeys.knowledgeTypeKey);
        // 说明已经从错题练习跳转过来，只显示移除列表文字说明，并设置题目不可操作
        if (PreferenceKeys.wrongQuestionTypeKey.equals(questionStatus)) {
            // In wrong-question mode the remove control replaces the favourite control; lockAnswer
            // also shows the answer details for this mode.
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveClose.setVisibility(View.VISIBLE);
            // 列表的时候，如果是错题显示，本题已经做过就不应该让做了
            lockAnswer();
            binding.questionBottomBar.btnSubmitAnswer.setText("提交答案");
            return;
        } else if (PreferenceKeys.favoriteTypeKey.equals(questionStatus)) {
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
            lockAnswer();
            binding.questionBottomBar.btnSubmitAnswer.setText("提交答案");
            return;
        }

        // 根据作答状态回显答案，未作答时显示收藏状态
        int isAnswered = currentQuestion.getIsAnswered();
        // isAnswered uses 1 for answered correctly and 0 for answered wrongly; any other value
        // (the text watcher treats -1 as unanswered) falls through to the favourite check.
        if (isAnswered == 1) {
            // 将本题锁定为答对，填入答案
            fillSavedAnswer();
            // fillSavedAnswer runs before lockAnswer, so the text watcher fired by setText is
            // overridden by lockAnswer's grey, disabled button.
            binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
            lockAnswer();
        } else if (isAnswered == 0) {
            //答错
            fillSavedAnswer();
            binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
            lockAnswer();
        } else if (currentQuestion.getIsFavorite() == 1) {
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 回显保存的答案
     */
    private void fillSavedAnswer() {
        // Puts the stored answer text back into the box; setText also fires the text watcher added
        // in setListeners.
        String questionResult = currentQuestion.getQuestionResult();
        binding.etShortAnswer.setText(questionResult);
    }

    /**
     * 展示已经做完本题后的答案详情：考点，解析等
     */
    private void showAnswerDetail() {
        // Reads currentQuestion without a null check, so callers reach this only after a question
        // is loaded.
        binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);

        // Each option's content becomes one keyword with a trailing space; options "A" and "B"
        // give "A B ".
        optionList = currentQuestion.getOptionList();
        StringBuilder keysStr = new StringBuilder();
        // 拼接每一个选项作为关键字
        for (int i = 0; i < optionList.size(); i++) {
            keysStr.append(optionList.get(i).getOptioncolContent() + " ");
        }

        // The keyword line is shown only for scoring rule id 6; for every other id the view is
        // hidden and the built string goes unused.
        if (currentQuestion.getScoringRulesId() != 6) {
            binding.answerDetailLl.tvQuestionTextAnswerOrKeys.setVisibility(View.GONE);
        } else {
            binding.answerDetailLl.tvQuestionTextAnswerOrKeys.setContent("关键字:", "关键字:" + keysStr.toString(), "analysis");
        }
        binding.answerDetailLl.tvQuestionExamPoint.setContent("考点:", "考点:" + currentQuestion.getExamPoint(), "analysis");
        binding.answerDetailLl.tvQuestionAnalysis.setContent("解析:", "解析:" + currentQuestion.getExpertContent(), "analysis");
    }


    /**
     * 显示答题卡
     */
    private void showAnswerCard() {
        // The adapter is rebuilt on each opening, so it reflects the current cardList, including
        // states changed by onStateChanged.
        AnswerCardAdapter cardAdapter = new AnswerCardAdapter(exerciseActivity, cardList, position);
        binding.questionBottomBar.gridViewAnswerCard.setAdapter(cardAdapter);
        // 展示的时候同时开启动画
        startBottomBarAnimation();
    }

    /**
     * Every handler here assumes currentQuestion is non-null, which onActivityCreated checks
     * before calling.
     */
    private void setListeners() {
        binding.questionBottomBar.llNoFavorited.setOnClickListener(this);
        binding.questionBottomBar.llFavorited.setOnClickListener(this);
        binding.questionBottomBar.llRemoveClose.setOnClickListener(this);
        binding.questionBottomBar.llCorrectMistakNormal.setOnClickListener(this);
        binding.questionBottomBar.rlBottomMiddle.setOnClickListener(this);
        binding.questionBottomBar.btnSubmitAnswer.setOnClickListener(this);
        // The position parameter shadows the field: it is the tapped grid cell, passed to the host
        // so it can switch pages.
        binding.questionBottomBar.gridViewAnswerCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onAnswerChanged(position);
                }
            }
        });

        binding.etShortAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button turns active only when the box has text and the question is still
                // unanswered (-1); clearing the box or an answered question gives the grey,
                // disabled state.
                if (s != null && s.length() > 0 && currentQuestion.getIsAnswered() == -1) { //未做过的题目，并且编辑框里有内容，设置红色按钮和可点击
                    setSubmitButtonState(Color.parseColor("#ce0000"), true);
                } else {
                    //设置灰色按钮，不可点击
                    setSubmitButtonState(Color.parseColor("#40ce0000"), false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 点击编辑框，隐藏材料
        binding.etShortAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the box collapses the material only if it has material and is currently
                // expanded (up icon visible), so repeated taps do nothing.
                if (currentQuestion.getHasMaterial() == 1 && binding.ivShortAnswerUpIcon.getVisibility() == View.VISIBLE) {
                    binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
                    binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);
                    // The height is measured only on the first collapse from here, while the
                    // up-icon handler re-measures on every tap.
                    if (materialHeight == 0) {
                        materialHeight = binding.rlShortAnswerMaterial.getHeight();
                    }
                    ViewHeightAnimator.animateHeightToMin(exerciseActivity, binding.rlShortAnswerMaterial, materialHeight);
                }
            }
        });

        // 点击材料的向上图标，隐藏材料
        binding.ivShortAnswerUpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
                binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);
                // Measured before collapsing so the down icon can restore this exact height later.
                materialHeight = binding.rlShortAnswerMaterial.getHeight();
                ViewHeightAnimator.animateHeightToMin(exerciseActivity, binding.rlShortAnswerMaterial, materialHeight);
            }
        });

        // 点击材料的向下图标，展开材料
        binding.ivShortAnswerDownIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivShortAnswerUpIcon.setVisibility(View.VISIBLE);
                binding.ivShortAnswerDownIcon.setVisibility(View.GONE);
                // If the panel was never collapsed, materialHeight is still zero here.
                ViewHeightAnimator.animateHeightTo(binding.rlShortAnswerMaterial, materialHeight);
            }
        });
    }

    /**
     * 设置提交按钮的背景色和可点击状态
     */
    private void setSubmitButtonState(int backgroundColor, boolean enable) {
        // The colour and the enabled flag always change together, so a red button is clickable
        // only when enable is true.
        binding.questionBottomBar.btnSubmitAnswer.setBackgroundColor(backgroundColor);
        binding.questionBottomBar.btnSubmitAnswer.setEnabled(enable);
    }

    /**
     * 锁定题目作答,不可再点击编辑，设置灰色背景，显示答案等
     */
    private void lockAnswer() {
        // Unlike lockSubmittedAnswer, this also opens the answer-detail panel, which onStart
        // checks to decide whether a page still needs locking.
        binding.etShortAnswer.setTextColor(Color.parseColor("#888888"));
        binding.etShortAnswer.setEnabled(false);

        //设置灰色按钮，不可点击
        setSubmitButtonState(Color.parseColor("#40ce0000"), false);
        binding.questionBottomBar.btnSubmitAnswer.setText("已完成");

        // Makes the exam point and analysis visible each time the page is locked.
        showAnswerDetail();
    }

    /**
     * 刚刚做完题目，锁定但是按钮颜色是红色
     */
    private void lockSubmittedAnswer() {
        // Used straight after submission, before the result arrives: the box and button are
        // disabled at once so the answer cannot be submitted twice, and onStateChanged later calls
        // lockAnswer to show the details.
        binding.etShortAnswer.setTextColor(getResources().getColor(ColorRes.color_value_888888));
        binding.etShortAnswer.setEnabled(false);
        setSubmitButtonState(getResources().getColor(ColorRes.question_selected_red_light), false);
        binding.questionBottomBar.btnSubmitAnswer.setText("已完成");
    }

    /**
     * 调用动画，显示答题卡
     */
    private void startBottomBarAnimation() {
        // Loads a fresh Animation on each opening and plays it on the whole bottom bar.
        answerCardAnimation = AnimationUtils.loadAnimation(exerciseActivity, AnimRes.answer_card_from_bottom);
        binding.questionBottomBar.getRoot().startAnimation(answerCardAnimation);
    }

    /**
     * 根据开关状态使用答题卡或者隐藏
     */
    private void toggleAnswerCard() {
        // The visibility of the normal icon is the toggle state: visible means the card is closed,
        // so this tap opens it.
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
     * Keeps the normal and selected error-report icons exclusive: exactly one of them is visible
     * after each call.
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
     * Each reference is set only when the host has the matching type; otherwise it stays null, and
     * only listener is null-checked before use.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e(logTag, "onAttach()方法");

        if (context instanceof ExerciseDetailActivity) {
            exerciseActivity = (ExerciseDetailActivity) context;
        }
        if (context instanceof QuestionCardCallback) {
            listener = (QuestionCardCallback) context;
        }
    }

    /**
     * All bottom-bar controls and the submit button come here, and the view id picks the action.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == CourseViewIds.ll_no_favorited) {
            UserActionLogger.logActionWithCode(exerciseActivity, "click_collect", "Answerpage", currentQuestion.getQuestionId());
            ToastHelper.showToast(exerciseActivity, getResources().getString(CourseResourceIds.question_favorite_success));
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
            favorited = true;

            // The favourite is always sent with knowledgeTypeKey as its type and the subject id
            // from preferences, -1 when none is stored.
            answerPresenter.addToFavorite(exerciseActivity, currentQuestion.getQuestionId(),
                    SharedPrefsManager.getInstance(exerciseActivity).getInt(PreferenceKeys.subjectIdKey, -1), PreferenceKeys.knowledgeTypeKey, currentQuestion.getUserQuestionId());
        } else if (viewId == CourseViewIds.ll_favorited) {
            //如果是收藏选中的状态,按下切换到未选中的状态和提示用户已取消收藏
            ToastHelper.showToast(exerciseActivity, getResources().getString(CourseResourceIds.question_cancel_favorite));
            binding.questionBottomBar.llFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llNoFavorited.setVisibility(View.VISIBLE);
            favorited = false;
            // Both branches delete the favourite; only in favourite mode is the host also told to
            // drop this page.
            if (!PreferenceKeys.favoriteTypeKey.equals(questionStatus)) {
                answerPresenter.deleteFavorites(exerciseActivity, String.valueOf(currentQuestion.getFavoriteId()));
            } else {
                answerPresenter.deleteFavorites(exerciseActivity, String.valueOf(currentQuestion.getFavoriteId()));
                if (listener != null) {
                    listener.onFavoriteRemoved(position);
                }
            }
        } else if (viewId == CourseViewIds.ll_remove_close) {
            //移除错题
            UserActionLogger.logActionWithCode(exerciseActivity, "click_remove", "mistakedetailpage", currentQuestion.getQuestionId());
            binding.questionBottomBar.llRemoveClose.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveOpen.setVisibility(View.VISIBLE);

            // The remove-open state is shown and hidden again around the delete request, so the
            // visible control ends as remove-close.
            answerPresenter.deleteIncorrect(exerciseActivity, currentQuestion.getQuestionId());
            binding.questionBottomBar.llRemoveOpen.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveClose.setVisibility(View.VISIBLE);
            ToastHelper.showToast(exerciseActivity, getResources().getString(CourseResourceIds.question_remove_error));

            // Tells the host which page was removed so it can update its page list.
            if (listener != null) {
                listener.onQuestionRemoved(position);
            }
        } else if (viewId == CourseViewIds.ll_correct_mistak_normal) {
            //纠错
            UserActionLogger.logActionWithCode(exerciseActivity, "click_mis_report", "Answerpage", currentQuestion.getQuestionId());
            setCorrectMistakeState(true);
            // The dialog gets the question id so the error report refers to this question.
            WrongQuestionDialog dialog = new WrongQuestionDialog(exerciseActivity, CourseStyles.correctMistakDialogTheme, currentQuestion.getQuestionId());
            dialog.show();
            setCorrectMistakeState(false);
        } else if (viewId == CourseViewIds.rl_bottom_middle) {
            //开启底部的动画,展示答题卡
            UserActionLogger.logActionWithCode(exerciseActivity, "click_answersheet", "Answerpage", currentQuestion.getQuestionId());
            toggleAnswerCard();
        } else if (viewId == CourseViewIds.btn_submit_answer) {
            //提交简答题答案
            UserActionLogger.logActionWithCode(exerciseActivity, "submit_answers", "Answerpage", currentQuestion.getQuestionId());
            // The text is read once and used for the emoji check, the saved myAnswer and the
            // request, so all three match.
            String answer = binding.etShortAnswer.getText().toString();
            // Rejected answers return before any state changes, so the box stays editable for
            // another try.
            if (EmojiUtils.containsEmoji(answer)) {
                ToastHelper.showToast(exerciseActivity, exerciseActivity.getString(CourseResourceIds.no_support_emoji));
                return;
            }
            // hasSubmitted is set before the request, while hasResult waits for onStateChanged; a
            // page rebuilt in between keeps the submit flag but is not locked again by onStart.
            hasSubmitted = true;
            lockSubmittedAnswer();
            myAnswer = answer;

            // The grading result comes back through onStateChanged, not as a return value.
            answerPresenter.confirmKnowledgeAnswer(exerciseActivity, currentQuestion.getQuestionId(),
                    currentQuestion.getUserPaperId(), currentQuestion.getUserQuestionId(), answer);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(logTag, "onCreateView()方法");
        // Inflated from the fragment's own layout inflater without a parent; the returned root
        // becomes the fragment view.
        binding = ShortAnswerQuestionBinding.inflate(getLayoutInflater());
        // A new repository per view, registered with this fragment as its listener, so results go
        // to the page that submitted.
        answerPresenter = new QuestionAnswerRepository();
        answerPresenter.setStateListener(this);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e(logTag, "执行onSaveInstanceState()方法");
        // These keys must match the ones read in onActivityCreated; myAnswer is read back with ""
        // as its default.
        outState.putBoolean("hasSubmit", hasSubmitted);
        outState.putBoolean("isRight", answerRight);
        outState.putBoolean("hasResult", hasResult);
        outState.putBoolean("isFavorited", favorited);
        outState.putString("myAnswer", myAnswer);
    }

    /**
     * Redraws the answered state from the saved flags when the page comes back, for example after
     * a rebuild from saved state.
     */
    @Override
    public void onStart() {
        super.onStart();
        //重新打开界面时，如果已经答过某些题，要保持答题的状态
        // A page rebuilt after its cached question was released has nothing drawn to lock.
        if (currentQuestion != null && hasSubmitted && hasResult && binding.answerDetailLl.getRoot().getVisibility() == View.GONE) {
            // Both branches put the answer back before lockAnswer, because setText fires the text
            // watcher and lockAnswer must have the last say on the button.
            if (answerRight) {
                binding.etShortAnswer.setText(myAnswer);
                // 已经提交了，界面又被看不见，然后再次看见的时候；重置“正确”“错误”视图，渲染各种值
                binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
                lockAnswer();
            } else {
                binding.etShortAnswer.setText(myAnswer);
                // 已经提交了，界面又被看不见，然后再次看见的时候；重置“正确”“错误”视图，渲染各种值
                binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
                lockAnswer();
            }
        }
        // Restores the filled favourite icon from the flag, as the question data may not show a
        // favourite made during this session.
        if (favorited) {
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the unavailable-answer toast each time the page becomes visible, but only for a
     * disabled question that has loaded.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 在界面可见的时候
        if (isVisibleToUser && null != currentQuestion) {
            // 如果题目不可作答就提示用户
            if (currentQuestion.getIsDisable() == 1) {
                ToastHelper.showToast(exerciseActivity, getString(CourseResourceIds.question_no_support_answer));
            }
        }
    }

    /**
     * Called by the repository with the grading result of a submission.
     */
    @Override
    public void onStateChanged(final boolean correct) {
        // Both flags are set before the UI work is posted, so a saved state taken before the
        // Runnable runs already records the result.
        this.answerRight = correct;
        this.hasResult = true;
        // View changes are posted with runOnUiThread so they run on the main thread, whatever
        // thread the repository calls back on.
        exerciseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastHelper.showAnimToast(exerciseActivity, correct ? CourseRawRes.json_complete : CourseRawRes.json_error,
                        correct ? "回答正确" : "回答错误");

                // 显示结果并锁定题目
                if (correct) {
                    binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
                } else {
                    binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
                }
                lockAnswer();

                // 回答后，修改内存中 cardList 的答题状态值
                if (cardList != null && cardList.size() >= 1 && position < cardList.size()) {
                    QuestionDetailEntity.QuestionCardEntity cardEntity = cardList.get(position);
                    // Uses the same codes as isAnswered in showQuestionState: 1 for right, 0 for
                    // wrong, so the answer card shows this result.
                    cardEntity.setIsAnswered(correct ? 1 : 0);
                    cardList.set(position, cardEntity);
                    if (listener != null)
                        listener.onCardsLoaded(cardList);
                }
            }
        });
    }

}
