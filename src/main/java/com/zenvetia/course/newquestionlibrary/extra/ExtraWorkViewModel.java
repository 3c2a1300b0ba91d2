/*
 * Loads the student's current-term subjects for the after-class exercise screen and feeds them
 * into the activity's course list. The constructor first posts the request with the logged-in
 * user's id, then gives the binding's list a vertical LinearLayoutManager and an item adapter. On
 * a response, the JSON callback hides the loading dialog and parses the array into term entities.
 * It then either switches the activity to its empty state or reveals the course area and hands the
 * parsed list to the adapter. A failed request shows a network-error or a retry state, depending
 * on whether the activity reports itself active.
 */
package com.zenvetia.course.newquestionlibrary.extra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.course.CourseTitleViewModel;
import com.zenvetia.course.databinding.ActivityAfterClassBinding;
import com.zenvetia.course.entity.AfterClassTermEntity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

public class ExtraWorkViewModel extends CourseTitleViewModel {
    private ExtraWorkActivity mContext;
    /**
     * Starts empty so the adapter built in initCourseList has a non-null list before any response
     * arrives; a response replaces this reference with the parsed list.
     */
    private List<AfterClassTermEntity> termEntities = new ArrayList<>();
    private ExtraWorkItemAdapter adapter;
    private ActivityAfterClassBinding binding;
    public ExtraWorkViewModel(ExtraWorkActivity mContext, ActivityAfterClassBinding binding){
        this.mContext=mContext;
        this.binding=binding;
        getCurrentTermSubject();
        initCourseList();
    }

    private void initCourseList() {
        binding.ryClassList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ExtraWorkItemAdapter(mContext,termEntities);
        binding.ryClassList.setAdapter(adapter);
    }

    /**
     * 获取当前学期科目信息
     */
    public void getCurrentTermSubject() {
        if(mContext!=null){
            mContext.showLoadingDialog();
        }
        JsonPostBuilder builder = Http.newParamBuilder();
        // The request body carries a single studentId parameter, read through AccountUtils for the
        // activity's context.
        builder.setUrl(NetEnvironment.getAppHostUrl()+ "/afterClassExercise/getCurrentTermSubject");
        builder.putValue("studentId", AccountUtils.getUserId(mContext));
        builder.build().execute(new JsonArrayCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if(mContext!=null){
                    mContext.hideLoadingDialog();
                }
                if(mContext.isActive()){
                    mContext.showNetworkError();
                }else {
                    mContext.showRetryState();
                }
            }

            @Override
            public void onResponse(JSONArray array, int i) {
                if(mContext!=null){
                    mContext.hideLoadingDialog();
                }
                // A null or empty parse result leads to the empty state and leaves the adapter's
                // data as it was.
                termEntities = AfterClassTermEntity.parseTerm(array);
                if(CollectionUtils.isEmpty(termEntities)){
                    mContext.showEmptyState();
                }else {
                    // The no-network view is hidden and the course block shown only for a
                    // non-empty result.
                    binding.extraNoNet.setVisibility(View.GONE);
                    binding.llCurrentCourse.setVisibility(View.VISIBLE);
                    adapter.setData(termEntities);
                }

            }
        });
    }
}
