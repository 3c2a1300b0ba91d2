/*
 * A fragment that shows one single-choice or judge question with its options, title, body and
 * analysis view, handing those views to BaseChoiceQuestionFragment through the four getters.
 * newInstance puts the question entity in ObjectCache under its key and stores that key plus the
 * other settings in an arguments Bundle built by ArgumentsBuilder. onCreate reads the Bundle back
 * into questionModel, and onCreateView then inflates the layout and calls bindQuestion with it.
 * Context comes from onAttach and is needed by the keyboard, navigation-bar and answer-sheet code,
 * which all do nothing when it is null or not an Activity.
 */
package com.zenvetia.course.newExamlibrary.question;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.utils.ObjectCache;
import com.zenvetia.course.databinding.FragmentChoiceQuestionNewBinding;
import com.zenvetia.course.exam.ExamActivity;
import com.zenvetia.course.exam.ExamItemClickListener;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.exam.answerSheet.AnswerSheetCallback;
import com.zenvetia.course.exam.question.OptionClickListener;
import com.zenvetia.course.exam.question.QuestionTitleView;
import com.zenvetia.course.newExamlibrary.OnQuestionSelectedListener;
import com.zenvetia.course.newExamlibrary.QuestionBinder;
import com.zenvetia.course.questionbank.QuestionKeys;

/**
 * 单选和判断公用
 */

