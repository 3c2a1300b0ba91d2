/*
 * Shows a schedule as one RecyclerView list with two kinds of row, lesson rows and mock-exam rows,
 * chosen from the first character of each entry's type. setData supplies the entries, and each
 * holder keeps the entry from its last bind for its click handlers. Lesson rows turn the entry
 * into a CourseEntity on every bind. Their clicks then route by live status and live provider to a
 * live or replay player, a study chooser, downloads, homework, preview or the teacher's page. Mock
 * rows paint labels by status code and send clicks to native exam pages for "new" papers or to a
 * web activity for "old" ones. Both holder kinds use the hosting activity for resources, toasts
 * and launches.
 */
package com.zenvetia.course.ui.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.AppRouter;
import com.zenvetia.core.WebViewBuilder;
import com.zenvetia.core.bean.LiveProvider;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.entity.CoursewareMakeUpEntity;
import com.zenvetia.core.nodestudy.ChooseStudyDialog;
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto;
import com.zenvetia.core.utils.AppContextHolder;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.LessonNavigator;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.ObjectCache;
import com.zenvetia.core.utils.launch.CourseLauncher;
import com.zenvetia.core.utils.stat.ParamBag;
import com.zenvetia.core.utils.stat.UserActionStatistics;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.ScheduleListItemCourseBinding;
import com.zenvetia.course.databinding.ScheduleListItemMockBinding;
import com.zenvetia.course.entity.NewScheduleListEntity;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;
import com.zenvetia.course.ui.vip.CoursewareDialog;
import com.zenvetia.course.util.CollectorUtils;
import com.zenvetia.course.util.CourseDialogUtils;

import java.net.URI;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Schedule main list adapter.
 */
