/*
 * Requests the first page of history courses for the fragment it was built with and, when a
 * non-null array arrives and parses, hands the list to that fragment's setCourses. The context is
 * read from the fragment in the constructor, so the loader should be created once the fragment is
 * attached, when getContext returns its host.
 */
package com.zenvetia.course.ui.free;

import android.content.Context;

import com.zenvetia.core.greendao.daoutils.HistoryFreeClassEntityUtil;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

public class HistoryFreeCourseLoader {
    private HomeFreeCardHistoryFragment fragment;
    private Context context;
    public HistoryFreeCourseLoader(HomeFreeCardHistoryFragment fragment) {
        this.fragment = fragment;
        context = fragment.getContext();
    }

    public void loadHistoryCourses() {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.URL_GET_HISTORY_FREE_CLASS);
        builder.setDeviceInfo(context);
        // Six per page, the same cap HistoryCourseAdapter.getCount applies to its rows; only page
        // 1 is ever requested here.
        builder.putIntParam("pageSize", 6);
        builder.putIntParam("pageNo", 1);
        builder.build().execute(new JsonArrayCallback() {
            @Override
            public void onError(Call call, Exception e, int status) {
                String result = " status :getHistoryFreeClass" + status;
            }

            @Override
            public void onResponse(JSONArray jsonObject, int status) {
                if (jsonObject == null) {
                    return;
                }
                try {
                    // A parse failure is caught below and only printed, so the fragment keeps
                    // whatever courses it had before.
                    List<FreeCourseEntity> courses = HistoryFreeClassEntityUtil.parseFromJsonArray(jsonObject);
                    String result = "getHistoryFreeClass : " + courses.toString();
                    fragment.setCourses(courses);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
