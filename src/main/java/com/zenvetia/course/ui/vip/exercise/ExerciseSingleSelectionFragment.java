/*
 * Shows one single-choice exercise question inside the detail activity and handles answering,
 * favoriting, removal from the mistake list and the answer card. The question entity reaches the
 * fragment through ObjectCache under a key built from its index. applyQuestionState then builds
 * the option rows and picks the starting state from the stored type code. Tapping an option
 * records its letter and position. Submit turns that letter into an option id string and sends it
 * to the presenter, whose onStateChanged callback shows the result, locks the page and updates the
 * shared answer card list. Answer flags survive recreation through onSaveInstanceState and are
 * redrawn in onStart.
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
import android.widget.AdapterView;
import android.widget.TextView;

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
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.CourseRawRes;
import com.zenvetia.course.databinding.SingleSelectionQuestionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its presenter's AnswerStateListener, so answer results come back through onStateChanged,
 * possibly off the main thread.
 */
public class ExerciseSingleSelectionFragment extends Fragment implements View.OnClickListener, QuestionAnswerRepository.AnswerStateListener {
    private static final String TAG = ExerciseSingleSelectionFragment.class.getSimpleName();
    private Animation animation;
    /**
     * Set only when the host is an ExerciseDetailActivity; most methods use it for toasts, colors,
     * preferences and runOnUiThread.
     */
    private ExerciseDetailActivity context;
    private boolean isCollected;
    /**
     * Position of this question in the entity's question list, also used as the index into cards
     * and in the ObjectCache key.
     */
    private int questionIndex;
    private LayoutInflater inflater;
    private SingleSelectionQuestionBinding binding;
    private QuestionDetailEntity questionEntity;
    /**
     * Holds the letter TextView of each option row, not the rows themselves, in option order; it
     * stays empty when the question is disabled.
     */
    private List<View> optionViews;
    private QuestionAnswerRepository presenter;
    private boolean isRight;
    /**
     * hasResult becomes true only when onStateChanged delivers a verdict, while hasSubmit is set
     * as soon as submit is tapped.
     */
    private boolean hasResult;
    private QuestionDetailEntity.QuestionListEntity currentQuestion;
    /**
     * Holds the stored type code preference, which decides whether the page acts in mistake-list
     * mode, favorites mode or normal answering mode.
     */
    private String questionIsFavorite;
    private ArrayList<QuestionDetailEntity.QuestionListEntity.OptionListEntity> options;
    /**
     * The letter of the tapped option, for example "B"; buildAnswerString and highlightMyResult
     * match it against letter to find the position.
     */
    private String myResult;
    private String myAnswer;
    private boolean hasSubmit;
    /**
     * Position of the chosen option; as a field it starts at 0 until a tap, a stored answer or a
     * restored state sets it.
     */
    private int optionIndex;
    /**
     * Maps option position to display letter, so position 0 is "A" and position 25 is "Z".
     */
    private String[] letter = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Filled in buildOptions with option id mapped to its letter.
     */
    private Map<Integer, String> optionsWithID = new HashMap();
    /**
     * Height of the material panel recorded just before collapsing, so expanding can return to the
     * same height.
     */
    private int heightBeforeClosed;
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cards = new ArrayList<>();
    private QuestionCardCallback listener;

