/*
 * Shows one fill-in-the-blank exercise question as a page, lets the user type one answer per
 * blank, submits the answers and then shows the right/wrong result with the answer analysis.
 * newInstance parks the question set in ObjectCache under a key built from the page position.
 * onActivityCreated reads it back, showQuestion builds the input boxes and picks the starting
 * state, and bindListeners wires the boxes and bottom bar. Submitting joins the boxes with "#,#"
 * and hands them to QuestionAnswerRepository; onStateChanged applies the graded outcome on the UI
 * thread and pushes it to the host's answer card. Submission flags and the typed answer survive
 * recreation through onSaveInstanceState, and onStart re-applies them.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.SharedPrefsManager;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.ViewHeightAnimator;
import com.zenvetia.core.utils.PreferenceKeys;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.ObjectCache;
import com.zenvetia.course.R;
import com.zenvetia.course.databinding.FillInBlankQuestionBinding;

import java.util.ArrayList;

/**
 * Implements View.OnClickListener for the bottom-bar controls and AnswerStateListener so the
 * repository created in onCreateView can report the graded answer back to this page.
 */
public class ExerciseFillInBlankFragment extends Fragment implements View.OnClickListener, QuestionAnswerRepository.AnswerStateListener {

    private static final String logTag = ExerciseFillInBlankFragment.class.getSimpleName();

    /**
     * Set in onCreateView; every view access below goes through it, so those methods can only run
     * once the view exists.
     */
    private FillInBlankQuestionBinding binding;
    /**
     * Host callback taken in onAttach; it may be null, so each call through it is guarded.
     */
    private QuestionCardCallback listener;
    /**
     * Host activity, cast in onAttach; left null when the host is some other activity, yet it is
     * used without checks for resources, toasts and repository calls.
     */
    private ExerciseDetailActivity activity;
    /**
     * Index of this question within the question set, read from the arguments; it is also the
     * index into cardList and part of the cache key.
     */
    private int position;
    /**
     * One box per blank, created in showQuestion; stays null when the question is disabled or its
     * data was not found in the cache, which bindListeners checks.
     */
    private EditText blankInputs[];
    /**
     * hasSubmitted through myAnswer are saved in onSaveInstanceState and read back in
     * onActivityCreated under matching bundle keys; onStart uses them to rebuild the result view.
     */
    private boolean hasSubmitted;
    private boolean isRight;
    /**
     * Set together with isRight only in onStateChanged, so true means the repository has reported
     * a grade for this page.
     */
    private boolean hasResult;
    private boolean isFavorited;
    private String myAnswer;
    /**
     * Preference value read in showQuestion that selects wrong-question or favorites mode; onClick
     * uses it to decide whether removing a favorite also notifies the host.
     */
    private String favoriteState;
    private QuestionAnswerRepository presenter;
    private QuestionDetailEntity questionDetail;
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList = new ArrayList<>();
    private QuestionDetailEntity.QuestionListEntity currentQuestion;
    private Animation answerCardAnimation;
    /**
     * Height of the material block captured just before it collapses, so the expand handler can
     * animate back to it.
     */
    private int materialHeight;
    private ArrayList<QuestionDetailEntity.QuestionListEntity.OptionListEntity> optionList = new ArrayList<>();

    /**
     * Builds one answer box: full width, at least 120dp tall, 15dp top margin, 10dp padding on
     * each side, text anchored top-left. The margin line casts the layout params set just above,
     * so it must stay after setLayoutParams.
     */
    private EditText createBlankEditText() {
        EditText editText = new EditText(activity);
        editText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        editText.setMinHeight((int) DisplayUtils.dipToPx(activity, 120));
        ((LinearLayout.LayoutParams) editText.getLayoutParams()).setMargins(0, (int) DisplayUtils.dipToPx(activity, 15), 0, 0);
        editText.setPadding((int) DisplayUtils.dipToPx(activity, 10), (int) DisplayUtils.dipToPx(activity, 10), (int) DisplayUtils.dipToPx(activity, 10), (int) DisplayUtils.dipToPx(activity, 10));
        editText.setHint("请输入答案");
        editText.setGravity(Gravity.LEFT | Gravity.TOP);
        editText.setTextSize(14);
        editText.setTextColor(activity.getResources().getColor(R.color.color_value_323232));
        editText.setHintTextColor(activity.getResources().getColor(R.color.color_value_888888));
        editText.setBackgroundResource(R.drawable.edit_text_bg);
        return editText;
    }

