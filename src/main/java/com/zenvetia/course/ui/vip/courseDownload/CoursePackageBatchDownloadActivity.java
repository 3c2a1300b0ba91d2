/*
 * Screen that lists a course package's courses with their coursewares, lets the user tick items
 * and sends the whole course-to-courseware map to the presenter for download. The presenter is
 * built from intent extras and starts loading. showPackageList then stores the map and attachment
 * list and creates the adapter, which holds these same objects, so flags changed by rows or by
 * setAllChecked are seen on both sides. The download button shows selectedCount, which rows adjust
 * through BatchSelectionListener and recalculateSelectedCount rebuilds from the flags. While
 * resumed, a one-second timer pushes the observer's latest values into the adapter, forcing a full
 * redraw.
 */
package com.zenvetia.course.ui.vip.courseDownload;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.greendao.entity.CoursewareEntity;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.R;
import com.zenvetia.course.databinding.ActivityCoursePackageBatchDownloadBinding;
import com.zenvetia.course.entity.CourseAllAttachmentsEntity;
import com.zenvetia.course.service.DownloadProgressObservable;

import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CoursePackageBatchDownloadActivity extends BaseActivity implements View.OnClickListener,
        BatchSelectionListener, ZenvetiaNoNetworkLayout.OnRefreshListener {

    /**
     * Holds the progress value copied by DownloadInfoObserver; it is handed to the adapter on each
     * timer tick and in setAllChecked.
     */
    private long userId;


    /**
     * Holds the observable's file name, set by DownloadInfoObserver and passed to the adapter
     * together with userId.
     */
    private String userName;


    private CoursePackageBatchDownloadPresenter presenter;


    private String packageName;

    private int orderDetailId;


    private int subjectId;

    /**
     * Index i here is the course whose coursewares sit under key i in coursewareMap; setAllChecked
     * and the adapter both rely on this pairing.
     */
    private List<CourseAllAttachmentsEntity> attachments;
    /**
     * Keyed by course position 0..size-1; the same instance is given to the adapter, so flag
     * changes made here show up on its next redraw.
     */
    private HashMap<Integer,List<CoursewareEntity>> coursewareMap;


    /**
     * Seeded from the presenter's totalCount each time a package list is shown.
     */
    private int selectableCount = 0;

    private DownloadProgressObservable downloadService;

    private DownloadInfoObserver downloadInfoObserver;

    private CoursePackageBatchDownloadAdapter adapter;

    /**
     * Number shown on the download button; moved in steps by the listener callbacks and rebuilt
     * from scratch by recalculateSelectedCount. It is not clamped at zero.
     */
    private int selectedCount;

    private TextView selectAllButton;

    /**
     * Single worker thread used only by refreshAdapter to hand each tick to the list's UI thread;
     * shut down in onDestroy.
     */
    private ExecutorService executor;

    private ActivityCoursePackageBatchDownloadBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView((binding = ActivityCoursePackageBatchDownloadBinding.inflate(getLayoutInflater())).getRoot());
        super.onCreate(savedInstanceState);
        // The observer is registered before any data loads so progress values are captured from
        // the start; onDestroy removes it so the singleton stops notifying this activity.
        downloadService = DownloadProgressObservable.getInstance();
        downloadInfoObserver = new DownloadInfoObserver();
        downloadService.addObserver(downloadInfoObserver);
        // initActionBarViews must run first: initIntentData and initListeners both set a click
        // listener on selectAllButton, which stays null until it is found here.
        initActionBarViews();
        initIntentData();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops new ticks, and shutting down the executor makes any tick
        // already in flight return early through the isShutdown check.
        stopRefreshTimer();
        if (downloadService != null && downloadInfoObserver != null) {
            downloadService.deleteObserver(downloadInfoObserver);
        }
        if (executor != null) {
            executor.shutdown();
        }
    }

    /**
     * Single-item callbacks move the count by exactly one and repost the label.
     */
    @Override
    public void onItemSelected() {
        this.selectedCount++;
        updateSelectButtonText();
    }

    /**
     * Retry from the no-network layout repeats the load with the values read in initIntentData.
     */
    @Override
    public void onRefresh() {
        presenter.loadAttachments(subjectId, beginDate, endDate, orderDetailId);
    }

    @Override
    public void onSelectionRefresh() {
        recalculateSelectedCount();
    }

    /**
     * A course row reports only the coursewares whose flag actually changed, e.g. 3 when 2 of 5
     * were already checked, so the count moves by that amount.
     */
    @Override
    public void onItemsSelected(int itemsSelected) {
        this.selectedCount += itemsSelected;
        updateSelectButtonText();
    }

    @Override
    public void onItemUnselected() {
        this.selectedCount--;
        updateSelectButtonText();
    }

    /**
     * runOnUiThread lets this be called from any thread; on the UI thread the body runs at once.
     */
    public void showToast(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastHelper.showShort(CoursePackageBatchDownloadActivity.this, message);
            }
        });
    }

    /**
     * 当重新选择课件非已下载时，刷新下载按钮显示的数据
     */
    public void updateSelectButtonText() {
        // selectedCount is read when the runnable runs, not when it is posted, so the label shows
        // the latest value.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.tvSelect.setText("下载(" + selectedCount + ")");
            }
        });
    }

    /**
     * 是否全选
     */
    public void setAllChecked(final boolean isChecked) {
        // When called from onClick, which is on the UI thread, the body runs before onClick
        // continues. Keys are walked as 0..size-1 and paired with attachments.get(i), so the map
        // must hold consecutive course positions.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (coursewareMap == null) {
                    return ;
                }

                for (int i = 0; i < coursewareMap.size(); i++) {
                    List<CoursewareEntity> list = coursewareMap.get(i);
                    attachments.get(i).setCheckout(isChecked);
                    // A missing list ends the whole pass, leaving later courses unchanged and
                    // skipping the adapter redraw below.
                    if (list == null) {
                        return;
                    }
                    for (int j = 0; j < list.size(); j++) {
                        //过滤状态为4、1、3的课件
                        if (list.get(j).getNstatus() == 4 ||
                                list.get(j).getNstatus() == 1 || list.get(j).getNstatus() == 3) {
                            list.get(j).setCheckout(false);
                        } else {
                            list.get(j).setCheckout(isChecked);
                        }
                    }
                    coursewareMap.put(i, list);
                }
                if (adapter == null) {
                    return;
                }
                // setUserInfo calls notifyDataSetChanged, which rebinds every row so the new check
                // flags are drawn.
                adapter.setUserInfo(userId, userName);

            }
        });
    }

    class DownloadInfoObserver implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            // The cast relies on this observer being registered on DownloadProgressObservable, as
            // onCreate does; nothing is redrawn here, the values are picked up by the next
            // refreshAdapter tick or setAllChecked.
            DownloadProgressObservable ob = (DownloadProgressObservable) observable;
            userName = ob.getFileName();
            userId = ob.getProgress();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.headerRightText) {
            // The branch is chosen by the label text, and the label starts from a string resource,
            // so the first tap goes to whichever branch that resource's text matches.
            if ("全选".equals(selectAllButton.getText().toString())) {
                setAllChecked(true);
                selectAllButton.setText("取消全选");
            } else {
                setAllChecked(false);
                selectAllButton.setText("全选");
                UserActionLogger.logAction(this, "cancel_all", "alldownloadpage");
            }
            // setAllChecked has already finished on this thread, so the recount sees the new
            // flags. Example: two courses with 3 and 2 items, one of them at status 4, gives 4
            // after select all.
            recalculateSelectedCount();
        } else if (v.getId() == R.id.tv_select) {
            //下载按钮打点
            UserActionLogger.logActionWithCode(this, "choose_download", "alldownloadpage", subjectId);
            // The whole map goes to the presenter, checked and unchecked items alike; no filtering
            // happens here.
            presenter.downloadSelected(coursewareMap);
        } else if (v.getId() == R.id.tv_delete) {
            UserActionLogger.logActionWithCode(this, "view_download", "alldownloadpage", subjectId);
            //查看已下载
            ARouter.getInstance().build("/course/mydownloadactivity").navigation();
        }
    }

    public void initActionBarViews() {
        TextView tv = (TextView) (actionBarView.findViewById(R.id.actionbarTitle));
        tv.setText(getString(R.string.download));
        selectAllButton = (TextView) (actionBarView.findViewById(R.id.headerRightText));
        selectAllButton.setText(getString(R.string.recent_watch_select_all_cancel));
        selectAllButton.setVisibility(View.VISIBLE);
    }

    public void initIntentData() {
        selectAllButton.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Missing int extras fall back to 0 and missing strings to null; both are passed to
            // the presenter unchanged.
            subjectId = intent.getIntExtra("subjectId",0);
            packageName = intent.getStringExtra("packageName");
            beginDate = intent.getStringExtra("beginDate");
            endDate = intent.getStringExtra("endDate");
            orderDetailId = intent.getIntExtra("orderDetailId",0);
        }
        // The presenter receives this activity and loading starts at once; onRefresh repeats the
        // same call.
        presenter = new CoursePackageBatchDownloadPresenter(this, packageName);
        presenter.loadAttachments(subjectId, beginDate, endDate, orderDetailId);
    }

    public void setSelectedCount(final int selectedCount) {
        // The field is set on the calling thread before the UI post, so the label shows whatever
        // selectedCount holds when the runnable runs.
        this.selectedCount = selectedCount;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.tvSelect.setText("下载(" + CoursePackageBatchDownloadActivity.this.selectedCount + ")");
            }
        });
    }


    /**
     * 展示全部下载的包列表
     *
     * @param map                     将服务器获取的查询下载状态后的数据转成Map
     * @param courseAllAttachments
     */
    public void showPackageList(HashMap<Integer,List<CoursewareEntity>> map, List<CourseAllAttachmentsEntity> courseAllAttachments) {
        // Either value missing leaves the screen as it was with no adapter, so refreshAdapter
        // keeps returning early. The rest runs directly on the views, so it must be called on the
        // UI thread.
        if (map == null || courseAllAttachments == null) {
            return;
        }
        this.attachments = courseAllAttachments;
        this.coursewareMap = map;
        // The initial button count comes from the presenter's totalCount rather than from
        // counting the map.
        selectableCount = presenter.totalCount;
        // The adapter gets the same map and list instances and this activity as its
        // BatchSelectionListener, so row taps update selectedCount here.
        adapter = new CoursePackageBatchDownloadAdapter(this, map, courseAllAttachments, packageName, this);
        binding.activityCoursePackageBatchList.setLayoutManager(new LinearLayoutManager(this));
        binding.activityCoursePackageBatchList.setAdapter(adapter);
        setSelectedCount(selectableCount);
    }

    public void initListeners() {
        selectAllButton.setOnClickListener(this);
        binding.tvSelect.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        // One worker thread, so timer ticks are handed off one at a time.
        executor = Executors.newFixedThreadPool(1);
        actionBarView.setFocusable(true);
        actionBarView.setFocusableInTouchMode(true);
        // Retry taps on the no-network layout come back through onRefresh.
        binding.activityCoursePackageBatchNoData.setOnRefreshListener(this);
    }

    /**
     * 显示为空状态
     */
    public void showEmptyState(final boolean isEmpty) {
        // true shows the empty placeholders and hides the bottom bar, select-all button and list;
        // false reverses each of these.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.fragmentVideoDownloadDoneListviewEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                binding.fragmentVideoDownloadDoneListviewEmptyContent.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                binding.llBottomDelete.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                selectAllButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                binding.activityCoursePackageBatchList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * 显示无数据的情况
     */
    public void showNoDataState(final boolean isNoData) {
        // Same toggling as showEmptyState, but with the no-network layout as the placeholder; that
        // layout also carries the retry listener.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.activityCoursePackageBatchNoData.setVisibility(isNoData ? View.VISIBLE : View.GONE);
                binding.llBottomDelete.setVisibility(isNoData ? View.GONE : View.VISIBLE);
                selectAllButton.setVisibility(isNoData ? View.GONE : View.VISIBLE);
                binding.activityCoursePackageBatchList.setVisibility(isNoData ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onItemsUnselected(int itemsUnselected) {
        // Subtracts the number of flags a course row actually cleared; with no floor, the count is
        // right only if the reported numbers match real changes.
        this.selectedCount -= itemsUnselected;
        updateSelectButtonText();
    }

    /**
     * 浏览下载页：选中事件回调后，按钮上的文字描述
     */
    public void recalculateSelectedCount() {
        // Rebuilds the count from the flags instead of the incremental callbacks. Example: items
        // checked at status 0, checked at status 4 and unchecked at status 2 give 1.
        this.selectedCount = 0;
        // 获取全部下载的课件
        if (coursewareMap == null) {
            return;
        } else {
            for(int i=0; i < coursewareMap.size(); i++){
                List<CoursewareEntity> list = coursewareMap.get(i);
                // A null list stops the count and returns before updateSelectButtonText, so the
                // label keeps its old number while selectedCount holds the partial total.
                if (list == null) {
                    return;
                } else {
                    for(int j=0; j < list.size(); j++) {
                        if (list.get(j).isCheckout() && list.get(j).getNstatus() != 4 &&
                                list.get(j).getNstatus() != 1 && list.get(j).getNstatus() != 3) {
                            selectedCount++;
                        }
                    }
                }
            }
        }

        updateSelectButtonText();
    }

    /**
     * Created in onResume and cleared in onDestroy or when the next onResume replaces it.
     */
    private Timer refreshTimer;
    private String beginDate;
    private String endDate;

    @Override
    protected void onResume() {
        super.onResume();
        startRefreshTimer();
    }

    private void startRefreshTimer() {
        // Any earlier timer is cancelled first, so repeated onResume calls never leave two timers
        // running.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }
        refreshTimer = new Timer();
        // First tick 1000 ms after scheduling, then every 1000 ms; ticks run on the Timer's own
        // thread, so refreshAdapter has to hop threads before touching views.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                refreshAdapter();
            }
        }, 1000, 1000);
    }

    public void stopRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }
    }

    public void refreshAdapter() {
        // Returns early before a list has been shown or after onDestroy shut the executor down.
        if (executor == null || executor.isShutdown() || adapter == null) {
            return;
        }
        // The worker only posts; setUserInfo runs on the list's UI thread because it calls
        // notifyDataSetChanged, and it reads userId and userName at that moment.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                binding.activityCoursePackageBatchList.post(new Runnable() {
                    public void run() {
                        adapter.setUserInfo(userId, userName);
                    }
                });
            }
        });

    }
}
