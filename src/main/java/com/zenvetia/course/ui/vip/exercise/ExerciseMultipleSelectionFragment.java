/*
 * Shows one multiple-choice question in a paged exercise screen, lets the user toggle options,
 * submits the chosen option ids, then shows the result banner, the analysis and locked options.
 * The question entity is passed through ObjectCache under a key built from the page position,
 * because the arguments Bundle holds only that position. onActivityCreated reads the entity back,
 * builds the option rows and wires the handlers, so onCreateView must already have created
 * binding, inflater and presenter. The presenter reports the verdict through onStateChanged, which
 * locks the page and updates the shared answer-card list for the host.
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
import com.zenvetia.course.databinding.MultipleSelectionQuestionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选题界面
 *
 */

public class ExerciseMultipleSelectionFragment extends Fragment implements View.OnClickListener,QuestionAnswerRepository.AnswerStateListener {
    private static final String TAG = ExerciseMultipleSelectionFragment.class.getSimpleName();
    /**
     * Labels for the option rows by position: option i gets optionLabels[i], so labels exist for
     * at most 26 options. buildSubmitIds maps a label back to optionList by the same index.
     */
    private String[] optionLabels = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * One entry per inflated option row, in row order, true while that row is picked;
     * populateOptions appends false for each row it adds.
     */
    private List<Boolean> checkedStates = new ArrayList<>();
    private QuestionDetailEntity detailEntity;
    private boolean hasSubmitted;
    private int position;
    /**
     * Positions in optionList of the picked options, in click order. It is the only selection
     * state written to and read back from the saved-instance Bundle.
     */
    private ArrayList<Integer> selectedIndexes = new ArrayList<>();
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList = new ArrayList<>();
    /**
     * Practice mode read from shared preferences in setupQuestionState. It picks wrong-question,
     * favorite or normal mode, and decides whether removing a favorite also tells the listener to
     * drop the page.
     */
    private String storedState;
    private Animation cardAnimation;
    private boolean isRight;
    /**
     * Set by onStateChanged once the presenter reports a verdict; together with hasSubmitted it
     * lets onStart redraw the result after recreation.
     */
    private boolean hasResult;
    private boolean isFavorited;
    private ExerciseDetailActivity activity;
    private LayoutInflater inflater;
    private ArrayList<QuestionDetailEntity.QuestionListEntity.OptionListEntity> optionList = new ArrayList<>();
    private QuestionDetailEntity.QuestionListEntity question;
    /**
     * Positions in optionList of a previously stored answer, filled by restoreSelectedAnswers and
     * read only by refreshOptionStyles.
     */
    private List<Integer> resultIndexes = new ArrayList<>();
    /**
     * Labels such as "A" of the picked options. Its size decides whether the submit button is
     * enabled, and buildSubmitIds turns it into option ids.
     */
    private List<String> selectedOptions = new ArrayList<>();
    private QuestionCardCallback listener;
    /**
     * Height of the material panel captured when it is collapsed, so the expand button can animate
     * back to it; it stays 0 until the first collapse.
     */
    private int materialHeight;
    private QuestionAnswerRepository presenter;
    private MultipleSelectionQuestionBinding binding;

    /**
     * Applies a background color and the enabled flag together, so the submit button's look and
     * behaviour change as one step.
     */
    private void setSubmitButtonState(int color, boolean enabled) {
        binding.questionBottomBar.btnSubmitAnswer.setBackgroundColor(color);
        binding.questionBottomBar.btnSubmitAnswer.setEnabled(enabled);
    }

    /**
     * 恢复已选答案
     */
    private void restoreSelectedAnswers() {
        // Cleared first so repeated calls do not stack indexes from earlier answers.
        resultIndexes.clear();
        String questionResult = question.getQuestionResult();
        // With no stored answer, nothing is restored and the option styles stay as they are.
        if (questionResult == null) {
            return;
        }
        // The stored result is a comma-separated list of option ids, and each id is matched
        // against optionList to find its row. For example, "12,13" with option ids [11, 12, 13]
        // gives resultIndexes [1, 2], which refreshOptionStyles then paints red.
        String[] parts = questionResult.split(",");
        for (String part : parts) {
            int answerId = Integer.parseInt(part);
            for (int j = 0; j < optionList.size(); j++) {
                if (optionList.get(j).getId() == answerId) {
                    resultIndexes.add(j);
                }
            }
        }
        refreshOptionStyles();
    }


