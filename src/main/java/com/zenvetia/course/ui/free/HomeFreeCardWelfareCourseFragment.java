/*
 * Shows one welfare course card whose lesson id comes from the fragment arguments set by
 * `newInstance`. `onCreateView` reads that id, wires the live button and posts a request. The
 * first course in the response is kept in `course`. Until that course has arrived, a tap on the
 * button does nothing. The host must be `HomeFreeCourseActivity`, because `onAttach` casts to it.
 */
package com.zenvetia.course.ui.free;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.zenvetia.core.AppRouter;
import com.zenvetia.core.greendao.daoutils.FreeCourseEntityUtil;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

public class HomeFreeCardWelfareCourseFragment extends Fragment implements View.OnClickListener {

    /**
     * Stays -1 when there are no arguments or the key is absent, and it is then sent as the lesson
     * id.
     */
    private int courseId = -1;
    private HomeFreeCourseActivity activity;
    private FreeCourseEntity course;

    /**
     * Must run before `loadCourse`, which sends `courseId` as `lessonId`. `onCreateView` keeps
     * that order.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if(args == null) return;
        courseId = args.getInt("courseId", -1);
    }

    private void loadCourse() {
        JsonPostBuilder builder = Http.newParamBuilder();
        JsonArrayCallback callback = new JsonArrayCallback() {
            // On failure `course` stays null, so the live button remains inert.
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                String s = "onResponse: " + response;
                if(response == null)
                    return;
                try {
                    List<FreeCourseEntity> courses = FreeCourseEntityUtil.parseFromJsonArray(response);
                    // Only the first parsed course is kept. An empty list leaves `course` as it
                    // was.
                    if(courses != null && courses.size() > 0) {
                        course = courses.get(0);
                    }
                } catch (JSONException je) {
                    je.printStackTrace();
                }
            }
        };
        builder.setUrl(ApiUrls.welfareCourseUrl);
        // `activity` is set in `onAttach`, which runs before `onCreateView` calls this method.
        builder.putIntParam("userId", AccountUtils.getUserId(activity));
        builder.putIntParam("lessonId", courseId);
        builder.putValue("channelCode", "shangxue_app_android");
        // Sends the numeric SDK level with a prefix, for example "Android-29" on API 29.
        builder.putValue("osVersion", "Android-" + Build.VERSION.SDK_INT);
        builder.putValue("appVersion", DisplayUtils.getAppVersion(activity));
        builder.build().enqueue(callback);
    }


    /**
     * The id travels in the arguments bundle, so it is still there when the framework recreates
     * the fragment.
     */
    public static  HomeFreeCardWelfareCourseFragment newInstance(int courseId) {
        HomeFreeCardWelfareCourseFragment fragment = new HomeFreeCardWelfareCourseFragment();
        Bundle args = new Bundle();
        args.putInt("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws `ClassCastException` if this fragment is hosted by any other activity.
        activity = (HomeFreeCourseActivity) context;
    }

    Button liveButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mView = inflater.inflate(LayoutIds.item_free_welfare_course_cards, container, false);
        liveButton = (Button) mView.findViewById(CourseViewIds.item_free_course_cards_live_btn);
        readArguments();
        liveButton.setOnClickListener(this);
        loadCourse();
        return mView;
    }

    /**
     * Before a response arrives, or after an empty or failed one, the tap is neither logged nor
     * acted on.
     */
    @Override
    public void onClick(View v) {
        if(course != null) {
            UserActionLogger.logActionWithCode(activity, "golearning", "Welfarepage", courseId);
            // Works like the history grid's click, except the title is a fixed string rather than
            // the course's lesson name.
            if(!course.getPlayWebcastid().equals("")) {
                /******************这一个是播放新的直播的方法**********************/
                AppRouter.openLiveVideo(course.getPlayWebcastid()
                        ,"【职薪翻倍课】一分钟教你成为汇报达人"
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
        }
    }

    /**
     * `Integer.parseInt` keeps only whole numbers in int range, so "90" gives 90 and "90s" gives
     * 0.
     */
    private static long parseVideoLength(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
