/*
 * Entry screen for after-class exercises, reachable through its router path. onCreate binds the
 * layout, creates ExtraWorkViewModel, and sets itself as the layout's extraWork variable so layout
 * click handlers can reach onSubjectClick and onGoAllSubject. The show methods replace the
 * current-course area with the shared placeholder layout, and their refresh listeners reload the
 * current term's subjects through the view model.
 */
package com.zenvetia.course.newquestionlibrary.extra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.databinding.ActivityAfterClassBinding;
import com.zenvetia.course.entity.AfterClassTermEntity;

/**
 * 课后练习
 */

@Route(path = "/course/ExtraWorkActivity")
public class ExtraWorkActivity extends BaseActivity {
    private ActivityAfterClassBinding binding;
    private ExtraWorkViewModel viewModel;

    private void initTitle() {
        setActionBarTitle("课后练习");
    }

    /**
     * Navigates the same way as the all-subjects screen, but logs under this page's name and takes
     * the current-term subject entity.
     */
    public void onSubjectClick(View v, AfterClassTermEntity.CurrentSubjectEntity item) {
        UserActionLogger.logActionWithCode(this, "click_subject", "class_exercises_page", item.getSubjectId());
        startActivity(ExtraWorkListActivity.newIntent(this, item.getSubjectName(), item.getOrdDetailId(), item.getSubjectId(), item.getTermNum()));
    }

    public void showNetworkError() {
        binding.llCurrentCourse.setVisibility(View.GONE);
        binding.extraNoNet.setVisibility(View.VISIBLE);
        binding.extraNoNet.setNoNetworkTips("网络开小差啦");
        // Each call installs a new refresh listener, replacing the one set by an earlier state.
        binding.extraNoNet.setButtonVisible(true);
        binding.extraNoNet.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh only triggers the reload; this method does not hide the placeholder.
                viewModel.getCurrentTermSubject();
            }
        });
    }

    public void showEmptyState() {
        binding.llCurrentCourse.setVisibility(View.GONE);
        binding.extraNoNet.setVisibility(View.VISIBLE);
        // Turns the button off explicitly, since an earlier error or retry state may have turned
        // it on in the same placeholder view.
        binding.extraNoNet.setButtonVisible(false);
        binding.extraNoNet.setNoNetworkPicture(DrawableRes.zenvetia_empty_pic);
        binding.extraNoNet.setNoNetworkTips(getString(CourseResourceIds.new_question_no_data));
    }

    public void showRetryState() {
        binding.llCurrentCourse.setVisibility(View.GONE);
        binding.extraNoNet.setVisibility(View.VISIBLE);
        binding.extraNoNet.setButtonVisible(true);
        binding.extraNoNet.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               viewModel.getCurrentTermSubject();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = (ActivityAfterClassBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_after_class);
        super.onCreate(savedInstanceState);
        viewModel = new ExtraWorkViewModel(this, binding);
        // Gives the layout's click expressions a reference to this activity. Until this line runs,
        // the extraWork variable is unset.
        binding.setExtraWork(this);
        initTitle();
    }

    public void onGoAllSubject(View view) {
        UserActionLogger.logAction(this, "click_allsubject", "class_exercises_page");
        // Opens the full term and subject list with a plain explicit intent that carries no
        // extras.
        startActivity(new Intent(this, ExtraSubjectListActivity.class));
    }
}