    /**
     * Runs after onCreateView, so binding and presenter already exist. It loads the question,
     * builds the page, binds clicks and only then reads saved flags, which onStart draws.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.questionIndex = arguments.getInt("bundle_key_int");
            // Must use the same key format as newInstance. If the cache has no entry,
            // questionEntity is null and the next line throws the caught NullPointerException,
            // leaving currentQuestion null.
            this.questionEntity = (QuestionDetailEntity) ObjectCache.getInstance().get("ExerciseDetailFragmentP" + this.questionIndex);
            try {
                this.currentQuestion = this.questionEntity.getQuestionList().get(this.questionIndex);
                this.cards = this.questionEntity.getCardList();
                this.options = this.currentQuestion.getOptionList();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        // applyQuestionState does nothing when the entity or question is missing, but
        // bindListeners below still runs.
        applyQuestionState();
        bindListeners();
        // Restored after applyQuestionState, so the state drawn from the entity is only overlaid
        // later in onStart from these flags.
        if (savedInstanceState != null) {
            this.hasSubmit = savedInstanceState.getBoolean("hasSubmit", false);
            this.isRight = savedInstanceState.getBoolean("isRight", false);
            this.hasResult = savedInstanceState.getBoolean("hasResult", false);
            this.isCollected = savedInstanceState.getBoolean("isFavorited", false);
            this.optionIndex = savedInstanceState.getInt("optionIndex", -1);
        }
    }

    /**
     * The host is checked separately for each role; a host that is neither leaves context and
     * listener null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e(TAG, "onAttach()方法");
        if (context instanceof ExerciseDetailActivity) {
            this.context = (ExerciseDetailActivity) context;
        }
        if (context instanceof QuestionCardCallback) {
            this.listener = (QuestionCardCallback) context;
        }
    }

    /**
     * One handler for every bottom bar control registered in bindListeners, chosen by view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == CourseViewIds.ll_no_favorited) {
            UserActionLogger.logActionWithCode(this.context, "click_collect", "Answerpage", this.currentQuestion.getQuestionId());
            ToastHelper.showToast(this.context, getResources().getString(CourseResourceIds.question_favorite_success));
            this.binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            this.binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
            this.isCollected = true;
            // The subject id comes from preferences, with -1 when none is stored, and the type
            // argument is the constant knowledgeTypeKey.
            this.presenter.addToFavorite(this.context, this.currentQuestion.getQuestionId(), SharedPrefsManager.getInstance(this.context).getInt(PreferenceKeys.subjectIdKey, -1), PreferenceKeys.knowledgeTypeKey, this.currentQuestion.getUserQuestionId());
        } else if (id == CourseViewIds.ll_favorited) {
            ToastHelper.showToast(this.context, getResources().getString(CourseResourceIds.question_cancel_favorite));
            this.binding.questionBottomBar.llFavorited.setVisibility(View.GONE);
            this.binding.questionBottomBar.llNoFavorited.setVisibility(View.VISIBLE);
            this.isCollected = false;
            // The favorite is deleted by the question's favorite id, passed as a string.
            this.presenter.deleteFavorites(this.context, String.valueOf(this.currentQuestion.getFavoriteId()));
            // Only in favorites mode is the host told the question left the list, so it can react
            // to the removal at this index.
            if (PreferenceKeys.favoriteTypeKey.equals(this.questionIsFavorite) && this.listener != null) {
                this.listener.onFavoriteRemoved(this.questionIndex);
            }
        } else if (id == CourseViewIds.ll_remove_close) {
            // Ends with the closed remove control visible, then asks the presenter to delete the
            // mistake entry and tells the host which index was removed.
            UserActionLogger.logActionWithCode(this.context, "click_remove", "mistakedetailpage", this.currentQuestion.getQuestionId());
            this.binding.questionBottomBar.llRemoveClose.setVisibility(View.GONE);
            this.binding.questionBottomBar.llRemoveOpen.setVisibility(View.VISIBLE);
            this.binding.questionBottomBar.llRemoveOpen.setVisibility(View.GONE);
            this.binding.questionBottomBar.llRemoveClose.setVisibility(View.VISIBLE);
            ToastHelper.showToast(this.context, getResources().getString(CourseResourceIds.question_remove_error));
            this.presenter.deleteIncorrect(this.context, this.currentQuestion.getQuestionId());
            if (this.listener != null) {
                this.listener.onQuestionRemoved(this.questionIndex);
            }
        } else if (id == CourseViewIds.ll_correct_mistak_normal) {
            UserActionLogger.logActionWithCode(this.context, "click_mis_report", "Answerpage", this.currentQuestion.getQuestionId());
            // Dialog.show() returns at once, so the selected look is switched back straight after
            // the dialog opens.
            setCorrectMistakeState(true);
            new WrongQuestionDialog(this.context, CourseStyles.correctMistakDialogTheme, this.currentQuestion.getQuestionId()).show();
            setCorrectMistakeState(false);
        } else if (id == CourseViewIds.rl_bottom_middle) {
            UserActionLogger.logActionWithCode(this.context, "click_answersheet", "Answerpage", this.currentQuestion.getQuestionId());
            // Opens or closes the answer card grid depending on its current state.
            toggleAnswerCard();
        } else if (id == CourseViewIds.btn_submit_answer) {
            UserActionLogger.logActionWithCode(this.context, "submit_answers", "Answerpage", this.currentQuestion.getQuestionId());
            // The flag and the locked UI are set before the answer is sent, so the options and
            // button cannot be used again while the result is pending.
            this.hasSubmit = true;
            showSubmittedState();
            // For example, with option ids 11, 12 and 13 and "B" chosen, the string sent is "12,".
            String userAnswer = buildAnswerString();
            this.myAnswer = userAnswer;
            this.presenter.confirmKnowledgeAnswer(this.context, this.currentQuestion.getQuestionId(), this.currentQuestion.getUserPaperId(), this.currentQuestion.getUserQuestionId(), userAnswer);
            // Stores questionIndex + 1 under the current-number key, for example 5 when index 4 is
            // submitted.
            SharedPrefsManager.getInstance(this.context).putInt(PreferenceKeys.currentNumFastKey, this.questionIndex + 1);
        }
    }

    /**
     * The binding is inflated with getLayoutInflater(), while the passed inflater is kept for
     * building option rows later in buildOptions.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = SingleSelectionQuestionBinding.inflate(getLayoutInflater(), container, false);
        this.inflater = inflater;
        // The presenter is created with each view and told to report results back to this
        // fragment.
        this.presenter = new ExerciseChildPage();
        this.presenter.setStateListener(this);
        return this.binding.getRoot();
    }

    /**
     * These keys must match the ones read back in onActivityCreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e(TAG, "执行onSaveInstanceState()方法");
        outState.putBoolean("hasSubmit", this.hasSubmit);
        outState.putBoolean("isRight", this.isRight);
        outState.putBoolean("hasResult", this.hasResult);
        outState.putBoolean("isFavorited", this.isCollected);
        outState.putString("myAnswer", this.myAnswer);
        outState.putInt("optionIndex", this.optionIndex);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only once a result is known and while the analysis panel is still GONE, for example
        // after the view was rebuilt with hasSubmit restored. This way an already drawn result is
        // not redone. A page rebuilt without its cached question has nothing drawn to lock.
        if (this.currentQuestion != null && this.hasSubmit && this.hasResult && this.binding.answerDetailLl.getRoot().getVisibility() == View.GONE) {
            if (this.isRight) {
                this.binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
            } else {
                this.binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
            }
            highlightOptions();
            showFinishedState();
        }
        // Re-applies the favorite look after recreation, because applyQuestionState ran before
        // isCollected was restored.
        if (this.isCollected) {
            this.binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            this.binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses the first look of the page. Mistake-list and favorites modes show the finished state
     * and analysis at once. Normal mode uses isAnswered: 1 means right, 0 means wrong, and any
     * other value leaves the question open.
     */
    private void applyQuestionState() {
        if (this.questionEntity != null && this.currentQuestion != null) {
            buildOptions();
            // Material text is shown only when hasMaterial is exactly 1.
            if (this.currentQuestion.getHasMaterial() == 1) {
                this.binding.llShortAnswerDetail.setVisibility(View.VISIBLE);
                String materialText = this.currentQuestion.getMaterial();
                this.binding.shortAnswerLayoutContent.setContent(materialText);
            }
            Context context = this.context;
            // With no stored type code, the normal answering mode value is used.
            this.questionIsFavorite = SharedPrefsManager.getInstance(context).getString(PreferenceKeys.typecodeKey, PreferenceKeys.fastTypeKey);
            if (PreferenceKeys.wrongQuestionTypeKey.equals(this.questionIsFavorite)) {
                this.binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
                this.binding.questionBottomBar.llRemoveClose.setVisibility(View.VISIBLE);
                showFinishedState();
                // Set after showFinishedState, so the button stays disabled but shows the submit
                // label instead of the finished one.
                this.binding.questionBottomBar.btnSubmitAnswer.setText("提交答案");
            } else if (PreferenceKeys.favoriteTypeKey.equals(this.questionIsFavorite)) {
                this.binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
                this.binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
                showFinishedState();
                this.binding.questionBottomBar.btnSubmitAnswer.setText("提交答案");
            } else {
                int isAnswered = this.currentQuestion.getIsAnswered();
                if (isAnswered == 1) {
                    // Highlights the option from the stored questionResult before the page is
                    // locked.
                    findSelectedOptionIndex();
                    this.binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
                    showFinishedState();
                } else if (isAnswered == 0) {
                    findSelectedOptionIndex();
                    this.binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
                    showFinishedState();
                }
                // The favorite look and isCollected come from the entity only in normal mode; the
                // other modes set their own bottom bar.
                if (this.currentQuestion.getIsFavorite() == 1) {
                    this.binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
                    this.binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
                    this.isCollected = true;
                }
            }
        }
    }

