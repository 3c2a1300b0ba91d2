/*
 * Routing screen that reads a course id from its launch intent, asks the server for that course's
 * teaching unit, then opens the video player or closes itself. onCreate calls loadCourseById,
 * whose response is parsed into a CourseEntity and passed to openByLiveStatus. That method picks
 * live or replay playback by the course's live status and builds the player intent through
 * NewVideoOnliveActivity.newIntent. Every path that shows a message goes through
 * showMessageAndFinish.
 */
package com.zenvetia.course.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.daoutils.CourseEntityUtil;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/course/gotovideoactivity")
public class GoToVideoActivity extends BaseActivity {
    private int courseId;

    /**
     * A request error, a null response or a JSONException shows a toast and finishes.
     */
    public void loadCourseById(int courseId) {
        // The JSON POST carries the id from AccountUtils.getUserId together with the course id.
        int userId = AccountUtils.getUserId(this);
        JsonPostBuilder jsonPostBuilder = Http.newParamBuilder();
        jsonPostBuilder.setUrl("mobile_uc/my_lesson/getTeachUnitById.action");
        jsonPostBuilder.putIntParam("userId", userId);
        jsonPostBuilder.putIntParam("courseId", courseId);
        jsonPostBuilder.build().execute(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showMessageAndFinish("好像不是你的课程，快去看看其他内容");
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (response == null) {
                    showMessageAndFinish("好像不是你的课程，快去看看其他内容");
                } else {
                    try {
                        // The course data sits under "resultMessage"; if that key is missing or
                        // not an object, getJSONObject throws and the catch below ends the screen.
                        JSONObject jsonObject = response.getJSONObject("resultMessage");
                        CourseEntity courseEntity = CourseEntityUtil.parseFromJsonObject(jsonObject);
                        openByLiveStatus(courseEntity);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showMessageAndFinish("好像不是你的课程，快去看看其他内容");
                    }
                }
            }
        });
    }

    public void openByLiveStatus(CourseEntity courseEntity) {
        // A null entity or an empty provider skips the switch, as does any status other than 0, 1,
        // 3 or 4; in those cases no player starts and finish is not called here.
        if (null != courseEntity && !TextUtils.isEmpty(courseEntity.getLiveProvider())) {
            String liveProvider = courseEntity.getLiveProvider();
            int courseLiveStatus = courseEntity.getCourseLiveStatus();
            // Status 4 maps to replay ("POINT"), 0 and 1 to live ("ONLIVE"), and 3 to a
            // recording-in-progress message. Example: status 1 with a provider set starts the live
            // player, then finishes this screen.
            switch (courseLiveStatus) {
                case 4:
                    //回放
                    startPointCourse(liveProvider, courseEntity);
                    // Finishing after startActivity takes this screen off the back stack, so back
                    // from the player does not return here.
                    finish();
                    break;
                case 0:
                case 1:
                    //直播
                    startOnliveCourse(liveProvider, courseEntity);
                    finish();
                    break;
                case 3:
                    showMessageAndFinish("课程正在录制中，请稍后观看");
                    break;
            }
        }
    }

    /**
     * 视频直播
     */
    public void startOnliveCourse(String liveProvider, CourseEntity courseEntity) {
        // Live playback always passes false for the make-up flag and uses the course's own
        // provider.
        Intent intent = NewVideoOnliveActivity.newIntent(
                this,
                courseEntity,
                courseEntity.getCourseLiveStatus(),
                courseEntity.getProductionName(),
                "ONLIVE",
                false,
                liveProvider);
        startActivity(intent);
    }

    /**
     * 视频点播
     */
    public void startPointCourse(String liveProvider, CourseEntity courseEntity) {
        Intent pointIntent = null;
        // The boolean passed to newIntent is true whenever a make-up webcast id is present. The
        // make-up provider is passed when it is set, otherwise the normal liveProvider.
        if (TextUtils.isEmpty(courseEntity.getPlayWebcastIdForMakeUp())) {
            //不用补录课
            pointIntent = NewVideoOnliveActivity.newIntent(
                    this,
                    courseEntity,
                    courseEntity.getCourseLiveStatus(),
                    courseEntity.getProductionName(),
                    "POINT",
                    false,
                    liveProvider);
        } else {
            //使用补录课
            if (TextUtils.isEmpty(courseEntity.getLiveProviderMakeUp())) {
                //补录课中不含provider，使用正常课provider
                pointIntent = NewVideoOnliveActivity.newIntent(
                        this,
                        courseEntity,
                        courseEntity.getCourseLiveStatus(),
                        courseEntity.getProductionName(),
                        "POINT",
                        true,
                        liveProvider);


            } else {
                //补录课provider存在
                pointIntent = NewVideoOnliveActivity.newIntent(
                        this,
                        courseEntity,
                        courseEntity.getCourseLiveStatus(),
                        courseEntity.getProductionName(),
                        "POINT",
                        true,
                        courseEntity.getLiveProviderMakeUp());


            }
        }
        // pointIntent is non-null here, since each of the three branches assigns it.
        startActivity(pointIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives courseId 0, which is still sent to the server as is.
        courseId = getIntent().getIntExtra("goto_video_course_id", 0);
        loadCourseById(courseId);
    }

    //显示消息并且结束
    public void showMessageAndFinish(String text) {
        // runOnUiThread lets the network callbacks call this from any thread; the toast is shown
        // before finish runs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastHelper.showToast(GoToVideoActivity.this, text);
                GoToVideoActivity.this.finish();
            }
        });

    }
}
