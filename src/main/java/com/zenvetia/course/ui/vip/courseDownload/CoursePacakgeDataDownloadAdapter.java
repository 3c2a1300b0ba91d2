/*
 * Adapter over a list of attachment entities, built on BaseRecyclerAdapter, which asks it for the
 * data count, holders and item binding. The count is the attachment list's size.
 */
package com.zenvetia.course.ui.vip.courseDownload;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.dao.AttachmentEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;

import java.util.List;

public class CoursePacakgeDataDownloadAdapter extends BaseRecyclerAdapter {

    private List<AttachmentEntity> attachments;

    @Override
    public int getDataCount() {
        // A null list counts as zero items, so the base adapter shows no data rows.
        return attachments == null ? 0 : attachments.size();
    }

    @Override
    public void bindDataItem(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return null;
    }


    public static class CoursePackageDataViewHolder extends RecyclerView.ViewHolder {

        protected CoursePackageDataViewHolder() {
            super(null);
        }

    }
}
