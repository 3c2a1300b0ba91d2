/*
 * Shows a paged list of past free classes with pull-to-refresh. onCreateView wires the list and
 * loads page 1. Pull-down resets to page 1 and clears the list, and pull-up requests the next
 * page. Each response is parsed, appended to courseList and pushed to a single adapter on the UI
 * thread. pageNo is rolled back when a later page fails or comes back empty, so the next pull-up
 * asks for the same page again.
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
import com.zenvetia.core.ui.customView.CommonLoadingDialog;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.PermissionDialogHelper;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

public class HistoryCourseFragment extends Fragment implements AdapterView.OnItemClickListener {
    private ListView listView;
    private CommonLoadingDialog loadingDialog;
    private PopularCourseAdapter adapter;
    private List<FreeCourseEntity> courseList = new ArrayList<>();
    /**
     * The 1-based page index is sent with each request, and each page asks for 10 entries.
     */
    private int pageNo = 1;
    private PullToRefreshListView refreshView;
    /**
     * Both onAttach overloads set this field; it is used for toasts, device info and posting work
     * to the UI thread.
     */
    private Activity activity;

    /**
     * 下拉刷新、上拉加载配置
     */
    private PullToRefreshBase.OnRefreshListener2<ListView> createRefreshListener() {
        return new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Because the list is cleared before loading, it stays empty until the new first
                // page arrives.
                pageNo = 1;
                courseList.clear();
                loadHistory();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNo += 1;
                loadHistory();
            }
        };
    }





    /**
     * Forwards the webcast id, lesson name, lock flag, schema file, channel and provider, with
     * every other argument fixed.
     */
    private void playCourse(String webcastid, String lessonName, int isLocked,
                            String lessonSchemaFile, boolean isFree, String channel, String liveProvider) {
        AppRouter.openLiveVideo(webcastid, lessonName, isLocked, lessonSchemaFile,
                false, 0, 4, -1, channel, "", "POINT", false, liveProvider, true);
    }

    public void dismissLoading() {
        // Nothing happens when the activity is null or finishing or the fragment is not added;
        // otherwise the dismissal is posted to the UI thread.
        if (activity != null && !activity.isFinishing()) {
            if (isAdded()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
            }
        }
    }

    /**
     * Shows the loading dialog, then posts pageSize 10 and the current pageNo with device info.
     * Results are appended, so a caller that wants a fresh list must clear courseList first.
     */
    public void loadHistory() {
        showLoading();
        final JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.GET_HISTORY_FREE_CLASS);
        builder.setDeviceInfo(activity);
        builder.putIntParam("pageSize", 10);
        builder.putIntParam("pageNo", pageNo);
        builder.build().execute(new JsonArrayCallback() {

            @Override
            public void onError(Call call, Exception e, int i) {
                // The pull animation is ended on both failure and success, so the list can be
                // pulled again.
                if (refreshView != null && refreshView.isRefreshing()) {
                    refreshView.onRefreshComplete();
                }

                // This undoes the pull-up increment: a failed page 4 sets pageNo back to 3, while
                // page 1 stays at 1.
                if (pageNo > 1) {
                    pageNo -= 1;
                }
                dismissLoading();
                String params = " status :" + i;
            }

            @Override
            public void onResponse(JSONArray jsonArray, int status) {
                if (refreshView != null && refreshView.isRefreshing()) {
                    refreshView.onRefreshComplete();
                }

                if (jsonArray == null) {
                    dismissLoading();
                    return;
                }
                dismissLoading();
                String message = "getHistoryFreeClass : " + jsonArray.toString();

                try {
                    List<FreeCourseEntity> l =
                            HistoryFreeClassEntityUtil.parseFromJsonArray(jsonArray);
                    // An empty page means the end was reached: from pageNo 4 it returns to 3 and a
                    // toast says there is no more, but the empty result still goes through the
                    // append and display below.
                    if (l.size() == 0) {
                        if (pageNo > 1) {
                            pageNo -= 1;
                        }
                        ToastHelper.showToast(activity, "没有更多内容了");
                    }
                    // The whole accumulated list, not just this page, is handed to the adapter.
                    courseList.addAll(l);
                    showCourses(courseList);
                } catch (JSONException e) {
                    // A parse failure rolls the page back the same way, and nothing is appended.
                    if (pageNo > 1) {
                        pageNo -= 1;
                    }
                    e.printStackTrace();
                }
            }
        });

    }

    public void showCourses(final List<FreeCourseEntity> courses) {
        // The first call creates and binds the adapter; later calls only replace its data on the
        // UI thread.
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

    public void bindAdapter(final PopularCourseAdapter adapter) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listView.setAdapter(adapter);
                }
            });
        }
    }


    public void showLoading() {
        // One dialog is reused, and nothing happens if it is already showing, so overlapping loads
        // share one dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (loadingDialog == null) {
            CommonLoadingDialog dialog = new CommonLoadingDialog(getContext());
            loadingDialog = dialog;
        }
        loadingDialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity; it fails otherwise.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_history_course, container, false);
        refreshView = (PullToRefreshListView) view.findViewById(CourseViewIds.history_course_list);
        refreshView.setOnRefreshListener(createRefreshListener());
        listView = refreshView.getRefreshableView();
        loadHistory();
        listView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (AccountUtils.isLoggedIn(activity)) {
            // A tap beyond the loaded entries, e.g. position 10 with 10 courses loaded, gets a
            // toast instead of an index error.
            if (courseList.size() <= i) {
                if (activity != null) {
                    ToastHelper.showToast(activity, "暂无播放信息");
                }
                return;
            }
            FreeCourseEntity entity = courseList.get(i);
            // The tap is logged before the webcast check, so taps on classes without a video are
            // counted too.
            UserActionLogger.logActionWithCode(activity, "clickfreeclass", "historypage", entity.getClassId());

            // An empty webcast id means the video is not ready yet, and a toast is shown instead.
            if (!entity.getPlayWebcastid().equals("")) {
                // A null, empty or non-numeric classVideo is passed as 0.
                playCourse(entity.getPlayWebcastid(), entity.getLessonName(), parseVideoLength(entity.getClassVideo()),
                        "", true, "", entity.liveProvider);
            } else {
                if (activity != null) {
                    ToastHelper.showToast(activity, "视频正在准备请稍后观看");
                }
            }
        } else {
            // Users who are not logged in get the permission dialog, and nothing is logged.
            PermissionDialogHelper.showNoPermissionDialog(getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * Returns the parsed number, e.g. "120" gives 120, and 0 for text that is not a base-10 int.
     */
    private static int parseVideoLength(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
