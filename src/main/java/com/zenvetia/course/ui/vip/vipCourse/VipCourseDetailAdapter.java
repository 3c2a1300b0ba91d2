/*
 * Shows a subject's courses in a RecyclerView with three row layouts, picked per item from its
 * type and live status: a full lesson row, a "not started yet" lesson row, and a mock-exam row.
 * The adapter keeps the list given to setCourses and the subject and order values from its
 * constructor, and passes them to each holder's bindItem when a row is bound. Lesson rows first
 * set which buttons are visible from the live status, homework and attachment fields. They then
 * attach taps that open live, replay or recorded playback, homework, preview pages or courseware,
 * or show an expiry dialog when courseType is 1. Mock rows style themselves from a status code
 * string, and their taps route on the same code to exam entry, the answer sheet or the results
 * page.
 */
package com.zenvetia.course.ui.vip.vipCourse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.AppRouter;
import com.zenvetia.core.BbsRouter;
import com.zenvetia.core.bean.LiveProvider;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.nodestudy.ChooseStudyDialog;
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.core.utils.AppUtils;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.LessonNavigator;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.ObjectCache;
import com.zenvetia.core.utils.launch.CourseLauncher;
import com.zenvetia.core.utils.stat.ParamBag;
import com.zenvetia.core.utils.stat.UserActionStatistics;
import com.zenvetia.course.databinding.ItemMockCourseBinding;
import com.zenvetia.course.databinding.ItemNoClassVipCourseDetailBinding;
import com.zenvetia.course.databinding.ItemVipCourseDetailBinding;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;
import com.zenvetia.course.ui.vip.CoursewareDialog;
import com.zenvetia.course.ui.vip.ExpireDialog;

import java.util.List;

/**
 * Implements the BaseRecyclerAdapter hooks: item count, item view type, holder creation and
 * binding. The view type numbers returned by getDataViewType must match the numbers
 * createDataViewHolder checks.
 */
