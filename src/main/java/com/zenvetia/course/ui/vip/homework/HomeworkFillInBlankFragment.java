/*
 * Shows one fill-in-the-blank question from a shared QuestionDetailEntity, with one EditText per
 * blank, and writes the joined text back into that entity on every edit. onActivityCreated reads
 * the arguments from newInstance and picks the question at position. It builds the views in
 * bindQuestion and only then attaches watchers in setListeners, so the first restore does not
 * trigger a save. Each edit runs saveAnswer, which stores the "#,#"-joined text on the question
 * and passes the whole entity to the HomeworkDetailView host. In list mode the blanks are filled
 * and locked, and the answer key, exam point and analysis are shown below them.
 */
package com.zenvetia.course.ui.vip.homework;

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
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.ViewHeightAnimator;
import com.zenvetia.course.databinding.HomeworkFillInBlankQuestionBinding;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.ui.vip.exercise.QuestionCardCallback;

import java.util.ArrayList;

/**
 * <p>
 * 填空题
 */


public class HomeworkFillInBlankFragment extends Fragment {

    private static final String TAG = HomeworkFillInBlankFragment.class.getSimpleName();
    private ArrayList<EditText> edits = new ArrayList<>();
    private QuestionDetailEntity.QuestionListEntity question;
    /**
     * One field per blank, created in bindQuestion. It stays null when the question is disabled,
     * which is why setListeners and fillAnswers check it for null.
     */
    private EditText[]editTexts;
    private HomeworkFillInBlankQuestionBinding binding;
    private QuestionDetailEntity questionDetail;
    private int position;
    private HomeworkDetailView homeworkListener;
    private QuestionCardCallback exerciseListener;
    private HomeworkDetailActivity activity;
    private boolean isListMode;
    /**
     * Replaced by the question's own option list in showAnswerDetail; the empty list is only the
     * starting value.
     */
    private ArrayList<QuestionDetailEntity.QuestionListEntity.OptionListEntity> options = new ArrayList<>();
    /**
     * Last answer string written by saveAnswer, or else the question's stored result; onStart
     * refills the blanks from it. If the stored result is null, TextUtils.isEmpty treats it as
     * empty.
     */
    private String savedResult = "";
    /**
     * Height of the material panel, captured when the panel is collapsed; it stays 0 until the
     * collapse icon has been tapped once.
     */
    private int materialHeight;



    /**
     * Packs the entity, index and list-mode flag under the keys that onActivityCreated reads back.
     * putSerializable requires the entity to be Serializable.
     */
    public static HomeworkFillInBlankFragment newInstance(QuestionDetailEntity ques, int position, boolean isList) {
        Bundle args = new Bundle();
        HomeworkFillInBlankFragment fra = new HomeworkFillInBlankFragment();
        args.putSerializable("questionDetail", ques);
        args.putInt("position", position);
        args.putBoolean("questionDetail_list", isList);
        fra.setArguments(args);
        return fra;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=HomeworkFillInBlankQuestionBinding.inflate(getLayoutInflater(),container,false);
        return binding.getRoot();
    }

