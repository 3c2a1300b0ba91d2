/*
 * Shows the user's locally stored watch history as a paged pull-to-refresh list, lets them delete
 * entries, and opens a record for playback. The activity owns watchList and hands that same list
 * to RecentWatchAdapter, so it changes the list and then calls notifyDataSetChanged.
 * RecentWatchPresenter reads pages from the local database and calls back into showRecords,
 * showEmptyView and finishRefresh. The header's right-hand label switches between the edit and
 * cancel texts, and onItemClick reads it as the delete-mode flag. Tapping a row outside delete
 * mode asks the server whether the lesson has expired, which ends in playRecord or
 * showExpiredDialog.
 */
package com.zenvetia.course.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.AppRouter;
import com.zenvetia.core.greendao.entity.VideoPlayDataEntity2;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.databinding.ActivityRecentWatchBinding;
import com.zenvetia.course.ui.vip.ExpireDialog;
import com.zenvetia.course.util.CourseDialogUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/course/recentwatchactivity")
public class RecentWatchActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    private static final String TAG = RecentWatchActivity.class.getSimpleName();
    private ActivityRecentWatchBinding binding;
    private RecentWatchPresenter presenter;
    private RecentWatchAdapter adapter;
    /**
     * Shared with the adapter by reference: every change here is what the list shows after the
     * next notifyDataSetChanged.
     */
    private List<VideoPlayDataEntity2> watchList = new ArrayList<>();
    private TextView rightEditText;
    /**
     * Scratch counter filled by updateSelectionState and reset to 0 at its end, so each call
     * counts from zero.
     */
    private int selectedCount = 0;

    /**
     * Copies each database row field by field into a VideoPlayDataEntity2, the type that carries
     * the checked flag used for delete selection.
     */
    private List<VideoPlayDataEntity2> convertEntities(List<com.zenvetia.core.greendao.dao.VideoPlayDataEntity> list) {
        List<VideoPlayDataEntity2> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            com.zenvetia.core.greendao.dao.VideoPlayDataEntity entity = list.get(i);
            VideoPlayDataEntity2 converted = new VideoPlayDataEntity2();
            converted.setId(entity.getId());
            converted.setCourseId(entity.getCourseId());
            converted.setPlayPosition(entity.getPlayPosition());
            converted.setPeriod(entity.getPeriod());
            converted.setPlayTotalTime(entity.getPlayTotalTime());
            converted.setWatchTime(entity.getWatchTime());
            converted.setTotalTime(entity.getTotalTime());
            converted.setCourseName(entity.getCourseName());
            converted.setSubjectsName(entity.getSubjectsName());
            converted.setTeacherUnitId(entity.getTeacherUnitId());
            converted.setQuizzesGroupId(entity.getQuizzesGroupId());
            converted.setLiveProvider(entity.getLiveProvider());
            converted.setIsTraining(entity.getIsTraining());
            converted.setIsMakeUp(entity.getIsMakeUp());
            converted.setTeacherName(entity.getTeacherName());
            converted.setCourseTime(entity.getCourseTime());
            converted.setCraetTime(entity.getCraetTime());
            converted.setPdfUrl(entity.getPdfUrl());
            converted.setShortVideoId(entity.getShortVideoId());
            result.add(converted);
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityRecentWatchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // Order matters: initTitleBar assigns rightEditText and the presenter owns
        // refreshListener, and initListeners uses both. initAdapter runs last because its first
        // load calls back into the adapter.
        initTitleBar();
        presenter = new RecentWatchPresenter(this);
        initListeners();
        initAdapter();
    }

    private void initTitleBar() {
        TextView actionTitleTx = actionBarView.findViewById(CourseViewIds.actionbarTitle);
        actionTitleTx.setText(getString(CourseResourceIds.mine_recent_watch));
        rightEditText = actionBarView.findViewById(CourseViewIds.headerRightText);
        rightEditText.setText(getString(CourseResourceIds.recent_watch_right_edit));
        rightEditText.setVisibility(View.VISIBLE);
    }

    private void initAdapter() {
        adapter = new RecentWatchAdapter(this, watchList);
        binding.recentWatchListView.setAdapter(adapter);
        // First page load; results arrive through showRecords or showEmptyView.
        presenter.loadRecords();
    }

    private void initListeners() {
        binding.recentWatchListView.setOnRefreshListener(presenter.refreshListener);
        binding.recentWatchListView.setOnItemClickListener(this);
        rightEditText.setOnClickListener(this);
        binding.tvSelect.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
    }

    /**
     * Called by the presenter right after each database query, so the pull-up spinner stops even
     * when no rows come back.
     */
    public void finishRefresh() {
        if (binding.recentWatchListView != null) {
            binding.recentWatchListView.onRefreshComplete();
        }
    }

    /**
     * Only records with a non-empty live provider start playback; other records do nothing here. A
     * null teacher unit id becomes 0. isTraining goes through Integer.parseInt, so it must hold a
     * decimal number.
     */
    public void playRecord(VideoPlayDataEntity2 record) {
        String liveProvider = record.getLiveProvider();
        if (!TextUtils.isEmpty(liveProvider)) {
            AppRouter.openLiveVideo(record.getCourseId(), record.getCourseName(),
                    record.getTeacherUnitId() == null ? 0L : Integer.parseInt(record.getTeacherUnitId()),
                    record.getQuizzesGroupId(), false, Integer.parseInt(record.getIsTraining()), 4, -1,
                    record.getSubjectsName(), "", "POINT", record.getIsMakeUp(), liveProvider, true);
        }
    }

    /**
     * Also hides the edit label and the delete bar, so delete mode cannot be entered on an empty
     * list.
     */
    public void showEmptyView() {
        binding.recentWatchListView.setVisibility(View.GONE);
        binding.recentWatchLlEmpty.setVisibility(View.VISIBLE);
        rightEditText.setVisibility(View.GONE);
        binding.llBottomDelete.setVisibility(View.GONE);
    }

    public void showRecords(List<com.zenvetia.core.greendao.dao.VideoPlayDataEntity> list) {
        String showListText = "showList------->" + list;
        List<VideoPlayDataEntity2> records = convertEntities(list);
        String recordsText = "list2------->" + records;
        // Appends rather than replaces, so pages accumulate as the user pulls up; the delete path
        // clears the list before it reloads.
        watchList.addAll(records);
        String allListText = "allList------->" + watchList;
        // Group sizes must be recomputed before notifying, because the adapter places section
        // headers from them.
        updateGroupCounts();
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs only after the server reports isExpired == 1 for the lesson of the tapped record.
     */
    public void showExpiredDialog(String lessonName, String courseId) {
        // Avoids showing a dialog for an activity that is already closing, since the network
        // callback can arrive late.
        if (isFinishing()) return;
        ExpireDialog mDialog = new ExpireDialog(this, CourseStyles.shareDialogTheme, "您购买的" + (TextUtils.isEmpty(lessonName) ? "课程" : lessonName) + "已过服务期，课程已移至【精品课】平台，点击前往观看", courseId, false);
        mDialog.show();
        CourseDialogUtils.showCourseExpiredDialog(this, lessonName, courseId);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The header label is compared with literal texts, so the edit and cancel resource strings
        // must equal these literals for the toggle to work.
        if (id == CourseViewIds.headerRightText) {
            String str = rightEditText.getText().toString();
            if ("编辑".equals(str)) {
                rightEditText.setText(getString(CourseResourceIds.recent_watch_right_cancel));
                binding.llBottomDelete.setVisibility(View.VISIBLE);
                adapter.setDeleteMode(true);
                // Entering delete mode clears any earlier selection, so the delete button starts
                // disabled.
                setAllChecked(false);
                updateSelectionState();
            } else if ("取消".equals(str)) {
                rightEditText.setText(getString(CourseResourceIds.recent_watch_right_edit));
                binding.llBottomDelete.setVisibility(View.GONE);
                adapter.setDeleteMode(false);
            }
            adapter.notifyDataSetChanged();
        } else if (id == CourseViewIds.tv_select) {
            String str = binding.tvSelect.getText().toString();
            if ("全选".equals(str)) {
                setAllChecked(true);
            } else if ("取消全选".equals(str)) {
                setAllChecked(false);
            }
            adapter.notifyDataSetChanged();
            updateSelectionState();
        } else if (id == CourseViewIds.tv_delete) {
            // The presenter deletes only checked entries and resets its offset to 0. The list is
            // then cleared and reloaded from the first page. Without the clear, surviving records
            // would appear twice.
            presenter.deleteSelected(watchList);
            watchList.clear();
            presenter.loadRecords();
            updateSelectionState();
        }
    }

    /**
     * Derives the delete button state and the select-all label from the checked flags. For
     * example, 3 rows with 2 checked enable the button with a count of 2 and keep the select-all
     * label. With all 3 checked, the label switches to cancel-select-all.
     */
    private void updateSelectionState() {
        for (int i = 0; i < watchList.size(); i++) {
            if (watchList.get(i).isChecked()) selectedCount += 1;
        }
        if (selectedCount == 0) {
            binding.tvDelete.setEnabled(false);
            binding.tvDelete.setTextColor(Color.parseColor("#888888"));
            binding.tvDelete.setText(getString(CourseResourceIds.recent_watch_delete_no_select));
        } else {
            binding.tvDelete.setEnabled(true);
            binding.tvDelete.setTextColor(Color.parseColor("#ce0000"));
            binding.tvDelete.setText(getString(CourseResourceIds.recent_watch_delete_selected, selectedCount));
        }
        // The non-zero test keeps an empty list from counting as fully selected.
        if ((selectedCount != 0) && selectedCount == watchList.size()){
            binding.tvSelect.setText(getString(CourseResourceIds.recent_watch_select_all_cancel));
        }else {
            binding.tvSelect.setText(getString(CourseResourceIds.recent_watch_select_all));
        }
        selectedCount = 0;
    }

    private void setAllChecked(boolean isChecked) {
        for (int i = 0; i < watchList.size(); i++) {
            watchList.get(i).setChecked(isChecked);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String str = rightEditText.getText().toString();
        VideoPlayDataEntity2 dataEntity = watchList.get(position);
        // The cancel label means delete mode is on, so a tap toggles the row's checkbox instead of
        // opening it.
        if ("取消".equals(str)) {
            dataEntity.setChecked(!dataEntity.isChecked());
            adapter.notifyDataSetChanged();
            updateSelectionState();
        } else {
            // Outside delete mode, the expiry check runs first and playback follows from its
            // callback.
            int userId = AccountUtils.getUserId(this);
            if (presenter != null) {
                presenter.checkLessonExpired(userId, dataEntity);
            }
        }
    }

    /**
     * Counts how many records fall in the today group and the past-week group, for the adapter's
     * section headers. Records that fall in neither group count toward neither.
     */
    public void updateGroupCounts() {
        List<VideoPlayDataEntity2> todayList = new ArrayList<>();
        List<VideoPlayDataEntity2> weekList = new ArrayList<>();
        for (int i = 0; i < watchList.size(); i++) {
            VideoPlayDataEntity2 entity = watchList.get(i);
            long currentTime = System.currentTimeMillis();
            long watchTime = entity.getWatchTime();
            // Calendar-day difference, not elapsed time: a record watched yesterday at 23:00 gives
            // 1 at 01:00 today.
            int days = presenter.daysBetween(watchTime, currentTime);
            // 0 means today and 1 to 7 means the past week. Larger values and negative values,
            // such as a watch time later than now, land in neither count.
            if (days == 0) {
                todayList.add(entity);
            } else if (days > 0 && days <= 7) {
                weekList.add(entity);
            }
        }
        adapter.setGroupCounts(todayList.size(), weekList.size());
    }
}
