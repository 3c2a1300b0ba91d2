/*
 * Sends the two requests behind the record screen and reports the results to a PackageListView.
 * loadPackages posts the student id to the package endpoint: a non-empty parsed list goes to
 * onPackagesLoaded, an empty response to onLoadingChanged(false) and a failure to
 * onRefreshChanged(false). loadRecords posts the student and order-detail ids to the record
 * endpoint in the same way, sending terms to onTermsLoaded and reporting empty or failed responses
 * with true. Each request shows the loading dialog first and hides it as the first step of either
 * callback; each view call is skipped when view is null.
 */
package com.zenvetia.course.newquestionlibrary.record;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.course.entity.AllPackageEntity;
import com.zenvetia.course.entity.TermEntity;
import com.zenvetia.course.newquestionlibrary.chapter.PackageListView;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 练习记录：加载学员的课程包与课程包下的学期记录
 */
public class RecordPresenter {

    private PackageListView view;

    public RecordPresenter(PackageListView view) {
        this.view = view;
    }

    /**
     * Routes failures to onRefreshChanged, which shows the network-problem state.
     */
    private void showError(boolean showSpace) {
        if (view != null) view.onRefreshChanged(showSpace);
    }

    private void hideLoading() {
        if (view != null) view.hideLoadingDialog();
    }

    private void showLoading() {
        if (view != null) view.showLoadingDialog();
    }

    /**
     * 加载课程包下的学期记录
     * @param studentId 学生码
     * @param ordDetailId 订单码
     */
    public void loadRecords(int studentId, final int ordDetailId) {
        showLoading();
        final JsonPostBuilder builder = Http.newParamBuilder();
        // The full address is the app host from NetEnvironment plus the endpoint path.
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/exerciseRecord/queryStuPaperRecordInfo");

        builder.putInt("studentId", studentId);
        builder.putInt("ordDetailId", ordDetailId);
        builder.build().execute(new JsonObjectCallback(){

            @Override
            public void onResponse(JSONObject object, int id) {
                String message = "getBodyData onResponse: " + object;
                hideLoading();
                // A null body counts as empty, shown with the spacer.
                if (object == null) {
                    showEmpty(true);
                    return;
                }

                // optJSONArray gives null when termList is missing or is not an array.
                final JSONArray termArray = object.optJSONArray("termList");
                final List<TermEntity> terms = TermEntity.parseJSONArray(termArray);
                // A zero-length parse result is shown as empty.
                if (terms.size() == 0) {
                    showEmpty(true);
                    return;
                }

                // ordDetailId is captured from this call, so the terms come back tagged with the
                // package they were requested for.
                if (view != null) view.onTermsLoaded(terms, ordDetailId);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                String message = "getBodyData onError: " + e.getMessage();
                hideLoading();
                // true marks a failed term request, as opposed to a failed package request.
                showError(true);
            }
        });
    }

    /**
     * 加载学员的全部课程包
     */
    public void loadPackages(int studentId) {
        showLoading();
        final JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/common/queryStuAllPackages");

        builder.putInt("studentId", studentId);
        builder.build().execute(new JsonArrayCallback(){

            @Override
            public void onResponse(JSONArray array, int id) {
                String message = "getHeaderData onResponse: " + array;
                hideLoading();
                // A null or empty array is checked before parsing and the parsed list is checked
                // again.
                if (array == null || array.length() == 0) {
                    showEmpty(false);
                    return;
                }

                final List<AllPackageEntity> packages = AllPackageEntity.parseJSONArray(array);
                if (packages.size() == 0) {
                    showEmpty(false);
                    return;
                }

                // Only a non-empty package list reaches the view.
                if (view != null) view.onPackagesLoaded(packages);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                String message = "getHeaderData onError: " + e.getMessage();
                hideLoading();
                // false marks a failed package request.
                showError(false);
            }
        });
    }

    /**
     * Maps to onLoadingChanged: true from loadRecords, false from loadPackages.
     */
    public void showEmpty(boolean show) {
        if (view != null) view.onLoadingChanged(show);
    }
}
