/*
 * Shows a pull-to-refresh list of popular free courses fetched ten per page. courseList
 * accumulates every page received; each response appends to it and pushes the whole list into
 * PopularCourseAdapter, which copies it. Pull-down restarts at page 1 with an empty list, pull-up
 * asks for the next page, and tapping a row opens its live video for a logged-in user. The host
 * activity is captured in onAttach, and loadHotCourses does nothing until it is set.
 */
package com.zenvetia.course.ui.free;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.core.AppRouter;
import com.zenvetia.core.greendao.daoutils.HistoryFreeClassEntityUtil;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.PermissionDialogHelper;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

public class MostPopularCourseFragment extends Fragment implements AdapterView.OnItemClickListener {

    private PullToRefreshListView refreshListView;
    private ListView listView;
    private PopularCourseAdapter adapter;
    private Activity activity;
    private List<FreeCourseEntity> courseList = new ArrayList<>();
    /**
     * Page number sent with the next request, starting at 1; the refresh listener and the error
     * callback both move it.
     */
    private int pageNo = 1;


    private PullToRefreshBase.OnRefreshListener2<ListView> createRefreshListener() {
        return new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNo = 1;
                // Clearing here empties only the fragment's list; the adapter keeps showing its
                // own copy until the first page arrives and replaces it.
                courseList.clear();
                loadHotCourses();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageNo advances before the request is sent; it is stepped back on error but not
                // on an empty page.
                pageNo += 1;
                loadHotCourses();
            }
        };
    }

    public void loadHotCourses() {
        if (activity == null) {
            return;
        }
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.URL_GET_HOT_FREE_CLASS);
        builder.setDeviceInfo(activity);
        builder.putIntParam("pageSize", 10);
        builder.putIntParam("pageNo", pageNo);
        builder.build().execute(new JsonArrayCallback() {
            @Override
            public void onError(Call call, Exception e, int status) {
                String result = " status : getHotFreeClass" + status;
                // Undoes the pull-up increment so a retry asks for the same page, and page 1 is
                // never lowered. Example: after page 2 has loaded, a pull-up sends 3; if that
                // fails pageNo returns to 2 and the next pull-up sends 3 again.
                if (pageNo > 1) {
                    pageNo -= 1;
                }
                if (refreshListView != null && refreshListView.isRefreshing()) {
                    refreshListView.onRefreshComplete();
                }
            }

            @Override
            public void onResponse(JSONArray jsonObject, int status) {
                if (jsonObject == null) {
                    return;
                }
                String result = "getHotFreeClass : " + jsonObject.toString();
                // The refresh indicator is ended before parsing, so it also stops when parsing
                // fails.
                if (refreshListView != null && refreshListView.isRefreshing()) {
                    refreshListView.onRefreshComplete();
                }
                try {
                    List<FreeCourseEntity> courses = HistoryFreeClassEntityUtil.parseFromJsonArray(jsonObject);
                    // An empty page still goes through addAll and updateAdapter, leaving the
                    // displayed list unchanged.
                    if (courses.size() == 0) {
                        ToastHelper.showToast(activity, "没有更多内容了");
                    }
                    courseList.addAll(courses);
                    updateAdapter(courseList);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void updateAdapter(final List<FreeCourseEntity> courses) {
        // The first call creates the adapter, fills it on the calling thread and attaches it
        // through bindAdapter; later calls only replace its contents, posted to the UI thread.
        if (adapter == null) {
            adapter = new PopularCourseAdapter(activity);
            adapter.setCourses(courses);
            bindAdapter(adapter);
        } else if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.setCourses(courses);
                }
            });
        }
    }

    public void bindAdapter(final PopularCourseAdapter popularAdapter) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Posted to the UI thread because a ListView may only be changed there.
                    listView.setAdapter(popularAdapter);
                }
            });

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_most_popular_course, container, false);
        refreshListView = (PullToRefreshListView) rootView.findViewById(R.id.most_popular_course_list);
        refreshListView.setOnRefreshListener(createRefreshListener());
        listView = refreshListView.getRefreshableView();
        loadHotCourses();
        listView.setOnItemClickListener(this);
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The bounds check ignores taps on positions courseList does not hold, for example after a
        // pull-down has just cleared it.
        if (activity != null && courseList.size() > position) {
            if(AccountUtils.isLoggedIn(activity)) {
                FreeCourseEntity entity = courseList.get(position);
                UserActionLogger.logActionWithCode(activity, "clickfreeclass", "historypage", entity.getClassId());
                // A non-empty webcast id is required to play; the video length comes from
                // parseVideoLength, or 0 when classVideo is null.
                if (!entity.getPlayWebcastid().equals("")) {
                    AppRouter.openLiveVideo(entity.getPlayWebcastid(), entity.getLessonName(),
                            entity.getClassVideo() == null ? 0L : parseVideoLength(entity.getClassVideo()), "", true, 0, 4,
                            -1, "", "", "POINT", false, entity.getLiveProvider(), true);
                } else {
                    ToastHelper.showToast(activity, "视频正在准备请稍后观看");
                }
            }else{
                PermissionDialogHelper.showNoPermissionDialog(getContext());
            }
        }
    }

    /**
     * Parses classVideo as a decimal int widened to long, and any text that fails, including
     * values beyond int range, yields 0. Example: "125" gives 125, while "12a" and "3000000000"
     * give 0.
     */
    private static long parseVideoLength(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Both onAttach overloads store the host, so activity is set whichever one the framework
     * invokes.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }
}
