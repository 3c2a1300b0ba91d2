/*
 * Shows one subject's practice hub. The subject in the launching intent fills the title and an
 * initial progress bar. Question counts requested through SubjectDetailRequester then fill four
 * tiles: quick, chapter, mistakes and favorites. readIntentExtras copies the subject name and id
 * into SharedPrefsManager, and onResume reads that stored id back for each count refresh.
 * onQuestionCountLoaded converts a count result and hands it to showSubjectInfo, which posts to
 * the UI thread, sets fastTotalNum to gate quick practice and stores the favorite count that
 * FavoriteActivity passes to its list requests.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.greendao.entity.SubjectEntity;
import com.zenvetia.core.greendao.entity.SubjectInfoEntity;
import com.zenvetia.core.greendao.entity.SubjectQuestionCountEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.CommonLoadingDialog;
import com.zenvetia.core.utils.PreferenceKeys;
import com.zenvetia.core.utils.SharedPrefsManager;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.databinding.ActivityExerciseSubjectDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the four tile clicks itself in onClick; bindClickListeners registers this activity on
 * each tile.
 */
public class ExerciseSubjectDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityExerciseSubjectDetailBinding binding;
    private SubjectDetailRequester recordPresenter;

    private ArrayList<QuestionDetailEntity> list = new ArrayList<>();
    private QuestionDetailEntity questionEntity = new QuestionDetailEntity();
    /**
     * 上一次点击快速练习的时间
     */
    long lastClickTime;
    /**
     * 当前科目id
     */
    private int subjectId;
    /**
     * 当前科目title
     */
    private String subjectName;
    /**
     * 当前科目下章节题库的总数
     */
    private int totalNum;
    /**
     * 当前科目下已完成的章节题库的数量
     */
    private int finishedNum;
    /**
     * 当前科目下快速练习的总数
     */
    private int fastTotalNum;

    /**
     * Created on the first showLoadingDialog call and reused afterwards; dismissLoadingDialog
     * leaves a null dialog alone.
     */
    private CommonLoadingDialog loadingDialog;

    /**
     * 启动本activity的intent
     */
    public static Intent createIntent(Context context, SubjectEntity subjectEntity) {
        Intent intent = new Intent(context, ExerciseSubjectDetailActivity.class);
        // The entity travels as a Serializable extra under "intent_key", the same key
        // readIntentExtras casts back to SubjectEntity.
        intent.putExtra("intent_key", subjectEntity);
        return intent;
    }

    @Override
    protected int getActionBarLayoutRes() {
        return LayoutIds.custom_actionbar_exercise;
    }

    /**
     * 返回上一页按钮初始化及点击
     */
    @Override
    protected void initBackButton() {
        // With no action bar view, titleView and backButton stay null, yet init calls
        // titleView.setText, so init depends on the lookups here having run.
        if (actionBarView == null) return;
        titleView = (TextView) actionBarView.findViewById(CourseViewIds.actionbarTitle);
        backButton = (ImageView) actionBarView.findViewById(CourseViewIds.actionbarButtonBack);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private TextView titleView;
    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityExerciseSubjectDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // context must be set before readIntentExtras, which passes it to SharedPrefsManager, and
        // the requester must exist before reportSubjectVisit and init call it.
        context = this;
        recordPresenter = new SubjectDetailRequester(this);
        readIntentExtras();
        reportSubjectVisit();
        // init reads titleView, which only initBackButton assigns; this class never calls
        // initBackButton itself.
        init();
        bindClickListeners();
    }

    /**
     * 题库首页访问数据埋点
     */
    private void reportSubjectVisit() {
        // Uses the id from the intent, which stays 0 when the extra is missing; on a first launch
        // onResume sends a second count request right after this one.
        recordPresenter.getSubjectQuestionCount(String.valueOf(subjectId), 1, 1, 1, 1, 1);
    }

    private Context context;

    private void bindClickListeners() {
        binding.subjectOrderExerciseRl.setOnClickListener(this);
        binding.subjectChapterExerciseRl.setOnClickListener(this);
        binding.subjectErrorExerciseLl.setOnClickListener(this);
        binding.subjectFavoriteExerciseLl.setOnClickListener(this);
    }

    private void init() {
        titleView.setText(subjectName);
        binding.subjectDetailLl.subjectTvTitle.setText(subjectName);
        if (totalNum != 0) {
            // Integer math floors the percentage: finishedNum 7 of totalNum 30 gives 700 / 30 =
            // 23. A zero total skips this block and leaves the progress views at their layout
            // defaults.
            int progress = (finishedNum * 100 / totalNum);
            binding.subjectDetailLl.subjectTvProgress.setText("做题进度" + progress + "%");
            binding.subjectDetailLl.subjectPbProgress.setProgress(progress);
        }
        recordPresenter.getPersonalSubjectInfo(subjectId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the subject id from preferences rather than the field, defaulting to 0.
        // readIntentExtras writes that key during onCreate, so on a normal launch both match, and
        // the counts are re-requested every time the activity resumes.
        recordPresenter.getSubjectQuestionCount(SharedPrefsManager.getInstance(this).getInt(PreferenceKeys.subjectIdKey, 0) + "", 1, 1, 1, 1, 1);
    }

    /**
     * 关闭进度
     */
    public void dismissLoadingDialog() {
        // Posted to the UI thread so a request callback on another thread can call it.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 获取个人科目题库信息成功返回
     */
    public void onQuestionCountLoaded(List<SubjectQuestionCountEntity> mSubjectQuestionCountEntityList) {
        // Only the first element is used, so the list must hold at least one, since get(0) throws
        // on an empty list.
        SubjectQuestionCountEntity subjectQuestionCountEntity = mSubjectQuestionCountEntityList.get(0);
        SubjectInfoEntity entity = new SubjectInfoEntity();
        entity.setFinishedNum(subjectQuestionCountEntity.getFinishedNum());
        entity.setTotalNum(subjectQuestionCountEntity.getTotalNum());
        entity.setFalseNum(subjectQuestionCountEntity.getFalseNum());
        entity.setFastFinishedNum(subjectQuestionCountEntity.getFastFinishedNum());
        entity.setFastTotalNum(subjectQuestionCountEntity.getFastTotalNum());
        entity.setFavoriteNum(subjectQuestionCountEntity.getFavoriteNum());
        showSubjectInfo(entity);
    }

    /**
     * 读取意图里传递的参数
     */
    public void readIntentExtras() {
        Intent args = getIntent();
        // If the extra is missing, subjectName stays null, the ids and counts stay 0 and nothing
        // is written to preferences.
        if (args != null) {
            SubjectEntity subjectEntity = (SubjectEntity) args.getSerializableExtra("intent_key");
            if (subjectEntity == null) {
                return;
            }
            subjectName = subjectEntity.getSubjectName();
            subjectId = subjectEntity.getSubjectId();
            totalNum = subjectEntity.getTotalNum();
            finishedNum = subjectEntity.getFinishedNum();
            // Each launch overwrites these keys, which onResume and FavoriteActivity read back.
            SharedPrefsManager.getInstance(context).putString(PreferenceKeys.subjectNameKey, subjectName);
            SharedPrefsManager.getInstance(context).putInt(PreferenceKeys.subjectIdKey, subjectId);
        }
    }

    /**
     * 开启随机练习页面
     */
    public void openExerciseDetail(final QuestionDetailEntity entity) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(ExerciseDetailActivity.createIntent(context, entity));
                // typecodeKey is set to fastTypeKey right after starting the exercise screen; the
                // chapter, mistake and favorite paths in onClick each write their own value before
                // navigating.
                SharedPrefsManager.getInstance(context).putString(PreferenceKeys.typecodeKey, PreferenceKeys.fastTypeKey);
            }
        });
    }

    /**
     * 根据服务器返回数据设置首页科目的信息
     */
    public void showSubjectInfo(final SubjectInfoEntity info) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null info leaves every tile unchanged.
                if (info == null) return;
                // totalNum and finishedNum here are locals that shadow the fields, so the
                // intent-based progress from init is not redrawn. fastTotalNum is the only field
                // written back, and it enables quick practice in onClick.
                int totalNum = info.getTotalNum();
                int finishedNum = info.getFinishedNum();
                fastTotalNum = info.getFastTotalNum();
                int fastFinishedNum = info.getFastFinishedNum();
                int falseNum = info.getFalseNum();
                int mFavoriteNum = info.getFavoriteNum();
                // Stored so FavoriteActivity can pass this count to its list requests.
                SharedPrefsManager.getInstance(context).putInt(PreferenceKeys.favoriteNumKey, mFavoriteNum);

                // Example: fastFinishedNum 12 and fastTotalNum 40 show "12/40" on the
                // quick-practice tile.
                binding.subjectTvOrderExerciseProgress.setText(fastFinishedNum + "/" + fastTotalNum);
                binding.tvChapterExercise.setText(finishedNum + "/" + totalNum);
                binding.subjectTvErrorExerciseCount.setText(String.valueOf(falseNum));
                binding.subjectTvFavoriteExerciseCount.setText(String.valueOf(mFavoriteNum));
            }
        });
    }

    @Override
    public void showLoadingDialog() {
        // Runs on the caller's thread, unlike dismissLoadingDialog; a dialog already showing is
        // not shown again.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new CommonLoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == CourseViewIds.subject_order_exercise_rl) {
            // The click is logged even when the throttle below drops it.
            UserActionLogger.logActionWithCode(this, "click_quickexercise", "tikudetail_page", subjectId);
            // Clicks within 2000 ms of the last accepted one are ignored. If a click was accepted
            // at t=0, a tap at 1500 ms is dropped and one at 2500 ms is accepted; exactly 2000 ms
            // is also dropped because the test is strict.
            if (System.currentTimeMillis() - lastClickTime > 2000) {
                lastClickTime = System.currentTimeMillis();
                // lastClickTime is already updated, so a tap before any counts arrive, while
                // fastTotalNum is 0, still starts a new 2-second window.
                if (fastTotalNum == 0) return;
                recordPresenter.getFastQuestionList(context, fastTotalNum, 1, 0, subjectId, 0);
            }
        } else if (id == CourseViewIds.subject_chapter_exercise_rl) {
            UserActionLogger.logActionWithCode(this, "click_chaptersetionexercise", "tikudetail_page", subjectId);
            SharedPrefsManager.getInstance(this).putString(PreferenceKeys.typecodeKey, PreferenceKeys.knowledgeTypeKey);
            // false selects the chapter tree; the mistakes branch opens the same activity with
            // true.
            startActivity(ExerciseKnowledgeTreeActivity.createIntent(this, false, subjectId, subjectName));
        } else if (id == CourseViewIds.subject_error_exercise_ll) {
            UserActionLogger.logActionWithCode(this, "click_mymistakes", "tikudetail_page", subjectId);
            // The decision rests on the text shown on the tile, not on a stored count, so until
            // showSubjectInfo fills it, the layout's initial text decides.
            if ("0".equals(binding.subjectTvErrorExerciseCount.getText().toString())) {
                ToastHelper.showToast(this, getResources().getString(CourseResourceIds.current_not_error_exercise));
                return;
            } else {
                SharedPrefsManager.getInstance(this).putString(PreferenceKeys.typecodeKey, PreferenceKeys.wrongQuestionTypeKey);
                startActivity(ExerciseKnowledgeTreeActivity.createIntent(this, true, subjectId, subjectName));
            }
        } else if (id == CourseViewIds.subject_favorite_exercise_ll) {
            UserActionLogger.logActionWithCode(this, "click_mycollections", "tikudetail_page", subjectId);
            if ("0".equals(binding.subjectTvFavoriteExerciseCount.getText().toString())) {
                ToastHelper.showToast(this, getResources().getString(CourseResourceIds.current_not_favorite_exercise));
                return;
            } else {
                SharedPrefsManager.getInstance(context).putString(PreferenceKeys.typecodeKey, PreferenceKeys.favoriteTypeKey);
                Intent intent = new Intent();
                intent.setClass(this, FavoriteActivity.class);
                // FavoriteActivity reads the subject id from preferences under subjectIdKey, not
                // from this extra.
                intent.putExtra("subjectId", subjectId);
                startActivity(intent);
            }
        }
    }
}
