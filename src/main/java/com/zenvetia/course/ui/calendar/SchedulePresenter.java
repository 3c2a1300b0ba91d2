/*
 * Loads the course calendar and lesson lists for NewScheduleActivity and pushes the results back
 * into it. loadCalendar serves the dated entry list from a five-minute SharedPreferences cache or
 * fetches it. The other load methods pick a window of dates around indexes kept on the activity,
 * move those indexes, and post the dates through loadLessonsByDate. Requests show the activity's
 * loading dialog, and the response handlers hide it once they act on a result.
 */
package com.zenvetia.course.ui.calendar;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.SharedPrefsManager;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.entity.NewScheduleListEntity;
import com.zenvetia.course.entity.ScheduleForYearEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

class SchedulePresenter {
    /**
     * Owning screen; the success callbacks check isFinishing before updating it.
     */
    private final NewScheduleActivity activity;

    SchedulePresenter(NewScheduleActivity activity) {
        this.activity = activity;
    }

    /**
     * Requests the calendar for dateParam. A non-empty response is cached as raw JSON, with the
     * current time, under the keys loadCalendar reads; it is then parsed and passed to
     * setClassDateEntities. An empty one only switches the course list to its empty state and is
     * not cached.
     */
    private void fetchCalendar(String dateParam) {
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadingDialog();
        }

