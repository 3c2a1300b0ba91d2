/*
 * Shows the result of one intelligent-practice record and lets the user share it or open its
 * questions. The record id arrives in the intent, and loadResult posts it with the user id. The
 * reply goes through showResult, which fills the score, a red-highlighted streak line and five
 * answer balls. It also stores resultEntity, and the share button stays inert until that is set.
 * Tapping a ball, the analysis button or the continue button opens NewHomeworkActivity. A stored
 * account flag decides whether a sequence guide is shown; it is checked on every resume and
 * cleared by the first ball tap.
 */
package com.zenvetia.course.newquestionlibrary.homepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenvetia.core.BbsRouter;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.ui.ShareDialog;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.WechatShare;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.ActivityAiPracticeBinding;
import com.zenvetia.course.entity.AIPracticeResultEntity;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class AIPracticeResultActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAiPracticeBinding binding;
    private int recordId;
    /**
     * Title used both for the share dialog content and for the address-book group share.
     */
    private String shareTitle = "一份耕耘一分收获";
    /**
     * Filled from a string resource in onCreate; the share text is this prefix, the streak day
     * count, then shareSuffix.
     */
    private String sharePrefix = "";
    private String shareSuffix = "天，坚持就是胜利，你也来试试吧？";
    private String shareUrl = "http://mobile.example/activity/mlink_upgrade/goToJumpPage?mlinkId=89956";
    /**
     * Five balls in layout order; index i shows the i-th entry of the result's answer list.
     */
    private ImageView[] ballViews;
    /**
     * Stays null until a parsed result arrives, and the share button does nothing while it is
     * null.
     */
    private AIPracticeResultEntity resultEntity;

    /**
     * Builds the launch intent; onCreate reads the same "recordId" key and falls back to 0 when it
     * is absent.
     */
    public static Intent createIntent(@NonNull Context context, final int recordId) {
        Intent intent = new Intent();
        intent.setClass(context, AIPracticeResultActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putInt("recordId", recordId);
        intent.putExtras(mBundle);
        return intent;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == CourseViewIds.ai_result_analysis) {
            startActivity(NewHomeworkActivity.Companion.newIntent(
                    AIPracticeResultActivity.this, recordId, 2, "INTELLIGENT_EXERCISE", -1));
            // This screen stays on the back stack here, unlike the continue branch below.
            UserActionLogger.logAction(this, "click_checkAnalysis", "resultOfEverydayPractice");
        } else if (id == CourseViewIds.ai_result_continue) {
            // Passes -1 instead of this record's id, so no existing record is referenced.
            startActivity(NewHomeworkActivity.Companion.newIntent(
                    AIPracticeResultActivity.this, -1, 1, "INTELLIGENT_EXERCISE", -1));
            UserActionLogger.logAction(this, "click_nextEverydayPractice", "resultOfEverydayPractice");
            // Finishing means that backing out of the next practice does not return to this stale
            // result.
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        sharePrefix = getString(CourseResourceIds.on_study);
        View contentView;
        binding = ActivityAiPracticeBinding.inflate(getLayoutInflater());
        contentView = binding.getRoot();
        setContentView(contentView);
        // The content view is set before super.onCreate. setupActionBar below reads actionBarView,
        // so keep it after both calls.
        super.onCreate(savedInstanceState);
        // The array order fixes which answer each ball stands for, so reordering it changes what
        // every ball shows.
        ballViews = new ImageView[]{
            binding.aiResultBall1,
            binding.aiResultBall2,
            binding.aiResultBall3,
            binding.aiResultBall4,
            binding.aiResultBall5
        };
        Intent intent = getIntent();
        if (intent != null) {
            recordId = intent.getIntExtra("recordId", 0);
        }
        setupActionBar();
        loadResult();
        binding.aiResultAnalysis.setOnClickListener(this);
        binding.aiResultContinue.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on each resume so the guide matches the stored flag after returning from
        // another screen.
        updateGuideVisibility();
    }

    private void updateGuideVisibility() {
        if (AccountUtils.isCardSequenceTagShown(this)) {
            binding.ivSequenceGuide.setVisibility(View.VISIBLE);
        } else {
            binding.ivSequenceGuide.setVisibility(View.INVISIBLE);
        }
    }

    private void setupActionBar() {
        // actionBarView comes from the base activity and is only usable after super.onCreate,
        // hence the call order noted in onCreate.
        final TextView tvTitle = (TextView) actionBarView.findViewById(CourseViewIds.actionbarTitle);
        tvTitle.setTextColor(ContextCompat.getColor(this, ColorRes.color_value_t0_ffffff));
        tvTitle.setText("智能练习");
        final ImageView ivBack = (ImageView) actionBarView.findViewById(CourseViewIds.actionbarButtonBack);
        final ImageView ivRightButton = (ImageView) actionBarView.findViewById(CourseViewIds.headerRightImage);
        actionBarView.setBackground(null);
        ivBack.setImageResource(DrawableRes.actionbar_button_back_white);
        ivRightButton.setVisibility(View.VISIBLE);
        ivRightButton.setImageResource(DrawableRes.nav_btn_share);
        ivRightButton.setOnClickListener(createShareClickListener());
    }

    @NonNull
    private View.OnClickListener createShareClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the result has loaded, or after loading failed, does nothing.
                if (resultEntity == null) {
                    return;
                }
                UserActionLogger.logAction(AIPracticeResultActivity.this, "click_shareDailyResult", "resultOfEverydayPractice");
                // For example, a 7-day streak gives the prefix, then "7", then "天，坚持就是胜利，你也来试试吧？".
                final String shareText = sharePrefix + resultEntity.getContinuousLearningDays() + shareSuffix;
                final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), DrawableRes.share_icon_tiku);
                ShareDialog shareDialog = new ShareDialog(AIPracticeResultActivity.this,
                        CourseStyles.shareDialogTheme,
                        new ShareDialog.GroupShareListener() {
                            @Override
                            public void onGroupClick() {
                                BbsRouter.shareTextToAddressBook(shareTitle, shareText);
                            }
                        }, new ShareDialog.ShareListener() {
                    @Override
                    public void onWechatShare(String title, String content, String url, Bitmap bm) {
                        // The content and bitmap passed in by the dialog are ignored; the locally
                        // built text and the decoded icon are sent instead.
                        WechatShare.shareWebpageToSession(AIPracticeResultActivity.this, title, shareText, url, bitmap);
                    }

                    @Override
                    public void onTimelineShare(String title, String content, String url, Bitmap bm) {
                        WechatShare.shareWebpageWithTitleFallback(AIPracticeResultActivity.this, title, shareText, url, bitmap);
                    }

                    @Override
                    public void onCancel() {

                    }
                }, null, 3);
                shareDialog.setCancelable(true);
                shareDialog.setShareContent(shareTitle, shareText, shareUrl);
                shareDialog.show();
                // The tip text is set after show(), once the dialog is already on screen.
                shareDialog.setTipText("私聊和群");

            }
        };
    }

    private void loadResult() {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/intelligentExercise/getIntelligentExerciseResult");
        // The server looks the result up by both the current user id and the record id.
        builder.putInt("studentId", AccountUtils.getUserId(AIPracticeResultActivity.this));
        builder.putInt("recordId", recordId);
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Which of the two toasts appears depends only on isActive().
                if (isActive()) {
                    ToastHelper.showToast(AIPracticeResultActivity.this,
                            "好像出了点问题，请重新试下~");
                } else {
                    ToastHelper.showToast(AIPracticeResultActivity.this,
                            "亲，您的网络不给力哦，请检查网络设置");
                }
            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                if (jsonObject == null) {
                    ToastHelper.showToast(AIPracticeResultActivity.this,
                            "好像出了点问题，请重新试下~");
                    return;
                }
                // Parsing may yield null, and showResult handles that case with the same error
                // toast.
                AIPracticeResultEntity resultEntity = JsonUtils.jsonToObject(
                        jsonObject.toString(),
                        AIPracticeResultEntity.class
                );
                showResult(resultEntity);
            }
        });
    }

    private void showResult(AIPracticeResultEntity result) {
        if (result == null) {
            ToastHelper.showToast(this, "好像出了点问题，请重新试下~");
            return;
        }
        // Storing the entity here is what enables the share button.
        resultEntity = result;
        binding.aiResultScore.setText(result.getScoreRate());
        String levelUpPrompt = result.getLevelUpPrompt();
        // The server may send the literal text "null" instead of an empty value
        if (levelUpPrompt == null || "null".equals(levelUpPrompt.trim())) {
            levelUpPrompt = "";
        }
        // With a 7-day streak and 80 percent this reads 您已经连续练习7天, 打败了80%的用户, with both numbers in
        // red, then any level-up prompt.
        binding.aiResultTips.setText(Html.fromHtml("您已经连续练习<font color='#ce0000'>"
                + result.getContinuousLearningDays() + "</font>天, 打败了<font color='#ce0000'>"
                + result.getWinOverPercent() + "</font>%的用户" + levelUpPrompt));
        List<AIPracticeResultEntity.StudentAnswerInfo> studentAnswerInfoList = result.getStudentAnswerInfo();
        if (studentAnswerInfoList == null) {
            return;
        }
        // Entries beyond the fifth have no ball and are skipped; a null entry leaves its ball
        // unchanged and unclickable.
        for (int index = 0; index < studentAnswerInfoList.size(); index++) {
            AIPracticeResultEntity.StudentAnswerInfo info = studentAnswerInfoList.get(index);
            if (info == null) {
                continue;
            }
            int correctCount = info.getCorrect();
            if (index >= 0 && index <= ballViews.length - 1) {
                // Only a correct value of exactly 1 gets the correct icon; any other value,
                // including 0 or 2, shows as wrong.
                ballViews[index].setImageResource(correctCount == 1 ? DrawableRes.ai_icon_bg_correct : DrawableRes.ai_icon_bg_wrong);
                ballViews[index].setOnClickListener(createItemClickListener(info.getQuestionId()));
            }
        }
    }

    /**
     * Each ball opens the same record, focused on its own question id.
     */
    private View.OnClickListener createItemClickListener(final int questionId) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NewHomeworkActivity.Companion.newIntent(
                        AIPracticeResultActivity.this, recordId, 2, "INTELLIGENT_EXERCISE", questionId));
                UserActionLogger.logAction(AIPracticeResultActivity.this, "click_subjectButton", "resultOfEverydayPractice");
                // The first ball tap while the guide is visible hides it and saves the flag as
                // false, so later resumes keep it hidden.
                if (binding.ivSequenceGuide.getVisibility() == View.VISIBLE) {
                    binding.ivSequenceGuide.setVisibility(View.INVISIBLE);
                    AccountUtils.setShowCardSequenceTag(AIPracticeResultActivity.this, false);
                }
            }
        };
    }
}
