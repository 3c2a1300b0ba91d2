/*
 * Each bound row gets one listener holding its adapter, courseware and holder. A click on a row
 * with an empty type does nothing; otherwise it requests storage permission with a
 * DownloadActionCallback that runs the row's download or open action.
 */
package com.zenvetia.course.ui.vip;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zenvetia.core.greendao.entity.CoursewareEntity;
import com.zenvetia.core.utils.StoragePermissionHelper;

class CoursewareClickListener implements View.OnClickListener {
    final CoursewareAdapter adapter;
    final CoursewareEntity entity;
    final CoursewareAdapter.ViewHolder holder;

    CoursewareClickListener(final CoursewareAdapter adapter, final CoursewareEntity entity, final CoursewareAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(entity.getType()))
            return;

        // The adapter's activity must be a FragmentActivity, or the cast throws.
        StoragePermissionHelper.requestStoragePermission((FragmentActivity) adapter.activity, new DownloadActionCallback(this));
    }
}