    /**
     * Sets the title and inflates one row per option, in list order, into llSingleSelection. Each
     * row shows the letter at its position and selects that option on tap.
     */
    private void buildOptions() {
        this.optionViews = new ArrayList();
        int size = this.questionEntity.getQuestionList().size();
        // For questionIndex 2 in a list of 10 this gives "3/10(单选题)", which also prefixes the
        // question title.
        String title = (this.questionIndex + 1) + "/" + size + "(单选题)";
        this.binding.questionSingleType.setContent(title, title + this.currentQuestion.getTitle(), "nameTitle");
        // A disabled question gets its label and no option rows, so optionViews stays empty and
        // later highlighting loops do nothing.
        if (1 == this.currentQuestion.getIsDisable()) {
            this.binding.questionBottomBar.btnSubmitAnswer.setText("不可作答");
            return;
        }
        List<QuestionDetailEntity.QuestionListEntity.OptionListEntity> optionList = this.currentQuestion.getOptionList();
        if (optionList != null && optionList.size() != 0) {
            int optionCount = optionList.size();
            for (int i = 0; i < optionCount; i++) {
                final int optionPosition = i;
                // Inflated without a parent and then added to llSingleSelection, so row i ends up
                // as child i in the order the loop adds them.
                View view = this.inflater.inflate(LayoutIds.option_item, null);
                ImageTextLayout optionContent = (ImageTextLayout) view.findViewById(CourseViewIds.title);
                final TextView tvOption = (TextView) view.findViewById(CourseViewIds.option);
                tvOption.setText(this.letter[i]);
                optionContent.setContent(null, optionList.get(i).getOptioncolContent(), "content");
                this.binding.llSingleSelection.addView(view);
                this.optionViews.add(tvOption);
                this.optionsWithID.put(Integer.valueOf(optionList.get(i).getId()), this.letter[i]);
                // After the loop, every letter is grey except the tapped row's letter, which is
                // red. The submit button is enabled and both myResult and optionIndex record the
                // choice.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (View optionView : ExerciseSingleSelectionFragment.this.optionViews) {
                            optionView.setBackgroundResource(DrawableRes.radius_line_bg_grey);
                            ((TextView) optionView).setTextColor(ContextCompat.getColor(ExerciseSingleSelectionFragment.this.context, ColorRes.color_value_323232));
                            TextView optionTv = (TextView) v.findViewById(CourseViewIds.option);
                            optionTv.setBackgroundResource(DrawableRes.radius_line_bg_red);
                            optionTv.setTextColor(ContextCompat.getColor(ExerciseSingleSelectionFragment.this.context, ColorRes.color_value_ce0000));
                            ExerciseSingleSelectionFragment.this.setSubmitButton(ContextCompat.getColor(ExerciseSingleSelectionFragment.this.context, ColorRes.color_value_ce0000), true);
                            ExerciseSingleSelectionFragment.this.myResult = optionTv.getText().toString();
                            ExerciseSingleSelectionFragment.this.optionIndex = optionPosition;
                        }
                    }
                });
            }
        }
    }

    /**
     * Posted to the UI thread. Only the letter at optionIndex is painted red; an index outside the
     * list, such as -1, leaves every option grey.
     */
    private void highlightOptions() {
        String message = "setOptions: optionIndex = " + this.optionIndex;
        this.context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < ExerciseSingleSelectionFragment.this.optionViews.size(); i++) {
                    TextView tvOption = (TextView) ExerciseSingleSelectionFragment.this.optionViews.get(i);
                    if (ExerciseSingleSelectionFragment.this.optionIndex == i) {
                        tvOption.setBackgroundResource(DrawableRes.radius_line_bg_red);
                        tvOption.setTextColor(ContextCompat.getColor(ExerciseSingleSelectionFragment.this.context, ColorRes.color_value_ce0000));
                    } else {
                        tvOption.setBackgroundResource(DrawableRes.radius_line_bg_grey);
                        tvOption.setTextColor(ContextCompat.getColor(ExerciseSingleSelectionFragment.this.context, ColorRes.color_value_323232));
                    }
                }
            }
        });
    }

    /**
     * Must run after the row listeners are set, because setOnClickListener makes a view clickable
     * again.
     */
    private void disableOptions() {
        for (int i = 0; i < this.binding.llSingleSelection.getChildCount(); i++) {
            View view = this.binding.llSingleSelection.getChildAt(i);
            view.setClickable(false);
        }
    }

    /**
     * Sets the submit button color and whether it can be tapped in one step.
     */
    private void setSubmitButton(int color, boolean clickable) {
        this.binding.questionBottomBar.btnSubmitAnswer.setBackgroundColor(color);
        this.binding.questionBottomBar.btnSubmitAnswer.setEnabled(clickable);
    }

    // Shows the finished state: disabled submit button, analysis and locked options.
    private void showFinishedState() {
        // The button color comes from a fixed color string here, while showSubmittedState uses a
        // color resource.
        setSubmitButton(Color.parseColor("#40ce0000"), false);
        this.binding.questionBottomBar.btnSubmitAnswer.setText("已完成");
        showAnalysis();
        disableOptions();
    }

    /**
     * Locks the button and options without showing the analysis. The isAdded check skips the
     * resource lookup when the fragment is detached.
     */
    private void showSubmittedState() {
        if (isAdded()) {
            setSubmitButton(getResources().getColor(ColorRes.question_selected_red_light), false);
            this.binding.questionBottomBar.btnSubmitAnswer.setText("已完成");
            disableOptions();
        }
    }

    /**
     * Callers must create the fragment through this method so the cache entry exists under the key
     * onActivityCreated reads.
     */
    public static ExerciseSingleSelectionFragment newInstance(QuestionDetailEntity detailEntity, int questionIndex) {
        Bundle args = new Bundle();
        // The entity is handed over through the object cache, only the index goes into the arguments.
        ObjectCache.getInstance().put("ExerciseDetailFragmentP" + questionIndex, detailEntity);
        args.putInt("bundle_key_int", questionIndex);
        ExerciseSingleSelectionFragment fragment = new ExerciseSingleSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the first id of resultContent is used. With option ids 11, 12 and 13 and resultContent
     * "12,", the answer shown is "B". A non-numeric first entry leaves the answer text empty.
     */
    private void showAnalysis() {
        this.binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);
        String retString = this.currentQuestion.getResultContent();
        String result = "";
        String[] resultIds = retString.split(",");
        for (int i = 0; i < this.options.size(); i++) {
            try {
                if (this.options.get(i).getId() == Integer.parseInt(resultIds[0])) {
                    result = this.letter[i];
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        this.binding.answerDetailLl.tvQuestionTextAnswerOrKeys.setContent("答案:", "答案:" + result, "analysis");
        this.binding.answerDetailLl.tvQuestionExamPoint.setContent("考点:", "考点:" + this.currentQuestion.getExamPoint(), "analysis");
        this.binding.answerDetailLl.tvQuestionAnalysis.setContent("解析:", "解析:" + this.currentQuestion.getExpertContent(), "analysis");
    }

    /**
     * A new adapter is built on each opening, so it reflects the current cards list and marks this
     * question's index.
     */
    private void showAnswerCard() {
        AnswerCardAdapter adapter = new AnswerCardAdapter(this.context, this.cards, this.questionIndex);
        this.binding.questionBottomBar.gridViewAnswerCard.setAdapter(adapter);
        startAnswerCardAnimation();
    }

    /**
     * Called after applyQuestionState, and it also wires the grid and the material collapse icons,
     * which are outside onClick.
     */
    private void bindListeners() {
        this.binding.questionBottomBar.llNoFavorited.setOnClickListener(this);
        this.binding.questionBottomBar.llFavorited.setOnClickListener(this);
        this.binding.questionBottomBar.llRemoveClose.setOnClickListener(this);
        this.binding.questionBottomBar.llCorrectMistakNormal.setOnClickListener(this);
        this.binding.questionBottomBar.rlBottomMiddle.setOnClickListener(this);
        this.binding.questionBottomBar.btnSubmitAnswer.setOnClickListener(this);
        // Passes the tapped card position to the host.
        this.binding.questionBottomBar.gridViewAnswerCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (ExerciseSingleSelectionFragment.this.listener != null) {
                    ExerciseSingleSelectionFragment.this.listener.onAnswerChanged(position);
                }
            }
        });
        this.binding.ivShortAnswerUpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExerciseSingleSelectionFragment.this.binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
                ExerciseSingleSelectionFragment.this.binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);
                // The current height is recorded before collapsing, so the down icon later
                // restores the panel to it.
                ExerciseSingleSelectionFragment.this.heightBeforeClosed = ExerciseSingleSelectionFragment.this.binding.rlShortAnswerMaterial.getHeight();
                ViewHeightAnimator.animateHeightToMin(ExerciseSingleSelectionFragment.this.context, ExerciseSingleSelectionFragment.this.binding.rlShortAnswerMaterial, ExerciseSingleSelectionFragment.this.heightBeforeClosed);
            }
        });
        this.binding.ivShortAnswerDownIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExerciseSingleSelectionFragment.this.binding.ivShortAnswerUpIcon.setVisibility(View.VISIBLE);
                ExerciseSingleSelectionFragment.this.binding.ivShortAnswerDownIcon.setVisibility(View.GONE);
                ViewHeightAnimator.animateHeightTo(ExerciseSingleSelectionFragment.this.binding.rlShortAnswerMaterial, ExerciseSingleSelectionFragment.this.heightBeforeClosed);
            }
        });
    }

    /**
     * Uses the first comma-separated id of questionResult. For "13," it picks the option whose id
     * is 13, then highlights it. A null result leaves optionIndex and colors unchanged.
     */
    private void findSelectedOptionIndex() {
        String result = this.currentQuestion.getQuestionResult();
        if (result == null) {
            return;
        }
        int resultKey = Integer.parseInt(result.split(",")[0]);
        for (int i = 0; i < this.options.size(); i++) {
            if (this.options.get(i).getId() == resultKey) {
                this.optionIndex = i;
            }
        }
        highlightOptions();
    }

    private void toggleAnswerCard() {
        // The visibility of the normal icon serves as the open or closed state of the card.
        if (this.binding.questionBottomBar.llAnswerCardNormal.getVisibility() == View.VISIBLE) {
            this.binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.GONE);
            this.binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.VISIBLE);
            this.binding.questionBottomBar.gridViewAnswerCard.setVisibility(View.VISIBLE);
            showAnswerCard();
            return;
        }
        this.binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.VISIBLE);
        this.binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.GONE);
        this.binding.questionBottomBar.gridViewAnswerCard.setVisibility(View.GONE);
    }

    /**
     * Fields are set at once on the calling thread, and the UI work is posted to the UI thread.
     */
    @Override
    public void onStateChanged(final boolean isRight) {
        this.isRight = isRight;
        this.hasResult = true;
        this.context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastHelper.showAnimationToast(ExerciseSingleSelectionFragment.this.context, isRight ? CourseRawRes.json_complete : CourseRawRes.json_error, isRight ? "回答正确" : "回答错误");
                if (isRight) {
                    ExerciseSingleSelectionFragment.this.binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
                } else {
                    ExerciseSingleSelectionFragment.this.binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
                }
                ExerciseSingleSelectionFragment.this.showFinishedState();
                // The card at questionIndex is updated only when the list is non-null and has an
                // entry at that index, so a short or missing list skips the update and the host
                // notification.
                if (ExerciseSingleSelectionFragment.this.cards != null && ExerciseSingleSelectionFragment.this.cards.size() >= 1 && ExerciseSingleSelectionFragment.this.questionIndex < ExerciseSingleSelectionFragment.this.cards.size()) {
                    QuestionDetailEntity.QuestionCardEntity entity = ExerciseSingleSelectionFragment.this.cards.get(ExerciseSingleSelectionFragment.this.questionIndex);
                    // Marks the card 1 for right and 0 for wrong, the same codes
                    // applyQuestionState reads from isAnswered.
                    entity.setIsAnswered(isRight ? 1 : 0);
                    ExerciseSingleSelectionFragment.this.cards.set(ExerciseSingleSelectionFragment.this.questionIndex, entity);
                    if (ExerciseSingleSelectionFragment.this.listener != null) {
                        // The whole updated list goes to the host.
                        ExerciseSingleSelectionFragment.this.listener.onCardsLoaded(ExerciseSingleSelectionFragment.this.cards);
                    }
                    // Repaints the chosen option red after the page has been locked.
                    ExerciseSingleSelectionFragment.this.highlightMyResult();
                }
            }
        });
    }

    /**
     * Finds the letter position equal to myResult and paints that child of llSingleSelection red.
     * Row i is expected to be child i because buildOptions adds the rows in letter order.
     */
    private void highlightMyResult() {
        this.context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = ExerciseSingleSelectionFragment.TAG;
                String message = "run: myResult = " + ExerciseSingleSelectionFragment.this.myResult;
                for (int i = 0; i < ExerciseSingleSelectionFragment.this.letter.length; i++) {
                    if (ExerciseSingleSelectionFragment.this.myResult.equals(ExerciseSingleSelectionFragment.this.letter[i])) {
                        View itemTextLayout = ExerciseSingleSelectionFragment.this.binding.llSingleSelection.getChildAt(i);
                        TextView tvOption = (TextView) itemTextLayout.findViewById(CourseViewIds.option);
                        tvOption.setBackgroundResource(DrawableRes.radius_line_bg_red);
                        tvOption.setTextColor(ContextCompat.getColor(ExerciseSingleSelectionFragment.this.context, ColorRes.color_value_ce0000));
                    }
                }
            }
        });
    }

    /**
     * Loads the slide-in animation and plays it on the whole bottom bar each time the card is
     * opened.
     */
    private void startAnswerCardAnimation() {
        this.animation = AnimationUtils.loadAnimation(this.context, AnimRes.answer_card_from_bottom);
        this.binding.questionBottomBar.getRoot().startAnimation(this.animation);
    }

    // Returns the id of the chosen option followed by a comma.
    public String buildAnswerString() {
        String answer = "";
        // Scans all 26 letters; the option at the matching position supplies its id, and the
        // result is empty when nothing matches.
        for (int i = 0; i < this.letter.length; i++) {
            if (this.myResult.equals(this.letter[i])) {
                answer = this.options.get(i).getId() + ",";
            }
        }
        return answer;
    }

    /**
     * true shows the selected look of the error report control, false restores its normal look.
     */
    public void setCorrectMistakeState(boolean correcting) {
        if (correcting) {
            this.binding.questionBottomBar.llCorrectMistakNormal.setVisibility(View.GONE);
            this.binding.questionBottomBar.llCorrectMistakSelected.setVisibility(View.VISIBLE);
        } else {
            this.binding.questionBottomBar.llCorrectMistakSelected.setVisibility(View.GONE);
            this.binding.questionBottomBar.llCorrectMistakNormal.setVisibility(View.VISIBLE);
        }
    }
}
