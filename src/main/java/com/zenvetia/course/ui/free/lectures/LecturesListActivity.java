/*
 * Shows the free-lecture list with section tabs in the toolbar and pages data in through a
 * LecturePresenter. The presenter calls back into the LectureView methods here, which fill
 * LecturesListAdapter, rebuild the tabs from the adapter's positions and update the footer. The
 * shared refreshing flag is set before every page request and cleared by the footer callbacks, so
 * scrolling cannot trigger overlapping loads. Sign-up taps go to the presenter, and its success
 * callbacks update the adapter and optionally the system calendar. A sticky EventBus
 * SignUpStatusEvent applies sign-up changes made elsewhere.
 */
package com.zenvetia.course.ui.free.lectures;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.core.AppRouter;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.AppUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.databinding.ActivityLecturesListNewBinding;
import com.zenvetia.course.entity.LecturesCourseEntity;
import com.zenvetia.course.entity.LecturesCourseHistoryEntity;
import com.zenvetia.course.entity.LecturesCourseLiveEntity;
import com.zenvetia.course.entity.LecturesMyEntity;
import com.zenvetia.course.exam.LecturesSpacingDecoration;
import com.zenvetia.course.util.CalendarUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/course/LecturesListActivity")
public class LecturesListActivity extends BaseActivity implements LectureView,
		LecturesTabLayout.OnTabSelectedListener, LecturesListAdapter.OnLectureActionListener,
		PullToRefreshBase.OnRefreshListener2<RecyclerView>,
		LecturesListAdapter.OnLectureClickListener {

	private ActivityLecturesListNewBinding binding;
	private static final String LOG_TAG = LecturesListActivity.class.getName();

	private LecturesListAdapter adapter;
	LecturesTabLayout tabLayout;

	private LecturePresenter presenter;

	private PostListFooterView footerView;
	private View.OnClickListener retryClickListener;
	private AddCalendarDialog shareDialog;

	/**
	 * True while a first-page or next-page request is outstanding. While it is true, the scroll
	 * listener asks for no further page.
	 */
	private boolean refreshing = false;

	@Override
	protected int getActionBarLayoutRes() {
		return LayoutIds.custom_toolbar_lecture;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		binding = ActivityLecturesListNewBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		super.onCreate(savedInstanceState);
		// With a sticky subscriber, registering delivers any already-posted sticky
		// SignUpStatusEvent at once. The adapter is still null then, because it is only created in
		// showLectures, so that delivery is ignored.
		EventBus.getDefault().register(this);
		initViews();
		UserActionLogger.logAction(this, "Open_PubliClassview", "freeclass");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void signUpStatusEvent(SignUpStatusEvent event) {
		if (adapter == null) {
			return;
		}

		// Action 1 marks the course subscribed and 0 unsubscribed. Any other value leaves the
		// adapter as is, though the tabs are still rebuilt.
		if (event.getAction() == 1) {
			adapter.subscribeById(event.getCourseId());
		} else if (event.getAction() == 0) {
			adapter.unsubscribeById(event.getCourseId());
		}

		// Tab targets are read from the adapter, so they are reset after each change to its items.
		tabLayout.setTabs(adapter.getTabPositions());
	}

	private void setupScrollListener() {
		binding.lecturesRecycleview.addScrollListener(new PostRecyclerView.OnPostScrollListener() {
			@Override
			public void onScroll(PostRecyclerView recyclerView, int firstVisibleItem, int visibleItemCount, int totalItemCount,
								 int visibleDiff) {
				RecyclerView recycler = recyclerView.getRefreshableView();
				if (recycler == null)
					return;

				RecyclerView.Adapter adapter = recycler.getAdapter();
				if (!(adapter instanceof BaseRecyclerAdapter))
					return;
				BaseRecyclerAdapter baseAdapter = (BaseRecyclerAdapter) adapter;

				String tag = LOG_TAG;
				String message = "addOnScroll " + firstVisibleItem;
				// Moves the tab highlight to match the first visible row on every scroll callback.
				tabLayout.syncTabWithScroll(firstVisibleItem);

				// No paging while a request is outstanding, or while the list holds only header
				// and footer rows.
				if (refreshing || totalItemCount <= baseAdapter.getHeaderCount() + baseAdapter.getFooterCount()) {
					return;
				}
				// Asks for the next page when fewer than five rows remain below the visible ones.
				// For example, with 30 rows, the first at 20 and 6 visible, 4 rows remain, so
				// loadMore runs. The flag is set first so that the following scroll callbacks do
				// not repeat the request.
				if (totalItemCount - firstVisibleItem - visibleItemCount < 5) {
					refreshing = true;
					presenter.loadMore();
				}
			}
		});

		binding.lecturesRecycleview.getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Each time scrolling comes to rest, the tab layout's scroll lock is released.
				if (newState == RecyclerView.SCROLL_STATE_IDLE)
					tabLayout.unlockScroll();
			}
		});
	}

	private void initViews() {
		binding.notifyNoNetwork.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				//异常时候点击刷新数据直接重新加载
				showLoadingDialog();
				// The list is made visible again before reloading; a later showEmpty or showError
				// hides it again.
				showContent();
				presenter.loadFirstPage();
			}
		});
		// Spacing between items is 20 dp converted to pixels for this screen.
		binding.lecturesRecycleview.getRefreshableView()
				.addItemDecoration(new LecturesSpacingDecoration((int) TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics())));
		LinearLayoutManagerWithSmoothScroller lm = new LinearLayoutManagerWithSmoothScroller(this);
		binding.lecturesRecycleview.setOnRefreshListener(this);
		binding.lecturesRecycleview.getRefreshableView().setLayoutManager(lm);
		((SimpleItemAnimator) binding.lecturesRecycleview.getRefreshableView().getItemAnimator()).setSupportsChangeAnimations(false);
		footerView = new PostListFooterView(LecturesListActivity.this);
		presenter = new LectureListPresenter(LecturesListActivity.this);
		// The tab layout lives in the toolbar view, not in the binding.
		tabLayout = (LecturesTabLayout) actionBarView.findViewById(CourseViewIds.lectures_tablayout);
		tabLayout.setListener(this);
		setupScrollListener();

		showLoadingDialog();
		// The first load uses the pull-to-refresh path, so refreshing is set the same way.
		onPullDownToRefresh(binding.lecturesRecycleview);

		// Pull-to-refresh is only allowed while the app bar is fully expanded. When expanded, the
		// toolbar uses white styling; when collapsed, it uses dark and red styling. Intermediate
		// states only disable pulling and keep the last styling.
		binding.courseSubjectAppbarLayout.addOnOffsetChangedListener(new AppBarStateListener() {

			TextView actionBarTitle = (TextView) actionBarView.findViewById(CourseViewIds.actionbarTitle);
			ImageView backButton = (ImageView) actionBarView.findViewById(CourseViewIds.actionbarButtonBack);

			@Override
			public void onStateChanged(AppBarLayout appBarLayout, AppBarState state) {
				if (state == AppBarState.EXPANDED) {
					actionBarTitle.setTextColor(AppUtils.getColor(LecturesListActivity.this, ColorRes.color_value_t0_ffffff));
					backButton.setImageResource(DrawableRes.actionbar_button_back_white);
					tabLayout.setTabItemDivisionBg(DrawableRes.lectures_tab_division_white_bg);
					tabLayout.setTabItemTextColor(DrawableRes.lectures_tab_textcolor_white);
					binding.lecturesRecycleview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				} else if (state == AppBarState.COLLAPSED) {
					actionBarTitle.setTextColor(AppUtils.getColor(LecturesListActivity.this, ColorRes.color_value_322f2c));
					backButton.setImageResource(DrawableRes.actionbar_button_back);
					tabLayout.setTabItemDivisionBg(DrawableRes.lectures_tab_division_red_bg);
					tabLayout.setTabItemTextColor(DrawableRes.lectures_tab_textcolor_red);
					binding.lecturesRecycleview.setMode(PullToRefreshBase.Mode.DISABLED);
				} else {
					binding.lecturesRecycleview.setMode(PullToRefreshBase.Mode.DISABLED);
				}
			}
		});
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
		refreshing = true;
		presenter.loadFirstPage();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

	}

	@Override
	public void showLectures(List<LecturesMyEntity> myCourses, List<LecturesCourseEntity> subscribedCourses) {
		// The adapter is created on the first delivered data, and the footer is added only once.
		if (adapter == null) {
			adapter = new LecturesListAdapter(this);
			adapter.setActionListener(this);
			adapter.setClickListener(this);
			binding.lecturesRecycleview.getRefreshableView().setAdapter(adapter);
			adapter.addFooter(footerView);
		}
		adapter.setData(myCourses, subscribedCourses);
		tabLayout.setTabs(adapter.getTabPositions());
		adapter.notifyDataSetChanged();
		// Each first-page load resets the highlight to the first tab.
		tabLayout.selectTab(0);
	}

	@Override
	public void appendHistory(List<? extends LecturesCourseEntity> historyCourses) {
		adapter.addCourses(historyCourses);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void showLoadMore() {
		footerView.setVisibility(View.VISIBLE);
		footerView.showLoading();
		// Clearing the flag re-enables scroll-triggered paging, and completeRefresh closes the
		// pull indicator.
		refreshing = false;
		completeRefresh();
	}

	@Override
	public void showLoadMoreError() {
		// The retry listener is built once and reused. A tap marks a request outstanding and asks
		// for the page again.
		if (retryClickListener == null) {
			retryClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					refreshing = true;
					presenter.loadMore();
				}
			};
		}
		refreshing = false;
		completeRefresh();
		footerView.setVisibility(View.VISIBLE);
		footerView.setClick(retryClickListener);
	}

	@Override
	public void showNoMore() {
		footerView.setVisibility(View.VISIBLE);
		footerView.showNoMoreData();
		refreshing = false;
		completeRefresh();
	}

	@Override
	public void onLiveClick(LecturesCourseLiveEntity entity) {
		UserActionLogger.logActionWithCode(this, "Click_PublicClass", "freeclass", entity.getId());
		// Live items open as "ONLIVE" with the live webcast id.
		jumpToCourse(entity.getLiveProvider(), entity.getId(), entity.getLessonName(), entity.getLiveWebcastid(),
				true, entity.getLessonStatus(), entity.getApplyStatus(), entity.getLiveId(), entity.getBeginTime());
	}

	@Override
	public void onActionClick(LecturesCourseEntity entity) {
		// Only live entities react. An apply status of 0 sends a sign-up (1), and any other status
		// sends a cancel (0).
		if (entity instanceof LecturesCourseLiveEntity) {
			LecturesCourseLiveEntity liveEntity = (LecturesCourseLiveEntity) entity;
			if (liveEntity.getApplyStatus() == 0) {
				UserActionLogger.logActionWithCode(this, "SignUp_PublicClass", "freeclass", entity.getId());
				presenter.applySignUp(liveEntity, 1);
			} else {
				UserActionLogger.logActionWithCode(this, "Cancle_SignUp_PublicClass", "freeclass", entity.getId());
				presenter.applySignUp(liveEntity, 0);
			}
		}
	}

	@Override
	public void showSignUpSuccess(LecturesCourseLiveEntity entity) {
		// With setting 0, the dialog is shown and the method returns without touching the adapter.
		// The dialog's confirm calls back into this method, so the adapter is updated only on a
		// pass where the setting is not 0. With setting 1, an event is written to the calendar
		// first. Any other value skips the calendar and still subscribes.
		int syncCalendar = AccountUtils.getSignUpCourseSyncCalendar(this);
		if (syncCalendar == 0) {
			showShareDialog(entity);
			return;
		}
		if (syncCalendar == 1) {
			long startTime = DateTimeUtils.parseDateTime(entity.getBeginTime());
			long endTime = DateTimeUtils.parseDateTime(entity.getEndTime());
			long result = CalendarUtils.addEventWithLink(this.getContentResolver(), startTime, endTime,
					entity.getLessonName(), entity.getMlinkUrl());
			// A positive result means the calendar insert succeeded, so success is logged and the
			// click is reported; otherwise failure is logged.
			if (result > 0) {
				UserActionLogger.logAction(getContext(), "System_authorize_success", "Authorize_Calendar_system");
				CalendarUtils.reportClick(getApplicationContext(), String.valueOf(entity.getId()));
			} else {
				UserActionLogger.logAction(getContext(), "System_authorize_fail", "Authorize_Calendar_system");
			}

		}
		adapter.subscribe(entity);
		tabLayout.setTabs(adapter.getTabPositions());
	}

	@Override
	public void showCancelSuccess(LecturesCourseLiveEntity entity) {
		adapter.unsubscribe(entity);
		tabLayout.setTabs(adapter.getTabPositions());

		int syncCalendar = AccountUtils.getSignUpCourseSyncCalendar(this);
		// The calendar event is only removed when sync is set to 1, matching the case in which
		// showSignUpSuccess wrote it.
		if (syncCalendar == 1) {
			CalendarUtils.removeEvent(this.getContentResolver(), entity.getLessonName(), entity.getMlinkUrl());
		}
	}

	@Override
	public void onTabSelected(LecturesTabLayout tabLayout, LecturesTabItem tabItem, int position) {
		// A position of -1 means the tab has no target row, so nothing scrolls.
		if (position > -1)
			binding.lecturesRecycleview.getRefreshableView().smoothScrollToPosition(position);
	}

	@Override
	public void onHistoryClick(LecturesCourseHistoryEntity entity) {
		UserActionLogger.logActionWithCode(this, "Click_PublicClass", "freeclass", entity.getId());
		// History items open as "POINT" with the playback webcast id.
		jumpToCourse(entity.getLiveProvider(), entity.getId(), entity.getLessonName(), entity.getPlayWebcastid(),
				false, entity.getLessonStatus(), entity.getApplyStatus(), entity.getLiveId(), entity.getBeginTime());
	}

	@Override
	public void onMyClick(LecturesMyEntity entity) {
		UserActionLogger.logActionWithCode(this, "Click_PublicClass", "freeclass", entity.getId());
		// Items in the user's own list are always passed sign-up status 1.
		jumpToCourse(entity.getLiveProvider(), entity.getId(), entity.getLessonName(), entity.getLiveWebcastid(),
				true, entity.getLessonStatus(), 1, entity.getLiveId(),
				entity.getBeginTime());
	}

	private void jumpToCourse(String liveProvider, int id, String lessonNum, String liveWebcastid, boolean isLive,
							  int lessonStatus, int signUpStatus, int liveId, String beginTime) {
		// isLive picks the play mode string: "ONLIVE" for live entries and "POINT" for history.
		AppRouter.openLiveVideo(liveWebcastid, lessonNum, id, "", true, 0, lessonStatus, signUpStatus, "", "",
				isLive ? "ONLIVE" : "POINT", false, liveProvider, true);
	}

	private void completeRefresh() {
		// Only ends the pull indicator when one is running.
		if (binding.lecturesRecycleview != null && binding.lecturesRecycleview.isRefreshing()) {
			binding.lecturesRecycleview.onRefreshComplete();
		}
	}

	public void showShareDialog(LecturesCourseLiveEntity liveEntity) {
		// A dialog cannot be shown for an activity that is finishing or destroyed.
		if (isFinishing() || isDestroyed()) {
			return;
		}
		// A new dialog is built with this call's entity unless one is already showing.
		if (shareDialog == null || !shareDialog.isShowing()) {
			shareDialog = new AddCalendarDialog(LecturesListActivity.this, CourseStyles.shareDialogTheme, liveEntity,
					new AddCalendarDialog.OnConfirmListener() {
						@Override
						public void onConfirm(LecturesCourseLiveEntity liveEntity) {
							showSignUpSuccess(liveEntity);
						}
					});
		}
		// If a dialog was already showing, it stays open and the entity passed in this call is not
		// used.
		if (!shareDialog.isShowing()) {
			shareDialog.show();
		}
	}

	public void showContent() {
		binding.notifyNoDate.setVisibility(View.GONE);
		binding.notifyNoNetwork.setVisibility(View.GONE);
		binding.lecturesRecycleview.setVisibility(View.VISIBLE);
	}

	@Override
	public void showEmpty() {
		binding.notifyNoDate.setVisibility(View.VISIBLE);
		binding.notifyNoNetwork.setVisibility(View.GONE);
		binding.lecturesRecycleview.setVisibility(View.GONE);

		// Both data and tabs are cleared only if the adapter was ever created.
		if (adapter != null) {
			adapter.clearData();
			adapter.notifyDataSetChanged();
			tabLayout.clearTabs();
		}
	}

	@Override
	public void showError() {
		binding.notifyNoDate.setVisibility(View.GONE);
		binding.notifyNoNetwork.setVisibility(View.VISIBLE);
		binding.lecturesRecycleview.setVisibility(View.GONE);

		if (adapter != null) {
			adapter.clearData();
			adapter.notifyDataSetChanged();
			tabLayout.clearTabs();
		}
	}

	@Override
	public Context getContext() {
		return this;
	}

	/**
	 * Carries a course id and an action. In signUpStatusEvent, action 1 subscribes the course,
	 * action 0 unsubscribes it, and other values are ignored.
	 */
	public static class SignUpStatusEvent {
		private int courseId;
		private int action;

		public SignUpStatusEvent(int courseId, int action) {
			this.courseId = courseId;
			this.action = action;
		}

		public int getCourseId() {
			return courseId;
		}

		public int getAction() {
			return action;
		}
	}
}