public class ScheduleMainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The hosting activity gives both holder types their resources, the shared date format, the
     * fragment manager and the context for every toast, dialog and launch.
     */
    private final NewScheduleActivity activity;
    /**
     * Rows in display order. The list stays null until setData runs, and getItemCount reports zero
     * items while it is null.
     */
    private List<NewScheduleListEntity.DataEntity> dataList;

    /**
     * The context must be a NewScheduleActivity, because any other Context makes this cast throw
     * ClassCastException when the adapter is built.
     */
    ScheduleMainListAdapter(Context context) {
        this.activity = (NewScheduleActivity) context;
    }

    /**
     * Append a query parameter to a URL.
     *
     * @param url     the original URL
     * @param newQuery the parameters to append, e.g. "token=exam"
     * @return URL with the appended parameter, or the original URL if the conversion fails
     */
    private static String appendQueryParam(String url, String newQuery) {
        // A null URL or a null query returns an empty string instead of the original URL, so the
        // web route then gets an empty url.
        if (url == null || newQuery == null) return "";
        try {
            URI uri = new URI(url);
            String oldQuery = uri.getQuery();
            // Example: an existing query "a=1" with newQuery "token=exam" gives "a=1&token=exam".
            // A URL with no query takes "token=exam" as its whole query.
            String query = (oldQuery != null) ? (oldQuery + "&" + newQuery) : newQuery;
            URI newUri = new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), query, uri.getFragment());
            return newUri.toString();
        } catch (Exception e) {
            // A URISyntaxException from either constructor falls back to returning the input
            // unchanged.
            e.printStackTrace();
            return url;
        }
    }

    /**
     * Builds a new CourseEntity on every call, so each bind gets a fresh object. The players,
     * dialogs and launchers below read lesson data from this entity, not from the list entry.
     */
    private com.zenvetia.core.greendao.dao.CourseEntity toCourseEntity(NewScheduleListEntity.DataEntity dataEntity) {
        if (dataEntity == null) return null;

        CourseEntity entity = new CourseEntity();
        entity.setAttendClassTime(dataEntity.getAttendClassTime());
        entity.setAudioURL(dataEntity.getAudioURL());
        entity.setTeacherAvatar(dataEntity.getTeacherAvatar());
        // Integer flags become booleans here. Only the value 1 counts as attended, and the
        // homework-finished flag further down follows the same rule.
        entity.setIsAttend(dataEntity.getIsAttend() == 1);
        entity.setCourseTeacherName(dataEntity.getAttendClassTeacher());
        entity.setQuizzesFinished(dataEntity.getIsQuizzesFinished() == 0);
        entity.setProductionName(dataEntity.getPackageName());
        entity.setCourseLiveStatus(dataEntity.getCourseLiveStatus());
        entity.setHomeWorkId(dataEntity.getHomeworkId());
        entity.setIsTraining(dataEntity.getIsTraining());
        entity.setIsExpired(dataEntity.getIsExpired());
        entity.setAttendClassDate(dataEntity.getAttendClassDate());
        entity.setLiveProvider(dataEntity.getLiveProvider());
        // The teaching-unit id and name become the course id and course name that logging, routing
        // and homework submission use later.
        entity.setCourseId(dataEntity.getTeachUnitId());
        entity.setCourseName(dataEntity.getTeachUnitName());
        entity.setTeacherId(dataEntity.getTeacherId());
        entity.setPlayWebcastIdForMakeUp(dataEntity.getPlayWebCastIdForMakeUp());
        entity.setType(dataEntity.getType());
        entity.setQuizzesGroupId(dataEntity.getQuizzesGroupId());
        entity.setReplayState(dataEntity.getReplayState());
        entity.setLiveProviderMakeUp(dataEntity.getLiveProviderMakeUp());
        entity.setCourseOnShowId(dataEntity.getCourseOnShowId());
        entity.setHasFragment(dataEntity.getHasFragment());
        entity.setVideoTimeForReplay(dataEntity.getVideoTimeForReplay());
        entity.setVideoTimeForMakeup(dataEntity.getVideoTimeForMakeup());
        entity.setIsFakeLive(dataEntity.getType());

        // Make-up courseware is copied only when the entry has an attachment. Without one, the
        // make-up PDF field keeps whatever a new CourseEntity holds.
        NewScheduleListEntity.DataEntity.AttachmentForMakeUpEntity attachment = dataEntity.getAttachmentForMakeUp();
        if (null != attachment) {
            CoursewareMakeUpEntity entityForMakeUp = new CoursewareMakeUpEntity();
            entityForMakeUp.setPdfNameForMakeUp(attachment.getPdfNameForMakeUp());
            entityForMakeUp.setPdfReadTimeForMakeUp(attachment.getPdfReadTimeForMakeUp());
            // Numeric ids on the entry are turned into strings by concatenating an empty string,
            // here and for the order detail id.
            entityForMakeUp.setPdfIdForMakeUp(attachment.getPdfIdForMakeUp() + "");
            entityForMakeUp.setPdfUrlForMakeUp(attachment.getPdfUrlForMakeUp());
            entityForMakeUp.setPdfSizeForMakeUp(attachment.getPdfSizeForMakeUp());
            entityForMakeUp.setTeachUnitId(attachment.getTeachUnitId());
            entityForMakeUp.setPdfUrlForMakeUpPrefix(attachment.getPdfUrlForMakeUpPrefix());
            entity.setPdfUrlForMakeUp(entityForMakeUp);
        }
        entity.setIsWorkFinished(dataEntity.getIsWorkFinished() == 1);
        entity.setPreparePostUrl(dataEntity.getPreparePostUrl());

        entity.setStartTime(dataEntity.getBeginTime());
        entity.setPlayWebcastId(dataEntity.getPlayWebcastId());
        entity.setOrdDetailId(dataEntity.getOrdDetailId() + "");
        entity.setSubjectId(dataEntity.getSubjectId());
        // The round begin and end times are public fields, so they are copied directly and not
        // through setters.
        entity.roundBeginTime = dataEntity.roundBeginTime;
        entity.roundEndTime = dataEntity.roundEndTime;
        return entity;
    }

    /**
     * The first DTO argument is the playback webcast id when the live status is 4, and the on-show
     * id for any other status. courseStatus is passed through unchanged; the callers below give
     * ONLIVE or POINT.
     */
    private void launchLiveProPlayer(com.zenvetia.core.greendao.dao.CourseEntity course, String courseStatus) {
        final ZenvetiaLiveProDto dto = new ZenvetiaLiveProDto(
                course.getCourseLiveStatus() == 4 ? course.getPlayWebcastId() :
                        course.getCourseOnShowId(), course.getCourseId() + "",
                course.getCourseName(),
                course.getCourseTeacherName(),
                course.getTeacherAvatar(),
                course.getAttendClassDate(),
                AccountUtils.getUserIdOrVisitId(AppContextHolder.getInstance().getApplication()),
                AccountUtils.getUserName(AppContextHolder.getInstance().getApplication()),
                false,
                null,
                course.getPlayWebcastId(),
                courseStatus,
                null,
                null,
                -1,
                true);

        LessonNavigator.startLiveProPlayer(dto);
    }

    /**
     * 去考试
     */
    private void openMockExam(NewScheduleListEntity.DataEntity mockEntity) {
        if (mockEntity == null) {
            return;
        }

        // A null or empty paper source shows the failure toast. A non-empty source other than
        // "new" or "old" falls through both branches below and does nothing; the other three mock
        // handlers behave the same way.
        if (TextUtils.isEmpty(mockEntity.getPaperIdSource())) {
            ToastHelper.show(activity, "请求模考信息失败");
            return;
        }

        // "new" papers open the native practice page with the exam and paper ids. A null exam name
        // is replaced by an empty string before routing.
        if ("new".equals(mockEntity.getPaperIdSource())) {
            String mockName = mockEntity.getMockExamName();
            if (mockName == null) {
                mockName = "";
            }
            AppRouter.openExamPractice(mockName, mockEntity.getExerciseExamId(), mockEntity.getExercisePaperId(), 0);
        } else if ("old".equals(mockEntity.getPaperIdSource())) {
            // "old" papers open the shared web activity on the exam URL with token=exam added to
            // its query and tokenType EXAM. This is the same route shape the other mock handlers
            // use.
            String url = appendQueryParam(mockEntity.getExamUrl(), "token=exam");
            ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                    .withString("url", url)
                    .withString("tokenType", "EXAM")
                    .navigation();
        }
    }

    /**
     * 模拟考试详情
     */
    private void openMockDetail(NewScheduleListEntity.DataEntity mockEntity) {
        if (null == mockEntity) {
            return;
        }
        if (TextUtils.isEmpty(mockEntity.getPaperIdSource())) {
            ToastHelper.show(activity, "请求模考信息失败");
            return;
        }
        // The emptiness test repeated here is always true, because empty sources already returned
        // above. Routing therefore depends only on "new" versus "old".
        if (!TextUtils.isEmpty(mockEntity.getPaperIdSource()) && "new".equals(mockEntity.getPaperIdSource())) {
            String mockName = mockEntity.getMockExamName();
            if (mockName == null) {
                mockName = "";
            }
            // Detail for "new" papers opens the real-exam page, while "old" papers load the detail
            // URL rather than the exam URL.
            AppRouter.openExamReal(mockName, mockEntity.getExerciseExamId(), mockEntity.getExercisePaperId(), 0);
        } else if (!TextUtils.isEmpty(mockEntity.getPaperIdSource()) && "old".equals(mockEntity.getPaperIdSource())) {
            String url = appendQueryParam(mockEntity.getShowDetailUrl(), "token=exam");
            ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                    .withString("url", url)
                    .withString("tokenType", "EXAM")
                    .navigation();
        }

    }

    /**
     * 去参加考试
     */
    private void openExercisePaper(NewScheduleListEntity.DataEntity mockEntity) {
        if (null == mockEntity) {
            return;
        }

        if (TextUtils.isEmpty(mockEntity.getPaperIdSource())) {
            ToastHelper.show(activity, "请求模考信息失败");
            return;
        }

        // Unlike the other handlers, the native route here takes the exam id and the order detail
        // id, with no paper id or exam name.
        if ("new".equals(mockEntity.getPaperIdSource())) {
            AppRouter.openExamGuide(mockEntity.getExerciseExamId(), mockEntity.getOrdDetailId());
        } else if ("old".equals(mockEntity.getPaperIdSource())) {
            String url = appendQueryParam(mockEntity.getExamUrl(), "token=exam");
            ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                    .withString("url", url)
                    .withString("tokenType", "EXAM")
                    .navigation();
        }

    }

    /**
     * 模拟考试报告
     */
    private void openMockReport(NewScheduleListEntity.DataEntity mockEntity) {
        if (null == mockEntity) {
            return;
        }
        if (TextUtils.isEmpty(mockEntity.getPaperIdSource())) {
            ToastHelper.show(activity, "请求模考信息失败");
            return;
        }
        // "new" papers open the result page. "old" papers load the same detail URL that
        // openMockDetail uses, so both actions reach one web page.
        if (!TextUtils.isEmpty(mockEntity.getPaperIdSource()) && "new".equals(mockEntity.getPaperIdSource())) {
            String mockName = mockEntity.getMockExamName();
            if (mockName == null) {
                mockName = "";
            }
            AppRouter.openExamResult(mockName, mockEntity.getExerciseExamId(), mockEntity.getExercisePaperId(), 0);
        } else if (!TextUtils.isEmpty(mockEntity.getPaperIdSource()) && "old".equals(mockEntity.getPaperIdSource())) {
            String url = appendQueryParam(mockEntity.getShowDetailUrl(), "token=exam");
            ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                    .withString("url", url)
                    .withString("tokenType", "EXAM")
                    .navigation();
        }
    }

    private void showToast(String message) {
        ToastHelper.show(activity, message);
    }

    public void showToastAsync(String message) {
        // runOnUiThread runs the toast at once when called on the main thread and posts it
        // otherwise, so this method can be called from any thread.
        activity.runOnUiThread(() -> showToast(message));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A position beyond the list falls back to the default view type 0, which
        // onCreateViewHolder maps to the mock layout.
        if (dataList != null && dataList.size() > position) {
            String type = dataList.get(position).getType();
            // The view type is the char code of the first character of the entry's type, so the
            // type must be non-null and non-empty. For example, a type starting with the character
            // whose code is 108 yields 108.
            return type.charAt(0);
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The position must be valid for the current list. RecyclerView only binds positions below
        // getItemCount, which reads the same list.
        NewScheduleListEntity.DataEntity data = dataList.get(position);

        // The holder class was chosen in onCreateViewHolder from the view type, so testing the
        // class gives each row the binder that matches its layout.
        if (holder instanceof CourseViewHolder) {
            ((CourseViewHolder) holder).bindData(data);
        } else if (holder instanceof MockViewHolder) {

            ((MockViewHolder) holder).bindData(data);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only the code 108 inflates the lesson row. Every other code, including the fallback 0,
        // inflates the mock row.
        if (viewType == 108) {
            ScheduleListItemCourseBinding binding = ScheduleListItemCourseBinding.inflate(LayoutInflater.from(activity), parent, false);
            return new CourseViewHolder(binding);
        } else {
            ScheduleListItemMockBinding binding = ScheduleListItemMockBinding.inflate(LayoutInflater.from(activity), parent, false);
            return new MockViewHolder(binding);
        }

    }

    public void setData(List<NewScheduleListEntity.DataEntity> dataEntityList) {
        // The adapter keeps the caller's list itself. Later changes to that list appear only after
        // another notify call.
        dataList = dataEntityList;
        this.notifyDataSetChanged();
    }

    /**
     * Mock-exam row. bindData stores the entry and paints it by status code. The root view and the
     * action button each route clicks by that same code, with different targets for COMPLETE.
     */
    class MockViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ScheduleListItemMockBinding binding;
        /**
         * Entry from the latest bind. It is null until the first bind, and both click paths return
         * early while it is null.
         */
        private NewScheduleListEntity.DataEntity dataEntity;

        MockViewHolder(ScheduleListItemMockBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The root listener is set once, when the holder is created. Child-view listeners are
            // set again on every bind.
            binding.getRoot().setOnClickListener(createClickListener());
        }

        private View.OnClickListener createClickListener() {
            return this::onItemClick;
        }

        private void onItemClick(View view) {
            if (dataEntity == null) {
                return;
            }
            // The click is logged before the status check, so a row with no status code is still
            // logged.
            UserActionLogger.logActionWithCode(
                    activity,
                    "sc_back",
                    "schedulepage",
                    dataEntity.getMockExamId()
            );
            if (dataEntity.getStatusCode() == null) return;

            // For root clicks: NOT_ATTEND opens the exam guide, NOT_SUBMIT resumes the exam, and
            // COMPLETE opens the report. The three marking or ended states open the detail page,
            // and NOT_START shows a toast. Any other code does nothing.
            switch (dataEntity.getStatusCode()) {
                // 未参考
                case "NOT_ATTEND":
                    openExercisePaper(dataEntity);
                    break;
                // 处理跳转继续考试
                case "NOT_SUBMIT":
                    openMockExam(dataEntity);
                    break;
                case "COMPLETE":
                    openMockReport(dataEntity);
                    break;
                case "MARKING":
                case "NOT_ATTEND_EXAM_END":
                case "MARK_FAILED":
                    openMockDetail(dataEntity);
                    break;
                case "NOT_START":
                    showToastAsync("模考暂未开始");
                    break;
                default:
                    break;
            }
        }

        public void bindData(NewScheduleListEntity.DataEntity data) {
            if (data == null) {
                return;
            }
            dataEntity = data;
            // A null exam name or package name is shown as empty text, so recycled rows do not
            // keep an old title.
            String examName = data.getMockExamName() == null ? "" : data.getMockExamName();
            binding.scheduleListItemMockName.setText(examName);

            String packageName = data.getPackageName() == null ? "" : data.getPackageName();
            binding.scheduleListItemMockPackagename.setText(packageName);
            // The name and package views also route to onClick, which acts only on the button id.
            // Once clickable, they handle their own taps, and those taps take no action.
            binding.scheduleListItemMockBtn.setOnClickListener(this);
            binding.scheduleListItemMockPackagename.setOnClickListener(this);
            binding.scheduleListItemMockName.setOnClickListener(this);

            String beginTime = data.getStartTime();
            String endTime = data.getEndTime();
            // An empty begin or end time clears the time text; the status views and the divider
            // are still updated below.
            if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)) {
                binding.scheduleListItemMockTime.setText("");
            } else {
                try {
                    // Begin and end must both parse with this pattern. On ParseException the time
                    // text keeps what it showed before, which on a recycled row is the earlier
                    // entry's time.
                    SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:SS", Locale.CHINA);
                    Date beginDate = dataFormat.parse(beginTime);
                    Date endDate = dataFormat.parse(endTime);

                    // Both ends are reprinted as month.day hour:minute and joined with " - ". For
                    // example, times of 09:30 and 11:00 show as "MM.dd 09:30 - MM.dd 11:00" with
                    // the month and day filled in.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA);
                    String beginTimeStr = simpleDateFormat.format(beginDate);
                    String endTimeStr = simpleDateFormat.format(endDate);
                    binding.scheduleListItemMockTime.setText(String.format("%s - %s", beginTimeStr,
                            endTimeStr));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // Status painting must run before the divider check, because the NOT_START state hides
            // the button.
            updateStatusView(data);
            binding.scheduleListItemMockBtn.setOnClickListener(this);
            // The divider under the row follows the button, so it is hidden exactly when the
            // button is gone.
            if (binding.scheduleListItemMockBtn.getVisibility() == View.GONE) {
                binding.scheduleListItemMockBtndivide.setVisibility(View.GONE);
            } else {
                binding.scheduleListItemMockBtndivide.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Paints the status label, the action button and the countdown line for one of seven
         * status codes. A null code or an unlisted one leaves every view as the previous bind left
         * it.
         */
        public void updateStatusView(NewScheduleListEntity.DataEntity dataEntity) {
            if (dataEntity == null) return;
            if (dataEntity.getStatusCode() != null) {
                // The analysis icon is loaded once per call and shared by the four states that
                // show the 解析 button. Each state sets its bounds from the minimum size, because
                // setCompoundDrawables draws nothing without bounds.
                Drawable mockAnyliseIcon = activity.getResources().getDrawable(DrawableRes.item_course_pacakge_exam_parse);
                switch (dataEntity.getStatusCode()) {
                    case "NOT_START":// 未开考
                        binding.scheduleListItemMockStatus.setText("未开考");
                        binding.scheduleListItemMockStatus.setTextColor(ContextCompat.getColor(activity, ColorRes.color_value_f5a623));
                        binding.scheduleListItemMockBtn.setBackgroundResource(DrawableRes.common_btn_radius_grey_stroke_bg);
                        binding.scheduleListItemMockBtn.setVisibility(View.GONE);

                        // The countdown appears only within a day. For example, a leftTime of
                        // 90000 hides it, while 86400 or 3600 shows formatCountdown(leftTime,
                        // false) rendered as HTML.
                        if (dataEntity.getLeftTime() > 86400) { // 86400秒 == 一天
                            binding.scheduleListItemMockTimedesp.setVisibility(View.GONE);
                        } else {
                            binding.scheduleListItemMockTimedesp.setVisibility(View.VISIBLE);
                            binding.scheduleListItemMockTimedesp.setText(Html.fromHtml(CollectorUtils.formatCountdown(dataEntity.getLeftTime(), false)));
                        }
                        break;
                    case "MARKING":// 阅卷中
                        binding.scheduleListItemMockBtn.setText("解析");
                        binding.scheduleListItemMockBtn.setTextColor(Color.parseColor("#4A4A4A"));
                        binding.scheduleListItemMockBtn.setBackgroundResource(DrawableRes.common_btn_radius_grey_stroke_bg);
                        mockAnyliseIcon.setBounds(0, 0, mockAnyliseIcon.getMinimumWidth(), mockAnyliseIcon.getMinimumHeight());
                        binding.scheduleListItemMockBtn.setCompoundDrawables(mockAnyliseIcon, null, null, null);
                        binding.scheduleListItemMockStatus.setVisibility(View.VISIBLE);
                        binding.scheduleListItemMockStatus.setText("阅卷中");
                        binding.scheduleListItemMockStatus.setTextColor(Color.parseColor("#4A4A4A"));
                        binding.scheduleListItemMockTimedesp.setVisibility(View.VISIBLE);
                        // Example: a waitDays of 3 shows "3天后可查看成绩".
                        binding.scheduleListItemMockTimedesp.setText(dataEntity.getWaitDays() + "天后可查看成绩");
                        break;
                    case "COMPLETE":// 已完成
                        binding.scheduleListItemMockBtn.setText("解析");
                        binding.scheduleListItemMockBtn.setTextColor(Color.parseColor("#4A4A4A"));
                        binding.scheduleListItemMockBtn.setBackgroundResource(DrawableRes.common_btn_radius_grey_stroke_bg);
                        mockAnyliseIcon.setBounds(0, 0, mockAnyliseIcon.getMinimumWidth(), mockAnyliseIcon.getMinimumHeight());
                        binding.scheduleListItemMockBtn.setCompoundDrawables(mockAnyliseIcon, null, null, null);
                        binding.scheduleListItemMockStatus.setVisibility(View.VISIBLE);
                        // The score is drawn in red and the 分 unit in grey through HTML font tags.
                        // The text color set next applies only to characters without a font tag.
                        binding.scheduleListItemMockStatus.setText(Html.fromHtml("<font color='#CE0000'>" + dataEntity.getScore() + "</font><font color='#4A4A4A'>分</font>"));
                        binding.scheduleListItemMockStatus.setTextColor(ContextCompat.getColor(activity, ColorRes.color_value_ce0000));
                        binding.scheduleListItemMockTimedesp.setVisibility(View.GONE);
                        break;
                    case "NOT_SUBMIT":
                        binding.scheduleListItemMockBtn.setText("考试");
                        binding.scheduleListItemMockBtn.setBackgroundResource(DrawableRes.common_btn_radius_red_stroke_bg);
                        Drawable toExam = activity.getResources().getDrawable(DrawableRes.item_course_pacakge_exam_to_test);
                        toExam.setBounds(0, 0, toExam.getMinimumWidth(), toExam.getMinimumHeight());
                        binding.scheduleListItemMockBtn.setTextColor(ContextCompat.getColor(activity,ColorRes.color_value_ce0000));
                        binding.scheduleListItemMockBtn.setCompoundDrawables(toExam, null, null, null);
                        binding.scheduleListItemMockStatus.setVisibility(View.VISIBLE);
                        binding.scheduleListItemMockStatus.setText("未交卷");
                        binding.scheduleListItemMockStatus.setTextColor(Color.parseColor("#CE0000"));

                        binding.scheduleListItemMockTimedesp.setVisibility(View.VISIBLE);
                        // NOT_SUBMIT and NOT_ATTEND pass true as the countdown flag, while
                        // NOT_START passes false.
                        binding.scheduleListItemMockTimedesp.setText(Html.fromHtml(CollectorUtils.formatCountdown(dataEntity.getLeftTime(), true)));
                        break;
                    case "MARK_FAILED"://阅卷失败
                        binding.scheduleListItemMockBtn.setText("解析");
                        binding.scheduleListItemMockBtn.setTextColor(Color.parseColor("#4A4A4A"));
                        binding.scheduleListItemMockBtn.setBackgroundResource(DrawableRes.common_btn_radius_grey_stroke_bg);
                        mockAnyliseIcon.setBounds(0, 0, mockAnyliseIcon.getMinimumWidth(), mockAnyliseIcon.getMinimumHeight());
                        binding.scheduleListItemMockBtn.setCompoundDrawables(mockAnyliseIcon, null, null, null);
                        binding.scheduleListItemMockStatus.setVisibility(View.VISIBLE);
                        binding.scheduleListItemMockStatus.setText("阅卷中");
                        binding.scheduleListItemMockStatus.setTextColor(Color.parseColor("#4A4A4A"));
                        binding.scheduleListItemMockTimedesp.setVisibility(View.VISIBLE);
                        binding.scheduleListItemMockTimedesp.setText("阅卷加急处理中，请您耐心等待");
                        break;
                    case "NOT_ATTEND":
                        binding.scheduleListItemMockStatus.setText("未参考");
                        binding.scheduleListItemMockBtn.setText("考试");
                        binding.scheduleListItemMockBtn.setTextColor(ContextCompat.getColor(activity, ColorRes.color_value_ce0000));
                        binding.scheduleListItemMockBtn.setBackgroundResource(DrawableRes.common_btn_radius_red_stroke_bg);
                        Drawable questionStatustoExam = activity.getResources().getDrawable(DrawableRes.item_course_pacakge_exam_to_test);
                        questionStatustoExam.setBounds(0, 0, questionStatustoExam.getMinimumWidth(), questionStatustoExam.getMinimumHeight());
                        binding.scheduleListItemMockBtn.setCompoundDrawables(questionStatustoExam, null, null, null);
                        binding.scheduleListItemMockStatus.setTextColor(Color.parseColor("#4A4A4A"));
                        binding.scheduleListItemMockStatus.setVisibility(View.VISIBLE);
                        binding.scheduleListItemMockTimedesp.setVisibility(View.VISIBLE);
                        binding.scheduleListItemMockTimedesp.setText(Html.fromHtml(CollectorUtils.formatCountdown(dataEntity.getLeftTime(), true)));
                        break;
                    case "NOT_ATTEND_EXAM_END":// 未参考-考试结束
                        binding.scheduleListItemMockBtn.setText("解析");
                        binding.scheduleListItemMockBtn.setTextColor(Color.parseColor("#4A4A4A"));
                        binding.scheduleListItemMockBtn.setBackgroundResource(DrawableRes.common_btn_radius_grey_stroke_bg);
                        mockAnyliseIcon.setBounds(0, 0, mockAnyliseIcon.getMinimumWidth(), mockAnyliseIcon.getMinimumHeight());
                        binding.scheduleListItemMockBtn.setCompoundDrawables(mockAnyliseIcon, null, null, null);
                        binding.scheduleListItemMockStatus.setVisibility(View.VISIBLE);
                        binding.scheduleListItemMockStatus.setText("未参考");
                        binding.scheduleListItemMockStatus.setTextColor(Color.parseColor("#4A4A4A"));
                        binding.scheduleListItemMockTimedesp.setVisibility(View.GONE);
                        break;
                }
            }
        }

        @Override
        public void onClick(final View v) {
            // A null or empty status code stops here. Root clicks stop only on a null code, so an
            // empty code reaches that switch and hits its default.
            if (dataEntity == null || TextUtils.isEmpty(dataEntity.getStatusCode())) return;
            int viewId = v.getId();
            // Only the action button is handled. The name and package views reach this method too
            // and fall through without action.
            if (viewId == CourseViewIds.schedule_list_item_mock_btn) {
                // Button routing differs from the root click: COMPLETE opens the detail page here
                // but the report page from the root view.
                switch (dataEntity.getStatusCode()) {
                    case "MARK_FAILED":
                    case "COMPLETE":
                    case "MARKING":
                    case "NOT_ATTEND_EXAM_END":// 未参考-考试结束
                        openMockDetail(dataEntity);
                        break;
                    // 未参考
                    case "NOT_ATTEND":
                        openExercisePaper(dataEntity);
                        break;
                    // 处理跳转继续考试
                    case "NOT_SUBMIT":
                        openMockExam(dataEntity);
                        break;
                    case "NOT_START":// 未开考
                        showToastAsync("模考暂未开始");
                        break;
                }
            }

        }
    }

    /**
     * Lesson row. bindData converts the entry and paints the live status, and the click handlers
     * then open players, dialogs or pages from the stored entity.
     */
    class CourseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ScheduleListItemCourseBinding binding;
        /**
         * Entity built by toCourseEntity on the latest bind. Every click handler reads it, but
         * only onCourseClick checks it for null first.
         */
        private CourseEntity course;

        CourseViewHolder(ScheduleListItemCourseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(createClickListener());
        }

        private void bindData(NewScheduleListEntity.DataEntity data) {
            if (data == null) {
                return;
            }
            course = toCourseEntity(data);
            if (course == null) return;
            String lessonName = data.getTeachUnitName() == null ? "" : data.getTeachUnitName();
            binding.scheduleListItemCourseName.setText(lessonName);

            String packageName = data.getPackageName() == null ? "" : data.getPackageName();
            binding.scheduleListItemCoursePackagename.setText(packageName);
            String beginTime = data.getAttendClassDate();
            if (!TextUtils.isEmpty(beginTime)) {
                try {
                    // The date is parsed with the activity's shared format, printed as month and
                    // day with the 月 and 日 suffixes, and followed by the raw class time, for
                    // example "MM月dd日 19:00-21:00". An empty date or a parse failure leaves the
                    // earlier text.
                    SimpleDateFormat dateFormat = activity.getDateFormat();
                    Date startDate = dateFormat.parse(beginTime);
                    SimpleDateFormat simpleHourFormat = new SimpleDateFormat("MM月dd日 ");
                    String dateString = simpleHourFormat.format(startDate);
                    binding.scheduleListItemCourseTime.setText(String.format("%s%s", dateString, data.getAttendClassTime()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            binding.scheduleListItemCoursePortrait.setImageURI(data.getTeacherAvatar());
            binding.scheduleListItemCourseTeacherName.setText(data.getAttendClassTeacher());
            binding.scheduleListItemCourseBtnPre.setOnClickListener(this);

            // The homework button appears only when a homework id exists. Its icon shows done when
            // isWorkFinished is 1 and pending for any other value.
            if (TextUtils.isEmpty(data.getHomeworkId())) {
                binding.scheduleListItemCourseBtn2.setVisibility(View.GONE);
            } else {
                binding.scheduleListItemCourseBtn2.setVisibility(View.VISIBLE);
                Drawable homeworkIcon;
                boolean homeWorkFinished = 1 == data.getIsWorkFinished();
                if (homeWorkFinished) {
                    homeworkIcon = activity.getResources().getDrawable(DrawableRes.item_new_course_homework_done);
                } else {
                    homeworkIcon = activity.getResources().getDrawable(DrawableRes.item_new_course_homework_image);
                }

                // Bounds must be set from the minimum size before setCompoundDrawables, otherwise
                // the icon is not drawn.
                homeworkIcon.setBounds(0, 0, homeworkIcon.getMinimumWidth(), homeworkIcon.getMinimumHeight());
                binding.scheduleListItemCourseBtn2
                        .setCompoundDrawables(homeworkIcon, null, null, null);
            }

            // Listeners are reassigned on every bind. All of them point at this holder's onClick,
            // which branches on the view id.
            binding.scheduleListItemCourseBtn1.setOnClickListener(this);
            binding.scheduleListItemCourseBtn3.setOnClickListener(this);
            binding.scheduleListItemCourseBtn2.setOnClickListener(this);
            binding.scheduleListItemCoursePortrait.setOnClickListener(this);
            binding.scheduleListItemCourseTeacherName.setOnClickListener(this);
            binding.scheduleListItemCourseBtn3.setOnClickListener(this);

            int liveStatus = data.getCourseLiveStatus();// 课程直播状态
            // Button 3 is hidden before the switch, and no case below shows it again.
            binding.scheduleListItemCourseBtn3.setVisibility(View.GONE);
            // Live status codes are 4 for replay, 2 or 3 for recording, 1 for live and 0 for about
            // to start. Any other value keeps the label and preview button from the previous bind.
            switch (liveStatus) {
                // 重播课
                case 4:
                    binding.scheduleListItemCourseBtn3.setVisibility(View.GONE);

                    binding.scheduleListItemCourseStatus.setText("重播");
                    binding.scheduleListItemCourseBtnPre.setVisibility(View.GONE);
                    // For replays the label shows attendance: isAttend 1 gives a grey 已出勤, and any
                    // other value gives a red 未出勤.
                    if (data.getIsAttend() == 1) {
                        binding.scheduleListItemCourseStatus.setText("已出勤");
                        binding.scheduleListItemCourseStatus.setTextColor(activity.getResources().getColor(ColorRes.color_value_666666));
                    } else {
                        binding.scheduleListItemCourseStatus.setText("未出勤");
                        binding.scheduleListItemCourseStatus.setTextColor(activity.getResources().getColor(ColorRes.color_value_db3434));
                    }
                    break;
                // 录制中
                case 3:
                case 2:
                    binding.scheduleListItemCourseStatus.setTextColor(activity.getResources().getColor(ColorRes.color_value_cccccc));
                    binding.scheduleListItemCourseStatus.setText("录制中");
                    binding.scheduleListItemCourseBtnPre.setVisibility(View.GONE);
                    break;
                // 直播中
                case 1:
                    binding.scheduleListItemCourseStatus.setTextColor(activity.getResources().getColor(ColorRes.color_value_ce0000));
                    binding.scheduleListItemCourseStatus.setText("直播中");
                    binding.scheduleListItemCourseBtnPre.setVisibility(View.GONE);
                    break;
                // 等待上课
                case 0:
                    binding.scheduleListItemCourseStatus.setTextColor(activity.getResources().getColor(ColorRes.color_value_f5a623));
                    binding.scheduleListItemCourseStatus.setText("即将开始");
                    // The preview button is shown only when a prepare URL exists and is hidden
                    // otherwise, as in the other statuses.
                    if (course == null) return;
                    if (!TextUtils.isEmpty(course.getPreparePostUrl())) {
                        binding.scheduleListItemCourseBtnPre.setVisibility(View.VISIBLE);
                        binding.scheduleListItemCourseBtnPre.setTextColor(ContextCompat.getColor(activity, ColorRes.color_value_ce0000));
                        binding.scheduleListItemCourseBtnPre.setBackgroundResource(DrawableRes.common_btn_radius_red_stroke_bg);
                        Drawable coursePreImage = activity.getResources().getDrawable(DrawableRes.item_new_course_to_preview_image);
                        coursePreImage.setBounds(0, 0, coursePreImage.getMinimumWidth(), coursePreImage.getMinimumHeight());
                        binding.scheduleListItemCourseBtnPre.setCompoundDrawables(coursePreImage, null, null, null);
                    } else {
                        binding.scheduleListItemCourseBtnPre.setVisibility(View.GONE);
                    }
                    break;
            }
            // This runs after the switch so that expiry replaces whichever status label the switch
            // set.
            if (course.getIsExpired() == 1) {
                binding.scheduleListItemCourseStatus.setText("已过服务期");
                binding.scheduleListItemCourseStatus.setTextColor(activity.getResources().getColor(ColorRes.color_value_666666));
                binding.scheduleListItemCourseBtn3.setVisibility(View.GONE);
            }
            // The divider shows if any of the four buttons is visible. Button 1's visibility is
            // never changed in this method, so it comes from the layout.
            if (binding.scheduleListItemCourseBtn1.getVisibility() == View.GONE &&
                    binding.scheduleListItemCourseBtnPre.getVisibility() == View.GONE &&
                    binding.scheduleListItemCourseBtn3.getVisibility() == View.GONE &&
                    binding.scheduleListItemCourseBtn2.getVisibility() == View.GONE) {

                binding.scheduleListItemCourseBtndivide.setVisibility(View.GONE);
            } else {

                binding.scheduleListItemCourseBtndivide.setVisibility(View.VISIBLE);
            }
        }

        private void enterCourse() {
            // Logging and the click_go_lesson report happen first, whichever path the lesson then
            // takes.
            UserActionLogger.logActionWithCode(
                    activity,
                    "sc_bukebotton",
                    "schedulepage",
                    course.getCourseId());

            ParamBag params = new ParamBag();
            params.put("lesson_id", course.getCourseId());
            params.put("pagekey", "schedulepage");
            UserActionStatistics.report(activity, "click_go_lesson", params);

            // Direct entry happens only with no make-up webcast id and a fragment count of 0. For
            // example, an empty make-up id with hasFragment 1 opens the chooser dialog instead.
            if (TextUtils.isEmpty(course.getPlayWebcastIdForMakeUp())
                    && course.getHasFragment() == 0) {// 无补课视频且无片段,直接进入课程

                // melsanor lessons go through CourseLauncher. All other providers fall through to
                // the replay path below.
                if ("melsanor".equals(course.getLiveProvider())) {
                    CourseLauncher.INSTANCE.launch(activity,course);
                    return;
                }
                // Non-melsanor providers replay with status "POINT".
                startReplayByProvider(course.getLiveProvider(), course, "POINT");
                return;
            }

            if (activity == null) {
                return;
            }

            ChooseStudyDialog chooseStudyDialog = new ChooseStudyDialog();
            Bundle bundle = new Bundle();
            // The course object reaches the dialog through the shared ObjectCache under a fixed
            // key. The bundle carries only the package name and the two flags.
            ObjectCache.getInstance().put("ChooseStudyDialog_cache_key", course);
            bundle.putString("packageName", course.getProductionName());
            bundle.putBoolean("hasMakeUp", !TextUtils.isEmpty(course.getPlayWebcastIdForMakeUp()));
            bundle.putInt("hasFragment", course.getHasFragment());
            chooseStudyDialog.setArguments(bundle);
            try {
                chooseStudyDialog.show(activity.getSupportFragmentManager(), "");
            } catch (Exception e) {
            }
        }

        /**
         * Opens the prepare URL in a web view with an empty title, then logs. bindData shows the
         * preview button only for status 0 with a non-empty URL.
         */
        private void openPreview() {
            WebViewBuilder builder = new WebViewBuilder();
            builder.setUrl(course.getPreparePostUrl());
            builder.setTitle("");
            builder.navigate();

            UserActionLogger.logActionWithCode(
                    activity,
                    "sc_preview",
                    "schedulepage",
                    course.getCourseId());
        }

        private void downloadCourse() {
            try {
                // An expired course shows the expired dialog, using 课程 when there is no expired
                // lesson name. Otherwise the courseware dialog opens with the share theme.
                if (course.getIsExpired() == 1) {
                    // 过服务期
                    String courseName = TextUtils.isEmpty(course.getExpiredLessonName()) ? "课程" : course.getExpiredLessonName();
                    CourseDialogUtils.showCourseExpiredDialog(activity, courseName, String.valueOf(course.getCourseId()));
                } else {
                    // 下载课程
                    CoursewareDialog dialog = new CoursewareDialog(
                            activity,
                            CourseStyles.shareDialogTheme,
                            course,
                            course.getProductionName());
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Logging runs after the try, so it happens whether a dialog opened or an exception
            // was printed.
            UserActionLogger.logActionWithCode(
                    activity,
                    "sc_download",
                    "schedulepage",
                    course.getCourseId());
        }

        private void openTeacherHome() {
            // A teacher id of 0 shows a no-home-page toast instead of routing to the user page.
            if (course.getTeacherId() == 0) {
                activity.runOnUiThread(this::showNoHomepageToast);
                return;
            }
            AppRouter.openUserBbs(course.getTeacherId());
        }

        /**
         * Returns the piece after the first hyphen, so "19:00-21:00" gives "21:00". Null, or a
         * string with no hyphen, gives "".
         */
        private String getSecondPart(String str) {
            if (str == null) {
                return "";
            }
            String[] timestrArr = str.split("-");
            if (timestrArr != null && timestrArr.length > 1) {
                return timestrArr[1];
            } else {
                return "";
            }
        }

        /**
         * Returns the piece before the first hyphen, so "19:00-21:00" gives "19:00". A string with
         * no hyphen is returned whole, and "" splits into one empty element and returns "".
         */
        private String getFirstPart(String str) {
            if (str == null) {
                return "";
            }
            String[] timestrArr = str.split("-");
            if (timestrArr != null && timestrArr.length != 0) {
                return timestrArr[0];
            } else {
                return "";
            }
        }

        private View.OnClickListener createClickListener() {
            return this::onCourseClick;
        }

        private void showNoHomepageToast() {
            ToastHelper.show(activity, "该老师还没有个人主页");
        }

        /**
         * Root-row click: logs first, then shows the expired dialog for expired courses. Otherwise
         * it routes by live status when a provider is set, and an empty provider falls to the
         * no-view toast.
         */
        private void onCourseClick(View view) {
            if (course == null) {
                return;
            }
            UserActionLogger.logActionWithCode(
                    activity,
                    "sc_class",
                    "schedulepage",
                    course.getCourseId());

            if (course.getIsExpired() == 1) {
                String courseName = TextUtils.isEmpty(course.getExpiredLessonName()) ? "课程" : course.getExpiredLessonName();
                CourseDialogUtils.showCourseExpiredDialog(activity, courseName, String.valueOf(course.getCourseId()));
                return;
            }
            com.zenvetia.core.greendao.dao.CourseEntity courseEntity = course;
            // courseEntity is the same reference as course, which is already known non-null, so
            // only an empty provider decides this branch.
            if (courseEntity != null && !TextUtils.isEmpty(courseEntity.getLiveProvider())) {
                String courseId = "" + course.getCourseId();
                UserActionLogger.logActionInternal(activity, "choose_goclass", "subjectpage", courseId);

                String liveProvider = course.getLiveProvider();// 直播提供商
                String attendClassDate = course.getAttendClassDate() == null ? "" : course.getAttendClassDate();// 要上课的日期
                String classTime = course.getAttendClassTime() == null ? "" : course.getAttendClassTime();// 课程时间段
                String startTimeStr = getFirstPart(classTime);// 课程开始时间
                String endTimeStr = getSecondPart(classTime);// 课程结束时间
                // Example: a date D with class time "19:00-21:00" gives startTime "D 19:00" and
                // endTime "D 21:00". Both strings go to DateTimeUtils.minutesFromNow below.
                String startTime = attendClassDate + " " + startTimeStr;
                String endTime = attendClassDate + " " + endTimeStr;
                final int liveStatus = course.getCourseLiveStatus();
                // Status 2 is handled like 3, matching bindData, which shows both as recording.
                // Any status outside 0 to 5 does nothing.
                switch (liveStatus) {
                    // 直播中
                    case 1:
                        // In mode B, melsanor lessons go through CourseLauncher instead of the
                        // provider-specific player; the same check repeats in cases 3 and 0.
                        if (CourseLauncher.INSTANCE.isModeB() && "melsanor".equals(liveProvider)) {
                            CourseLauncher.INSTANCE.launch(activity, course);
                            break;
                        }
                        startLiveByProvider(liveProvider, course, "ONLIVE");
                        break;
                    // 录制中
                    case 2:
                    case 3:
                        // Recording compares against the end time. If the helper returns more than
                        // 30, a toast says recording is in progress; at 30 or below the lesson
                        // opens as live. For example, 45 shows the toast and 10 launches.
                        long diffInMinutes = DateTimeUtils.minutesFromNow(endTime);
                        if (diffInMinutes > 30) {
                            ToastHelper.show(activity, "视频正在录制中");
                        } else {
                            if (CourseLauncher.INSTANCE.isModeB() && "melsanor".equals(liveProvider)) {
                                CourseLauncher.INSTANCE.launch(activity, course);
                                break;
                            }
                            startLiveByProvider(liveProvider, course, "ONLIVE");
                        }
                        break;
                    // 录播、重播
                    case 4:
                        enterCourse();
                        break;
                    // 即将开始
                    case 0:
                        // About to start uses the same threshold against the start time. For
                        // example, 31 shows "直播尚未开始" and 30 launches.
                        long diffDirect = DateTimeUtils.minutesFromNow(startTime);
                        if (diffDirect > 30) {
                            ToastHelper.show(activity, "直播尚未开始");
                        } else {
                            if (CourseLauncher.INSTANCE.isModeB() && "melsanor".equals(liveProvider)){
                                CourseLauncher.INSTANCE.launch(activity,course);
                                break;
                            }
                            startLiveByProvider(liveProvider, course, "ONLIVE");
                        }
                        break;
                    // 未开课
                    case 5:
                        // This toast takes its context from the row view, not from the activity
                        // field.
                        ToastHelper.show(itemView.getContext(), "课程未开课请稍后观看");
                        break;
                }
                // Every status branch ends here, so the no-view toast below is reached only when
                // the provider is empty.
                return;
            }
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(this::showNoViewToast);
        }

        private void showUnavailableToast() {
            ToastHelper.show(activity, activity.getString(CourseResourceIds.core_temporarily_unavailable_for_viewing_course));
        }

        private void showUnavailableTip() {
            ToastHelper.show(activity, activity.getString(CourseResourceIds.core_temporarily_unavailable_for_viewing_course));
        }

        private void showNoViewToast() {
            ToastHelper.show(activity, "课程暂时无法观看");
        }

        /**
         * 提交作业
         */
        void submitHomework() {
            UserActionLogger.logActionWithCode(
                    activity,
                    "sc_assignment",
                    "schedulepage",
                    course.getCourseId());
            // Homework and course ids come from the bound entity. The remaining arguments are
            // fixed for every call.
            AppRouter.startExamWork(activity, course.getHomeWorkId(), course.getCourseId(), 0, true, false);
        }

        /**
         * An empty provider or a null course returns silently. The live-pro provider opens the
         * live-pro player with the given status. Any other provider opens NewVideoOnliveActivity
         * with "ONLIVE", whatever courseStatus holds.
         */
        public void startLiveByProvider(String liveProvider, CourseEntity course, String courseStatus) {
            if (activity == null || TextUtils.isEmpty(liveProvider) || course == null) {
                return;
            }
            if (TextUtils.isEmpty(liveProvider)) {
                activity.runOnUiThread(this::showUnavailableToast);
                return;
            }
            if (liveProvider.equals(LiveProvider.SUNLND_LIVE_PRO.getType())) {
                launchLiveProPlayer(course, courseStatus);
                return;
            }
            activity.startActivity(NewVideoOnliveActivity.createIntent(
                    activity, course, course.getCourseLiveStatus(), course.getProductionName(),
                    "ONLIVE", false, liveProvider));
        }

        /**
         * Mirrors startLiveByProvider. Non-live-pro providers open the same activity with "POINT"
         * fixed, and only the live-pro player receives courseStatus.
         */
        public void startReplayByProvider(String liveProvider, CourseEntity course, String courseStatus) {
            if (activity == null || TextUtils.isEmpty(liveProvider) || course == null) {
                return;
            }

            if (TextUtils.isEmpty(liveProvider)) {
                activity.runOnUiThread(this::showUnavailableTip);
                return;
            }

            if (liveProvider.equals(LiveProvider.SUNLND_LIVE_PRO.getType())) {
                launchLiveProPlayer(course, courseStatus);
                return;
            }
            activity.startActivity(NewVideoOnliveActivity.createIntent(activity, course, course.getCourseLiveStatus(),
                    course.getProductionName(), "POINT", false,
                    liveProvider));

        }

        @Override
        public void onClick(View v) {
            // Dispatch by view id. The portrait and the teacher name both open the teacher's page,
            // and any unmatched id is ignored.
            int id = v.getId();
            /*下载课程*/
            if (id == CourseViewIds.schedule_list_item_course_btn1) {
                downloadCourse();
                /*提交作业*/
            } else if (id == CourseViewIds.schedule_list_item_course_btn2) {
                // Homework is submitted only when the button has text, and the button appears only
                // when a homework id exists.
                if (binding.scheduleListItemCourseBtn2.getText() != null) {
                    submitHomework();
                }
                /*等待上课预习按钮*/
            } else if (id == CourseViewIds.schedule_list_item_course_btn_pre) {
                openPreview();
                /*直接进入课程*/
            } else if (id == CourseViewIds.schedule_list_item_course_btn3) {
                enterCourse();
                /* 个人主页*/
            } else if (id == CourseViewIds.schedule_list_item_course_teacherName) {
                openTeacherHome();
                /*头像的点击事件*/
            } else if (id == CourseViewIds.schedule_list_item_course_portrait) {
                openTeacherHome();
            }

        }
    }

}