    /**
     * Keeps the host as activity and as each listener type it implements; any type it does not
     * implement stays null. saveAnswer needs a HomeworkDetailView host, and createBlankEditText
     * needs a HomeworkDetailActivity host.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e(TAG, "onAttach()方法");
        if (context instanceof HomeworkDetailActivity) {
            activity = (HomeworkDetailActivity) context;
        }
        if (context instanceof QuestionCardCallback) {
            this.exerciseListener = (QuestionCardCallback) context;
        }
        if (context instanceof HomeworkDetailView) {
            homeworkListener = (HomeworkDetailView) context;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Bundle bundle = getArguments();
        if (bundle != null) {
            questionDetail = (QuestionDetailEntity) bundle.getSerializable("questionDetail");
            position = bundle.getInt("position", 0);
            isListMode = bundle.getBoolean("questionDetail_list", false);
            if (questionDetail != null) {
                // position must be a valid index into the question list, or this call throws.
                question = questionDetail.getQuestionList().get(position);
                // Kept so onStart can refill the blanks with the most recently saved answer.
                savedResult = question.getQuestionResult();
                questionDetail.getCardList();
            }
        }
        // The views must exist before listeners are attached, because setListeners iterates the
        // editTexts built here.
        bindQuestion();
        setListeners();
    }

    private void bindQuestion() {
        if(questionDetail==null||question==null){
            return;
        }
       // Header such as "3/10(填空题)" for position 2 in a list of 10; the same header is also
       // prefixed to the title.
       String questionType = (position + 1) + "/" + questionDetail.getQuestionList().size() + "(填空题)";
       binding.fillInBlankQuestionType.setContent(questionType,questionType+question.getTitle(),"nameTitle");


        // A disabled question shows only its header: no blanks are built and editTexts stays null.
        if (1 == question.getIsDisable()) {
            return;
        }

        if (1 == question.getHasMaterial()) {
            binding.llShortAnswerDetail.setVisibility(View.VISIBLE);
            String material = question.getMaterial();
            binding.shortAnswerLayoutContent.setContent(material);
        }

       editTexts=new EditText[question.getFillinBlankSize()];
        for (int i=0;i<editTexts.length;i++) {
            editTexts[i] = createBlankEditText();
            binding.llFillInBlank.addView(editTexts[i]);
        }
        // Any status other than -1 counts as having an answer to restore. The watchers are not
        // attached yet, so these setText calls do not save.
        if(question.getIsAnswered()!=-1){
            restoreAnswer();
        }

        // In list mode, status 1 shows the right-answer banner and every other status shows the
        // error banner; then the key is shown and the blanks are locked.
        if (isListMode) {
            if(question.getIsAnswered()==1){
                binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
                binding.answerDetailLl.llAnswerResultError.setVisibility(View.GONE);
            } else {
                binding.answerDetailLl.llAnswerResultRight.setVisibility(View.GONE);
                binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
            }
            showAnswerDetail();
            disableInputs();
        }
    }


    /**
     * Reverses buildAnswerString. "x#,# #,#z#,#" splits into "x", " ", "z" because String.split
     * drops the trailing empty piece, so an empty blank comes back as a single space. Parts beyond
     * the number of blanks are ignored.
     */
    private void restoreAnswer(){
        String answer = question.getQuestionResult();
        if(TextUtils.isEmpty(answer)){
            return;
        }
        //答案以"#,#"分隔，依次填入各个输入框
        String[]result=answer.split("#,#");
        for (int i=0;i<result.length&&i<editTexts.length;i++) {
            editTexts[i].setText(result[i]);
        }
    }