    private String buildSubmitIds() {
        StringBuilder submitted = new StringBuilder();
        // Walks the labels in alphabetical order, not click order, and emits the id of the option
        // under each picked label followed by a comma. With "C" then "A" picked and option ids
        // [11, 12, 13], the result is "11,13," including the trailing comma.
        for (int i = 0; i < optionLabels.length; i++) {
            for (String selected : selectedOptions) {
                if (selected.equals(optionLabels[i])) {
                    submitted.append(optionList.get(i).getId()).append(",");
                }
            }
        }
        return submitted.toString();
    }

    private void setupQuestionState() {
        // Options are built before any restoring below, because restoreSelectedAnswers,
        // lockAfterSubmit and disableOptionClicks all work on the inflated rows.
        populateOptions();
        // 是否有材料题
        if (question.getHasMaterial() == 1) {
            binding.llShortAnswerDetail.setVisibility(View.VISIBLE);
            String material = question.getMaterial();
            binding.shortAnswerLayoutContent.setContent(material);
        }
        // Falls back to the fast-practice key when no mode is stored, which leads to the normal
        // branch below.
        storedState = SharedPrefsManager.getInstance(activity).getString(PreferenceKeys.typecodeKey, PreferenceKeys.fastTypeKey);
        // 错题回显
        if (PreferenceKeys.wrongQuestionTypeKey.equals(storedState)) {
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveClose.setVisibility(View.VISIBLE);
            // Wrong-question review opens already locked with the analysis visible; the label is
            // then overwritten with "提交答案" while the button stays disabled.
            lockAfterSubmit();
            binding.questionBottomBar.btnSubmitAnswer.setText("提交答案");
            // 收藏回显
        } else if (PreferenceKeys.favoriteTypeKey.equals(storedState)) {
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
            // Same locked, analysis-visible start as wrong-question review, with the favorited bar
            // shown instead of the remove bar.
            lockAfterSubmit();
            binding.questionBottomBar.btnSubmitAnswer.setText("提交答案");
        } else {
            // Only 1 and 0 restore the earlier answer and lock the page; any other value leaves
            // the options open for answering.
            int value = question.getIsAnswered();
            String answered = "init: isAnswered = " + value;
            // 0答错 1答对
            if (value == 1) {
                restoreSelectedAnswers();
                binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
                lockAfterSubmit();
            } else if (value == 0) {
                restoreSelectedAnswers();
                binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
                lockAfterSubmit();
            }
            // 是否收藏
            if (question.getIsFavorite() == 1) {
                binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
                binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
                isFavorited = true;
            }
        }
    }

    public static ExerciseMultipleSelectionFragment newInstance(QuestionDetailEntity detailEntity, int position) {
        Bundle args = new Bundle();
        // The entity goes into ObjectCache rather than the Bundle; onActivityCreated rebuilds the
        // same key from the stored position to fetch it.
        ObjectCache.getInstance().put("ExerciseDetailFragmentP" + position, detailEntity);
        args.putInt("bundle_key_int", position);
        ExerciseMultipleSelectionFragment fragment = new ExerciseMultipleSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void showAnalysis() {
        // Makes the whole analysis panel visible; onStart checks this visibility so it does not
        // redraw a result twice.
        binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);
        String resultIndex = "";
        // The correct answer comes as comma-separated option ids, and each id is mapped to its row
        // label. The labels join in the order the ids appear, so "13,11" with option ids [11, 12,
        // 13] gives "CA".
        String[] split = question.getResultContent().split(",");
        for (String s : split) {
            for (int i = 0; i < optionList.size(); i++) {
                if (optionList.get(i).getId() == Integer.parseInt(s)) {
                    resultIndex = resultIndex + optionLabels[i];
                }
            }
        }
        binding.answerDetailLl.tvQuestionTextAnswerOrKeys.setContent("答案:", "答案:" + resultIndex, "analysis");
        binding.answerDetailLl.tvQuestionExamPoint.setContent("考点:", "考点:" + question.getExamPoint(), "analysis");
        binding.answerDetailLl.tvQuestionAnalysis.setContent("解析:", "解析:" + question.getExpertContent(), "analysis");
    }

