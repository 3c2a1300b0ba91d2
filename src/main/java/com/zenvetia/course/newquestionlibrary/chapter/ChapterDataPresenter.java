/*
 * Fetches a student's packages and each package's exercise terms through JSON POST requests, and
 * passes the parsed lists to a PackageListView. loadHeaderData shows a loading dialog, posts
 * studentId, and hides the dialog on either outcome. loadExerciseInfo posts studentId and a
 * package id with no dialog. Errors, null or empty responses, and responses that parse to no
 * entities go to the error and empty-state callbacks: the header request passes false and the
 * exercise request passes true. Every call on the view is guarded by a null check, so with a null
 * view the requests still run but report nothing.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.net.request.callback.JsonObjectCallback;
import com.zenvetia.course.entity.AllPackageEntity;
import com.zenvetia.course.entity.TermEntity;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChapterDataPresenter {
    /**
     * Set once by the constructor and may be null; each use checks it first.
     */
    private PackageListView view;

    public ChapterDataPresenter(PackageListView view) {
        this.view = view;
    }

    public void loadHeaderData(final int studentId) {
        showLoading();

        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/common/queryStuAllPackages");
        builder.putInt("studentId", studentId);
        builder.build().execute(new JsonArrayCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                String message = "getHeaderData onError: " + e.getMessage();
                hideLoading();
                showErrorState(false);
            }

            @Override
            public void onResponse(JSONArray response, int id) {
                String message = "getHeaderData onResponse: " + response;
                hideLoading();
                // A null or zero-length array becomes the empty state before any parsing is tried.
                if (response == null || response.length() == 0) {
                    showEmptyState(false);
                    return;
                }
                List<AllPackageEntity> list = AllPackageEntity.parseJSONArray(response);
                // A non-empty array that parses into zero entities is also treated as empty.
                if (list.size() == 0) {
                    showEmptyState(false);
                } else {
                    if (view != null) {
                        view.onPackagesLoaded(list);
                    }
                }
            }
        });
    }

    /**
     * packageId is sent to the server under "ordDetailId" and handed back with the terms, so the
     * view can tell which package they belong to.
     */
    public void loadExerciseInfo(final int studentId, int packageId) {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(NetEnvironment.getAppHostUrl() + "/common/queryStuSubjectExerciseInfo");
        builder.putInt("studentId", studentId);
        builder.putInt("ordDetailId", packageId);
        builder.build().execute(new JsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                String message = "getBodyData onError: " + e.getMessage();
                showErrorState(true);
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                String message = "getBodyData onResponse: " + response;
                // Only a null object counts as empty here; a missing "termList" makes optJSONArray
                // return null, and that null goes straight to the parser.
                if (response == null) {
                    showEmptyState(true);
                    return;
                }
                JSONArray jsonArray = response.optJSONArray("termList");
                List<TermEntity> list = TermEntity.parseJSONArray(jsonArray);
                if (list.size() == 0) {
                    showEmptyState(true);
                } else {
                    if (view != null) {
                        view.onTermsLoaded(list, packageId);
                    }
                }
            }
        });
    }

    private void showLoading() {
        if (view != null) {
            view.showLoadingDialog();
        }
    }

    private void hideLoading() {
        if (view != null) {
            view.hideLoadingDialog();
        }
    }

    /**
     * The flag tells the view which request failed: true for the exercise request, false for the
     * package request.
     */
    private void showErrorState(boolean emptyView) {
        if (view != null) {
            view.onRefreshChanged(emptyView);
        }
    }

    /**
     * Forwards to onLoadingChanged with the same true/false meaning as showErrorState.
     */
    public void showEmptyState(boolean isEmpty) {
        if (view != null) {
            view.onLoadingChanged(isEmpty);
        }
    }
}
