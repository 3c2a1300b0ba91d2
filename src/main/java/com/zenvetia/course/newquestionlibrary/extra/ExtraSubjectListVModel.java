/*
 * Loads every term's subjects for the current student and feeds them to the all-subjects screen.
 * The constructor fires the request, then attaches an adapter over an initially empty list. On
 * success the parsed list replaces the adapter's data; an empty result triggers the activity's
 * empty state, and a failure triggers its error or retry state. The activity's refresh listeners
 * call getAllAfterSubject again to repeat the cycle.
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
import com.zenvetia.course.databinding.ActivityExtraAllSubjectBinding;
import com.zenvetia.course.entity.AfterAllTermEntity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

public class ExtraSubjectListVModel extends CourseTitleViewModel {

    private ExtraSubjectListActivity mContext;
    private ActivityExtraAllSubjectBinding binding;
    /**
     * Starts empty so the adapter has a list before any response arrives. Each response replaces
     * this reference rather than filling the list.
     */
    private List<AfterAllTermEntity> allTermEntities = new ArrayList<>();
    private ExtraSubjectListAdapter adapter;

    public ExtraSubjectListVModel(ExtraSubjectListActivity mContext, ActivityExtraAllSubjectBinding binding) {
        this.mContext = mContext;
        this.binding = binding;
        getAllAfterSubject();
        // The request is asynchronous, and its success callback uses adapter, which is assigned on
        // this line right after the request is enqueued.
        initAllsubjectList();
    }

    private void initAllsubjectList() {
        binding.ryAllSubject.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ExtraSubjectListAdapter(mContext, allTermEntities);
        binding.ryAllSubject.setAdapter(adapter);
    }

    public void getAllAfterSubject() {
        if (mContext != null) {
            // The loading dialog is shown on every call, including refreshes, and hidden in both
            // callbacks.
            mContext.showLoadingDialog();
        }
        JsonPostBuilder paramBuilder = Http.newParamBuilder();
        paramBuilder.setUrl(NetEnvironment.getAppHostUrl() + "/afterClassExercise/getAllTermSubject");
        // The only request parameter is the user id taken from the stored account.
        paramBuilder.putInt("studentId", AccountUtils.getUserId(mContext));
        paramBuilder.build().enqueue(new JsonArrayCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (mContext != null) {
                    mContext.hideLoadingDialog();
                }
                // Picks between the two failure layouts using the activity's isActive result: true
                // shows the error view with its message, false shows the retry view.
                if (mContext.isActive()) {
                    mContext.showNetworkError();
                } else {
                    mContext.showRetryState();
                }
            }

            @Override
            public void onResponse(JSONArray jsonArray, int id) {
                if (mContext != null) {
                    mContext.hideLoadingDialog();
                }
                // Converts the raw array into term group entities; an empty result goes to the
                // empty state instead of the adapter.
                allTermEntities = AfterAllTermEntity.parseJsonArray(jsonArray);
                if (CollectionUtils.isEmpty(allTermEntities)) {
                    mContext.showEmptyState();
                } else {
                    // Shows the list and hides the placeholder, undoing any earlier error or empty
                    // state before the new data is drawn.
                    binding.ryAllSubject.setVisibility(View.VISIBLE);
                    binding.noNet.setVisibility(View.GONE);
                    adapter.setData(allTermEntities);
                }
            }
        });
    }

}
