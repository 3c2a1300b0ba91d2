/*
 * Fragment that shows one essay question ("ESSAY") or judge-then-essay question ("JUDGE_ESSAY"),
 * restores saved answers into it, and reports what the user entered back to its host. newInstance
 * puts the question into ObjectCache and passes only its key, so onCreate must look it up before
 * onCreateView binds the views. Answers are exposed through isAnswerable, getPageQuestion and
 * getPageAnswers. Photo input follows a chain: the capture click goes to the permission helper,
 * then startCapture and openCamera, then onActivityResult. After that a worker thread runs
 * uploadPhoto, and uploadOcrImage appends the recognized text to the input.
 */
package com.zenvetia.course.newExamlibrary.question;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.api.ApiRequestBuilder;
import com.zenvetia.core.net.api.RequestFactory;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.ui.customView.CommonLoadingDialog;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AppUtils;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.EmojiInputFilter;
import com.zenvetia.core.utils.IntentUtils;
import com.zenvetia.core.utils.ScreenUtils;
import com.zenvetia.core.utils.StorageUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.ObjectCache;
import com.zenvetia.core.utils.image.compress.ImageCompressor;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.FragmentDiscussQuestionNewBinding;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamItemClickListener;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.exam.VerticalLineSpacingDecoration;
import com.zenvetia.course.exam.answerSheet.AnswerSheetCallback;
import com.zenvetia.course.exam.question.ChoiceQuestionRecycleAdapter;
import com.zenvetia.course.newExamlibrary.ExamOptionUtils;
import com.zenvetia.course.questionbank.QuestionKeys;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import permissions.dispatcher.PermissionRequest;