    private void showAnswerCard() {
        // A new adapter is built each time the card opens, so it reflects the current cardList
        // entries, including any isAnswered value set by onStateChanged.
        AnswerCardAdapter cardAdapter = new AnswerCardAdapter(activity, cardList, position);
        binding.questionBottomBar.gridViewAnswerCard.setAdapter(cardAdapter);
        startCardAnimation();
    }

    private void bindClickListeners() {
        binding.questionBottomBar.llNoFavorited.setOnClickListener(this);
        binding.questionBottomBar.llFavorited.setOnClickListener(this);
        binding.questionBottomBar.llRemoveClose.setOnClickListener(this);
        binding.questionBottomBar.llCorrectMistakNormal.setOnClickListener(this);
        binding.questionBottomBar.rlBottomMiddle.setOnClickListener(this);
        binding.questionBottomBar.btnSubmitAnswer.setOnClickListener(this);
        binding.questionBottomBar.gridViewAnswerCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Card taps pass the tapped grid position to the host; nothing happens when the
                // host does not implement QuestionCardCallback.
                if (listener != null) {
                    listener.onAnswerChanged(position);
                }
            }
        });
        binding.ivShortAnswerUpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
                binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);
                // The current height is saved before shrinking so the down icon can bring the
                // panel back to the same size.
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

    private void highlightWrongOptions() {
        // Paints every picked option with the red selected style. This relies on selectedIndexes
        // matching the child positions of llMultipleSelection, which holds because rows are added
        // in optionList order.
        for (Integer i : selectedIndexes) {
            View item = binding.llMultipleSelection.getChildAt(i);
            TextView optionTextView = (TextView) item.findViewById(CourseViewIds.option);
            optionTextView.setBackgroundResource(DrawableRes.radius_line_bg_red);
            optionTextView.setTextColor(ContextCompat.getColor(activity, ColorRes.color_value_ce0000));
        }
    }

    /**
     * Resets every row: rows whose position is in resultIndexes get the red style and all others
     * the grey style, so any earlier highlight is cleared too.
     */
    private void refreshOptionStyles() {
        List<View> optionViews = new ArrayList<>();
        for (int i = 0; i < binding.llMultipleSelection.getChildCount(); i++) {
            optionViews.add(binding.llMultipleSelection.getChildAt(i));
        }
        for (int idx = 0; idx < optionViews.size(); idx++) {
            TextView optionText = optionViews.get(idx).findViewById(CourseViewIds.option);
            if (resultIndexes.contains(idx)) {
                optionText.setBackgroundResource(DrawableRes.radius_line_bg_red);
                optionText.setTextColor(ContextCompat.getColor(activity, ColorRes.color_value_ce0000));
            } else {
                optionText.setBackgroundResource(DrawableRes.radius_line_bg_grey);
                optionText.setTextColor(ContextCompat.getColor(activity, ColorRes.color_value_323232));
            }
        }
    }

    private void disableOptionClicks() {
        // Only clickability is removed; the rows keep their current colors.
        for (int i = 0; i < binding.llMultipleSelection.getChildCount(); i++) {
            binding.llMultipleSelection.getChildAt(i).setClickable(false);
        }
    }

    private void populateOptions() {
        int total = detailEntity.getQuestionList().size();
        // Page counter shown before the title; for example, position 0 of 5 questions gives
        // "1/5(多选题)".
        final String index = position + 1 + "/" + total + "(多选题)";
        binding.questionMultipleType.setContent(index, index + question.getTitle(), "nameTitle");
        // A disabled question gets no option rows at all, so later loops over llMultipleSelection
        // find no children.
        if (1 == question.getIsDisable()) {
            binding.questionBottomBar.btnSubmitAnswer.setText("不可作答");
            return;
        }
        if (optionList != null && optionList.size() != 0) {
            int optionCount = optionList.size();
            for (int idx = 0; idx < optionCount; idx++) {
                // Rows are added in order, so child i of llMultipleSelection, checkedStates entry
                // i and optionList entry i all refer to the same option.
                View optionItem = inflater.inflate(LayoutIds.option_item, null);
                ImageTextLayout optionContent = optionItem.findViewById(CourseViewIds.title);
                TextView optionLabel = optionItem.findViewById(CourseViewIds.option);
                optionLabel.setText(optionLabels[idx]);
                optionContent.setContent(null, optionList.get(idx).getOptioncolContent(), "content");
                binding.llMultipleSelection.addView(optionItem);
                checkedStates.add(false);
                // Captured per row so the listener can record the option position without
                // searching for it.
                final int adapterIndex = idx;
                optionItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Finds the tapped row by identity and flips its checked flag and style.
                        // The label text and the option position are added to or removed from
                        // their lists together.
                        for (int i = 0; i < binding.llMultipleSelection.getChildCount(); i++) {
                            View itemLayout = binding.llMultipleSelection.getChildAt(i);
                            if (itemLayout == view) {
                                TextView tv = (TextView) itemLayout.findViewById(CourseViewIds.option);
                                if (checkedStates.get(i)) {
                                    tv.setBackgroundResource(DrawableRes.radius_line_bg_grey);
                                    tv.setTextColor(ContextCompat.getColor(activity, ColorRes.color_value_323232));
                                    checkedStates.set(i, false);
                                    selectedOptions.remove(tv.getText().toString());
                                    // 按选项序号移除，而非按列表位置
                                    selectedIndexes.remove(Integer.valueOf(adapterIndex));
                                } else {
                                    tv.setBackgroundResource(DrawableRes.radius_line_bg_red);
                                    tv.setTextColor(ContextCompat.getColor(activity, ColorRes.color_value_ce0000));
                                    checkedStates.set(i, true);
                                    selectedOptions.add(tv.getText().toString());
                                    selectedIndexes.add(adapterIndex);
                                }
                            }
                        }
                        // After each toggle the submit button is enabled only while at least one
                        // option is picked.
                        if (selectedOptions.size() == 0) {
                            setSubmitButtonState(getResources().getColor(ColorRes.question_selected_red_light), false);
                        } else {
                            setSubmitButtonState(getResources().getColor(ColorRes.color_value_ce0000), true);
                        }
                    }
                });
            }
        }
    }

    private void lockAfterSubmit() {
        // Final locked look once a verdict or stored answer exists: disabled button, "已完成" text,
        // visible analysis and rows that cannot be clicked.
        setSubmitButtonState(Color.parseColor("#40ce0000"), false);
        binding.questionBottomBar.btnSubmitAnswer.setText("已完成");
        showAnalysis();
        disableOptionClicks();
    }

    private void lockSubmittedState() {
        // Applied at the moment of submitting, before the presenter answers. Unlike
        // lockAfterSubmit it keeps the analysis panel hidden until a result arrives.
        setSubmitButtonState(getResources().getColor(ColorRes.question_selected_red_light), false);
        binding.questionBottomBar.btnSubmitAnswer.setText("已完成");
        disableOptionClicks();
    }

    private void startCardAnimation() {
        cardAnimation = AnimationUtils.loadAnimation(activity, AnimRes.answer_card_from_bottom);
        binding.questionBottomBar.getRoot().startAnimation(cardAnimation);
    }

    private void toggleAnswerCard() {
        // If the normal icon is showing, this switches to the selected icon and shows the grid
        // with its fill and animation. Otherwise it hides the grid and restores the normal icon.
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

    public void setCorrectMistakeState(boolean isError) {
        // Chooses which of the two report-error icons is shown; true shows the selected one.
        if (isError) {
            binding.questionBottomBar.llCorrectMistakNormal.setVisibility(View.GONE);
            binding.questionBottomBar.llCorrectMistakSelected.setVisibility(View.VISIBLE);
        } else {
            binding.questionBottomBar.llCorrectMistakSelected.setVisibility(View.GONE);
            binding.questionBottomBar.llCorrectMistakNormal.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restored flags are read before the arguments so onStart can redraw the submitted and
        // favorite state.
        if (savedInstanceState != null) {
            hasSubmitted = savedInstanceState.getBoolean("hasSubmit", false);
            isRight = savedInstanceState.getBoolean("isRight", false);
            hasResult = savedInstanceState.getBoolean("hasResult", false);
            isFavorited = savedInstanceState.getBoolean("isFavorited", false);
            // The default empty list is replaced only when the question was submitted and a saved
            // list exists.
            if (hasSubmitted && savedInstanceState.getIntegerArrayList("selectedIndexList") != null) {
                selectedIndexes = savedInstanceState.getIntegerArrayList("selectedIndexList");
            }
        }
        Bundle args = getArguments();
        if (args != null) {
            position = args.getInt("bundle_key_int");
            detailEntity = (QuestionDetailEntity) ObjectCache.getInstance().get("ExerciseDetailFragmentP" + position);
            // A missing cache entry or question list raises NullPointerException. It is caught and
            // printed, so question stays null and the early return below skips drawing.
            try {
                question = (QuestionDetailEntity.QuestionListEntity) detailEntity.getQuestionList().get(position);
                optionList = question.getOptionList();
                cardList = detailEntity.getCardList();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        // No cached question (the page rebuilt after the cache was released): nothing to draw.
        if (question == null) {
            return;
        }
        // Options must exist before listeners are bound and before onStart re-applies the saved
        // state.
        setupQuestionState();
        bindClickListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e(TAG, "onAttach()方法");
        // The host is stored as activity and, separately, as the callback. Either may stay null if
        // the host does not implement that type, and calls on listener are guarded by null checks.
        if (context instanceof ExerciseDetailActivity) {
            activity = (ExerciseDetailActivity) context;
        }
        if (context instanceof QuestionCardCallback) {
            listener = (QuestionCardCallback) context;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; only the submit button changes the answer, and the other branches
        // act on the favorite, remove, report or answer-card bar.
        int resId = v.getId();
        if (resId == CourseViewIds.ll_no_favorited) {
            UserActionLogger.logActionWithCode(activity, "click_collect", "Answerpage", question.getQuestionId());
            ToastHelper.showToast(activity, getResources().getString(CourseResourceIds.question_favorite_success));
            // The favorited bar is shown before the request is sent; the subject id falls back to
            // -1 when none is stored.
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            isFavorited = true;
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
            presenter.addToFavorite(activity, question.getQuestionId(), SharedPrefsManager.getInstance(activity).getInt(PreferenceKeys.subjectIdKey, -1), PreferenceKeys.knowledgeTypeKey, question.getUserQuestionId());

        } else if (resId == CourseViewIds.ll_favorited) {
            ToastHelper.showToast(activity, getResources().getString(CourseResourceIds.question_cancel_favorite));
            binding.questionBottomBar.llFavorited.setVisibility(View.GONE);
            isFavorited = false;
            binding.questionBottomBar.llNoFavorited.setVisibility(View.VISIBLE);
            presenter.deleteFavorites(activity, String.valueOf(question.getFavoriteId()));
            // In favorite-review mode the host is also told, so it can drop this page from the
            // list.
            if (PreferenceKeys.favoriteTypeKey.equals(storedState)) {
                if (listener != null) {
                    listener.onFavoriteRemoved(position);
                }
            }
        } else if (resId == CourseViewIds.ll_remove_close) {
            UserActionLogger.logActionWithCode(activity, "click_remove", "mistakedetailpage", question.getQuestionId());
            // The bar ends in its starting state with llRemoveClose visible; the removal is sent
            // to the presenter and reported to the host.
            binding.questionBottomBar.llRemoveClose.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveOpen.setVisibility(View.VISIBLE);
            binding.questionBottomBar.llRemoveOpen.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveClose.setVisibility(View.VISIBLE);
            ToastHelper.showToast(activity, getResources().getString(CourseResourceIds.question_remove_error));
            presenter.deleteIncorrect(activity,question.getQuestionId());
            if (listener != null) {
                listener.onQuestionRemoved(position);
            }
        } else if (resId == CourseViewIds.ll_correct_mistak_normal) {
            UserActionLogger.logActionWithCode(activity, "click_mis_report", "Answerpage", question.getQuestionId());
            setCorrectMistakeState(true);
            // The dialog is shown and the icon switched back right away, since Dialog.show()
            // returns without waiting for the dialog to close.
            new WrongQuestionDialog(activity, CourseStyles.correctMistakDialogTheme, question.getQuestionId()).show();
            setCorrectMistakeState(false);
        } else if (resId == CourseViewIds.rl_bottom_middle) {
            UserActionLogger.logActionWithCode(activity, "click_answersheet", "Answerpage", question.getQuestionId());
            toggleAnswerCard();
        } else if (resId == CourseViewIds.btn_submit_answer) {
            UserActionLogger.logActionWithCode(activity, "submit_answers", "Answerpage", question.getQuestionId());
            // Set before the request so a page recreated while it waits still restores its
            // selection; the verdict arrives later through onStateChanged.
            hasSubmitted = true;
            lockSubmittedState();
            String submitted = buildSubmitIds();
            presenter.confirmKnowledgeAnswer(activity, question.getQuestionId(), question.getUserPaperId(), question.getUserQuestionId(), submitted);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MultipleSelectionQuestionBinding.inflate(inflater, container, false);
        this.inflater = inflater;
        // Created here and registered with this page as its listener, so it exists before any
        // click can reach onClick.
        presenter = new ExerciseChildPage();
        presenter.setStateListener(this);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e(TAG, "执行onSaveInstanceState()方法");
        outState.putBoolean("hasSubmit", hasSubmitted);
        outState.putBoolean("isRight", isRight);
        outState.putBoolean("hasResult", hasResult);
        outState.putBoolean("isFavorited", isFavorited);
        outState.putBoolean("hasSubmit", hasSubmitted);
        // Only selectedIndexes is saved; checkedStates and selectedOptions start empty again when
        // the rows are inflated once more.
        outState.putIntegerArrayList("selectedIndexList", selectedIndexes);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The submitted state is re-applied only once a result is known and while the analysis
        // panel is still hidden. This keeps it from being applied twice once onStateChanged has
        // already shown it. isRight comes from saved state or from onStateChanged.
        if (question != null && hasSubmitted && hasResult && binding.answerDetailLl.getRoot().getVisibility() == View.GONE) {
            if (isRight) {
                binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
            } else {
                binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
            }
            highlightWrongOptions();
            lockAfterSubmit();
        }
        // Redraws the favorited bar from the restored flag, because setupQuestionState sets it
        // only from the question data.
        if (isFavorited) {
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStateChanged(boolean isCorrect) {
        // The flags are set before posting, so a page saved or stopped before the Runnable runs
        // still has them for onSaveInstanceState and onStart.
        isRight = isCorrect;
        hasResult = true;
        // Posted through runOnUiThread so the view changes run on the main thread, whatever thread
        // the presenter calls back from.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastHelper.showAnimatedToast(activity, isCorrect ? CourseRawRes.json_complete : CourseRawRes.json_error, isCorrect ? "回答正确" : "回答错误");
                if (isCorrect) {
                    binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
                } else {
                    binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
                }
                lockAfterSubmit();
                // The card entry for this page is marked 1 for correct or 0 for wrong, and the
                // whole list goes to the host. This and the option highlight happen only when
                // cardList has an entry at position.
                if (cardList != null && cardList.size() >= 1) {
                    if (position < cardList.size()) {
                        QuestionDetailEntity.QuestionCardEntity cardEntity = cardList.get(position);
                        cardEntity.setIsAnswered(isCorrect ? 1 : 0);
                        cardList.set(position, cardEntity);
                        if (listener != null) {
                            listener.onCardsLoaded(cardList);
                        }
                        highlightWrongOptions();
                    }
                }
            }
        });
    }
}