    /**
     * The first argument goes straight to setBackgroundColor, so callers pass a resolved color
     * value from getColor or parseColor.
     */
    private void setSubmitButtonState(int colorResourceId, boolean isEnabled) {
        binding.questionBottomBar.btnSubmitAnswer.setBackgroundColor(colorResourceId);
        binding.questionBottomBar.btnSubmitAnswer.setEnabled(isEnabled);
    }

    /**
     * 从缓存的答案中关联填空答案到输入框
     */
    private void fillAnswersFromResult() {
        // Uses the same "#,#" format collectAnswerText builds. For example, "a#,# #,#c" gives
        // three parts; with two blanks only "a" and " " are written, and with four blanks the last
        // box stays empty.
        String rightAnswers[] = currentQuestion.getQuestionResult().split("#,#");
        for (int i = 0; i < rightAnswers.length; i++) {
            if (blankInputs.length > i) {
                blankInputs[i].setText(rightAnswers[i]);
            }
        }
    }

    /**
     * Returns early with nothing built when the cached data is missing. Header example: position 2
     * in a 10-question set gives "3/10(填空题)", followed by the title.
     */
    private void showQuestion() {
        if (questionDetail == null || currentQuestion == null) {
            return;
        }
        String nameString = (position + 1) + "/" + questionDetail.getQuestionList().size() + "(填空题)";
        binding.fillInBlankQuestionType.setContent(nameString, nameString + currentQuestion.getTitle(), "nameTitle");
        // A disabled question returns before any box is created, so blankInputs stays null and
        // typing can never enable submit.
        if (currentQuestion.getIsDisable() == 1) {
            //停用状态
            binding.questionBottomBar.btnSubmitAnswer.setText("不可作答");
            return;
        }
        if (currentQuestion.getHasMaterial() == 1) {
            binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);
            String questionMaterial = currentQuestion.getMaterial();
            binding.shortAnswerLayoutContent.setContent(questionMaterial);
        }
        // The boxes must exist before the mode branches below, because lockAnswerInputs and
        // fillAnswersFromResult iterate over them.
        blankInputs = new EditText[currentQuestion.getFillinBlankSize()];
        for (int i = 0; i < blankInputs.length; i++) {
            blankInputs[i] = createBlankEditText();
            binding.llFillInBlank.addView(blankInputs[i]);
        }
        // Defaults to the knowledge type when unset, which falls through both mode checks to the
        // question's own answered state.
        favoriteState = SharedPrefsManager.getInstance(activity).getString(PreferenceKeys.typecodeKey, PreferenceKeys.knowledgeTypeKey);
        // Wrong-question and favorites modes show the page read-only with its analysis; neither
        // fills in the user's earlier answers.
        if (PreferenceKeys.wrongQuestionTypeKey.equals(favoriteState)) {
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveClose.setVisibility(View.VISIBLE);
            lockAnswerInputs();
            binding.questionBottomBar.btnSubmitAnswer.setText("提交答案");
            return;
        }
        if (PreferenceKeys.favoriteTypeKey.equals(favoriteState)) {
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
            lockAnswerInputs();
            binding.questionBottomBar.btnSubmitAnswer.setText("提交答案");
            return;
        }
        // 1 and 0 restore the stored answer and show the matching banner. Any other value leaves
        // the boxes editable, and typing enables submit only when the value is -1 (see
        // onTextChanged).
        int questionAnsweredState = currentQuestion.getIsAnswered();
        if (questionAnsweredState == 1) {
            //回答正确
            fillAnswersFromResult();
            binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
            lockAnswerInputs();
        } else if (questionAnsweredState == 0) {
            //回答错误
            fillAnswersFromResult();
            binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
            lockAnswerInputs();
        } else {
            if (currentQuestion.getIsFavorite() == 1) {
                binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
                binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Saved flags are read before showQuestion so onStart can later rebuild a result that the
        // cached question does not reflect.
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            hasSubmitted = savedInstanceState.getBoolean("hasSubmit", false);
            isRight = savedInstanceState.getBoolean("isRight", false);
            hasResult = savedInstanceState.getBoolean("hasResult", false);
            isFavorited = savedInstanceState.getBoolean("isFavorited", false);
            myAnswer = savedInstanceState.getString("myAnswer", "");
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position", 0);
            // Uses the same key newInstance wrote. If the cache no longer holds it, questionDetail
            // stays null and showQuestion builds nothing.
            questionDetail = (QuestionDetailEntity) ObjectCache.getInstance().get("ExerciseDetailFragmentP" + position);
            if (questionDetail != null) {
                // position must be a valid index into the question list.
                currentQuestion = questionDetail.getQuestionList().get(position);
                cardList = questionDetail.getCardList();
            }
        }
        // showQuestion must run before bindListeners, which attaches a text watcher to each box it
        // created.
        showQuestion();
        bindListeners();
    }