public class NewDiscussQuestionFragment extends ExamBaseFragment implements ExamItemClickListener,
        ExamBaseFragment.ComprehensionHost, AnswerSheetCallback, View.OnClickListener {
    /**
     * Set in onAttach; used for toasts, dialogs, the account id and the feature check in
     * startCapture.
     */
    private Context context;
    private FragmentDiscussQuestionNewBinding binding;
    /**
     * The same object that was put into ObjectCache, not a copy made here. getPageQuestion writes
     * the current answers straight into it.
     */
    private ExamQuestionEntity question;
    /**
     * Created only in the JUDGE_ESSAY branch of bindQuestion. For plain essays it stays null, so
     * getSelectedAnswer returns null.
     */
    private ChoiceQuestionRecycleAdapter optionAdapter;
    private int questionTotal;
    private boolean showAnalysis;
    private int recordId;
    private CommonLoadingDialog loadingDialog;
    /**
     * Set by openCamera and read in onActivityResult once the camera returns.
     */
    private File photoFile;
    /**
     * Built in bindQuestion only when photo answering is enabled and the question can be answered.
     * Otherwise it stays null when passed to the OCR upload.
     */
    private String taskId;
    /**
     * Defaults to an empty string so the "CHAPTER_EXERCISE" check in getInputAnswer works even
     * without arguments.
     */
    private String questionStatus = "";

    /**
     * Refreshes the character counter after every edit. It is attached at the end of bindQuestion,
     * after the initial text has been set.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateCount();
        }
    };

    /**
     * While the input's content can scroll, the parent scroll view is stopped from taking over the
     * gesture until the finger lifts. Returning false leaves the event to the EditText for cursor
     * placement and its own scrolling.
     */
    private void bindInputTouch() {
        binding.discussQuestionInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (canScrollInput(binding.discussQuestionInput)) {
                    // 禁止父scroolView拦截触摸事件
                    v.getParent().requestDisallowInterceptTouchEvent(true);

                    //抬起事件发生后，通知父scroolView可以拦截触摸事件了
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }

    /**
     * The limit 2000 matches the LengthFilter set in bindQuestion. The counter turns red exactly
     * when the input is full: for example, 1999 characters shows grey and 2000 shows red.
     */
    private void updateCount() {
        if (binding.discussQuestionInput == null
                || binding.discussQuestionInput.getText() == null) {
            return;
        }
        int count = binding.discussQuestionInput.getText().length();
        binding.discussQuestionCount.setText(String.valueOf(count));

        if (count == 2000) {
            binding.discussQuestionCount.setTextColor(AppUtils.getColor(getContext(), ColorRes.color_value_ce0000));
        } else {
            binding.discussQuestionCount.setTextColor(AppUtils.getColor(getContext(), ColorRes.color_value_999999));
        }
    }

    @Nullable
    private ExamQuestionEntity findSubQuestion(ExamQuestionEntity parent, String type) {
        if (CollectionUtils.isEmpty(parent.subQuestion)) {
            return null;
        }

        for (ExamQuestionEntity question : parent.subQuestion) {
            if (type.equals(question.questionType)) {
                return question;
            }
        }

        return null;
    }

    /**
     * 获取已选答案
     */
    private String getSelectedAnswer() {
        if (optionAdapter == null) {
            return null;
        }

        // Joins the titles of the options currently checked in the adapter. The result is null
        // when no adapter exists.
        return ExamOptionUtils.joinOptionTitles(optionAdapter.getCheckedOptions());
    }

    @Nullable
    private ExamQuestionEntity findJudgeChoice(ExamQuestionEntity parent) {
        return findSubQuestion(parent, "JUDGE_CHOICE");
    }

    /**
     * Posts the task id and encoded image as form values to the OCR endpoint. Both callbacks
     * dismiss the loading dialog opened in onActivityResult. On rs == 1 the recognized text is
     * appended to the input. rs == 0 only shows a failure toast, and any other rs only dismisses
     * the dialog.
     */
    private void uploadOcrImage(String taskId, String imagData) {
        final ApiRequestBuilder requestBuilder = RequestFactory.createPostFormBuilder();
        String url = NetEnvironment.getApiServer() + NetEnvironment.getOcrPath();
        requestBuilder.setUrl(url);
        requestBuilder.addValueParam("taskId", taskId);
        requestBuilder.addValueParam("imageData", imagData);
        requestBuilder.withChannelAppId();
        requestBuilder.markUnsafe();
        requestBuilder.buildDataRequest().execute(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                String threadMessage = "run: " + Thread.currentThread();
                if (context != null) {
                    loadingDialog.dismiss();
                }
                String errorMessage = "onError: 拍照识别的接口请求失败：" + e;
                // The error toast is chosen by isActive(): one message asks for clearer writing,
                // the other asks the user to check the network.
                if (isActive()) {
                    ToastHelper.showToast(context, "识别失败，请书写工整，并正对文字拍摄");
                } else {
                    ToastHelper.showToast(context, "请检查网络设置");
                }
            }

            @Override
            public void onResponse(JSONObject jsonObject, int i) {
                String threadMessage = "run: " + Thread.currentThread();
                if (context != null) {
                    loadingDialog.dismiss();
                }
                String responseMessage = "onResponse: 拍照识别的接口请求成功：" + jsonObject;
                if (jsonObject == null) {
                    return;
                }

                // optInt yields 0 when "rs" is missing, so a response without it counts as a
                // recognition failure.
                int rs = jsonObject.optInt("rs");
                if (rs == 0) {
                    ToastHelper.showToast(context, "识别失败，请书写工整，并正对文字拍摄");
                } else if (rs == 1) {
                    ToastHelper.showToast(context, "识别成功");
                    JSONObject object = jsonObject.optJSONObject("resultMessage");
                    if (object == null) {
                        return;
                    }
                    String ocrResult = object.optString("ocrResult");


                    if (binding.discussQuestionInput != null) {
                        // Appends to what the user already typed instead of replacing it. Changing
                        // the text also fires textWatcher, which updates the counter.
                        binding.discussQuestionInput.setText(binding.discussQuestionInput.getText().append(ocrResult));
                        // Moves the cursor to the end so further typing continues after the
                        // recognized text.
                        binding.discussQuestionInput.setSelection(binding.discussQuestionInput.length());
                    }
                }


            }
        });
    }


    /**
     * @Description:调用系统相机
     */
    private void openCamera() {
        // The camera writes the full-size photo to photoFile, a timestamp-named file in the app
        // files directory, through EXTRA_OUTPUT. Request code 1 is the one onActivityResult checks
        // for.
        Intent openCameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        //用于保存调用相机拍照后所生成的文件
        String fileName = "IMG_CAMERA_PHOTO" + System.currentTimeMillis()
                + ".";
        photoFile = new File(
                StorageUtils.getInstance(getContext()).getFilesDirectory(),
                fileName);
        Uri uri = IntentUtils.INSTANCE.getUriForFileSafe(getContext(), photoFile);
        IntentUtils.INSTANCE.grantUriReadWritePermissions(context, openCameraIntent);
        //跳转到调用系统相机
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(openCameraIntent, 1);
    }

    /**
     * For a plain essay in "CHAPTER_EXERCISE" with empty input this returns a single space instead
     * of an empty string. For example, the same empty input returns " " for "ESSAY" but "" for
     * "JUDGE_ESSAY". In every other case it returns the text unchanged.
     */
    private String getInputAnswer() {
        if (binding.discussQuestionInput == null) {
            return "";
        }

        //只有章节练习下并且不是判断问答题需要处理，其它情况直接返回内容
        if ("CHAPTER_EXERCISE".equals(questionStatus)
                && !isJudgeEssay(question.questionType)
                && TextUtils.isEmpty(binding.discussQuestionInput.getText().toString())) {
            return " ";
        } else {
            return binding.discussQuestionInput.getText().toString();
        }
    }

    @Nullable
    private ExamQuestionEntity findEssay(ExamQuestionEntity parent) {
        return findSubQuestion(parent, "ESSAY");
    }

    /**
     * Overwrites the entity's studentAnswer fields with non-empty stored answers, then sets up the
     * type-specific views. After that it applies analysis visibility, the cannot-answer or photo
     * state, and input sizing and filters. Last come the title, body and analysis widgets.
     */
    private void bindQuestion(@NonNull ExamQuestionEntity question) {
        if (isJudgeEssay(question.questionType)) {
            //判断套问答
            //1. 设置判定问答题选项
            //2. 绑定选项
            //3. 绑定问答题填写区
            if (!CollectionUtils.isEmpty(question.subQuestion)) {
                // Stored answers are keyed by the parent id and each sub-question's id. Only
                // non-empty stored answers replace what the entity already holds.
                for (ExamQuestionEntity qu : question.subQuestion) {
                    ExamAnswerStoreEntity answerStore = getAnswerStore(question.questionId, qu.questionId);
                    if (answerStore != null && !TextUtils.isEmpty(answerStore.getAnswer())) {
                        qu.studentAnswer = answerStore.getAnswer();
                    }
                }
            }

            ExamQuestionEntity choiceQuestion = findJudgeChoice(question);

            if (choiceQuestion != null) {
                // Checking the options that match the restored choice answer lets the adapter show
                // them selected. getSelectedAnswer then reads back the same answer.
                ExamOptionUtils.markCheckedOptions(choiceQuestion.optionList, choiceQuestion.studentAnswer);
            }

            binding.questionTitle.setCurQuestionName(CourseResourceIds.question_type_judge_essay);
            binding.questionOptions.setVisibility(View.VISIBLE);
            binding.questionOptions.setNestedScrollingEnabled(false);
            optionAdapter = new ChoiceQuestionRecycleAdapter(getContext(), question.questionType, showAnalysis);
            binding.questionOptions.addItemDecoration(new VerticalLineSpacingDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, this.getResources().getDisplayMetrics())));
            // With no judge-choice sub-question the adapter receives null and shows no options.
            optionAdapter.setItems(choiceQuestion == null ? null : choiceQuestion.optionList);
            optionAdapter.setListener(this);
            binding.questionOptions.setAdapter(optionAdapter);

            // The essay area stays disabled until some option is checked; onItemClick enables it
            // later.
            if (TextUtils.isEmpty(getSelectedAnswer())) {
                binding.discussQuestionInputRelt.setEnabled(false);
                binding.discussQuestionInput.setEnabled(false);
            } else {
                binding.discussQuestionInputRelt.setEnabled(true);
                binding.discussQuestionInput.setEnabled(true);
            }

            ExamQuestionEntity essay = findEssay(question);
            // The same essay answer goes into the editable input and into the read-only view used
            // in analysis mode.
            binding.discussQuestionInput.setText(essay == null ? null : essay.studentAnswer);
            binding.discussQuestionAnalyContent.setText(essay == null ? null : essay.studentAnswer);

            //不支持主观题答题的提示语
            if (this.question.canAnswer == 0) {
                binding.discussQuestionInput.setHint(CourseResourceIds.question_discuss_judge_disable_hint);
            } else {
                binding.discussQuestionInput.setHint(CourseResourceIds.question_discuss_judge_hint);
            }
        } else {
            //主观题
            ExamAnswerStoreEntity essayStore = getAnswerStore(question.questionId, 0);
            if (essayStore != null && !TextUtils.isEmpty(essayStore.getAnswer())) {
                question.studentAnswer = essayStore.getAnswer();
            }


            if (!TextUtils.isEmpty(question.studentAnswer)) {
                binding.discussQuestionInput.setText(question.studentAnswer);
            }

            binding.questionTitle.setCurQuestionName(CourseResourceIds.question_type_essay);
            binding.questionOptions.setVisibility(View.GONE);
            binding.discussQuestionInputRelt.setEnabled(true);
            binding.discussQuestionInput.setEnabled(true);
            binding.discussQuestionInput.setText(question.studentAnswer);
            binding.discussQuestionAnalyContent.setText(question.studentAnswer);
            if (this.question.canAnswer == 0) {
                binding.discussQuestionInput.setHint(CourseResourceIds.question_discuss_essay_disable_hint);
            } else {
                binding.discussQuestionInput.setHint(CourseResourceIds.question_discuss_essay_hint);
            }
        }

        //是否显示题目解析
        if (showAnalysis) {
            binding.discussQuestionInputRelt.setVisibility(View.GONE);
            binding.discussQuestionAnalyLlyt.setVisibility(View.VISIBLE);
        } else {
            binding.discussQuestionInputRelt.setVisibility(View.VISIBLE);
            binding.discussQuestionAnalyLlyt.setVisibility(View.GONE);
        }

        //是否处于可作答状态
        if (this.question.canAnswer == 0 && !showAnalysis) {
            binding.tvNonsupportAnswerTips.setVisibility(View.VISIBLE);
            binding.discussQuestionInputRelt.setEnabled(false);
            binding.discussQuestionInput.setEnabled(false);

            String tipsContent = isJudgeEssay(question.questionType) ? getString(CourseResourceIds.question_discuss_judge_tips) : getString(CourseResourceIds.question_discuss_essay_tips);

            SpannableString spannableString = new SpannableString(tipsContent);
            ImageSpan imageSpan = new ImageSpan(getContext(), DrawableRes.nonsupport_answer_icon, ImageSpan.ALIGN_BASELINE);
            // The image span covers only index 0 to 1, so the icon replaces the tip's first
            // character.
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tvNonsupportAnswerTips.setText(spannableString);

        } else {
            //可作答
            if (this.question.canPhoto == 1) {
                binding.tvCapture.setVisibility(View.VISIBLE);
                binding.discussQuestionCountAll.setVisibility(View.GONE);
                binding.discussQuestionCount.setVisibility(View.GONE);
                taskId = AccountUtils.getUserIdOrVisitId(context) + "_" + recordId + "_" + this.question.questionId;
            }
            binding.tvNonsupportAnswerTips.setVisibility(View.GONE);
        }


        //设置输入区域高度
        binding.discussQuestionInput.setHeight(ScreenUtils.getScreenHeight(getActivity()) / 2 - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, this.getResources().getDisplayMetrics()));

        EmojiInputFilter filter = new EmojiInputFilter();

        // setFilters replaces any earlier filters, capping input at 2000 characters (the counter's
        // red limit) and applying the emoji filter.
        binding.discussQuestionInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2000), filter});

        binding.questionTitle.setCurQuestionSequence(question.sequence);
        binding.questionTitle.setCurQuestionTotal(questionTotal);
        binding.questionTitle.setCurQuestionScore(question.score);
        binding.questionTitle.setClickable(true);
        binding.questionTitle.setAnswerSheetsListener(this);
        binding.questionTitle.hideAnswerSheetsButton();
        binding.questionBody.onQuestionSelected(question, showAnalysis);
        binding.questionScrollview.setNestedScrollingEnabled(true);
        // Runs once for the text set above, because textWatcher is only added two lines later.
        updateCount();
        bindInputTouch();
        binding.discussQuestionInput.addTextChangedListener(textWatcher);
        binding.questionAnalysis.setQuestion(question);
        binding.questionAnalysis.setScrollView(binding.questionScrollview);
        binding.questionBody.setBlankEditable(false);
    }

    /**
     * Null-safe wrapper around isEssayType.
     */
    public static boolean isEssayEntity(ExamQuestionEntity question) {
        return question != null && isEssayType(question.questionType);
    }

    /**
     * 是否为主观题: 判断问答题、问答题
     */
    public static boolean isEssayType(@NonNull String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        return "JUDGE_ESSAY".equals(type)
                || "ESSAY".equals(type);
    }

    private boolean isJudgeEssay(String type) {
        return "JUDGE_ESSAY".equals(type);
    }

    /**
     * The question object goes into ObjectCache under its key, and only the key travels in the
     * arguments. If the cache entry is gone when onCreate runs, question is null and onCreateView
     * skips binding. The key is also stored under "NewHomeworkActivity".
     */
    public static NewDiscussQuestionFragment newInstance(@NonNull ExamQuestionEntity question, int questionTotal, boolean showAnalysis, int recordId, String questionStatus) {
        NewDiscussQuestionFragment fragment = new NewDiscussQuestionFragment();
        String questionKey = QuestionKeys.buildQuestionKey(question);
        Bundle args = new Bundle();
        args.putString("bundleDataExt4", questionKey);
        args.putInt("bundleDataExt", questionTotal);
        args.putBoolean("bundleDataExt1", showAnalysis);
        args.putInt("recordId", recordId);
        args.putString("questionStatus", questionStatus);
        fragment.setArguments(args);
        ObjectCache objectCache = ObjectCache.getInstance();
        objectCache.put(questionKey, question);
        objectCache.putString("NewHomeworkActivity", questionKey);
        return fragment;
    }

    /**
     * Runs on the worker thread started in onActivityResult. Files over 250 × 1024 = 256000 bytes
     * are compressed toward that size. For example, a 400 KB photo is compressed, while a 200 KB
     * one is encoded as is. Both the sent file and the original are deleted once uploadOcrImage
     * returns; when no compression happened, they are the same file.
     */
    private void uploadPhoto(File file) {
        if (file == null) {
            return;
        }
        File original = file;
        long maxLength = 250 * 1024;
        if (file.length() > maxLength) {
            ImageCompressor compressor = new ImageCompressor(file);
            compressor.setMaxSize(maxLength);
            compressor.setQuality(100);
            file = compressor.compress().getFile();
        }
        String encode = DisplayUtils.encodeFile(file.getPath());
        uploadOcrImage(taskId, encode);
        file.delete();
        original.delete();
    }

    /**
     * 显示获取相机权限的弹窗
     */
    void showCameraPermissionDialog(final PermissionRequest request) {
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(getContext());
        builder.setTitle(getString(CourseResourceIds.course_allow_camera_permission_title));
        builder.setContent(getString(CourseResourceIds.course_allow_camera_perfmission_content));
        builder.setGravity(Gravity.START);
        builder.setPositiveText(getString(CourseResourceIds.confirm));
        builder.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                request.proceed();
            }
        });
        builder.setNegativeText(getString(CourseResourceIds.cancel));
        builder.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                request.cancel();
            }
        });
        builder.build().show();
    }

    @Override
    public boolean isAnswerable() {
        if (question == null) {
            return false;
        }

        if (isJudgeEssay(question.questionType)) {
            ExamQuestionEntity essay = findEssay(question);
            ExamQuestionEntity choice = findJudgeChoice(question);

            return choice != null &&
                    essay != null &&
                    (!ExamOptionUtils.isSameText(choice.studentAnswer, getSelectedAnswer())
                            || !ExamOptionUtils.isSameText(essay.studentAnswer, getInputAnswer()));
        } else {
            String inputAnswer = getInputAnswer();
            return !ExamOptionUtils.isSameText(question.studentAnswer, inputAnswer);
        }
    }

    void clearState() {

    }

    /**
     * -1 checks scrolling up and 1 checks scrolling down, so any scrollable content returns true.
     */
    public boolean canScrollInput(EditText editText) {
        if (editText == null) {
            return false;
        }
        return editText.canScrollVertically(-1) || editText.canScrollVertically(1);
    }

    /**
     * 请求相机权限
     */
    public void requestCapturePermission() {
        CameraPermissionHelper.requestCameraPermission(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public ExamQuestionEntity getPageQuestion() {
        if (!isAnswerable()) {
            return question;
        } else if (question == null) {
            return null;
        }

        if (isJudgeEssay(question.questionType)) {
            ExamQuestionEntity essay = findEssay(question);

            if (essay == null) {
                return null;
            }

            essay.studentAnswer = getInputAnswer();

            ExamQuestionEntity choice = findJudgeChoice(question);

            if (choice != null && optionAdapter != null) {
                choice.studentAnswer = getSelectedAnswer();
            }
        } else {
            question.studentAnswer = getInputAnswer();
        }

        return question;
    }

    @Nullable
    @Override
    public List<ExamAnswerEntity> getPageAnswers() {
        if (question == null) {
            return null;
        }

        List<ExamAnswerEntity> answers = new ArrayList<>();
        ExamAnswerEntity essayAnswer = new ExamAnswerEntity();
        essayAnswer.setAnswer(getInputAnswer());
        essayAnswer.setQuestionId(question.questionId);
        essayAnswer.setQuestionType(question.questionType);
        essayAnswer.setSequence(question.sequence);

        if (isJudgeEssay(question.questionType)) {
            ExamQuestionEntity essay = findEssay(question);

            if (essay != null) {
                essayAnswer.setQuestionSubId(essay.questionId);
                essayAnswer.setQuestionType(essay.questionType);
            }

            if (optionAdapter != null) {
                String selectedAnswer = getSelectedAnswer();

                ExamQuestionEntity choiceQuestion = findJudgeChoice(question);

                if (choiceQuestion == null) {
                    return answers;
                }

                ExamAnswerEntity choiceAnswer = new ExamAnswerEntity();
                choiceAnswer.setAnswer(selectedAnswer);
                choiceAnswer.setQuestionId(question.questionId);
                choiceAnswer.setQuestionType(choiceQuestion.questionType);
                choiceAnswer.setQuestionSubId(choiceQuestion.questionId);
                choiceAnswer.setSequence(question.sequence);
                answers.add(choiceAnswer);
            }
        }

        answers.add(essayAnswer);
        return answers;
    }

    @Override
    public void onSheetAction() {

    }

    /**
     * 处理拍照intent回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) { //使用系统相机拍照
            if (resultCode == -1) {
                //显示识别dialog
                loadingDialog = new CommonLoadingDialog(context);
                loadingDialog.show();
                loadingDialog.setMessage("识别中...");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String threadMessage = "run: " + Thread.currentThread();
                        uploadPhoto(photoFile);
                    }
                }).start();
            }
        } else if (requestCode == 1001) {
            requestCapturePermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CameraPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * 相机权限被拒绝或者被点不再提醒后需要在设置里手动打开权限
     */
    void showCameraSettingsDialog() {
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(getContext());
        builder.setTitle(getString(CourseResourceIds.course_allow_camera_permission_title));
        builder.setContent(getString(CourseResourceIds.course_allow_camera_perfmission_content_again));
        builder.setGravity(Gravity.START);
        builder.setPositiveText(getString(CourseResourceIds.confirm));
        builder.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = IntentUtils.INSTANCE.createAppSettingsIntent(getContext());
                startActivityForResult(intent, 1001);
            }
        });
        builder.setNegativeText(getString(CourseResourceIds.cancel));
        builder.build().show();
    }

    /**
     * Logs the click, then opens the camera only if the device reports a camera feature.
     * Exceptions are printed and nothing else happens.
     */
    void startCapture() {
        UserActionLogger.logAction(context, "capture_click", "capture_page");
        try {
            if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                openCamera();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds only when onCreate found an essay-type question. The capture click listener is
     * attached either way.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentDiscussQuestionNewBinding.inflate(inflater, container, false);
        if (question != null && isEssayEntity(question)) {
            bindQuestion(question);
        }

        binding.tvCapture.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onItemClick(View v, int pos) {
        if (question == null || question.canAnswer == 0) { //不支持作答，点击选项不需要处理
            return;
        }

        binding.discussQuestionInputRelt.setEnabled(true);
        binding.discussQuestionInput.setEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            String questionKey = args.getString("bundleDataExt4");
            // A missing key is looked up as "" instead of null.
            question = (ExamQuestionEntity) ObjectCache.getInstance().get(questionKey == null ? "" : questionKey);
            questionTotal = args.getInt("bundleDataExt");
            showAnalysis = args.getBoolean("bundleDataExt1");
            recordId = args.getInt("recordId");
            questionStatus = args.getString("questionStatus", "");
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == CourseViewIds.tv_capture) {
            requestCapturePermission();
        }
    }
}
