/*
 * Shows every term's subjects for after-class exercises. onCreate inflates the layout and then
 * builds ExtraSubjectListVModel, which loads the data and calls back into showNetworkError,
 * showEmptyState or showRetryState. Each of these swaps the list for the shared placeholder
 * layout. Tapping a subject logs the click and opens ExtraWorkListActivity with that subject's
 * name, ids and term.
 */
package com.zenvetia.course.newquestionlibrary.extra;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.databinding.ActivityExtraAllSubjectBinding;
import com.zenvetia.course.entity.AfterAllTermEntity;

/**
 * 全部课后练习界面
 */

public class ExtraSubjectListActivity extends BaseActivity {
    private ActivityExtraAllSubjectBinding binding;
    private ExtraSubjectListVModel viewModel;

    private void initTitle() {
        setActionBarTitle(getResources().getString(CourseResourceIds.new_question_total_subject));
    }

    /**
     * item's getters are called directly, so the caller must pass a non-null entity.
     */
    public void onSubjectClick(View v, AfterAllTermEntity.SubjectEntity item) {
        UserActionLogger.logActionWithCode(this, "click_subject", "class_exercises_allsubject_page", item.getSubjectId());
        // These four values are the extras that ExtraWorkListActivity reads back in
        // readIntentExtras.
        startActivity(ExtraWorkListActivity.newIntent(this, item.getSubjectName(), item.getOrdDetailId(), item.getSubjectId(), item.getTermNum()));
    }

    public void showNetworkError() {
        binding.ryAllSubject.setVisibility(View.GONE);
        binding.noNet.setVisibility(View.VISIBLE);
        binding.noNet.setNoNetworkTips("网络开小差啦");
        binding.noNet.setButtonVisible(true);
        // Refresh only re-runs the request and leaves the placeholder visible. The success path in
        // the view model hides the placeholder and shows the list again.
        binding.noNet.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.getAllAfterSubject();
            }
        });
    }

    public void showEmptyState() {
        binding.ryAllSubject.setVisibility(View.GONE);
        binding.noNet.setVisibility(View.VISIBLE);
        binding.noNet.setNoNetworkPicture(DrawableRes.zenvetia_empty_pic);
        binding.noNet.setNoNetworkTips(getResources().getString(CourseResourceIds.new_question_no_subject_data));
    }

    public void showRetryState() {
        binding.ryAllSubject.setVisibility(View.GONE);
        binding.noNet.setVisibility(View.VISIBLE);
        binding.noNet.setButtonVisible(true);
        binding.noNet.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Unlike the error path, this swaps the list back in before reloading, so the list
                // is visible while the request runs.
                binding.noNet.setVisibility(View.GONE);
                binding.ryAllSubject.setVisibility(View.VISIBLE);
                viewModel.getAllAfterSubject();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this,
                LayoutIds.activity_extra_all_subject);
        super.onCreate(savedInstanceState);
        // binding must be set before this line, because the constructor immediately starts the
        // request and attaches the adapter to binding's list.
        viewModel = new ExtraSubjectListVModel(this, binding);
        initTitle();

    }

}