    /**
     * Lists every option's content, each followed by a space, as the answer line; options "x" and
     * "y" give "答案:x y ". It also replaces optionList with the current question's list.
     */
    private void showAnalysis() {
        binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);
        optionList = currentQuestion.getOptionList();
        StringBuilder allAnswer = new StringBuilder();
        for (int j = 0; j < optionList.size(); j++) {
            allAnswer.append(optionList.get(j).getOptioncolContent() + " ");
        }
        binding.answerDetailLl.tvQuestionTextAnswerOrKeys.setContent("答案:", "答案:" + allAnswer.toString(), "analysis");
        binding.answerDetailLl.tvQuestionExamPoint.setContent("考点:", "考点:" + currentQuestion.getExamPoint(),
                "analysis");
        binding.answerDetailLl.tvQuestionAnalysis.setContent("解析:", "解析:"
                + currentQuestion.getExpertContent(), "analysis");
    }

    /**
     * Stores the entity in the process-wide ObjectCache keyed "ExerciseDetailFragmentP" plus
     * position, and puts only the position into the arguments. A later page built with the same
     * position replaces the earlier entry.
     */
    public static ExerciseFillInBlankFragment newInstance(QuestionDetailEntity detailEntity, int position) {
        Bundle args = new Bundle();
        ExerciseFillInBlankFragment fragment = new ExerciseFillInBlankFragment();
        ObjectCache.getInstance().put("ExerciseDetailFragmentP" + position, detailEntity);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Ends each part with "#,#" and writes an empty box as a single space so it still takes a
     * slot. Example: boxes "a", "", "c" give "a#,# #,#c#,#", which splits back into "a", " ", "c".
     */
    private String collectAnswerText() {
        StringBuilder stringBuilder = new StringBuilder();
        for (EditText editText : blankInputs) {
            if (TextUtils.isEmpty(editText.getText().toString())) {
                stringBuilder.append(" #,#");
            } else {
                stringBuilder.append(editText.getText().toString() + "#,#");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Builds a new adapter from the current cardList each time the card opens, marking this
     * position, then slides the bottom bar in.
     */
    private void showAnswerCard() {
        AnswerCardAdapter answerCardAdapter = new AnswerCardAdapter(activity, cardList, position);
        binding.questionBottomBar.gridViewAnswerCard.setAdapter(answerCardAdapter);
        animateBottomBar();
    }

    private void bindListeners() {
        binding.questionBottomBar.llNoFavorited.setOnClickListener(this);
        binding.questionBottomBar.llFavorited.setOnClickListener(this);
        binding.questionBottomBar.llRemoveClose.setOnClickListener(this);
        binding.questionBottomBar.llCorrectMistakNormal.setOnClickListener(this);
        binding.questionBottomBar.getRoot().setOnClickListener(this);
        binding.questionBottomBar.btnSubmitAnswer.setOnClickListener(this);
        binding.questionBottomBar.gridViewAnswerCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onAnswerChanged(position);
                }
            }
        });
        // 停用或数据缺失的试题没有创建输入框
        if (blankInputs != null) {
            for (EditText editText : blankInputs) {
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Looks only at the box being edited: with "a" in the first box, clearing
                        // the second box disables submit. Submit is enabled only while the
                        // question's answered state is -1.
                        if (s != null && s.length() > 0 && currentQuestion.getIsAnswered() == -1) {
                            setSubmitButtonState(activity.getResources().getColor(R.color.color_value_ce0000), true);
                        } else {
                            setSubmitButtonState(activity.getResources().getColor(R.color.question_selected_red_light), false);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        }

        binding.ivShortAnswerUpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
                binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);
                // The height is read before collapsing so the expand handler has a target to
                // return to.
                materialHeight = binding.rlShortAnswerMaterial.getHeight();
                ViewHeightAnimator.animateHeightToMin(activity, binding.rlShortAnswerMaterial, materialHeight);
            }
        });

        binding.ivShortAnswerDownIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.ivShortAnswerUpIcon.setVisibility(View.VISIBLE);
                binding.ivShortAnswerDownIcon.setVisibility(View.GONE);
                ViewHeightAnimator.animateHeightTo(binding.rlShortAnswerMaterial, materialHeight);
            }
        });

    }

    /**
     * 用本地保存过的答案填充输入框
     *
     * @param answer 本地保存过的答案
     */
    private void restoreAnswers(String answer) {
        // Expects a string built by collectAnswerText for these same blanks. Parts beyond the
        // number of blanks, as a typed "#,#" gives, are ignored.
        String rightAnswers[] = answer.split("#,#");
        for (int i = 0; i < rightAnswers.length && i < blankInputs.length; i++) {
            blankInputs[i].setText(rightAnswers[i]);
        }
    }

    /**
     * 回答正确/错误后锁定输入框，并取消提交按钮的点击事件
     */
    private void lockAnswerInputs() {
        // Iterates over blankInputs, so callers must have built the boxes first. Unlike
        // lockAfterSubmit, it uses a translucent variant of the submit red and also reveals the
        // analysis.
        for (EditText editText : blankInputs) {
            editText.setTextColor(Color.parseColor("#888888"));
            editText.setEnabled(false);
        }
        setSubmitButtonState(Color.parseColor("#40ce0000"), false);
        binding.questionBottomBar.btnSubmitAnswer.setText("已完成");
        showAnalysis();
    }

    /**
     * 提交答案后锁定输入框和提交按钮
     */
    private void lockAfterSubmit() {
        // Applied while the grade is pending; the analysis stays hidden until onStateChanged calls
        // lockAnswerInputs.
        for (EditText editText : blankInputs) {
            editText.setTextColor(activity.getResources().getColor(R.color.color_value_888888));
            editText.setEnabled(false);
        }
        setSubmitButtonState(activity.getResources().getColor(R.color.question_selected_red_light), false);
        binding.questionBottomBar.btnSubmitAnswer.setText("已完成");
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e(logTag, "onAttach()方法");
        // Either cast may fail and leave its field null; only listener is null-checked later.
        if (context instanceof ExerciseDetailActivity) {
            activity = (ExerciseDetailActivity) context;
        }
        if (context instanceof QuestionCardCallback) {
            listener = (QuestionCardCallback) context;
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch matches one bottom-bar view registered in bindListeners.
        int id = v.getId();
        if (id == R.id.ll_no_favorited) {
            UserActionLogger.logActionWithCode(activity, "click_collect", "Answerpage", currentQuestion.getQuestionId());
            ToastHelper.showToast(activity, activity.getResources().getString(R.string.question_favorite_success));
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
            isFavorited = true;
            // Sends the preference's current favorite count, or -1 when unset, and always files
            // the favorite under the knowledge type.
            presenter.addToFavorite(activity, currentQuestion.getQuestionId(), SharedPrefsManager.getInstance(activity).getInt(PreferenceKeys.currentNumFavoriteKey, -1), PreferenceKeys.knowledgeTypeKey, currentQuestion.getUserQuestionId());
        } else if (id == R.id.ll_favorited) {
            ToastHelper.showToast(activity, activity.getResources().getString(R.string.question_cancel_favorite));
            binding.questionBottomBar.llFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llNoFavorited.setVisibility(View.VISIBLE);
            isFavorited = false;
            // Both branches delete the favorite by favoriteId; only in favorites mode is the host
            // also told to drop this page.
            if (!PreferenceKeys.favoriteTypeKey.equals(favoriteState)) {
                presenter.deleteFavorites(activity, String.valueOf(currentQuestion.getFavoriteId()));
            } else {
                presenter.deleteFavorites(activity, String.valueOf(currentQuestion.getFavoriteId()));
                if (listener != null) {
                    listener.onFavoriteRemoved(position);
                }
            }
        } else if (id == R.id.ll_remove_close) {
            UserActionLogger.logActionWithCode(activity, "click_remove", "mistakedetailpage", currentQuestion.getQuestionId());
            // The open view is shown and hidden again within this one call, so the close view is
            // what stays visible; deleteIncorrect is called in between.
            binding.questionBottomBar.llRemoveClose.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveOpen.setVisibility(View.VISIBLE);
            presenter.deleteIncorrect(activity, currentQuestion.getQuestionId());
            binding.questionBottomBar.llRemoveOpen.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveClose.setVisibility(View.VISIBLE);
            ToastHelper.showToast(activity, activity.getResources().getString(R.string.question_remove_error));
            if (listener != null) {
                listener.onQuestionRemoved(position);
            }
        } else if (id == R.id.ll_correct_mistak_normal) {
            UserActionLogger.logActionWithCode(activity, "click_mis_report", "Answerpage", currentQuestion.getQuestionId());
            // show does not block, so the highlight is reset right after the dialog appears rather
            // than when it closes.
            setCorrectMistakeSelected(true);
            WrongQuestionDialog dialog = new WrongQuestionDialog(activity, R.style.correctMistakDialogTheme, currentQuestion.getQuestionId());
            dialog.show();
            setCorrectMistakeSelected(false);
        } else if (id == R.id.rl_bottom_middle) {
            UserActionLogger.logActionWithCode(activity, "click_answersheet", "Answerpage", currentQuestion.getQuestionId());
            toggleAnswerCard();
        } else if (id == R.id.btn_submit_answer) {
            UserActionLogger.logActionWithCode(activity, "submit_answers", "Answerpage", currentQuestion.getQuestionId());
            String answerText = collectAnswerText();
            // On emoji the method returns before setting hasSubmitted, so the boxes stay editable
            // and nothing is sent.
            if (DisplayUtils.containsEmoji(answerText)) {
                ToastHelper.showToast(activity, activity.getString(R.string.no_support_emoji));
                return;
            }
            hasSubmitted = true;
            // The inputs are locked and the answer recorded before the request, so a recreated
            // page can restore them; the grade arrives later through onStateChanged.
            lockAfterSubmit();
            myAnswer = answerText;
            presenter.confirmKnowledgeAnswer(activity, currentQuestion.getQuestionId(),
                    currentQuestion.getUserPaperId(), currentQuestion.getUserQuestionId(),
                    answerText);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FillInBlankQuestionBinding.inflate(getLayoutInflater(), container, false);
        // The repository is created here with this page as its listener, so presenter exists only
        // after the view is created.
        presenter = new QuestionAnswerRepository();
        presenter.setStateListener(this);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e(logTag, "执行onSaveInstanceState()方法");
        // These keys must match the ones read in onActivityCreated.
        outState.putBoolean("hasSubmit", hasSubmitted);
        outState.putBoolean("isRight", isRight);
        outState.putBoolean("hasResult", hasResult);
        outState.putBoolean("isFavorited", isFavorited);
        outState.putString("myAnswer", myAnswer);
    }

    @Override
    public void onStart() {
        super.onStart();
        //若当前知识点试题的回答结果没有显示在界面上，则重新显示结果，恢复输入框，锁定提交按钮，修正回答结果布局的可见性
        // A page rebuilt without its cached question has no inputs to restore or lock.
        if (currentQuestion != null && hasSubmitted && hasResult && binding.answerDetailLl.llAnswerResultRight.getVisibility() != View.VISIBLE
                && binding.answerDetailLl.llAnswerResultError.getVisibility() != View.VISIBLE) {
            // The two visibility checks stop this from running again once a banner is shown;
            // hasResult requires a grade to have arrived, not only a submit.
            if (isRight) {
                restoreAnswers(myAnswer);
                binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
                lockAnswerInputs();
            } else {
                restoreAnswers(myAnswer);
                binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
                lockAnswerInputs();
            }
        }
        // Re-applies a favorite toggled in this session, since showQuestion reads only the
        // question's stored flag.
        if (isFavorited) {
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May be called before onActivityCreated; currentQuestion is null then, so no toast
        // appears.
        if (isVisibleToUser) {
            if (currentQuestion != null && currentQuestion.getIsDisable() == 1) {
                ToastHelper.showToast(activity, getString(R.string.question_no_support_answer));
            }
        }
    }

    private void animateBottomBar() {
        // Loads the animation afresh on each call and plays it on the whole bottom bar.
        answerCardAnimation = AnimationUtils.loadAnimation(activity, R.anim.answer_card_from_bottom);
        binding.questionBottomBar.getRoot().startAnimation(answerCardAnimation);
    }

    private void toggleAnswerCard() {
        // Treats the visibility of the normal icon as the open/closed state; opening rebuilds the
        // grid adapter.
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
     * Swaps which of the two correction-report views is visible.
     */
    public void setCorrectMistakeSelected(boolean selected) {
        if (selected) {
            binding.questionBottomBar.llCorrectMistakNormal.setVisibility(View.GONE);
            binding.questionBottomBar.llCorrectMistakSelected.setVisibility(View.VISIBLE);
        } else {
            binding.questionBottomBar.llCorrectMistakSelected.setVisibility(View.GONE);
            binding.questionBottomBar.llCorrectMistakNormal.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStateChanged(final boolean isCorrect) {
        // Both flags are set on the calling thread before the view work is posted, so
        // onSaveInstanceState sees the grade even if the posted runnable has not run yet.
        isRight = isCorrect;
        hasResult = true;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastHelper.showAnimationToast(activity,
                        isCorrect ? R.raw.json_complete : R.raw.json_error,
                        isCorrect ? "回答正确" : "回答错误");
                if (isCorrect) {
                    binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
                } else {
                    binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
                }
                lockAnswerInputs();
                // Skips the update when the card list is missing, empty or shorter than position.
                // Otherwise the card's answered state becomes 1 for right or 0 for wrong, and the
                // whole list goes to the host so its answer card shows the grade; currentQuestion
                // itself is not updated.
                if (cardList != null && cardList.size() >= 1 && position < cardList.size()) {
                    QuestionDetailEntity.QuestionCardEntity questionCardEntity = cardList.get(position);
                    questionCardEntity.setIsAnswered(isCorrect ? 1 : 0);
                    cardList.set(position, questionCardEntity);
                    if (listener != null) {
                        listener.onCardsLoaded(cardList);
                    }
                }
            }
        });
    }

}
