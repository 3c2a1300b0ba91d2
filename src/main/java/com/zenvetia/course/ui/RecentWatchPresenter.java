/*
 * Loads watch records from the local database page by page, drops those with zero total time, and
 * passes the rest to RecentWatchActivity. It also deletes checked records and asks the server
 * whether a lesson has expired before playback. offset counts the raw rows consumed so far and is
 * reset only by deleteSelected, so the activity must clear its list before it reloads. loadMore is
 * set by a pull-up gesture and decides whether an empty result shows a toast or the empty view.
 */
package com.zenvetia.course.ui;

import android.app.Activity;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil;
import com.zenvetia.core.greendao.entity.VideoPlayDataEntity2;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.CourseResourceIds;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class RecentWatchPresenter {
    private RecentWatchActivity activity;
    private VideoPlayDataEntityDaoUtil daoUtil;
    /**
     * Number of database rows already read, counted before filtering, so filtered rows are never
     * fetched again.
     */
    private int offset = 0;
    private int pageSize = 10;
    private boolean loadMore;

    public RecentWatchPresenter(RecentWatchActivity activity) {
        this.activity = activity;
        daoUtil = new VideoPlayDataEntityDaoUtil(activity);
    }

    public PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Marks that an empty result comes from paging, so it shows a no-more toast instead of
            // replacing the list with the empty view.
            loadMore = true;
            loadRecords();
        }
    };

    private void removeEmptyEntries(List<VideoPlayDataEntity> list) {
        if (list == null || list.size() == 0) return;
        // Walks backwards so that a removal does not shift the indices still to be visited.
        for (int i = list.size() - 1; i >= 0; i--) {
            VideoPlayDataEntity entity = list.get(i);
            int totalTime = entity.getTotalTime().intValue();
            if (totalTime == 0) {
                list.remove(entity);
            }
        }
    }

    /**
     * Receives the whole list and deletes only the checked entries. The reset offset makes the
     * next loadRecords start again from the first page.
     */
    public void deleteSelected(List<VideoPlayDataEntity2> dataEntityList) {
        for (int i = 0; i < dataEntityList.size(); i++) {
            VideoPlayDataEntity2 dataEntity = dataEntityList.get(i);
            if (dataEntity.isChecked()) {
                daoUtil.deleteEntity(dataEntity);
            }
        }
        offset = 0;
    }

    /**
     * Sets both times to local midnight before taking the difference in whole days. Begin at 23:00
     * yesterday and end at 01:00 today give 1, not 0.
     */
    public int daysBetween(long begin, long end) {
        Date beginTime = new Date(begin);
        Date endTime = new Date(end);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(beginTime);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        beginTime = calendar.getTime();
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endTime);
        endCalendar.set(Calendar.HOUR_OF_DAY, 0);
        endCalendar.set(Calendar.MINUTE, 0);
        endCalendar.set(Calendar.SECOND, 0);
        endCalendar.set(Calendar.MILLISECOND, 0);
        endTime = endCalendar.getTime();
        return (int) ((endTime.getTime() - beginTime.getTime()) / (1000 * 60 * 60 * 24));
    }

    public void loadRecords() {
        // The page is counted before filtering so that offset advances past rows that are then
        // discarded.
        List<VideoPlayDataEntity> showList = daoUtil.getLimitList(offset, pageSize);
        activity.finishRefresh();
        int fetched = showList == null ? 0 : showList.size();
        removeEmptyEntries(showList);
        offset += fetched;
        if (showList != null && showList.size() > 0) {
            activity.showRecords(showList);
        } else if (fetched > 0) {
            loadRecords();
        } else if (loadMore) {
            Activity context = activity;
            ToastHelper.showToast(context, context.getString(CourseResourceIds.no_more_record));
            loadMore = false;
        } else {
            // Reached only on a first or post-delete load that finds no usable rows.
            activity.showEmptyView();
        }
    }

    public void checkLessonExpired(int userId, VideoPlayDataEntity2 entity) {
        // A missing teacher unit id is sent as an empty string.
        String teachUnitId = entity.getTeacherUnitId() == null ? "" : entity.getTeacherUnitId();
        JsonPostBuilder jsonBuilder = Http.newParamBuilder();
        jsonBuilder.setUrl("mobile_uc/my_lesson/checkUserLessonExpired.action");
        jsonBuilder.putIntParam("userId", userId);
        jsonBuilder.putValue("teachUnitId", teachUnitId);
        jsonBuilder.build().enqueue(new JsonObjectCallback() {

            // A network failure still opens the record, so playback does not depend on the server
            // answering.
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                activity.playRecord(entity);
            }

            @Override
            public void onResponse(JSONObject json, int id) {
                // A null body ends the tap silently, with neither playback nor dialog.
                if (json == null) {
                    return;
                }
                try {
                    int isExpired = json.getInt("isExpired");
                    // getString throws when expiredLessonName is absent, so such a response
                    // reaches the catch and neither plays nor shows the dialog, even when the
                    // lesson has not expired.
                    String lessonName = json.getString("expiredLessonName");
                    if (isExpired == 1) {
                        activity.showExpiredDialog(lessonName, entity.getCourseId());
                    } else {
                        activity.playRecord(entity);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
