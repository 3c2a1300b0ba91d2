/*
 * Shows one free-course card with the teacher avatar, course name, join and comment counts, a
 * rolling comment list and a countdown that moves the card from preview to live to ended. The
 * course entity and a list index arrive as fragment arguments in onAttach, and onViewCreated binds
 * the views, requests today's free classes and fills the card on the UI thread. The diff value for
 * this card, taken from the response or from the entity itself, drives updateCountdown, and the
 * countdown view's stop callback advances the state through onTimerStop. A Timer started in
 * onResume and cancelled in onPause scrolls the comments, and button clicks register, open live
 * video or open the post detail.
 */
package com.zenvetia.course.ui.free;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.AppRouter;
import com.zenvetia.core.greendao.daoutils.FreeCourseEntityUtil;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.PermissionDialogHelper;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.WechatShare;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.customView.FreeCourseDownTimerView;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

public class HomeFreeCardFragment extends Fragment
		implements ShareDialog.ShareListener, View.OnClickListener, FreeCourseDownTimerView.OnTimerStopListener {

	private static final String TAG = HomeFreeCardFragment.class.getSimpleName();
	private Activity activity;

	private SimpleDraweeView teacherHeadView;
	private TextView courseNameView;
	private FreeCourseDownTimerView countdownView;
	private TextView teacherNameView;
	private TextView joinNumView;
	private TextView commentNumView;
	private Button applyButton;
	private Button applyOverButton;
	private Button unapplyButton;
	private ListView commentListView;
	/**
	 * Index into today's free-class list, read from the "num" argument, used to pick which entry's
	 * diff drives this card.
	 */
	private int position = 0;
	private Timer timer;
	private ScrollTask scrollTask;
	private FreeCourseEntity freeCourseEntity;
	/**
	 * Milliseconds until the lesson's end time, or -1 once it has passed or could not be parsed;
	 * startCountdown overwrites it in place with whole seconds, so its unit depends on whether
	 * that call has run.
	 */
	private long remainMillis;
	/**
	 * Tells onTimerStop which countdown finished: false means the pre-start countdown, true means
	 * the live countdown started by startCountdown.
	 */
	private boolean isCountdownStarted = false;//倒计时是否启动
	private String beginDateTime;
	private String endDateTime;
	/**
	 * Hours, minutes and seconds are shared scratch fields written by updateCountdown and
	 * startCountdown just before being handed to the countdown view.
	 */
	private int hours;
	private int minutes;
	private int seconds;
	private TextView courseStatusView;
	private TextView livingTextView;
	private ImageView titleImageView;
	private String lessonDate;
	/**
	 * Registration flag copied from the entity, where "1" means registered and any other value
	 * means not registered.
	 */
	private String registeredFlag;
	/**
	 * Switches the apply button between registering and opening the live video in onClick.
	 */
	private boolean isLiving = false;
	private void cancelTimers() {
		// Both the timer and its task must exist before anything is cancelled, so calling this
		// before startScrollTimer has run does nothing.
		if (timer != null && scrollTask != null) {
			timer.cancel();
			scrollTask.cancel();
		}
	}


	private void handleFreeCourseList(List<FreeCourseEntity> courseList) {

		if (courseList == null || courseList.size() == 0) {
			return;
		}

		int size = courseList.size();
		// The index can be beyond the fetched list, in which case the countdown is left as it is.
		if (size > position) {

			FreeCourseEntity freeClassEntity = courseList.get(position);
			String diff = freeClassEntity.getDiff();
			updateCountdown(diff);

		}
	}

	private void updateApplyButtons(String flag) {
		// Any value other than "1" shows the apply button; a null flag throws here.
		if (flag.equals("1")) {
			applyButton.setVisibility(View.GONE);
			unapplyButton.setVisibility(View.VISIBLE);
		} else {
			applyButton.setVisibility(View.VISIBLE);
			unapplyButton.setVisibility(View.GONE);
		}
	}

	public  void applyForFreeClass(){

		// Sends the registration request with the user id, class id, platform level and app
		// version.
		JsonPostBuilder paramBuilder = Http.newParamBuilder();
		paramBuilder.setUrl(ApiUrls.FREE_CLASS_APPLY);
		paramBuilder.putValue("userId", AccountUtils.getUserId(activity));
		paramBuilder.putValue("classId", String.valueOf(freeCourseEntity.getClassId()));
		paramBuilder.putValue("osVersion", "android-" + Build.VERSION.SDK_INT);
		paramBuilder.putValue("appVersion", DisplayUtils.getAppVersionName(activity));
		paramBuilder.build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
			@Override
			public void onError(Call call, Exception e, int errorCode) {
				String errorMessage = "getFreeClassApply onError " + errorCode;
				// On failure only a toast is shown, and the buttons and counts stay unchanged.
				showToast("报名失败");

			}

			@Override
			public void onResponse(String response, int code) {
				// On success the card updates locally rather than reloading: the share dialog
				// opens, the flag becomes "1", and the join count is raised by one both on the
				// entity and on screen, so a count of 12 becomes 13.
				showRegisterDialog(freeCourseEntity.getClassId());
				registeredFlag = "1";
				freeCourseEntity.setRegisteredFlag(registeredFlag);
				int readerNum = freeCourseEntity.getPostSlaveCount();
				freeCourseEntity.setPostSlaveCount(readerNum+1);
				joinNumView.setText(readerNum + 1 + "");
				updateApplyButtons(registeredFlag);
			}
		});
	}


	private void fillCardData() {
		// Avatar decode size of 70 dp in pixels, applied to both width and height of the resize
		// request.
		int dimension = (int) DisplayUtils.dpToPx(activity, 70.0f);
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The avatar is drawn as a circle with the default course image shown if
					// loading fails.
					RoundingParams roundingParams = RoundingParams.asCircle();
					GenericDraweeHierarchyBuilder builder = GenericDraweeHierarchyBuilder.newInstance(getResources());
					builder.setFailureImage(getResources().getDrawable(DrawableRes.logo_default_course_image));
					builder.setRoundingParams(roundingParams);
					GenericDraweeHierarchy hierarchy = builder.build();
					ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(freeCourseEntity.getImgUrl()));
					request.setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(dimension, dimension));
					request.setAutoRotateEnabled(true);
					com.facebook.imagepipeline.request.ImageRequest imageRequest = request.build();
					com.facebook.drawee.controller.AbstractDraweeControllerBuilder controllerBuilder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
					controllerBuilder.setImageRequest(imageRequest);
					com.facebook.drawee.controller.AbstractDraweeController controller = ((PipelineDraweeControllerBuilder) controllerBuilder).build();
					teacherHeadView.setHierarchy(hierarchy);
					teacherHeadView.setController(controller);
					courseNameView.setText(freeCourseEntity.getClassSubject());
					teacherNameView.setText(
							freeCourseEntity.getClassOperator() + "\t" + freeCourseEntity.getClassOperatorDetail());
					joinNumView.setText(freeCourseEntity.getPostSlaveCount() + "");
					commentNumView.setText(freeCourseEntity.getPostReplyCount() + "");
					//当前处理为，保存免费课程列表里的某一个免费课程的报名情况

					registeredFlag = freeCourseEntity.getRegisteredFlag();

					//如果已经查到了免费课程，根据报名与否更新按钮
					updateApplyButtons(registeredFlag);

					// Keeps the first ten characters of the lesson date, which must be the
					// yyyy-MM-dd part, because begin and end times are joined to it and parsed as
					// "yyyy-MM-dd HH:mm:ss"; a shorter string throws here.
					lessonDate = freeCourseEntity.getLessonDate().substring(0,10);
					beginDateTime = lessonDate + " " + freeCourseEntity.getBeginTime();
					endDateTime = lessonDate + " " + freeCourseEntity.getEndTime();
					// Computed after the date strings are set, since computeRemainMillis reads
					// beginDateTime and endDateTime.
					remainMillis = computeRemainMillis();
				}
			});
		}
	}

	/**
	 * Measures time left until the end time only; if either date string is null or fails to parse,
	 * endMillis stays 0, the difference is negative, and -1 is returned just as for a lesson that
	 * already ended.
	 */
	public long computeRemainMillis() {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long beginMillis = 0;
		long endMillis = 0;
		if (beginDateTime != null && endDateTime != null) {
			try {
				Date beginDate = dateFormat.parse(beginDateTime);
				beginMillis = beginDate.getTime();
				Date endDate = dateFormat.parse(endDateTime);
				endMillis = endDate.getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		long diff = endMillis - System.currentTimeMillis();
		if (diff > 0) {
			return diff;
		}

		return -1;
	}

	/**
	 * 显示toast
	 * @param info 提示内容
	 */
	private void showToast(final String info) {
		if (activity == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ToastHelper.showToast(activity, info);
			}
		});

	}
	/**
	 * The diff string is a count of seconds and must be a decimal integer, since both parse calls
	 * throw on anything else.
	 */
	public void updateCountdown(final String diff) {
		if(activity != null)
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				final  int dif = Integer.parseInt(diff);
				final  long remainTime =  Long.parseLong(diff);
				// A positive diff means the lesson has not started: the countdown is shown, and
				// otherwise the state depends on whether remainMillis says the end time is still
				// ahead.
				if (dif > 0) {
					countdownView.setVisibility(View.VISIBLE);
					if(dif>3600){
						hours = dif/3600;
						minutes = (dif-(hours*3600))/60;
						seconds = (dif-60*60)%60;
					}else{
						hours = 0;
						minutes = dif/60;
						seconds = dif%60;
					}
					// At 24 hours or more only a day count is shown instead of a running clock.
					if (hours>=24) {//填到天数
						showAdvanceDays();
					} else {
						try {
							SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
							Date lessonDay = sdf.parse(lessonDate);
							Calendar calendar = Calendar.getInstance();
							calendar.setTime(lessonDay);
							// Compares only the day of month of the lesson with today's, so a
							// lesson on the 15th seen on the 14th shows the day count, while a
							// lesson today starts the clock.
							int d = calendar.get(Calendar.DAY_OF_MONTH);
							calendar.setTimeInMillis(System.currentTimeMillis());
							int dayy = calendar.get(Calendar.DAY_OF_MONTH);
							if (d>dayy){
								showAdvanceDays();
							}else {
								countdownView.start();
								countdownView.setTime(hours,minutes,seconds);
							}
						} catch (Exception e) {
							Log.e(TAG, "run: 免费课日期处理Error");
						}
					}
				} else {
					// With the start reached, a remaining time before the end switches the card to
					// live, relabels the apply button to go to class and starts the countdown to
					// the end time.
					if (remainMillis > 0) {//由预告显示直播
						countdownView.setVisibility(View.GONE);
						livingTextView.setVisibility(View.VISIBLE);
						applyButton.setVisibility(View.VISIBLE);
						unapplyButton.setVisibility(View.GONE);
						courseStatusView.setVisibility(View.GONE);
						applyButton.setText("去上课");
						isLiving=true;
						startCountdown();
					} else {//直播结束显示课程结束
						// Past the end time, only the ended label and the apply-over button stay
						// visible.
						courseStatusView.setVisibility(View.GONE);
						livingTextView.setText("课程已结束");
						livingTextView.setVisibility(View.VISIBLE);
						applyOverButton.setVisibility(View.VISIBLE);
						applyButton.setVisibility(View.GONE);
						unapplyButton.setVisibility(View.GONE);
						isLiving=false;
					}

				}

			}
		});
	}

	/**
	 * Also swaps the title image to the advance-notice drawable before computing days.
	 */
	private void showAdvanceDays(){
		titleImageView.setImageResource(DrawableRes.free_course_advance);
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
			Date lessonDay = sdf.parse(lessonDate);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(lessonDay);
			//距课程当天结束的剩余天数
			calendar.add(Calendar.DAY_OF_MONTH, 1);
			long advanceTime = calendar.getTimeInMillis()-1-System.currentTimeMillis();
			int days = (int)(advanceTime/(24*3600*1000));
			countdownView.setDay(days);
		} catch (Exception e) {
			Log.e(TAG, "run: 免费课日期处理Error");
		}
	}


	/**
	 * Expects remainMillis to hold milliseconds; it converts the field to seconds, so a second
	 * call without recomputing it would divide again.
	 */
	public void startCountdown() {
		if (remainMillis > 60*60*1000) {
			remainMillis = remainMillis / 1000;
			hours = (int) (remainMillis / 3600);
			minutes = (int) (remainMillis - hours * 3600) / 60;
			seconds = (int) (remainMillis - 60 * 60) % 60;
		} else {
			// For an hour or less the split is plain: 125,000 ms becomes 125 seconds, shown as 0
			// hours, 2 minutes and 5 seconds.
			remainMillis = remainMillis / 1000;
			hours = 0;
			minutes = (int) (remainMillis / 60);
			seconds = (int) (remainMillis % 60);
		}
		countdownView.setTime(hours, minutes, seconds);
		countdownView.start();
		// Marks the live countdown as running so its stop is read as the end of the course.
		isCountdownStarted = true;
	}

	@Override
	public void onTimelineShare() {
		if (activity == null) {
			return;
		}
		WechatShare.shareWebpageToTimeline(activity, freeCourseEntity.getLessonName(),
				freeCourseEntity.getCircleShareSubject(), freeCourseEntity.getShareUrl(), null);
	}

	@Override
	public void onSessionShare() {
		WechatShare.shareWebpageToSession(activity, freeCourseEntity.getLessonName(),
				freeCourseEntity.getCircleShareSubject(), freeCourseEntity.getShareUrl(), null);
	}

	@Override
	public void onBbsClick() {
		com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bbs/postdetail").withInt("postMasterId", freeCourseEntity.postMasterId).navigation();
	}

	/**
	 * 滚动条设置
	 *
	 */
	private class ScrollTask extends TimerTask {
		private ListView listView;
		private Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				listView.smoothScrollBy(1, 0);
			}
		};

		/**
		 * Building the task also replaces the list's adapter with a new one over the given
		 * comments.
		 */
		ScrollTask(Context context, ListView lv, List<String> al) {
			listView = lv;
			listView.setAdapter(new RollingCommentAdapter(context,al));
		}

		@Override
		public void run() {
			Message message = handler.obtainMessage();
			handler.sendMessage(message);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
		freeCourseEntity = (FreeCourseEntity) getArguments().getSerializable("freeCard");
		position = getArguments().getInt("num");
	}

	/**
	 * On error or a null array the card falls back to the diff already stored on its own entity; a
	 * parse failure is only printed and leaves the countdown untouched.
	 */
	public void loadTodayFreeClass() {
		JsonPostBuilder paramBuilder = Http.newParamBuilder();
		paramBuilder.setUrl(ApiUrls.TODAY_CURRENT_FREE_CLASS);
		paramBuilder.setUserId(activity);
		paramBuilder.setDeviceInfo(activity);
		paramBuilder.build().execute(new JsonArrayCallback() {
			@Override
			public void onError(Call call, Exception e, int errorCode) {
				String errorMessage = "getTodayCurrentFreeClass onError " + errorCode;
				updateCountdown(freeCourseEntity.getDiff());
			}

			@Override
			public void onResponse(JSONArray jsonArray, int code) {
				if (jsonArray == null) {
					updateCountdown(freeCourseEntity.getDiff());
				} else {
					try {
						List<FreeCourseEntity> freeClassEntityList = FreeCourseEntityUtil.parseFromJsonArray(jsonArray);
						handleFreeCourseList(freeClassEntityList);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Views must be bound before fillCardData runs, because its runnable writes into them.
		initViews(view);
		fillCardData();
	}


	@Override
	public void onClick(View v) {
		if (v.getId() == CourseViewIds.item_free_course_cards_apply_btn) {
			if (AccountUtils.isLoggedIn(activity)) {
				// While live the apply button opens the live video, with a null live status passed
				// as 0; otherwise it logs and sends a registration.
				if (isLiving) {
					if (freeCourseEntity!=null) {
						UserActionLogger.logActionWithCode(activity, "livingnow", "freeclass",freeCourseEntity.getClassId());
						AppRouter.openLiveVideo(freeCourseEntity.getLiveWebcastid(), freeCourseEntity.getLessonName(),
								freeCourseEntity.getClassId(), "", true, 0, freeCourseEntity.getLiveStatus()==null?0:Integer.parseInt(freeCourseEntity.getLiveStatus()), 0,
								freeCourseEntity.getClassSubject(), freeCourseEntity.getBeginTime(), "ONLIVE",false, freeCourseEntity.getLiveProvider(),true);
					}
				} else {
					UserActionLogger.logActionWithCode(activity, "application", "freeclass",freeCourseEntity.getClassId());
					applyForFreeClass();
				}
			} else {
				// Users who are not logged in get the permission dialog instead of any action.
				PermissionDialogHelper.showNoPermissionDialog(activity);
			}
		} else if(v.getId() == CourseViewIds.item_free_course_cards_unapply_btn){
			// The unapply and apply-over buttons both log an action and open the post detail for
			// this course's post.
			String postMasterInfo = "freeCourseEntity.postMasterId" + freeCourseEntity.postMasterId;

			UserActionLogger.logActionWithCode(activity, "lesson_tiezi", "freeclass",freeCourseEntity.getClassId());
			com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bbs/postdetail").withInt("postMasterId", freeCourseEntity.postMasterId).navigation();
		} else if(v.getId() == CourseViewIds.item_free_course_cards_apply_over_btn){
			UserActionLogger.logActionWithCode(activity, "livingover", "freeclass",freeCourseEntity.getClassId());
			com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bbs/postdetail").withInt("postMasterId", freeCourseEntity.postMasterId).navigation();
		}
	}

	/**
	 * Fragment onCreateView
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(LayoutIds.item_free_course_cards, container, false);
	}

	/**
	 * Fragment onPause
	 */
	@Override
	public void onPause() {
		super.onPause();
		// Stops the scrolling timer whenever the fragment leaves the foreground, pairing with
		// startScrollTimer in onResume.
		cancelTimers();
	}

	/**
	 * Fragment onResume
	 */
	@Override
	public void onResume() {
		super.onResume();
		startScrollTimer();
	}

	/**
	 * 展示注册对话框事件
	 *
	 * @param classId 课程id
	 */
	public void showRegisterDialog(int classId) {
		// The dialog is built in every case but shown only while the host activity is not
		// finishing.
		ShareDialog shareDialog = new ShareDialog(activity, CourseStyles.shareDialogTheme, this);
		shareDialog.setRelId(classId);
		if (activity != null && !activity.isFinishing()) {
			shareDialog.show();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}

	/**
	 * Creates a fresh timer each time because a cancelled Timer cannot be reused; the first tick
	 * comes after 20 ms and then every 20 ms, about 50 pixels of scroll per second.
	 */
	public void startScrollTimer() {
		timer = new Timer();
		scrollTask = new ScrollTask(activity, commentListView, freeCourseEntity.getAlbumContent());
		timer.schedule(scrollTask, 20, 20);
	}



	public void initViews(View view) {
		teacherHeadView = (SimpleDraweeView) view.findViewById(CourseViewIds.item_free_course_cards_teacher_head);
		courseNameView = (TextView) view.findViewById(CourseViewIds.item_free_course_cards_course_name);
		countdownView = (FreeCourseDownTimerView) view.findViewById(CourseViewIds.item_free_course_cards_course_last_time);
		teacherNameView = (TextView) view.findViewById(CourseViewIds.item_free_course_cards_jiangshi_name);
		joinNumView = (TextView) view.findViewById(CourseViewIds.item_free_course_cards_join_in_num);
		commentNumView = (TextView) view.findViewById(CourseViewIds.item_free_course_cards_comment_num);
		commentListView = (ListView) view.findViewById(CourseViewIds.item_free_course_cards_comment_content);
		applyButton = (Button) view.findViewById(CourseViewIds.item_free_course_cards_apply_btn);
		applyOverButton = (Button) view.findViewById(CourseViewIds.item_free_course_cards_apply_over_btn);
		courseStatusView = (TextView) view.findViewById(CourseViewIds.item_free_course_cards_course_status);
		unapplyButton = (Button) view.findViewById(CourseViewIds.item_free_course_cards_unapply_btn);
		livingTextView = (TextView) view.findViewById(CourseViewIds.item_free_course_cards_course_living_text);
		titleImageView = (ImageView) view.findViewById(CourseViewIds.item_free_course_cards_title);
		applyButton.setOnClickListener(this);
		applyOverButton.setOnClickListener(this);
		unapplyButton.setOnClickListener(this);

		// Registers this fragment for the countdown view's stop callback, which drives
		// onTimerStop.
		countdownView.setOnTimerStopListner(this);
		// The request for today's classes starts here, as soon as the views exist.
		loadTodayFreeClass();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Keeps the host activity for later callbacks.
		activity = (Activity) context;
	}

	@Override
	public void onTimerStop() {//收到倒计时结束的回调
		// Ending the live countdown marks the course over and resets remainMillis to -1.
		if (isCountdownStarted) {
			remainMillis = -1;
			livingTextView.setText("课程已结束");
			applyButton.setVisibility(View.GONE);
			unapplyButton.setVisibility(View.VISIBLE);
		} else {

			// Ending the pre-start countdown marks the entity's diff as -1, switches the card to
			// live, recomputes time left from the end time and starts the live countdown, whose
			// stop will later take the branch above.
			freeCourseEntity.setDiff("-1");
			countdownView.setVisibility(View.GONE);
			livingTextView.setVisibility(View.VISIBLE);
			applyButton.setVisibility(View.VISIBLE);
			unapplyButton.setVisibility(View.GONE);
			applyButton.setText("去上课");
			courseStatusView.setVisibility(View.GONE);
			remainMillis = computeRemainMillis();
			isLiving = true;
			startCountdown();
		}
	}
}