public class VipCourseDetailAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Rows are read from this list by position. It stays null until setCourses is called, and
     * getDataCount reports 0 while it is null.
     */
    private List<CourseEntity>courses;
    /**
     * subjectId and orderDetailId are written into each lesson row's CourseEntity on bind.
     * subjectName and subjectId are later passed to the courseware dialog.
     */
    private int subjectId;
    private String subjectName;
    private int orderDetailId;
    /**
     * Handed to every full lesson holder when it is created. The value 1 makes the row, button and
     * download taps show an expiry dialog instead of opening content.
     */
    private int courseType;

    /**
     * The context argument is not stored; each holder takes its Context from its own inflated root
     * view.
     */
    public VipCourseDetailAdapter(Context context,int courseType,int subjectId,String subjectName,int orderDetailId){
        this.courseType = courseType;
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.orderDetailId = orderDetailId;
    }

    @Override
    public int getDataCount() {
        return courses == null ? 0 : courses.size();
    }

    @Override
    public int getDataViewType(int position) {
        // Maps each course to a layout number. A "lesson" or "newLive" course with live status 5
        // gets 1 (no-class layout), and one with any other status gets 0 (full lesson layout). Any
        // other type, including null, gets 2 (mock layout). Example: type "newLive" with status 3
        // gives 0.
        String type = courses.get(position).getType();
        if("lesson".equals(type)
                || "newLive".equals(type)){
            if(courses.get(position).getCourseLiveStatus() == 5){
                return 1;
            }else {
                return 0;
            }
        }else {
            return 2;//其他用此布局
        }
    }

    @Override
    public void bindDataItem(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than the view type number. A holder of none of
        // the three classes is left unbound.
        if(holder instanceof VipCourseDetailViewHolder){
            ((VipCourseDetailViewHolder) holder).bindItem(courses,position,subjectId,subjectName,orderDetailId);
        }else if(holder instanceof VipCourseDetailNoCourseViewHolder){
            ((VipCourseDetailNoCourseViewHolder) holder).bindItem(courses,position);
        }else if(holder instanceof VipCourseDetailMockViewHolder){
            ((VipCourseDetailMockViewHolder) holder).bindItem(courses,position);
        }
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 or 1 falls through to the mock layout. Only the full lesson
        // holder receives courseType.
        if(viewType == 0){
            ItemVipCourseDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.item_vip_course_detail,parent,false);
            return new VipCourseDetailViewHolder(binding,courseType);
        }else if(viewType == 1){
            ItemNoClassVipCourseDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.item_no_class_vip_course_detail,parent,false);
            return new VipCourseDetailNoCourseViewHolder(binding);
        }else {
            ItemMockCourseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.item_mock_course,parent,false);
            return new VipCourseDetailMockViewHolder(binding);
      }
    }

    /**
     * Keeps the list reference itself and redraws every row with notifyDataSetChanged. Later
     * changes to the same list show only after another notify call.
     */
    public void setCourses(List<CourseEntity>list){
        this.courses = list;
        notifyDataSetChanged();
    }

    /**
     * Holder for lessons with live status 5. It shows the name and class time, and a tap only
     * shows a "course not started yet" toast.
     */
    public static class VipCourseDetailNoCourseViewHolder extends RecyclerView.ViewHolder{

        private ItemNoClassVipCourseDetailBinding binding;
        private Context context;

        public VipCourseDetailNoCourseViewHolder(ItemNoClassVipCourseDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            context = binding.getRoot().getContext();
        }

        public void bindItem(List<CourseEntity> courses, final int position) {
            final CourseEntity course = courses.get(position);
            // A null entry returns early, so the recycled row keeps whatever text it showed
            // before.
            if(course == null){
                return;
            }
            binding.tvNameVipCourseAdapter.setText(course.getCourseName());
            // Joins the date and the time range with a single space. A null field appears as the
            // text "null" through Java string concatenation.
            binding.tvTimeVipCourseAdapter.setText(course.getAttendClassDate() + " " +course.getAttendClassTime());
            binding.rlContentNoClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastHelper.showToast(context,"课程尚未开始");
                }
            });
        }
    }

     /**
      * Holder for the full lesson layout. Its bindItem sets the visibility of three action areas
      * (go-to-class button, courseware download, homework) and attaches tap handlers that lead to
      * openLesson, homework, preview or courseware.
      */
     public static class VipCourseDetailViewHolder extends RecyclerView.ViewHolder{

         private ItemVipCourseDetailBinding binding;
         private Context context;
         /**
          * Copied from the adapter. 1 turns lesson and download taps into expiry dialogs.
          */
         private int courseType;


         public VipCourseDetailViewHolder(ItemVipCourseDetailBinding binding,int courseType) {
            super(binding.getRoot());
            this.context = binding.getRoot().getContext();
            this.binding = binding;
            this.courseType = courseType;
        }

         /**
          * Casts the holder's context to Activity, so this needs an Activity-backed view.
          * runOnUiThread runs the toast at once when already on the UI thread, and otherwise posts
          * it there.
          */
         private void showToastOnMain(final String msg) {
             ((Activity) context).runOnUiThread(new Runnable() {
                 @Override
                 public void run() {
                     ToastHelper.showToast(context, msg);
                 }
             });
         }

         /**
          * Returns the part after the first "-" of a time range. Example: "19:00-21:00" gives
          * "21:00". A null value or a range with no "-" gives "".
          */
         private String parseEndTime(String attendClassTime) {
             if (attendClassTime == null) return "";
             String[] split = attendClassTime.split("-");
             if (split == null || split.length < 2) return "";
             return split[1];
         }

         /**
          * Returns the part before the first "-". Example: "19:00-21:00" gives "19:00". A value
          * with no "-" comes back whole, and null gives "".
          */
         private String parseStartTime(String attendClassTime) {
             if (attendClassTime == null) return "";
             String[] split = attendClassTime.split("-");
             if (split == null || split.length == 0) return "";
             return split[0];
         }

         /**
          * Logs and reports the lesson click before any check. It then needs a non-empty
          * liveProvider, builds start and end timestamps as "date time" strings, and picks a
          * player from the live status.
          */
         private void openLesson(final CourseEntity course) {
             UserActionLogger.logActionInternal(context, "choose_goclass", "subjectpage", course.getCourseId() + "");
             ParamBag params = new ParamBag();
             params.put("lesson_id", course.getCourseId());
             params.put("pagekey", "subjectpage");
             UserActionStatistics.report(context, "click_go_lesson", params);
             if (course == null || TextUtils.isEmpty(course.getLiveProvider())) {
                 showToastOnMain("课程暂时无法观看");
                 return;
             }
             String liveProvider = course.getLiveProvider();
             String attendClassDate = course.getAttendClassDate();
             String attendClassTime = course.getAttendClassTime();
             String startTime = parseStartTime(attendClassTime);
             String endTime = parseEndTime(attendClassTime);
             // Example: date D with time "19:00-21:00" gives start "D 19:00" and end "D 21:00".
             // These strings go to DateTimeUtils.minutesFromNow.
             String start = attendClassDate + " " + startTime;
             String end = attendClassDate + " " + endTime;
             // Only statuses 0, 1, 3 and 4 open anything. Any other status, such as 2, ends the
             // tap silently.
             switch (course.getCourseLiveStatus()) {
                 case 0: { //未开始

                     // When minutesFromNow reports more than 30 for the start time, only a "not
                     // started, please wait" toast is shown. At 30 or less the lesson opens the
                     // same way as status 1.
                     if (DateTimeUtils.minutesFromNow(start) > 30L) {
                         showToastOnMain("直播尚未开始，请稍候");
                     } else {
                         // "melsanor" lessons go through CourseLauncher only when isModeB is true.
                         // Everything else goes to openOnlineLive with type ONLIVE. The same split
                         // is repeated for statuses 1 and 3.
                         if (CourseLauncher.INSTANCE.isModeB() && "melsanor".equals(liveProvider)) {
                             CourseLauncher.INSTANCE.launch(context, course);
                         } else {
                             openOnlineLive(liveProvider, course, "ONLIVE");
                         }
                     }
                 }
                 break;

                 case 1: { //直播中
                     // Status 1 (live now) has no time check and always opens at once.
                     if (CourseLauncher.INSTANCE.isModeB() && "melsanor".equals(liveProvider)) {
                         CourseLauncher.INSTANCE.launch(context, course);
                     } else {
                         openOnlineLive(liveProvider, course, "ONLIVE");
                     }
                 }
                 break;

                 case 3: { //直播结束（回看）
                     // Status 3 compares the end time with the same 30-minute limit. Above it, a
                     // "still being recorded" toast shows; otherwise the lesson opens the same way
                     // as status 1.
                     if (DateTimeUtils.minutesFromNow(end) > 30L) {
                         showToastOnMain("课程正在录制中，请稍后观看");
                     } else {
                         if (CourseLauncher.INSTANCE.isModeB() && "melsanor".equals(liveProvider)) {
                             CourseLauncher.INSTANCE.launch(context, course);
                         } else {
                             openOnlineLive(liveProvider, course, "ONLIVE");
                         }
                     }
                 }
                 break;

                 case 4: { //录播课（PointCourse）
                     String makeUpPlayWebcastId = course.getPlayWebcastIdForMakeUp();
                     // A recorded lesson counts as mixed when it has a non-empty make-up webcast
                     // id or a non-zero hasFragment. Example: make-up id "" with hasFragment 1 is
                     // mixed; "" with 0 is pure recorded.
                     boolean isMixCourse = !TextUtils.isEmpty(makeUpPlayWebcastId) || course.getHasFragment() != 0;
                     if (isMixCourse) { //混编课程
                         if (context == null) return;
                         // The choice dialog needs the host's support FragmentManager, so it is
                         // shown only when the view's context is a BaseActivity. Otherwise the tap
                         // does nothing.
                         if(binding.getRoot().getContext() instanceof BaseActivity) {
                             ChooseStudyDialog dialog = new ChooseStudyDialog();
                             Bundle bundle = new Bundle();
                             //传递对象
                             ObjectCache.getInstance().put("ChooseStudyDialog_cache_key", course);
                             bundle.putString("packageName", course.getProductionName());
                             bundle.putBoolean("hasMakeUp", !TextUtils.isEmpty(course.getPlayWebcastIdForMakeUp())); //是否存在补录直播间
                             bundle.putInt("hasFragment", course.getHasFragment());// 是否存在录播直播间
                             dialog.setArguments(bundle);
                             // Any exception from show is caught and dropped, so a failed show
                             // leaves no dialog and raises no error.
                             try {
                                 dialog.show(((BaseActivity) (binding.getRoot().getContext())).getSupportFragmentManager(), "");
                             } catch (Exception e) {
                             }
                         }
                     } else { // 纯录播课
                         // For pure recorded lessons, "melsanor" always uses CourseLauncher,
                         // whether or not isModeB is true. Other providers go to updatePointLive
                         // with type POINT.
                         if("melsanor".equals(liveProvider)){
                             CourseLauncher.INSTANCE.launch(context, course);
                         }else {
                             updatePointLive(liveProvider, course, "POINT");
                         }
                     }
                 }
                 break;
                 default:
                    break;
             }
         }
         /**
          * Builds the player DTO for the SUNLND_LIVE_PRO provider and starts it through
          * LessonNavigator. Status 4 (recorded) passes playWebcastId as the first argument, and
          * every other status passes courseOnShowId. All other arguments match, including the
          * current user id and name from AccountUtils.
          */
         private void launchLivePro(CourseEntity course,String type){
             ZenvetiaLiveProDto dto = null;
             if(course.getCourseLiveStatus() == 4){
                 dto = new ZenvetiaLiveProDto(course.getPlayWebcastId(),
                         course.getCourseId() + "", course.getCourseName(),
                         course.getCourseTeacherName(),
                         course.getTeacherAvatar(),
                         course.getAttendClassDate(), AccountUtils.getUserIdOrVisitId(AppEnvironment.getInstance().getApplication()),
                         AccountUtils.getUserName(AppEnvironment.getInstance().getApplication()), false,
                         null, course.getPlayWebcastId(), type, null, null, -1, true);
             }else {
                 dto = new ZenvetiaLiveProDto(course.getCourseOnShowId(),
                         course.getCourseId() + "", course.getCourseName(),
                         course.getCourseTeacherName(),
                         course.getTeacherAvatar(),
                         course.getAttendClassDate(), AccountUtils.getUserIdOrVisitId(AppEnvironment.getInstance().getApplication()),
                         AccountUtils.getUserName(AppEnvironment.getInstance().getApplication()), false,
                         null, course.getPlayWebcastId(), type, null, null, -1, true);
             }
             LessonNavigator.INSTANCE.startLiveProPlayer(dto);
         }
         /**
          * Live and replay routing. An empty provider or the GENSEE provider gets an "unavailable"
          * toast, SUNLND_LIVE_PRO goes to launchLivePro, and any other provider starts
          * NewVideoOnliveActivity with the status, production name and type.
          */
         private void openOnlineLive(String liveProvider, final CourseEntity course,String type) {
             if (context == null) return;
             if (TextUtils.isEmpty(liveProvider) || LiveProvider.GENSEE.getType().equals(liveProvider)) {
                 ToastHelper.showToast(context, context.getString(CourseResourceIds.core_temporarily_unavailable_for_viewing_course));
             } else if (liveProvider.equals(LiveProvider.SUNLND_LIVE_PRO.getType())) {
                 launchLivePro(course,type);
             } else {
                 context.startActivity(NewVideoOnliveActivity.createIntent(
                         context,
                         course,
                         course.getCourseLiveStatus(),
                         course.getProductionName(),
                         type,
                         false,
                         liveProvider));
             }
         }

         /**
          * Recorded-lesson routing. It works like openOnlineLive, except that GENSEE is not
          * rejected here and goes to NewVideoOnliveActivity.
          */
         private void updatePointLive(String liveProvider, CourseEntity course,String type) {
             if (context == null) return;
             if (TextUtils.isEmpty(liveProvider)) {
                 ToastHelper.showToast(context, context.getString(CourseResourceIds.core_temporarily_unavailable_for_viewing_course));
             } else if (liveProvider.equals(LiveProvider.SUNLND_LIVE_PRO.getType())) {
                 launchLivePro(course,type);
             } else {
                 context.startActivity(NewVideoOnliveActivity.createIntent(context, course, course.getCourseLiveStatus(), course.getProductionName(), type, false, liveProvider));
             }
         }
         /**
          * 根据当前列表中自动数据，更新item的作业部分
          *
          * @param course 当前直播数据
          */
         private void updateHomeworkState(CourseEntity course) {
             // Uses INVISIBLE instead of GONE, so the homework area keeps its space. bindItem
             // later reads that INVISIBLE state to decide how to lay out the other buttons, so it
             // must run before those checks.
             if (TextUtils.isEmpty(course.getHomeWorkId())) {//如果没有作业，则隐藏作业布局
                 binding.rlHomeworkVipCourseAdapter.setVisibility(View.INVISIBLE);
                 binding.vVerticalVipCourseAdapter.setVisibility(View.INVISIBLE);
             } else { //如果有作业，则根据作业状态更新作业布局图标和文案
                 binding.rlHomeworkVipCourseAdapter.setVisibility(View.VISIBLE);
                 binding.vVerticalVipCourseAdapter.setVisibility(View.VISIBLE);
             }
             // The text and icon are set from the finished flag even when the homework area is
             // hidden, so a row with no homework still gets them.
             if (course.getIsWorkFinished()) {
                 binding.tvHomeworkVipCourseAdapter.setText("作业已完成");
                 binding.ivHomeworkVipCourseAdapter.setImageResource(DrawableRes.iv_homework_vip_course_adapter);
             } else {
                 binding.tvHomeworkVipCourseAdapter.setText("课后作业");
                 binding.ivHomeworkVipCourseAdapter.setImageResource(DrawableRes.iv_homework_vip_no_course_adapter);
             }
         }

         /**
          * Order matters in this method. The status switch sets the three action areas first, then
          * the bottom bar, placeholders and divider are derived from their resulting visibility,
          * and the tap handlers are attached last.
          */
         public void bindItem(final List<CourseEntity> list, final int position,int subjectId,String subjectName,int orderDetailId) {
             final CourseEntity course = list.get(position);
             if(course == null){
                 return;
             }
             // Writes the adapter's subject id and order detail id into the entity, so later taps
             // read them from the course. For example, the courseware dialog takes getOrdDetailId.
             course.setSubjectId(subjectId);
             course.setOrdDetailId(orderDetailId+"");
             binding.tvNameVipCourseAdapter.setText(course.getCourseName());
             binding.sdvAvaterVipCourseAdapter.setImageURI(course.getTeacherAvatar());
             binding.tvUserNameVipCourse.setText(course.getCourseTeacherName());

             // Only hasAttachment == 1 shows the download area; any other value removes it with
             // GONE.
             if (course.getHasAttachment() == 1) {
                 binding.rlDownloadVipCourseDapter.setVisibility(View.VISIBLE);
             } else {
                 binding.rlDownloadVipCourseDapter.setVisibility(View.GONE);
             }
             // Each status sets the badge, time text and go-to-class button. A status outside 0 to
             // 4 leaves these views as the recycled row had them.
             switch (course.getCourseLiveStatus()) {
                 case 0: //直播未开始
                     binding.tvStatusVipCourseAdapter.setVisibility(View.GONE);
                     // Plain string equality, so DisplayUtils.formatDate must produce the same
                     // format as attendClassDate for the "today" text to appear.
                     String todayTime = DisplayUtils.formatDate(System.currentTimeMillis());
                     if (todayTime.equals(course.getAttendClassDate())) {//如果今天有直播
                         if (course.getAttendClassTime() != null
                                 && !course.getAttendClassTime().equals("")) {
                             // Keeps only the start part of the range. Example: "19:00-21:00"
                             // shows "今日19:00直播" in red. A null or empty time leaves the time text
                             // unchanged.
                             String[] arrayOfTime = course.getAttendClassTime().split("-");
                             binding.tvCoureTimeVipCourse.setTextColor(Color.parseColor("#CE0000"));
                             binding.tvCoureTimeVipCourse.setText("今日" + arrayOfTime[0] + "直播");
                         }
                     } else {
                         binding.tvCoureTimeVipCourse.setTextColor(Color.parseColor("#666666"));
                         binding.tvCoureTimeVipCourse.setText(course.getAttendClassDate() + " " + course.getAttendClassTime());

                     }
                     // Must come before the next checks, because the placeholder choice reads the
                     // homework area's visibility set here.
                     updateHomeworkState(course);
                     // With a preview URL, the button shows "去预习". Without one, the button becomes
                     // INVISIBLE (keeps space) when there is no homework, or GONE when there is
                     // homework.
                     if (!TextUtils.isEmpty(course.getPreparePostUrl())) {//有链接更显示去预习，并显示按钮
                         binding.rlGotoClassVipCourseAdapter.setVisibility(View.VISIBLE);
                         binding.tvGotoClassVipCourseAdapter.setText("去预习");
                     } else if(binding.rlHomeworkVipCourseAdapter.getVisibility() == View.INVISIBLE){
                         //如果没有链接，但是没有作业，则占位
                         binding.rlGotoClassVipCourseAdapter.setVisibility(View.INVISIBLE);
                     }else {//如果没有链接，但是有作业，则隐藏
                         // 没有链接，不显示布局并释放空间
                         binding.rlGotoClassVipCourseAdapter.setVisibility(View.GONE);
                     }
                     break;
                 // Live now: the button always shows "去上课", which the button's tap handler routes
                 // to openLesson.
                 case 1: //直播中
                     binding.tvStatusVipCourseAdapter.setVisibility(View.GONE);
                     binding.tvCoureTimeVipCourse.setText("直播中");
                     binding.rlGotoClassVipCourseAdapter.setVisibility(View.VISIBLE);
                     binding.tvGotoClassVipCourseAdapter.setText("去上课");
                     updateHomeworkState(course);
                     break;
                 // Statuses 2 and 3 look the same. The go-to-class button is never shown here: it
                 // is INVISIBLE when there is no homework and GONE otherwise.
                 case 2: //直播已结束
                 case 3:
                     binding.tvStatusVipCourseAdapter.setVisibility(View.GONE);
                     binding.tvCoureTimeVipCourse.setText("直播已结束");
                     updateHomeworkState(course);
                     if(binding.rlHomeworkVipCourseAdapter.getVisibility() == View.INVISIBLE){
                         //设置中间课程布局隐藏
                         binding.rlGotoClassVipCourseAdapter.setVisibility(View.INVISIBLE);
                     }else {
                         binding.rlGotoClassVipCourseAdapter.setVisibility(View.GONE);
                     }
                     break;
                 // Recorded lesson: the badge shows attendance with its own text color and
                 // background drawable.
                 case 4: //录播
                     binding.tvStatusVipCourseAdapter.setVisibility(View.VISIBLE);
                     if (!course.getIsAttend()) { //未出勤
                         binding.tvStatusVipCourseAdapter.setText("未出勤");
                         binding.tvStatusVipCourseAdapter.setTextColor(Color.parseColor("#FA5050"));
                         binding.tvStatusVipCourseAdapter.setBackground(context.getResources()
                                 .getDrawable(DrawableRes.bg_text_vip_course_50));
                     } else {
                         binding.tvStatusVipCourseAdapter.setText("已出勤");
                         binding.tvStatusVipCourseAdapter.setTextColor(Color.parseColor("#00CD9F"));
                         binding.tvStatusVipCourseAdapter.setBackground(context.getResources()
                                 .getDrawable(DrawableRes.bg_text_vip_course_9f));
                     }
                     binding.tvCoureTimeVipCourse.setText(course.getAttendClassDate() + " " + course.getAttendClassTime());
                     // Not attended: the button shows "听课" and homework follows
                     // updateHomeworkState. Attended: one of three homework branches runs, and
                     // updateHomeworkState is not called.
                     if (!course.getIsAttend()) {// 未出勤
                         binding.rlGotoClassVipCourseAdapter.setVisibility(View.VISIBLE);
                         binding.tvGotoClassVipCourseAdapter.setText("听课");
                         updateHomeworkState(course);
                     } else {
                         // Homework exists but is not finished, so the button becomes "去做作业" and
                         // the homework area is hidden. That homework action then appears only as
                         // the button.
                         if (!TextUtils.isEmpty(course.getHomeWorkId()) && !course.getIsWorkFinished()) {
                             binding.rlGotoClassVipCourseAdapter.setVisibility(View.VISIBLE);
                             binding.tvGotoClassVipCourseAdapter.setText("去做作业");

                             binding.rlHomeworkVipCourseAdapter.setVisibility(View.INVISIBLE);
                             binding.vVerticalVipCourseAdapter.setVisibility(View.INVISIBLE);
                         }else if(!TextUtils.isEmpty(course.getHomeWorkId()) && course.getIsWorkFinished()){
                             binding.rlGotoClassVipCourseAdapter.setVisibility(View.GONE);
                             binding.rlHomeworkVipCourseAdapter.setVisibility(View.VISIBLE);
                             binding.vVerticalVipCourseAdapter.setVisibility(View.VISIBLE);
                             binding.tvHomeworkVipCourseAdapter.setText("作业已完成");
                             binding.ivHomeworkVipCourseAdapter.setImageResource(DrawableRes.iv_homework_vip_course_adapter);
                         }else if(TextUtils.isEmpty(course.getHomeWorkId())){//如果没有作业
                             binding.rlGotoClassVipCourseAdapter.setVisibility(View.INVISIBLE);
                             binding.rlHomeworkVipCourseAdapter.setVisibility(View.INVISIBLE);
                             binding.vVerticalVipCourseAdapter.setVisibility(View.INVISIBLE);
                         }
                     }
                     break;
                 default:
                     break;
             }
             // The bottom bar and its divider are hidden whenever none of the three areas is
             // VISIBLE. The eight branches list every mix of INVISIBLE and GONE. Example: button
             // GONE, download GONE, homework INVISIBLE matches the fifth branch and collapses the
             // bar. Any VISIBLE area reaches the final else and shows the bar.
             if (binding.rlGotoClassVipCourseAdapter.getVisibility() == View.INVISIBLE
                     && binding.rlDownloadVipCourseDapter.getVisibility() == View.INVISIBLE
                     && binding.rlHomeworkVipCourseAdapter.getVisibility() == View.INVISIBLE) {
                 binding.llBelowVipCourseAdapter.setVisibility(View.GONE);
                 binding.vDiviverBottomVipCourseDapter.setVisibility(View.GONE);
             } else if (binding.rlGotoClassVipCourseAdapter.getVisibility() == View.GONE
                     && binding.rlDownloadVipCourseDapter.getVisibility() == View.INVISIBLE
                     && binding.rlHomeworkVipCourseAdapter.getVisibility() == View.INVISIBLE) {
                 binding.llBelowVipCourseAdapter.setVisibility(View.GONE);
                 binding.vDiviverBottomVipCourseDapter.setVisibility(View.GONE);
             } else if (binding.rlGotoClassVipCourseAdapter.getVisibility() == View.INVISIBLE
                     && binding.rlDownloadVipCourseDapter.getVisibility() == View.GONE
                     && binding.rlHomeworkVipCourseAdapter.getVisibility() == View.INVISIBLE) {
                 binding.llBelowVipCourseAdapter.setVisibility(View.GONE);
                 binding.vDiviverBottomVipCourseDapter.setVisibility(View.GONE);
             } else if (binding.rlGotoClassVipCourseAdapter.getVisibility() == View.INVISIBLE
                     && binding.rlDownloadVipCourseDapter.getVisibility() == View.INVISIBLE
                     && binding.rlHomeworkVipCourseAdapter.getVisibility() == View.GONE) {
                 binding.llBelowVipCourseAdapter.setVisibility(View.GONE);
                 binding.vDiviverBottomVipCourseDapter.setVisibility(View.GONE);
             } else if (binding.rlGotoClassVipCourseAdapter.getVisibility() == View.GONE
                     && binding.rlDownloadVipCourseDapter.getVisibility() == View.GONE
                     && binding.rlHomeworkVipCourseAdapter.getVisibility() == View.INVISIBLE) {
                 binding.llBelowVipCourseAdapter.setVisibility(View.GONE);
                 binding.vDiviverBottomVipCourseDapter.setVisibility(View.GONE);
             } else if (binding.rlGotoClassVipCourseAdapter.getVisibility() == View.INVISIBLE
                     && binding.rlDownloadVipCourseDapter.getVisibility() == View.GONE
                     && binding.rlHomeworkVipCourseAdapter.getVisibility() == View.GONE) {
                 binding.llBelowVipCourseAdapter.setVisibility(View.GONE);
                 binding.vDiviverBottomVipCourseDapter.setVisibility(View.GONE);
             } else if (binding.rlGotoClassVipCourseAdapter.getVisibility() == View.GONE
                     && binding.rlDownloadVipCourseDapter.getVisibility() == View.INVISIBLE
                     && binding.rlHomeworkVipCourseAdapter.getVisibility() == View.GONE) {
                 binding.llBelowVipCourseAdapter.setVisibility(View.GONE);
                 binding.vDiviverBottomVipCourseDapter.setVisibility(View.GONE);
             } else if (binding.rlGotoClassVipCourseAdapter.getVisibility() == View.GONE
                     && binding.rlDownloadVipCourseDapter.getVisibility() == View.GONE
                     && binding.rlHomeworkVipCourseAdapter.getVisibility() == View.GONE) {
                 binding.llBelowVipCourseAdapter.setVisibility(View.GONE);
                 binding.vDiviverBottomVipCourseDapter.setVisibility(View.GONE);
             } else {
                 binding.llBelowVipCourseAdapter.setVisibility(View.VISIBLE);
                 binding.vDiviverBottomVipCourseDapter.setVisibility(View.VISIBLE);
             }
             // This runs after updateHomeworkState and overrides its divider setting. With the
             // download area GONE, the first placeholder is shown and the vertical divider
             // removed. Otherwise the placeholder is removed and the divider shown, even when
             // there is no homework.
             if(binding.rlDownloadVipCourseDapter.getVisibility() == View.GONE){
                 binding.rlEmptyVipCourseAdapter.setVisibility(View.VISIBLE);
                 binding.vVerticalVipCourseAdapter.setVisibility(View.GONE);
             }else {
                 binding.rlEmptyVipCourseAdapter.setVisibility(View.GONE);
                 binding.vVerticalVipCourseAdapter.setVisibility(View.VISIBLE);
             }
             // A second placeholder fills the row only when both the download area and the
             // go-to-class button are GONE.
             if (binding.rlDownloadVipCourseDapter.getVisibility() == View.GONE
                     && binding.rlGotoClassVipCourseAdapter.getVisibility() == View.GONE) {
                 binding.rlEmpty2VipCourseAdapter.setVisibility(View.VISIBLE);
             } else {
                 binding.rlEmpty2VipCourseAdapter.setVisibility(View.GONE);
             }
             // Opens the teacher profile through BbsRouter only when the course has a teacher
             // email; an empty email shows a toast instead.
             binding.sdvAvaterVipCourseAdapter.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {//跳转到老师主页
                     if(TextUtils.isEmpty(course.getTeacherEmail())){
                         ToastHelper.showToast(context,"该老师暂无个人主页");
                         return;
                     }
                     UserActionLogger.logActionInternal(context
                             ,"click_teacher_headportrait_ssubjectpage","subject_details",course.getTeacherEmail());
                     BbsRouter.openTeacherProfile(course.getTeacherEmail(),String.valueOf(course.getTeacherId()),course.getTeacherAvatar(),course.getCourseName());
                 }
             });
             // A whole-row tap with courseType 1 shows the expiry dialog and stops. The dialog
             // names the expired lesson, or "课程" when that name is empty. Any other courseType
             // goes to openLesson.
             binding.rlContentVipCourseAdapter.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     if(courseType == 1){
                         String lessonName;
                         if(TextUtils.isEmpty(course.getExpiredLessonName())){
                             lessonName = "课程";
                         }else {
                             lessonName = course.getExpiredLessonName();
                         }
                         // This message says the course moved to another platform, and the last
                         // argument is false. The download handler uses another message and passes
                         // true.
                         Dialog dialog = new ExpireDialog(context, CourseStyles.shareDialogTheme, "您购买的"+lessonName+"已过服务期，课程已移至【精品课】平台，点击前往观看", course.getCourseId()+"", false);
                         try {
                             dialog.show();
                         } catch (Throwable e) {
                         }
                         return;
                     }
                     openLesson(course);
                 }
             });

             binding.rlGotoClassVipCourseAdapter.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // The action is picked from the button's current label. The labels set in the
                     // status switch must match these strings exactly. A label with no branch
                     // here makes this tap do nothing. The visibility check
                     // ignores a button that is not shown.
                     if(binding.tvGotoClassVipCourseAdapter.getText().equals("去预习")
                             && binding.rlGotoClassVipCourseAdapter.getVisibility() == View.VISIBLE){
                         if(course == null){
                             return;
                         }
                         // Opens the preview URL in the schedule web page, then logs the preview
                         // click with the course id.
                         AppRouter.openScheduleWeb(course.getPreparePostUrl(),"");
                         UserActionLogger.logActionWithCode(context, "Click_go_preview", "subject_details", course.getCourseId());
                     }else if(binding.tvGotoClassVipCourseAdapter.getText().equals("去做作业")
                             && binding.rlGotoClassVipCourseAdapter.getVisibility() == View.VISIBLE){//去做作业
                         if(course == null){
                             return;
                         }
                         UserActionLogger.logActionWithCode(context, "Click_go_homework", "subject_details", course.getCourseId());
                         // Opens the homework exam with the homework id and course id, the same
                         // call the homework area makes.
                         AppRouter.startExamWork(context, course.getHomeWorkId(),course.getCourseId(),0,true,false);
                     }else if((binding.tvGotoClassVipCourseAdapter.getText().equals("听课")
                             || binding.tvGotoClassVipCourseAdapter.getText().equals("去上课"))
                             && binding.rlGotoClassVipCourseAdapter.getVisibility() == View.VISIBLE){//听课
                         if(course == null){
                             return;
                         }
                         UserActionLogger.logActionWithCode(context, "Click_go_lesson", "subject_details", course.getCourseId());
                         // Uses the same courseType 1 gate as the row tap, so expired courses show
                         // the dialog from either entry point.
                         if(courseType == 1){
                             String lessonName;
                             if(TextUtils.isEmpty(course.getExpiredLessonName())){
                                 lessonName = "课程";
                             }else {
                                 lessonName = course.getExpiredLessonName();
                             }
                             Dialog dialog = new ExpireDialog(context, CourseStyles.shareDialogTheme, "您购买的"+lessonName+"已过服务期，课程已移至【精品课】平台，点击前往观看", course.getCourseId()+"", false);
                             try {
                                 dialog.show();
                             } catch (Throwable e) {
                             }
                             return;
                         }
                         openLesson(course);
                     }
                 }
             });
             // Opens the same homework screen as the "去做作业" button, but with no visibility or
             // label check, and logs "Click_homework" instead.
             binding.rlHomeworkVipCourseAdapter.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {//课后作业
                     if(course == null){
                         return;
                     }
                     UserActionLogger.logActionWithCode(context, "Click_homework", "subject_details", course.getCourseId());
                     AppRouter.startExamWork(context, course.getHomeWorkId(),course.getCourseId(),0,true,false);
                 }
             });


             // With courseType 1, a dialog says the materials can no longer be downloaded.
             // Otherwise the courseware dialog opens with the course, production name, subject id
             // and name, and the order detail id written in bindItem.
             binding.rlDownloadVipCourseDapter.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {//课件
                     if(course == null){
                         return;
                     }
                     UserActionLogger.logActionWithCode(context, "Click_lesson_download", "subject_details", course.getCourseId());
                     if(courseType == 1){
                         String lessonName;
                         if(TextUtils.isEmpty(course.getExpiredLessonName())){
                             lessonName = "课程";
                         }else {
                             lessonName = course.getExpiredLessonName();
                         }
                         Dialog dialog = new ExpireDialog(context, CourseStyles.shareDialogTheme, "您购买的"+lessonName+"已过服务期，课程资料已不能下载，如有问题请联系值班老师", course.getCourseId()+"", true);
                         try {
                             dialog.show();
                         } catch (Throwable e) {
                         }
                         return;
                     }
                     // The context is cast to Activity, so the holder's view must belong to an
                     // Activity. Exceptions from show are dropped, as in the other dialogs.
                     Dialog dialog = new CoursewareDialog((Activity) context, CourseStyles.shareDialogTheme, course, course.getProductionName(),subjectId,subjectName,course.getOrdDetailId()+"");
                     try {
                         dialog.show();
                     } catch (Throwable e) {
                     }
                 }
             });
         }
     }


    /**
     * Holder for mock-exam rows. Its bindItem and taps both branch on the course's status code
     * string, and the three open methods further branch on paperIdSource.
     */
    public static class VipCourseDetailMockViewHolder extends RecyclerView.ViewHolder{

        private ItemMockCourseBinding binding;
        private Context context;

        public VipCourseDetailMockViewHolder(ItemMockCourseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = binding.getRoot().getContext();
        }

        /**
         * paperIdSource "new" opens the native answer view with the exam name, exam id and paper
         * id. "old" opens the web page at showDetailUrl with "token=exam" appended and tokenType
         * EXAM. Any other non-empty value does nothing, and an empty one shows a failure toast.
         */
        private void openExamAnswerSheet(CourseEntity course) {
            if (course == null) return;
            if (TextUtils.isEmpty(course.getPaperIdSource())) {
                ToastHelper.showToast(context, "请求模考信息失败");
                return;
            }
            if (course.getPaperIdSource().equals("new")) {
                AppRouter.openExamReal(course.getMockExamName(), course.getExerciseExamId(), course.getExercisePaperId(), 0);
            } else if (course.getPaperIdSource().equals("old")) {
                String url = DisplayUtils.appendQueryParam(course.getShowDetailUrl(), "token=exam");
                ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                        .withString("url", url)
                        .withString("tokenType", "EXAM")
                        .navigation();
            }

        }
        /**
         * Both click events are logged before any check, even when the toast path follows. For
         * "new", Integer.valueOf parses the order detail id, which throws NumberFormatException on
         * null or non-numeric text. For "old", it opens examUrl rather than showDetailUrl.
         */
        private void startExamEntry(CourseEntity course) {
            if (course == null) return;
            UserActionLogger.logAction(context, "Click_exam", "subject_details");
            UserActionLogger.logAction(context, "Click_go_exam", "subject_details");
            if (TextUtils.isEmpty(course.getPaperIdSource())) {
                ToastHelper.showToast(context, "请求模考信息失败");
                return;
            }
            if (course.getPaperIdSource().equals("new")) {
                AppRouter.openExamGuide(course.getExerciseExamId(), Integer.valueOf(course.getOrdDetailId()));
            } else if (course.getPaperIdSource().equals("old")) {
                String url = DisplayUtils.appendQueryParam(course.getExamUrl(), "token=exam");
                ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                        .withString("url", url)
                        .withString("tokenType", "EXAM")
                        .navigation();
            }

        }

        /**
         * Same routing as openExamAnswerSheet, except that "new" opens the results screen. "old"
         * loads the same showDetailUrl web page.
         */
        private void openExamResultPage(CourseEntity course) {
            if (course == null) return;
            if (TextUtils.isEmpty(course.getPaperIdSource())) {
                ToastHelper.showToast(context, "请求模考信息失败");
                return;
            }
            if (course.getPaperIdSource().equals("new")) {
                AppRouter.openExamResult(course.getMockExamName(), course.getExerciseExamId(), course.getExercisePaperId(), 0);
            } else if (course.getPaperIdSource().equals("old")) {
                String url = DisplayUtils.appendQueryParam(course.getShowDetailUrl(), "token=exam");
                ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                        .withString("url", url)
                        .withString("tokenType", "EXAM")
                        .navigation();
            }
        }

        /**
         * 根据不同状态作出不同的响应
         */
        private void handleStatusAction(CourseEntity course) {
            // The status code must be non-null, because a switch on a null String throws
            // NullPointerException. Three codes open the answer sheet, two open exam entry,
            // COMPLETE opens results, NOT_START shows a toast, and unknown codes do nothing.
            switch (course.getStatusCode()) {
                case "NOT_START":
                    ToastHelper.showToast(context,"模考暂未开始");
                    break;
                case "NOT_ATTEND":
                    //进入考试
                    startExamEntry(course);
                    break;
                case "MARKING":
                    // 跳转查看老师解析界面
                    openExamAnswerSheet(course);
                    break;
                case "NOT_ATTEND_EXAM_END":
                    // 跳转查看老师解析界面
                    openExamAnswerSheet(course);
                    break;
                case "COMPLETE":
                    // 跳转模考查看分析界面
                    openExamResultPage(course);
                    break;
                case "MARK_FAILED":
                    // 跳转查看老师解析界面
                    openExamAnswerSheet(course);
                    break;
                case "NOT_SUBMIT":
                    // 跳转考试界面恢复考试
                    startExamEntry(course);
                    break;
                default:
                    break;
            }
        }
        /**
         * Each known status sets the time line, the action button's label, listener, background
         * and color, and the score view. An unknown status leaves these views as the recycled row
         * had them. The whole-row tap is attached after the switch for every status.
         */
        public void bindItem(List<CourseEntity> courses, int position) {
            final CourseEntity course = courses.get(position);
            if(course == null){
                return;
            }
            binding.mockExamName.setText(course.getMockExamName());
            // Makes the name look bold through the paint's fake-bold flag rather than a bold
            // typeface.
            binding.mockExamName.getPaint().setFakeBoldText(true);
            switch (course.getStatusCode()) {
                case "NOT_START":
                    binding.time.setTextColor(AppUtils.getColor(context, ColorRes.color_value_e26666));
                    binding.time.setText("考试时间: " + DateTimeUtils.formatMonthDayTime(course.getStartTime()) + "-" + DateTimeUtils.formatMonthDayTime(course.getEndTime()));
                    // INVISIBLE keeps the button's space, and no new listener is attached for this
                    // status.
                    binding.checkParse.setVisibility(View.INVISIBLE);
                    binding.score.setVisibility(View.GONE);
                    break;
                case "NOT_ATTEND":
                    binding.time.setTextColor(AppUtils.getColor(context, ColorRes.color_value_999999));
                    // The remaining time is cast to int before formatting, so any fraction is cut
                    // off.
                    binding.time.setText("据考试结束还有" + DateTimeUtils.formatChineseDuration((int) course.getLeftTime()) + "!");
                    binding.checkParse.setVisibility(View.VISIBLE);
                    binding.checkParse.setText("继续考试");
                    binding.checkParse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserActionLogger.logAction(context, "Click_goon_exam", "subject_details");
                            handleStatusAction(course);
                        }
                    });
                    binding.checkParse.setBackground(AppUtils.getDrawable(context, DrawableRes.btn_preview_bg_course));
                    binding.checkParse.setTextColor(AppUtils.getColor(context, ColorRes.color_value_ffffff));
                    binding.score.setVisibility(View.GONE);
                    break;
                case "MARKING":
                    binding.time.setTextColor(AppUtils.getColor(context, ColorRes.color_value_999999));
                    // Shows the wait in days straight from the entity, for example "阅卷中，3天后来查看成绩".
                    binding.time.setText("阅卷中，" + course.getWaitDays() + "天后来查看成绩");
                    binding.checkParse.setVisibility(View.VISIBLE);
                    binding.checkParse.setText("查看解析");
                    binding.checkParse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserActionLogger.logAction(context, "Click_exam_answer", "subject_details");
                            handleStatusAction(course);
                        }
                    });
                    binding.checkParse.setBackground(AppUtils.getDrawable(context, DrawableRes.btn_preview_bg1_course));
                    binding.checkParse.setTextColor(AppUtils.getColor(context, ColorRes.color_value_ce0000));
                    binding.score.setVisibility(View.GONE);
                    break;
                case "NOT_ATTEND_EXAM_END":
                    binding.time.setTextColor(AppUtils.getColor(context, ColorRes.color_value_e26666));
                    binding.time.setText("考试已结束");
                    binding.checkParse.setVisibility(View.VISIBLE);
                    binding.checkParse.setText("查看解析");
                    binding.checkParse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserActionLogger.logAction(context, "Click_exam_answer", "subject_details");
                            handleStatusAction(course);
                        }
                    });
                    binding.checkParse.setBackground(AppUtils.getDrawable(context, DrawableRes.btn_preview_bg_course));
                    binding.checkParse.setTextColor(AppUtils.getColor(context, ColorRes.color_value_ffffff));
                    binding.score.setVisibility(View.GONE);
                    break;
                case "COMPLETE":
                    binding.time.setTextColor(AppUtils.getColor(context, ColorRes.color_value_999999));
                    binding.time.setText("考试时间:" + DateTimeUtils.formatMonthDayTime(course.getStartTime()) + "-" + DateTimeUtils.formatMonthDayTime(course.getEndTime()));
                    binding.checkParse.setVisibility(View.VISIBLE);
                    binding.checkParse.setText("查看解析");
                    binding.checkParse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserActionLogger.logAction(context, "Click_exam_answer", "subject_details");
                            handleStatusAction(course);
                        }
                    });
                    binding.checkParse.setBackground(AppUtils.getDrawable(context, DrawableRes.btn_preview_bg1_course));
                    binding.checkParse.setTextColor(AppUtils.getColor(context, ColorRes.color_value_ce0000));
                    String scoreStr = course.getScore();
                    // A whole score such as "85.0" becomes "85分" through parseFloat and an int
                    // cast. Any other string, such as "85.5", just gets "分" appended, giving
                    // "85.5分".
                    if (scoreStr.endsWith(".0")) {
                        scoreStr = (int) Float.parseFloat(scoreStr) + "分";
                    } else {
                        scoreStr += "分";
                    }
                    SpannableString spanText = new SpannableString(scoreStr);

                    // Sizes only the last character, the "分" unit, to 12sp converted to pixels.
                    // Example: "85分" has length 3, so the span covers [2, 3).
                    spanText.setSpan(new AbsoluteSizeSpan((int) DisplayUtils.spToPx(context, 12.0F)),
                            scoreStr.length() - 1, scoreStr.length(),
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    binding.score.setVisibility(View.VISIBLE);
                    binding.score.setText(spanText);
                    break;
                case "MARK_FAILED":
                    binding.time.setTextColor(AppUtils.getColor(context, ColorRes.color_value_999999));
                    binding.time.setText("阅卷中，老师正在加急处理");
                    binding.checkParse.setVisibility(View.VISIBLE);
                    binding.checkParse.setText("查看解析");
                    binding.checkParse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserActionLogger.logAction(context, "Click_exam_answer", "subject_details");
                            handleStatusAction(course);
                        }
                    });
                    binding.checkParse.setBackground(AppUtils.getDrawable(context, DrawableRes.btn_preview_bg1_course));
                    binding.checkParse.setTextColor(AppUtils.getColor(context, ColorRes.color_value_ce0000));
                    binding.score.setVisibility(View.GONE);
                    break;
                case "NOT_SUBMIT":
                    // NOT_SUBMIT uses the same button look and handler as NOT_ATTEND.
                    // handleStatusAction routes both to startExamEntry.
                    binding.time.setTextColor(AppUtils.getColor(context, ColorRes.color_value_ffffff));
                    binding.time.setText("距考试结束还有" + DateTimeUtils.formatChineseDuration((int) course.getLeftTime()) + "!");
                    binding.checkParse.setVisibility(View.VISIBLE);
                    binding.checkParse.setText("继续考试");
                    binding.checkParse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserActionLogger.logAction(context, "Click_goon_exam", "subject_details");
                            handleStatusAction(course);
                        }
                    });
                    binding.checkParse.setBackground(AppUtils.getDrawable(context, DrawableRes.btn_preview_bg_course));
                    binding.checkParse.setTextColor(AppUtils.getColor(context, ColorRes.color_value_ffffff));
                    binding.score.setVisibility(View.GONE);
                    break;
            }
            // A whole-row tap runs the same status routing as the button, without logging the
            // button's extra event.
            binding.rlMockExam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleStatusAction(course);
                }
            });
        }

    }

}
