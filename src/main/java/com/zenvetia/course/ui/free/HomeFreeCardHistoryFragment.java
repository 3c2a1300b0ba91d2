/*
 * Shows a grid of past free courses inside a pager page, with a loading animation as the grid's
 * empty view until a list arrives. When the view is built, `initViews` either hands loading to a
 * `HistoryFreeCourseLoader` made with this fragment (no list held yet) or rebinds the adapter it
 * already has. A list reaches the grid through `setCourses` or through `historyFreeCourseLoad`,
 * which posts a request itself and switches between the history and refresh layouts. Both paths go
 * through `showCourses`, which posts to the UI thread and creates the adapter once. A tap on a
 * grid item opens the course's live video for a logged-in user.
 */
package com.zenvetia.course.ui.free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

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
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

public class HomeFreeCardHistoryFragment extends Fragment implements View.OnClickListener ,AdapterView.OnItemClickListener{

    /**
     * Requests page 1 with a page size of 6, so at most the server's first six history courses are
     * shown. On success the parsed list replaces `courses` and the history layout is shown. On a
     * parse failure the exception is printed and both layouts keep their current visibility.
     */
    public void historyFreeCourseLoad() {
        JsonPostBuilder builder = Http.newParamBuilder();
        JsonArrayCallback historyCallback = new JsonArrayCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request hides the list area and shows the refresh area, whatever
                // `historyVisible` holds.
                historyLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                // A null body changes nothing, so the layout that was visible before the request
                // stays visible.
                if(response == null)
                    return;
                try{
                    // Storing the list in `courses` keeps `onItemClick` indexing the same list the
                    // adapter is given.
                    courses = HistoryFreeClassEntityUtil.parseFromJsonArray(response);
                    showCourses(courses);
                    historyLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } catch (JSONException je) {
                    je.printStackTrace();
                }
            }
        };
        builder.setUrl(ApiUrls.historyFreeCourseUrl);
        builder.setDeviceInfo(activity);
        builder.putIntParam("pageSize", 6);
        builder.putIntParam("pageNo", 1);
        builder.build().enqueue(historyCallback);

    }

    /**
     * Does nothing while no activity is attached. Otherwise the first call creates and binds the
     * adapter, and later calls only swap its list and notify it.
     */
    public void showCourses(final List<FreeCourseEntity> courses) {
        if(activity != null)
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The adapter outlives the view, which lets `initViews` rebind it to a freshly
                    // inflated grid.
                    if(historyAdapter == null) {
                        historyAdapter = new HistoryCourseAdapter(activity);
                        historyAdapter.setCourses(courses);
                        bindAdapter(historyAdapter);
                    } else {
                        historyAdapter.setCourses(courses);
                        historyAdapter.notifyDataSetChanged();
                    }
                }
            });
    }



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * The cast means the host context must be an Activity, or a `ClassCastException` is thrown
     * here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // `attachToRoot` is false because the fragment machinery adds the returned view to the
        // container itself.
        View root = inflater.inflate(LayoutIds.item_free_course_history_viewpager, container, false);
        initViews(root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Stays null until a list arrives, and `initViews` treats null as the signal to start a load.
     */
    private List<FreeCourseEntity> courses;
    private GridView gridView;
    private Button applyButton,historyButton;
    private ImageView loadingView;
    private RelativeLayout historyLayout,refreshLayout;

    private HistoryFreeCourseLoader dataLoader;
    private AnimationDrawable loadingAnimation;
    private HistoryCourseAdapter historyAdapter;

    /**
     * Read only by `updateVisibility`. When true, the history layout is shown and the refresh
     * layout is hidden, and false reverses this.
     */
    public boolean historyVisible = true;

    /**
     * Uses `activity.getResources()`, so it depends on `onAttach` having run, which holds when it
     * is called from `onCreateView`.
     */
    public void initViews(View view) {
        gridView = (GridView)view.findViewById(CourseViewIds.item_free_course_cards_history_list);
        applyButton = (Button)view.findViewById(CourseViewIds.item_free_course_cards_apply_btn);
        historyButton = (Button)view.findViewById(CourseViewIds.item_free_history_button);
        loadingView = (ImageView) view.findViewById(CourseViewIds.item_free_course_loading);
        // The cast requires the drawable resource to be an animation list. The animation starts at
        // once and is stopped only by `setCourses`.
        loadingAnimation = (AnimationDrawable) ResourcesCompat.getDrawable(
                activity.getResources(), DrawableRes.loading_animation_header, null);
        // `setBackground` exists from API 16, and older releases fall back to
        // `setBackgroundDrawable`.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            loadingView.setBackground(loadingAnimation);
        } else {
            loadingView.setBackgroundDrawable(loadingAnimation);
        }
        loadingAnimation.start();
        historyLayout = (RelativeLayout) view.findViewById(CourseViewIds.item_free_history_layout);
        refreshLayout = (RelativeLayout) view.findViewById(CourseViewIds.item_free_history_refresh_layout);
        dataLoader = new HistoryFreeCourseLoader(this);
        // On view recreation with a list already held, no request is made. The existing adapter is
        // bound to the new grid, which would otherwise stay empty.
        if(courses == null) {
            dataLoader.loadHistoryCourses();
        } else if (historyAdapter != null) {
            bindAdapter(historyAdapter);
        }
        // The grid shows the loading image whenever it has no adapter or the adapter is empty, so
        // an empty list keeps the animation visible.
        gridView.setEmptyView(loadingView);
        applyButton.setOnClickListener(this);
        historyButton.setOnClickListener(this);
        gridView.setOnItemClickListener(this);
    }

    /**
     * Stops the animation before showing the list. It then applies `historyVisible`, which needs
     * the layouts found in `initViews`.
     */
    public void setCourses(List<FreeCourseEntity> courses) {
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }
        this.courses = courses;
        showCourses(courses);
        updateVisibility();
    }

    /**
     * `historyLayout` and `refreshLayout` are null until `initViews` has run, so this must follow
     * view creation.
     */
    public void updateVisibility() {
        if (historyVisible) {
            historyLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            historyLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posted to the UI thread because `showCourses` calls it from a posted runnable. It does
     * nothing when no activity is attached.
     */
    public void bindAdapter(final HistoryCourseAdapter historyAdapter) {
        if(activity != null)
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    gridView.setAdapter(historyAdapter);
                }
            });
    }
    private Activity activity;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The apply button opens the full history screen and logs a "viewall" action with code -1.
        if (id == CourseViewIds.item_free_course_cards_apply_btn) {
            startActivity(new Intent(getActivity(), HomeHistoryCourseActivity.class));
            UserActionLogger.logActionWithCode(activity, "viewall", "freeclass", -1);
        } else if (id == CourseViewIds.item_free_history_button) {
            // The history button reloads page 1 through a network request rather than through
            // `dataLoader`.
            historyFreeCourseLoad();
        }
    }

    /**
     * Does nothing when detached or when no list is held. A user who is not logged in gets the
     * permission dialog instead of playback.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(activity == null) return;
        if(courses != null && courses.size() > 0) {
            if(AccountUtils.isLoggedIn(activity)) {
                // `position` indexes `courses`, which is the list last handed to the adapter.
                FreeCourseEntity course = courses.get(position);
                UserActionLogger.logActionWithCode(activity, "clickfreeclass", "freeclass", course.getClassId());
                // An empty webcast id only shows a toast. A null, empty or non-numeric classVideo
                // is passed as 0.
                if(!course.getPlayWebcastid().equals("")) {
                    /******************这一个是播放新的直播的方法**********************/
                    AppRouter.openLiveVideo(course.getPlayWebcastid()
                            ,course.getLessonName()
                            ,course.getClassVideo() == null ? 0L : parseVideoLength(course.getClassVideo())
                            ,""
                            ,true
                            ,0
                            ,4
                            ,-1
                            ,""
                            ,""
                            ,"POINT"
                            ,false
                            ,course.getLiveProvider()
                            ,true);

                } else {
                    ToastHelper.showToast(activity, "视频正在准备请稍后观看");
                }
            } else {
                PermissionDialogHelper.showNoPermissionDialog(activity);
            }
        }
    }

    /**
     * Parses with `Integer.parseInt`, so only whole numbers in int range survive. For example,
     * "125" gives 125, while "12.5" or "3000000000" gives 0.
     */
    private static long parseVideoLength(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
