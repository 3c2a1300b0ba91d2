/*
 * Three independent requests back the exercise screen: question libraries for a package, subjects
 * for a library, and question counts for a set of subjects. Each builds a request with the current
 * user or visitor id and runs it with a callback. On success it reads one array from the response,
 * parses it and passes it to the matching VipExerciseView method. Only loadSubjects drives the
 * view's loading state. The position and animation arguments pass through the callbacks unchanged.
 */
package com.zenvetia.course.ui.vip;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.core.greendao.entity.QuestionLibraryEntity;
import com.zenvetia.core.greendao.entity.SubjectEntity;
import com.zenvetia.core.greendao.entity.SubjectQuestionCountEntity;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.PreferenceKeys;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads exercise data over HTTP and hands the results to the view. On a network or JSON failure it
 * prints the stack trace; only a failed subject list calls the view back, to hide its loading state.
 */
public class VipExercisePresenter {
    private static final String TAG = VipExercisePresenter.class.getSimpleName();

    private Context context;
    private VipExerciseView view;

    /**
     * The fragment serves as both the context source and the view, so it must implement
     * VipExerciseView. The context is captured once, at construction.
     */
    public VipExercisePresenter(CoursePackageDetailExerciseFragment fragment){
        context = fragment.getContext();
        view = fragment;
    }

    /**
     * A null entity returns before any request, so the view gets no callback. Package id, order
     * detail id and isOld are sent as decimal strings.
     */
    public void loadQuestionLibraries(CoursePackageEntity entity){
        if(entity == null)
            return;
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveQuestionLibraryList.action");
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(context));
        builder.putValue("packageId", String.valueOf(entity.getPackageId()));
        builder.putValue("orderDetailId", String.valueOf(entity.getOrderDetailId()));
        builder.putValue("isOld", String.valueOf(entity.getIsOld()));
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int p) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(JSONObject resultJson, int p) {
                String tag = TAG;
                String message = "getQuestionLibList: " + resultJson.toString();
                try {
                    // A response without the PreferenceKeys.questionLibsKey array throws
                    // JSONException, which is only printed, and showQuestionLibraries is then not
                    // called.
                    List<QuestionLibraryEntity> questionLibraries =
                            QuestionLibraryEntity.parseFromJsonArray(resultJson.getJSONArray
                                    (PreferenceKeys.questionLibsKey));
                    view.showQuestionLibraries(questionLibraries);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * questionLibId is sent as its decimal string, and vipCourseDetailPos is only echoed back
     * through showSubjects.
     */
    public void loadSubjects(final int vipCourseDetailPos, int questionLibId){
        // The loading state is shown before the request; only a successful parse reaches
        // showSubjects, and a failure hides the loading state.
        view.showLoading();
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveSubjectListByLibraryId.action");
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(context));
        builder.putValue("questionLibId", String.valueOf(questionLibId));
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int p) {
                e.printStackTrace();
                String tag = TAG;
                String message = "getSubjectList: " + e.getMessage();
                String localizedTag = TAG;
                String localizedMessage = "getSubjectList: " + e.getLocalizedMessage();
                view.dismissLoading();
            }

            @Override
            public void onResponse(JSONObject resultJson, int p) {
                String tag = TAG;
                String message = "getSubjectList: " + resultJson.toString();
                try {
                    // The subjects array is read under PreferenceKeys.subjectsKey and parsed by
                    // SubjectEntity.
                    JSONArray jsonArray = resultJson.getJSONArray(PreferenceKeys.subjectsKey);
                    List<SubjectEntity> subjectEntities = SubjectEntity.parseFromJsonArray
                            (jsonArray);
                    view.showSubjects(vipCourseDetailPos, subjectEntities);
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.dismissLoading();
                }
            }
        });
    }

    /**
     * Each visibility flag is sent as its decimal string, so 1 becomes "1". No loading state is
     * shown, and on failure the view hears nothing.
     */
    public void loadSubjectQuestionCount(final int vipCourseDetailPos, final boolean isAnim,
                                         String subjectIds, int isVisibleTestNum,
                                         int isVisibleTreeProgressBar,
                                         int isVisibleFastProgressBar,
                                         int isVisibleFalseNum,
                                         int isVisibleFavoriteNum){
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl("mobile_uc/my_tiku/retrieveSubjectQuestionCount");
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(context));
        builder.putValue("subjectIds", subjectIds);
        builder.putValue("isVisibleTestNum", isVisibleTestNum + "");
        builder.putValue("isVisibleTreeProgressBar", isVisibleTreeProgressBar + "");
        builder.putValue("isVisibleFastProgressBar", isVisibleFastProgressBar + "");
        builder.putValue("isVisibleFalseNum", isVisibleFalseNum + "");
        builder.putValue("isVisibleFavoriteNum", isVisibleFavoriteNum + "");
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int p) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(JSONObject resultJson, int p) {
                String tag = TAG;
                String message = "getSubjectQuestionCount: 带参数" + resultJson;
                try {
                        // The array is turned back into text so Gson can map it onto
                        // SubjectQuestionCountEntity objects through the TypeToken. Only a
                        // JSONException from reading the array is caught here.
                        JSONArray jsonArray = resultJson.getJSONArray("subjectQuestionCount");

                        Gson gson = new Gson();
                        List<SubjectQuestionCountEntity> subjectQuestionCount = gson.fromJson
                                (jsonArray.toString(), new TypeToken<List<SubjectQuestionCountEntity>>(){}.getType());

                        // vipCourseDetailPos and isAnim come back exactly as they were passed to
                        // loadSubjectQuestionCount.
                        view.showSubjectQuestionCount(vipCourseDetailPos, isAnim, subjectQuestionCount);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        });
    }


}
