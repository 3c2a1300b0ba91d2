/*
 * Screen that shows the user's exam scores and study counters and shares them as an image. Launch
 * extras decide the path. With a packageId, it asks TranscriptPresenter for scores directly.
 * Otherwise it loads student info and tries its ticket ids one by one through onStuInfoLoaded and
 * reloadStuInfo, until scores arrive or the presenter stops. Scores fill the adapter and a level
 * badge chosen from the lowest numeric score. Scrolling fades the toolbar, and sharing captures
 * the scroll view into a cached bitmap for the share dialog.
 */
package com.zenvetia.course.ui.transcript;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.ReportShareDialog;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.ViewCaptureUtils;
import com.zenvetia.course.CourseDrawables;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.databinding.ActivityTranscriptShareBinding;
import com.zenvetia.course.entity.ShareRankEntity;
import com.zenvetia.course.entity.StuInfoEntity;
import com.zenvetia.course.entity.TscriptScoreEntity;
import com.zenvetia.course.ui.studyReport.views.YScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/course/TranscriptShareActivity")
public class TranscriptShareActivity extends BaseActivity implements TranscriptView, View.OnClickListener {
    private TranscriptShareAdapter adapter;
    private ActivityTranscriptShareBinding binding;
    /**
     * Starts as an empty entity so that setupRecyclerView has a list for the adapter before any
     * response arrives. It is replaced in onScoreLoaded.
     */
    private TscriptScoreEntity scoreEntity = new TscriptScoreEntity();
    /**
     * Numeric scores collected by bindScoreData. The list is never cleared, so each call adds to
     * the values from earlier calls.
     */
    private List<Double> scores = new ArrayList<>();
    private int packageId;
    private int ordDetailId;
    private String ticketId;
    /**
     * Captured on the first share and reused for every later share.
     */
    private Bitmap shareBitmap;
    /**
     * 48dp converted to pixels in onCreate. At this scroll offset the toolbar becomes fully
     * transparent.
     */
    private float scrollThreshold;
    private ReportShareDialog shareDialog;
    private TranscriptPresenter presenter;
    /**
     * Kept so that reloadStuInfo can replay it. onStuInfoLoaded removes consumed ticket ids and
     * entries from it.
     */
    private StuInfoEntity stuInfo;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityTranscriptShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        context = this;
        scrollThreshold = DisplayUtils.dpToPx(this, 48.0F);
        setToolbarAlpha(255);
        setupScrollListener();
        // Requests start here and report back through enqueue callbacks. onScoreLoaded calls
        // adapter.updateData, so setupRecyclerView must have run before a score response is
        // handled.
        initData();
        setupRecyclerView();
    }

    /**
     * 设置滑动控件
     */
    private void setupScrollListener() {
        binding.scrollviewShare.setOnScrollListener(new YScrollView.ScrollListener() {
            @Override
            public void onScrolled(int dx, int dy, int oldX, int oldY) {
                if (dy <= scrollThreshold) {
                    // Alpha falls linearly from 255 at offset 0 to 0 at the threshold. With a
                    // 144px threshold and dy of 72, 255 - 72*255/144 = 127.5, which the cast turns
                    // into 127.
                    setToolbarAlpha((int) (255.0F - dy * 255 / scrollThreshold));
                    binding.tvShareTitle.setTextColor(Color.WHITE);
                    binding.ivBack.setImageResource(CourseDrawables.actionbar_button_back_white);
                } else {
                    setToolbarAlpha(0);
                    binding.ivBack.setImageResource(CourseDrawables.actionbar_button_back);
                    binding.tvShareTitle.setTextColor(Color.BLACK);
                }
            }

            @Override
            public void onScrollStateChanged(YScrollView view, int scrollState) {

            }

            @Override
            public void onScrollToBottom() {

            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        // A value of -1 means no package was passed, which switches to the student-info path.
        packageId = intent.getIntExtra("packageId", -1);
        ticketId = intent.getStringExtra("ticketId");
        ordDetailId = intent.getIntExtra("ordDetailId", -1);
        presenter = new TranscriptPresenter(this, this);
        if (packageId == -1) {
            presenter.loadStuInfo();
        } else {
            presenter.queryScore(true, packageId, ticketId, ordDetailId);
        }
        //获取排名信息
        presenter.loadRankInfo();
    }

    private void setupRecyclerView() {
        binding.ryGradeList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TranscriptShareAdapter(this, scoreEntity.getCurrentScoreList());
        binding.ryGradeList.setAdapter(adapter);
        binding.btnShare.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }


    private void setToolbarAlpha(int alpha) {
        //alpha 0-255
        binding.toolbar.getBackground().setAlpha(alpha);
    }

    /**
     * 显示截图成绩的时间
     */
    private void showExamTime(int examDateInt) {
        // The first four digits become the year and the next two the month, so 123456 gives "1234"
        // and "56". Values under six digits leave the date text unchanged.
        String date = examDateInt + "";
        String message = "showExamTime: " + date;
        if (date.length() < 6) {
            return;
        }
        String year = date.substring(0, 4);
        String month = date.substring(4, 6);

        binding.tvExamDate.setText(context.getString(CourseResourceIds.transcript_exam_date, year, month));
    }


    /**
     * 执行分享操作
     */
    private void shareTranscript() {
        if (shareDialog == null) {
            shareDialog = new ReportShareDialog(this, CourseStyles.reportShareDialogTheme);
        }
        shareDialog.show();
        // The 200ms delay lets the dialog show first. The logo is then made visible and the
        // background cleared so that they appear in the capture. The nested 10ms post gives the
        // view time to update before captureView runs, after which the normal look is restored.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scrollviewShare.setBackgroundColor(Color.TRANSPARENT);
                binding.rlLogo.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Only the first share captures. Later shares reuse this bitmap even if
                        // the content has changed.
                        if (shareBitmap == null) {
                            shareBitmap = ViewCaptureUtils.captureView(TranscriptShareActivity.this, binding.scrollviewShare, CourseDrawables.share_transcript_bg);
                        }
                        shareDialog.setShareImage(shareBitmap);
                        binding.rlLogo.setVisibility(View.GONE);
                        binding.scrollviewShare.setBackgroundResource(CourseDrawables.share_transcript_bg);
                    }
                }, 10);
            }
        }, 200);
    }

    /**
     * 为控件绑定成绩数据
     *
     * @param entity
     */
    private void bindScoreData(TscriptScoreEntity entity) {

        // The name is set before the empty check, so it shows even when there are no scores.
        binding.tvUserName.setText(entity.getUserName());
        if (CollectionUtils.isEmpty(entity.getCurrentScoreList())) {
            return;
        }
        showExamTime(entity.getCurrentScoreList().get(0).getExamDate());

        binding.iconUser.setImageURI(AccountUtils.buildUserUrl(AccountUtils.getUserIdOrVisitId(this)));
        for (TscriptScoreEntity.CurrentScoreListEntity scoreEntity : entity.getCurrentScoreList()) {
            String score = scoreEntity.getScore();
            // A null score ends the whole method and skips the level badge, not just this entry.
            if (score == null) {
                return;
            }
            // Only scores whose first character is a digit are counted. Status words and other
            // text are skipped.
            Pattern pattern = Pattern.compile("^[0-9]");
            Matcher matcher = pattern.matcher(score);
            if (matcher.find()) {
                // A score containing the fixed suffix character has it removed before parsing.
                // Text that still fails to parse is skipped by continue.
                if (score.contains("\u5206")) {
                    String message = "updateTips: " + score;
                    try {
                        scores.add(Double.parseDouble(score.replace("\u5206", "")));
                    } catch (Exception e) {
                        continue;
                    }
                } else {
                    try {
                        scores.add(Double.parseDouble(score));
                    } catch (Exception e) {
                        continue;
                    }
                }
            }
        }
        if (scores.isEmpty()) return;
        // The badge follows the weakest subject. Scores of 85 and 72 give a minimum of 72, which
        // is the middle tier. Below 60 is the lowest tier, and 80 or above is the top tier.
        double minScore = Collections.min(scores);
        //判断最小值，处于三个分数段时，显示不同的学者图标
        if (minScore < 60) {
            binding.tvLevelTip.setText(context.getString(CourseResourceIds.transcript_advice_third));
            binding.ivLevelIcon.setImageResource(CourseDrawables.icon_transcript_third_scholar);
        } else if (minScore >= 60 && minScore < 80) {
            binding.tvLevelTip.setText(context.getString(CourseResourceIds.transcript_advice_second));
            binding.ivLevelIcon.setImageResource(CourseDrawables.icon_transcript_second_scholar);
        } else {
            binding.tvLevelTip.setText(context.getString(CourseResourceIds.transcript_advice));
            binding.ivLevelIcon.setImageResource(CourseDrawables.icon_transcript_super_scholar);
        }
    }

    @Override
    public void showError() {
        //显示异常状态
        binding.scrollviewShare.setVisibility(View.GONE);
        // With the score page hidden, the toolbar is forced to opaque white with a dark back icon
        // and title, overriding the scroll-driven fade.
        binding.toolbar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.ivBack.setImageResource(CourseDrawables.actionbar_button_back);
        binding.tvShareTitle.setTextColor(Color.BLACK);
        binding.noInfo.setVisibility(View.VISIBLE);
        binding.noInfo.setButtonVisible(false);

    }

    @Override
    public void showRankInfo(ShareRankEntity entity) {
        if (entity == null) {
            return;
        }
        binding.tvCourseCount.setText(entity.getAttendCount() + "");
        binding.tvListenTime.setText(entity.getAttendTime() + "");
        binding.tvExerciseCount.setText(entity.getQuestionCount() + "");
    }

    @Override
    public void onScoreLoaded(TscriptScoreEntity entity) {
        //回调成功
        if (entity == null) {
            return;
        }
        binding.scrollviewShare.setVisibility(View.VISIBLE);
        this.scoreEntity = entity;
        // An entity with no scores shows the no-score page using the entity's own ticket id.
        // bindScoreData still runs and sets the user name.
        if (CollectionUtils.isEmpty(entity.getCurrentScoreList())) {
            showNoScore(entity.getTicketId());
        } else {
            adapter.updateData(entity.getCurrentScoreList());
        }
        bindScoreData(entity);
    }

    @Override
    public void reloadStuInfo() {
        // Replaying the stored info makes onStuInfoLoaded pick the next unused ticket id, because
        // each call removes the id it uses.
        onStuInfoLoaded(stuInfo);
    }

    @Override
    public void onStuInfoLoaded(StuInfoEntity stuInfo) {
        this.stuInfo = stuInfo;
        // Null info, or info with no tickets left, ends the search with the default no-score
        // message.
        if (stuInfo == null || CollectionUtils.isEmpty(stuInfo.getTicketList())) {
            showNoScore(null);
            return;
        }
        //解析第一个成绩
        for (StuInfoEntity.TicketEntity item : this.stuInfo.getTicketList()) {
            packageId = item.getPackageId();
            ordDetailId = item.getOrdDetailId();
            if (!CollectionUtils.isEmpty(item.getPackageTicketList())) {
                for (String itemId : item.getPackageTicketList()) {
                    ticketId = itemId;
                    if (ticketId != null) {
                        item.getPackageTicketList().remove(ticketId);
                    }
                    break;
                }
            } else {
                // An entry with no ticket ids is dropped. Its packageId and ordDetailId are still
                // used, but ticketId keeps its previous value for this query.
                this.stuInfo.getTicketList().remove(item);
            }
            break;
        }
        String message = "saveRequestId: packageId:" + packageId + "ticketId:" + ticketId + "ordDetailId" + ordDetailId;
        // Example: one entry with tickets t1 and t2 queries t1, then t2 on reload. The next reload
        // drops the emptied entry and queries t2 again. The reload after that finds no tickets and
        // shows the default message.
        presenter.queryScore(false, packageId, ticketId, ordDetailId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == CourseViewIds.btn_share) {
            shareTranscript();
            // Each share also logs a share_button action for the current user or visitor id.
            UserActionLogger.logActionInternal(this, "share_button", "scoresharepage", AccountUtils.getUserIdOrVisitId(this));
        } else if (v.getId() == CourseViewIds.iv_back) {
            finish();
        }
    }

    @Override
    public void showNoScore(String ticketId) {
        //显示无数据页
        binding.scrollviewShare.setVisibility(View.GONE);
        binding.noInfo.setVisibility(View.VISIBLE);
        binding.noInfo.setButtonVisible(false);
        binding.noInfo.setNoNetworkPicture(CourseDrawables.zenvetia_unable_view_pic);
        // null selects the generic message. "no_permission" selects the permission text and leaves
        // the tips view's gravity as it was. Any other value builds a message that embeds the
        // ticket id.
        if (ticketId == null) {
            // 默认样式
            ((TextView) binding.noInfo.findViewById(CourseViewIds.tv_no_network_tips)).setGravity(Gravity.START);
            binding.noInfo.setNoNetworkTips("\u4eb2\u7231\u7684\u540c\u5b66\uff0c\u6211\u4eec\u672a\u80fd\u5728\u81ea\u8003\u529e\u83b7\u53d6\u60a8\u7684\u6210\u7ee9\uff0c\u60a8\u53ef\u4ee5\u8054\u7cfb\u73ed\u4e3b\u4efb\u54a8\u8be2\u6216\u7a0d\u540e\u518d\u8bd5\u3002");
        } else if ("no_permission".equals(ticketId)) {
            //无权限样式
            binding.noInfo.setNoNetworkTips(getString(CourseResourceIds.open_sorry));
        } else {
            //无结果样式
            ((TextView) binding.noInfo.findViewById(CourseViewIds.tv_no_network_tips)).setGravity(Gravity.START);
            binding.noInfo.setNoNetworkTips("\u4eb2\u7231\u7684\u540c\u5b66\uff0c\u6839\u636e\u60a8\u63d0\u4f9b\u7684\u51c6\u8003\u8bc1\u53f7\u3010"
                    + ticketId
                    + "\u3011\uff0c\u6211\u4eec\u672a\u80fd\u5728\u81ea\u8003\u529e\u83b7\u53d6\u60a8\u7684\u6210\u7ee9\uff0c\u60a8\u53ef\u4ee5\u8054\u7cfb\u73ed\u4e3b\u4efb\u54a8\u8be2\u6216\u7a0d\u540e\u518d\u8bd5\u3002");
        }
    }
}