public class ChoiceQuestionOldFragment extends BaseChoiceQuestionFragment
    implements ExamItemClickListener, AnswerSheetCallback {

  /**
   * Set only in onCreateView, so the view getters below must not run before the view is created.
   */
  private FragmentChoiceQuestionNewBinding binding;
  protected DiscussQuestionParams questionModel;
  /**
   * Stored in onAttach; onCreate relies on it already being set when it checks the keyboard.
   */
  private Context context;

  /**
   * 获取屏幕底部物理按键高度
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  private int getNavigationBarHeight() {
    int navigationBarHeight = 0;
    if (context == null) {
      return navigationBarHeight;
    }
    // The usable height leaves out the navigation bar, while the real height is the whole display.
    // For example, 2000 real minus 1900 usable gives a bar of 100 pixels.
    if (context instanceof Activity) {
      DisplayMetrics displayMetrics = new DisplayMetrics();
      ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
      int usableHeight = displayMetrics.heightPixels;
      ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
      int realHeight = displayMetrics.heightPixels;
      // Equal heights, such as with no on-screen bar, leave the result at 0.
      if (realHeight > usableHeight) {
        navigationBarHeight = realHeight - usableHeight;
        return navigationBarHeight;
      } else {
        return navigationBarHeight;
      }
    }
    return navigationBarHeight;
  }

  /**
   * 强制隐藏键盘
   */
  private void hideSoftInput() {
    if (context == null) {
      return;
    }
    if (context instanceof Activity) {
      InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
      // getCurrentFocus is checked first because the window token is taken from the focused view.
      if (imm.isActive() && ((Activity) context).getCurrentFocus() != null) {
        if (((Activity) context).getCurrentFocus().getWindowToken() != null) {
          imm.hideSoftInputFromWindow(
              ((Activity) context).getCurrentFocus().getWindowToken(),
              InputMethodManager.HIDE_NOT_ALWAYS);
        }
      }
    }
  }

  public static ChoiceQuestionOldFragment newInstanceWithoutExtra(@NonNull ExamQuestionEntity question, int position, boolean submittable) {
    return newInstance(question, position, null, submittable);
  }

  /**
   * The answer is stored as the source tag and submittable as the show-answer flag. onCreate reads
   * these back by Bundle key as the answer and the submittable flag, so the names differ but the
   * values line up.
   */
  public static ChoiceQuestionOldFragment newInstance(@NonNull ExamQuestionEntity question, int position, String answer, boolean submmittable) {
    // The key built here does two jobs: it goes into the arguments and it is the ObjectCache key
    // the entity is stored under.
    final String entityJson = QuestionKeys.buildQuestionKey(question);
    final ArgumentsBuilder builder = new ArgumentsBuilder();
    builder.setEntityJson(entityJson);
    builder.setQuestionIndex(position);
    builder.setSourceTag(answer);
    builder.setShowAnswer(submmittable);
    final ChoiceQuestionOldFragment fragment = new ChoiceQuestionOldFragment();
    // setReadOnly is never called here, so the analysis-mode flag read in onCreate stays false.
    fragment.setArguments(builder.build());


    ObjectCache objectCache = ObjectCache.getInstance();
    // Only the key travels in the Bundle, so onCreate gets the entity back from this cache. If the
    // entry is gone by then, the question in questionModel is null.
    objectCache.put(entityJson, question);
    objectCache.putWithTag("NewHomeworkActivity", entityJson);
    return fragment;
  }

  @Override
  protected RecyclerView getOptionsView() {
    return binding.choiceQuestionOptions;
  }

  @Override
  protected QuestionTitleView getTitleView() {
    return binding.choiceQuestionTitle;
  }


  @Override
  protected QuestionBinder getAnalysisView() {
    return binding.questionAnalysis;
  }

  @Override
  protected OnQuestionSelectedListener getBodyView() {
    return binding.choiceQuestionBody;
  }


  /**
   * 键盘是否显示
   */
  public boolean isKeyboardVisible() {
    boolean isVisible = false;
    Rect r = new Rect();
    if (context == null) {
      return isVisible;
    }
    if (context instanceof Activity) {
      int height = ((Activity) context).getWindow().getDecorView().getHeight();
      ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
      // A non-zero gap means something covers the bottom. With a decor height of 2000, a bar of
      // 100 and a visible bottom of 1900, the gap is 0 and the keyboard counts as hidden. If a
      // keyboard pushes the bottom up to 1100, the gap is 800 and it counts as visible.
      isVisible = height - r.bottom - getNavigationBarHeight() != 0;
      return isVisible;
    } else {
      return isVisible;
    }

  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      // The "bundleDataExt" keys must match those written by ArgumentsBuilder.build.
      String key = bundle.getString("bundleDataExt4", "");
      ExamQuestionEntity questionEntity = (ExamQuestionEntity) ObjectCache.getInstance().get(key);
      int position = bundle.getInt("bundleDataExt");
      String answer = bundle.getString("bundleDataExt1");
      boolean subitted = bundle.getBoolean("bundleDataExt2");
      boolean readOnly = bundle.getBoolean("bundleDataExt3");
      // Without arguments questionModel stays null, and onCreateView passes that null to
      // bindQuestion.
      questionModel = new DiscussQuestionParams.Builder()
              .setQuestion(questionEntity)
              .setAnswer(answer)
              .setPosition(position)
              .setSubmittable(subitted)
              .setAnalysisMode(readOnly)
              .build();
    }
    //隐藏键盘
    if (isKeyboardVisible()) {
      // Hides the soft keyboard that may still be open when this question is created.
      hideSoftInput();
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = FragmentChoiceQuestionNewBinding.inflate(getLayoutInflater(), container, false);
    binding.choiceQuestionScrollview.setNestedScrollingEnabled(true);
    // Registers this fragment so the title view can call onSheetAction.
    binding.choiceQuestionTitle.setAnswerSheetsListener(this);
    binding.questionAnalysis.setScrollView(binding.choiceQuestionScrollview);
    // Binding happens after inflate because the base class reaches the views through the getters,
    // which read binding.
    bindQuestion(questionModel);
    return binding.getRoot();
  }


  @Override
  public void onSheetAction() {
    // Refreshes the answer sheet only when hosted by ExamActivity and the question is known.
    if (context != null && context instanceof ExamActivity) {
      if (questionModel != null) {
        if (questionModel.getQuestion() != null) {
          ((ExamActivity) context).refreshAnswerSheet(questionModel.getQuestion().questionId);
        }
      }
    }
  }

  @Override
  public void onItemClick(View view, int position) {
    // Negative positions are dropped before any option lookup.
    if (position < 0) {
      return;
    }
    // The parent fragment is told about the option at this position only when it implements
    // OptionClickListener.
    if (getParentFragment() instanceof OptionClickListener) {
      ((OptionClickListener) getParentFragment()).onOptionClick(getOptionAt(position));
    }
    String typeValue = questionModel.getQuestion().questionType;
    // Only these two question types call navigatePrevious after a click.
    if ("SINGLE_CHOICE".equals(typeValue) || "JUDGE_CHOICE".equals(typeValue)) {
      navigatePrevious();
    }
  }

  /**
   * Packs the fragment arguments under fixed keys that onCreate reads back.
   */
  public final static class ArgumentsBuilder {

    private String entityJson;
    private String sourceTag;
    private boolean showAnswer;
    private boolean readOnly;
    private int questionIndex;


    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setEntityJson(String entityJson) {
      this.entityJson = entityJson;
    }

    public ArgumentsBuilder setSourceTag(String sourceTag) {
      this.sourceTag = sourceTag;
      return this;
    }

    public ArgumentsBuilder setShowAnswer(boolean showAnswer) {
      this.showAnswer = showAnswer;
      return this;
    }

    public ArgumentsBuilder setReadOnly(boolean readOnly) {
      this.readOnly = readOnly;
      return this;
    }

    public ArgumentsBuilder setQuestionIndex(int questionIndex) {
      this.questionIndex = questionIndex;
      return this;
    }

    /**
     * Fields that were never set go in as null, false or 0.
     */
    public Bundle build() {
      final Bundle args = new Bundle();
      args.putInt("bundleDataExt", questionIndex);
      args.putString("bundleDataExt1", sourceTag);
      args.putBoolean("bundleDataExt2", showAnswer);
      args.putBoolean("bundleDataExt3", readOnly);
      args.putString("bundleDataExt4", entityJson);
      return args;
    }


  }

}