        JsonPostBuilder request = Http.newParamBuilder();
        request.setUrl(NetEnvironment.getCourseSiteUrl() + "/lessonUpgrade/getTeachUnitCalendar");
        request.putValue("userId", AccountUtils.getUserIdOrVisitId(activity));
        request.putValue("searchDate", dateParam);
        request.build().execute(new JsonArrayCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A null exception returns before any error UI is shown.
                if (e == null) {
                    return;
                }

                activity.showNoDataView(true);
                String message = "NET_GET_HAVE_LESSON_AND_MOCK: " + e.getMessage();
                ToastHelper.showToast(activity, "网络断开连接");
                activity.showNetworkError();
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                String message = "NET_GET_HAVE_LESSON_AND_MOCK: " + response;
                activity.hideLoadingDialog();
                if (response == null || response.length() == 0) {
                    activity.updateCourseListState(true);
                    return;
                }

                activity.showNoDataView(false);
                activity.updateCourseListState(false);
                SharedPrefsManager.getInstance(activity).putString("calendar_date", response.toString());
                SharedPrefsManager.getInstance(activity).putLong("calendar_cache_time", System.currentTimeMillis());
                // If parsing throws, the trace is printed and setClassDateEntities is not called,
                // though the response is already cached.
                try {
                    List<ScheduleForYearEntity> calendarList = ScheduleForYearEntity.parseFromJsonArray(response);
                    activity.setClassDateEntities(calendarList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the date list and passes the parsed lessons to onCourseListLoaded along with type and
     * partFlag. Type is 1 from loadNextDays, -1 from loadPreviousDays and 0 from loadAroundDate
     * and loadFutureDays; partFlag is true only for the first two. An empty list still sends the
     * request after the toast.
     */
    private void loadLessonsByDate(int type, JSONArray lessonAndMock, final boolean partFlag) {
        if (lessonAndMock.length() == 0) {
            ToastHelper.showToast(activity, "没有更多课程了");
        }
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadingDialog();
        }

        JsonPostBuilder request = Http.newParamBuilder();
        request.setUrl(NetEnvironment.getCourseSiteUrl() + "/lessonUpgrade/getLessonAndMockListByDate");
        request.putValue("userId", AccountUtils.getUserIdOrVisitId(activity));
        request.putValue("lessonAndMock", lessonAndMock);

        request.build().execute(new JsonArrayCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (activity == null) {
                    return;
                }
                activity.onLoadFailed(e);
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                if (response == null || activity == null || activity.isFinishing()) {
                    return;
                }
                String message = "NET_GET_LESSON_AND_MOCK: " + response;
                try {
                    activity.hideLoadingDialog();
                    // The array is turned back into a string so Gson can map it into DataEntity
                    // objects, which are then wrapped in a NewScheduleListEntity.
                    List<NewScheduleListEntity.DataEntity> newList = JsonUtils.jsonToList(response.toString(), new TypeToken<List<NewScheduleListEntity.DataEntity>>(){});
                    NewScheduleListEntity scheduleListEntity = new NewScheduleListEntity();
                    scheduleListEntity.setData(newList);
                    activity.onCourseListLoaded(scheduleListEntity, type, partFlag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests up to three entries after weekPageIndex and moves weekPageIndex to the last one
     * added. Example: index 10 in a list of 12 sends only entry 11 and leaves the index at 11. At
     * the last entry nothing is added, the index stays, and an empty array is sent.
     */
    void loadNextDays() throws JSONException {
        int position = activity.getWeekPageIndex();
        List<ScheduleForYearEntity> entityList = activity.getClassDateList();
        if (entityList == null) {
            return;
        }
        List<Bean> newList = new ArrayList<>();
        activity.setWeekPageIndex(position);
        for (int i = 1; i <= 3; i++) {
            int cachedPosition = position + i;
            if (cachedPosition >= entityList.size() || cachedPosition >= entityList.size()) {
                continue;
            }

            ScheduleForYearEntity selectedEntity = entityList.get(cachedPosition);
            String date = selectedEntity.getDate();
            newList.add(new Bean(date, 2));
            activity.setWeekPageIndex(cachedPosition);
        }

        loadLessonsByDate(1, new JSONArray(new Gson().toJson(newList)), true);
    }

    /**
     * Requests up to three entries before monthPageIndex, in ascending order, and moves
     * monthPageIndex to the lowest one added. Example: index 2 skips -1, sends entries 0 and 1,
     * and leaves the index at 0. At index 0 the array is empty and the index is unchanged.
     */
    void loadPreviousDays() throws JSONException {
        int position = activity.getMonthPageIndex();
        List<ScheduleForYearEntity> entityList = activity.getClassDateList();
        if (entityList == null) {
            return;
        }
        List<Bean> newList = new ArrayList<>();
        int lastLoadedPosition;
        activity.setMonthPageIndex(position);
        lastLoadedPosition = position;
        for (int i = 3; i >= 1; i--) {
            int cachedPosition = position - i;
            if (cachedPosition < 0) {
                continue;
            }
            if (cachedPosition < lastLoadedPosition) {
                lastLoadedPosition = cachedPosition;
            }
            if (cachedPosition >= entityList.size()) {
                continue;
            }
            ScheduleForYearEntity selectedEntity = entityList.get(cachedPosition);
            String date = selectedEntity.getDate();
            newList.add(new Bean(date, 2));
            activity.setMonthPageIndex(lastLoadedPosition);
        }

        loadLessonsByDate(-1, new JSONArray(new Gson().toJson(newList)), true);
    }

    /**
     * Requests a window around the selected index: up to cycleNum entries before it, the entry
     * itself and up to three after. monthPageIndex ends at the lowest index sent and weekPageIndex
     * at the highest.
     */
    void loadAroundDate(Date date) throws JSONException {
        if (date == null) {
            return;
        }

        int selectedIndex = activity.getSelectedIndex();
        List<ScheduleForYearEntity> entityList = activity.getClassDateList();
        if (entityList == null) {
            return;
        }
        List<Bean> newList = new ArrayList<>();
        if (entityList.size() <= selectedIndex) {
            return;
        }
        ScheduleForYearEntity selectedEntity = entityList.get(selectedIndex);
        // Today's date in the activity's format. The look-back is three entries when the selected
        // entry is today and two otherwise. Example: selectedIndex 1 on today sends entries 0
        // through 4 when they exist.
        String selectedDate = activity.getDateFormat().format(new Date(System.currentTimeMillis()));
        int cycleNum = 3;
        if (!selectedEntity.getDate().equals(selectedDate)) {
            cycleNum = 2;
        }
        activity.setMonthPageIndex(selectedIndex);
        int lastLoadedPosition = selectedIndex;
        for (int i = cycleNum; i >= 1; i--) {
            int cachedPosition = selectedIndex - i;
            if (cachedPosition < 0) {
                continue;
            }
            if (cachedPosition < lastLoadedPosition) {
                lastLoadedPosition = cachedPosition;
            }
            if (cachedPosition >= entityList.size()) {
                continue;
            }
            selectedEntity = entityList.get(cachedPosition);
            String schedulesDate = selectedEntity.getDate();
            newList.add(new Bean(schedulesDate, 2));
            activity.setMonthPageIndex(lastLoadedPosition);
        }
        // Reads the selected entry again because the loop above reused the variable.
        selectedEntity = entityList.get(selectedIndex);
        newList.add(new Bean(selectedEntity.getDate(), 2));
        activity.setWeekPageIndex(selectedIndex);
        for (int i = 1; i <= 3; i++) {
            int cachedPosition = selectedIndex + i;
            if (cachedPosition >= entityList.size()) {
                continue;
            }
            selectedEntity = entityList.get(cachedPosition);
            newList.add(new Bean(selectedEntity.getDate(), 2));
            activity.setWeekPageIndex(cachedPosition);
        }
        loadLessonsByDate(0, new JSONArray(new Gson().toJson(newList)), false);
    }

    /**
     * Uses the cached calendar JSON when it is under 300000 ms (five minutes) old and non-empty;
     * otherwise it fetches with param. A missing timestamp reads as 0, so the first call always
     * fetches.
     */
    void loadCalendar(String param) {
        String str = SharedPrefsManager.getInstance(activity).getString("calendar_date", "");
        long date = SharedPrefsManager.getInstance(activity).getLong("calendar_cache_time", 0L);
        if (System.currentTimeMillis() - date > 300000) {
            fetchCalendar(param);
        } else {
            if (TextUtils.isEmpty(str)) {
                fetchCalendar(param);
            } else {
                try {
                    // The cache holds the raw response array, parsed here with Gson rather than
                    // parseFromJsonArray; a parse failure is printed and leaves the activity's
                    // list as it was.
                    List<ScheduleForYearEntity> calendarList = new Gson().fromJson(str, new TypeToken<List<ScheduleForYearEntity>>() {}.getType());
                    activity.setClassDateEntities(calendarList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Requests the selected entry and up to six after it, setting monthPageIndex to the selected
     * index and weekPageIndex to the last one sent. Example: index 5 in a list of 8 sends entries
     * 5, 6 and 7 and leaves weekPageIndex at 7.
     */
    void loadFutureDays() throws JSONException {
        int selectedIndex = activity.getSelectedIndex();
        List<ScheduleForYearEntity> entityList = activity.getClassDateList();
        if (entityList == null) {
            return;
        }
        List<Bean> newList = new ArrayList<>();
        if (selectedIndex >= entityList.size()) {
            return;
        }
        ScheduleForYearEntity selectedEntity = entityList.get(selectedIndex);
        newList.add(new Bean(selectedEntity.getDate(), 2));
        activity.setWeekPageIndex(selectedIndex);
        activity.setMonthPageIndex(selectedIndex);

        for (int i = 1; i <= 6; i++) {
            int cachedPosition = selectedIndex + i;
            if (cachedPosition >= entityList.size()) {
                continue;
            }
            selectedEntity = entityList.get(cachedPosition);
            newList.add(new Bean(selectedEntity.getDate(), 2));
            activity.setWeekPageIndex(cachedPosition);
        }

        loadLessonsByDate(0, new JSONArray(new Gson().toJson(newList)), false);
    }

    /**
     * One requested date. Gson writes it as an object with date and flag fields, and every caller
     * here passes flag 2.
     */
    static class Bean {
        String date;
        int flag;

        Bean(String date, int flag) {
            this.date = date;
            this.flag = flag;
        }
    }
}