    /**
     * Attaches a save on every text change to each blank, and wires the collapse and expand icons
     * of the material panel.
     */
    private void setListeners(){

        if (editTexts != null) {
            for (EditText editText:editTexts) {
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Fires for every change, including setText from fillAnswers in onStart,
                        // so each keystroke rewrites the stored answer and notifies the host.
                        saveAnswer();
                    }
                });
            }
        }

        binding.ivShortAnswerUpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
                binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);
                // The full height is saved before collapsing so that the expand icon can animate
                // back to it.
                materialHeight=binding.rlShortAnswerMaterial.getHeight();
                ViewHeightAnimator.animateHeightToMin(activity,binding.rlShortAnswerMaterial,materialHeight);
            }
        });

        binding.ivShortAnswerDownIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivShortAnswerUpIcon.setVisibility(View.VISIBLE);
                binding.ivShortAnswerDownIcon.setVisibility(View.GONE);
                // Animates back to the height captured on collapse.
                ViewHeightAnimator.animateHeightTo(binding.rlShortAnswerMaterial,materialHeight);
            }
        });
    }


    /**
     * Writes the answer into savedResult and into the entry at position of the shared entity, then
     * passes the entity to the host so it can refresh.
     */
    private void saveAnswer() {
        savedResult = buildAnswerString();
        questionDetail.getQuestionList().get(position).setQuestionResult(savedResult);
        homeworkListener.showQuestionDetail(questionDetail);
    }

    /**
     * Example: blanks "ab", empty and "c" give "ab#,# #,#c#,#"; with no blanks the result is an
     * empty string.
     */
    private String buildAnswerString() {
        //每个填空的答案后接"#,#"，空的填空记为一个空格
        StringBuilder result = new StringBuilder();
       for (EditText editText:editTexts){
           if(TextUtils.isEmpty(editText.getText().toString())){
               result.append(" #,#");
           }else {
               result.append(editText.getText().toString()+"#,#");
           }
       }
        return result.toString();
    }



    /**
     * Builds the key by joining every option's content with a trailing space, so options "x" and
     * "y" show as "正确答案:x y ".
     */
    private void showAnswerDetail() {

        LinearLayout answerDetailCard = binding.answerDetailLl.getRoot();
        answerDetailCard.setVisibility(View.VISIBLE);
        options = question.getOptionList();
        StringBuilder blankAnswer = new StringBuilder();
        for (int i = 0; i < options.size(); i++) {
            blankAnswer.append(options.get(i).getOptioncolContent()+ " ");
        }
        binding.answerDetailLl.tvQuestionTextAnswerOrKeys.setContent("正确答案:","正确答案:" + blankAnswer,"analysis");
        binding.answerDetailLl.tvQuestionExamPoint.setContent("考点:","考点:" + question.getExamPoint(),"analysis");
        binding.answerDetailLl.tvQuestionAnalysis.setContent("解析:","解析:" + question.getExpertContent(),"analysis");

    }

    /**
     * Uses the same split as restoreAnswer, but on a given string and with a guard for editTexts
     * being null, since onStart also runs for a disabled question.
     */
    private void fillAnswers(String answer) {
        if (TextUtils.isEmpty(answer) || editTexts == null){
            return;
        }
        String []results = answer.split("#,#");
        for (int i=0;i<results.length&&i<editTexts.length;i++){
            editTexts[i].setText(results[i]);
        }
    }


    /**
     * Applies fixed styling, converted from dp with the host activity as Context. setLayoutParams
     * must come first because the margin line casts the params it has just set.
     */
    private EditText createBlankEditText() {
        EditText blankEditText = new EditText(activity);
        blankEditText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        blankEditText.setMinHeight((int) DisplayUtils.dpToPx(activity, 120));
        ((LinearLayout.LayoutParams) blankEditText.getLayoutParams()).setMargins(0, (int) DisplayUtils.dpToPx(activity, 15), 0, 0);
        blankEditText.setPadding((int) DisplayUtils.dpToPx(activity, 10), (int) DisplayUtils.dpToPx(activity, 10), (int) DisplayUtils.dpToPx(activity, 10), (int) DisplayUtils.dpToPx(activity, 10));
        blankEditText.setHint("请输入答案");
        blankEditText.setGravity(Gravity.LEFT | Gravity.TOP);
        blankEditText.setTextSize(14);
        blankEditText.setTextColor(activity.getResources().getColor(ColorRes.color_value_323232));
        blankEditText.setHintTextColor(activity.getResources().getColor(ColorRes.color_value_888888));
        blankEditText.setBackgroundResource(DrawableRes.edit_text_bg);
        return blankEditText;
    }


    /**
     * Grays out and disables each blank. It is only reached in list mode, after the blanks exist.
     */
    private void disableInputs() {
        for (EditText blankEditText : editTexts) {
            blankEditText.setTextColor(Color.parseColor("#888888"));
            blankEditText.setEnabled(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e(TAG, "执行onSaveInstanceState()方法");
    }

    /**
     * Runs on every start, not only the first, and refills the blanks from the most recently saved
     * answer.
     */
    @Override
    public void onStart() {
        super.onStart();
       fillAnswers(savedResult);
    }
}
