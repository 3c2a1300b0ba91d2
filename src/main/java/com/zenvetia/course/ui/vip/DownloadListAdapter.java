/*
 * Renders one row per resource item after making sure a stored download record exists for it.
 * getView looks the record up through dao by the item's bundle id, inserting the item and building
 * a record with status 0 when none exists. It then searches the local file list, read once in the
 * constructor, by bundle name. A match marks the record finished (status 4), copies the found size
 * into both objects and saves the record. bindView copies the status onto the checkable item,
 * clears the selection of waiting, downloading or finished rows, and has updateStatusView set
 * text, colour and checkbox visibility.
 */
package com.zenvetia.course.ui.vip;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvetia.core.greendao.dao.DownloadIndexDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.core.greendao.entity.CheckableDownloadIndexEntity;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.vip.courseDownload.BatchSelectionListener;

import java.io.File;
import java.util.List;

/**
 * List adapter for a package's resource files. Each row pairs a CheckableDownloadIndexEntity from
 * resourceItems with the stored DownloadIndexEntity of the same bundle id, and shows one of the
 * download statuses 0 to 5.
 */
public class DownloadListAdapter extends BaseAdapter {

    /**
     * Used for the inflater, both DAOs and the status text colours.
     */
    private Activity activity;
    /**
     * 实际的包的内容
     */
    private List<CheckableDownloadIndexEntity> resourceItems;
    private LayoutInflater inflater;
    // 本地文件
    private File[] localFiles;
    /**
     * Scratch value overwritten by each getView call; it holds the local path found for the row
     * being bound, or null.
     */
    private String matchedPath = null;
    /**
     * Reads records by bundle id and inserts missing ones in getView.
     */
    private DownloadIndexDaoUtil dao;
    /**
     * Separate instance used only to save records that a local file marked as finished.
     */
    private DownloadIndexDaoUtil updateDao;
    private List<DownloadIndexEntity> downloadEntities;
    /**
     * Told through onSelectionRefresh after every row bind, so it can re-read checkout flags that
     * bindView may have cleared; may be null.
     */
    private BatchSelectionListener listener;

    /**
     * downloadEntities2 becomes the row source. The local file list is read only here, so files
     * that appear later are not matched until a new adapter is built.
     */
    public DownloadListAdapter(Activity activity, List<DownloadIndexEntity> downloadEntities,
                               List<CheckableDownloadIndexEntity> downloadEntities2, BatchSelectionListener listener) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        localFiles = DisplayUtils.listLocalFiles();
        resourceItems = downloadEntities2;
        this.downloadEntities = downloadEntities;
        this.listener = listener;


        dao = new DownloadIndexDaoUtil(activity);
        updateDao = new DownloadIndexDaoUtil(activity);
    }


    /**
     * A null record returns at once and leaves the recycled row showing what it held before. A
     * null status counts as 0 with the checkbox shown. The checkbox state is applied last, after
     * any reset below.
     */
    private void bindView(ViewHolder holder, final DownloadIndexEntity downloadEntity,
                          CheckableDownloadIndexEntity item) {
        if (downloadEntity == null)
            return;
        if (!TextUtils.isEmpty(downloadEntity.getFileName())) {
            holder.titleView.setText(downloadEntity.getFileName());
        } else {
            holder.titleView.setText("");
        }
        // A size of 0 leaves the size label empty instead of formatting it.
        if (downloadEntity.getSize() != 0) {
            holder.sizeView.setText(DisplayUtils.formatFileSize(downloadEntity.getSize()));
        } else {
            holder.sizeView.setText("");
        }
        if (downloadEntity.getStatus() == null) {
            item.setStatus(0);
            holder.statusView.setVisibility(View.GONE);
            holder.timeIcon.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            item.setStatus(downloadEntity.getStatus());
            // Waiting (1), downloading (3) and finished (4) rows are forced unchecked even if the
            // user selected them, so a later batch action skips them.
            if(downloadEntity.getStatus() == 4
                    || downloadEntity.getStatus() == 1
                    || downloadEntity.getStatus() == 3){
                item.setCheckout(false);
            }
            updateStatusView(holder, downloadEntity.getStatus(), downloadEntity);
        }
        // Called after the status and checkout flag are updated, so the listener counts the new
        // state.
        if(listener != null){
            listener.onSelectionRefresh();
        }
        if (downloadEntity.getFileName() != null) {
            holder.iconView.setBackgroundResource(getFileIconRes(downloadEntity.getFileName()));
        }
        holder.checkBox.setChecked(item.isCheckout());
    }

    /**
     * A recycled view hands back the holder tagged on it. A null view inflates the row layout with
     * no parent, looks up each child once and tags the root with its holder so the next recycle
     * finds it.
     */
    private ViewHolder createViewHolder(View view) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            holder.rootView = inflater.inflate(LayoutIds.course_detail_resource_resourcelist_item,
                    null);
            holder.iconView = (ImageView) holder.rootView
                    .findViewById(CourseViewIds.course_detail_resource_resourcelist_item_iv_category);
            holder.titleView = (TextView) holder.rootView
                    .findViewById(CourseViewIds.course_detail_resource_resourcelist_item_tv_title);
            holder.statusView = (TextView) holder.rootView
                    .findViewById(CourseViewIds.course_detail_resource_resourcelist_item_tv_time);
            holder.sizeView = (TextView) holder.rootView
                    .findViewById(CourseViewIds.course_detail_resource_resourcelist_item_tv_size);
            holder.scrollView = (RelativeLayout) holder.rootView
                    .findViewById(CourseViewIds.course_detail_resource_resourcelist_item_scrollview);
            holder.timeIcon = (ImageView) holder.rootView
                    .findViewById(CourseViewIds.course_detail_resource_resourcelist_item_tv_time_image);
            holder.checkBox = (CheckBox) holder.rootView
                    .findViewById(CourseViewIds.course_detail_resource_resourcelist_item_rl_checkbox);
            holder.rootView.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        return holder;
    }

    /**
     * Matching is a case-sensitive suffix test with no dot, so "notes.pptx" gets the ppt icon
     * while "NOTES.PPTX", null or any unknown type gets the pdf icon.
     */
    private int getFileIconRes(String fileName) {
        if(fileName == null) {
            return DrawableRes.new_course_data_image_pdf;
        }
        if (fileName.endsWith("pdf")) {
            return DrawableRes.new_course_data_image_pdf;
        }else if(fileName.endsWith("ppt") || fileName.endsWith("pptx")) {
            return DrawableRes.new_course_data_image_ppt;
        }else if(fileName.endsWith("doc") || fileName.endsWith("docx")) {
            return DrawableRes.new_course_data_image_word;
        }else if(fileName.endsWith("xls") || fileName.endsWith("xlsx")) {
            return DrawableRes.new_course_data_image_excel;
        }else if(fileName.endsWith("zip")) {
            return DrawableRes.new_course_data_image_zip;
        }else if(fileName.endsWith("rar")) {
            return DrawableRes.new_course_data_image_rar;
        }else{
            return DrawableRes.new_course_data_image_pdf;
        }
    }

    /**
     * downloadState is unboxed by the switch; bindView only passes a non-null status. Values
     * outside 0 to 5 match no case and leave the recycled row as it was. INVISIBLE rather than
     * GONE hides the checkbox in states 4, 3 and 1, so the row keeps its layout space.
     */
    private void updateStatusView(ViewHolder holder, Integer downloadState, DownloadIndexEntity entity) {
        switch (downloadState) {
            // Status 4 shows timeIcon in place of the status text.
            case 4:
                holder.timeIcon.setVisibility(View.VISIBLE);
                holder.statusView.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.INVISIBLE);
                holder.statusView.setTextColor(activity.getResources().getColor(
                        ColorRes.color_value_999999));
                break;
            // Status 2 shows "已暂停" (paused) in red and keeps the checkbox so the row can be
            // selected to resume.
            case 2:
                holder.timeIcon.setVisibility(View.GONE);
                holder.statusView.setVisibility(View.VISIBLE);
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.statusView.setText("已暂停");
                holder.statusView.setTextColor(activity.getResources().getColor(
                        ColorRes.color_value_dc4c4c));
                break;
            case 3:
                holder.timeIcon.setVisibility(View.GONE);
                holder.statusView.setVisibility(View.VISIBLE);
                // Progress is endPos as a truncated percentage of size: endPos 512 of size 2048
                // gives 51200 / 2048 = 25, shown as "25%". A size of 0 shows "0%".
                int progress = 0;
                if(entity.getSize() != 0){
                    progress = (int)(entity.getEndPos() * 100 / entity.getSize());
                }
                holder.statusView.setText(progress + "%");
                holder.checkBox.setVisibility(View.INVISIBLE);
                holder.statusView.setTextColor(activity.getResources().getColor(
                        ColorRes.color_value_dc4c4c));
                break;
            // Status 5 (failed, retry) keeps the checkbox so the row can be selected again.
            case 5:
                holder.timeIcon.setVisibility(View.GONE);
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setText("下载失败请重试");
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.statusView.setTextColor(activity.getResources().getColor(
                        ColorRes.color_value_999999));
                break;
            // Status 1 (waiting, "待下载") hides the checkbox like the downloading state.
            case 1:
                holder.timeIcon.setVisibility(View.GONE);
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setText("待下载");
                holder.checkBox.setVisibility(View.INVISIBLE);
                holder.statusView.setTextColor(activity.getResources().getColor(
                        ColorRes.color_value_999999));
                break;
            // Status 0 shows neither text nor icon, only the checkbox.
            case 0:
                holder.timeIcon.setVisibility(View.GONE);
                holder.statusView.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Caches the row's child views so getView does not look them up on every recycle.
     */
    private static class ViewHolder {
        public View rootView;
        public ImageView iconView;
        public TextView titleView;
        public TextView sizeView;
        public TextView statusView;
        public RelativeLayout scrollView;
        public ImageView timeIcon;
        public CheckBox checkBox;

    }

    @Override
    public int getCount() {
        return resourceItems.size();
    }

    @Override
    public Object getItem(int position) {
        return resourceItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply its position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = createViewHolder(convertView);
        CheckableDownloadIndexEntity item = resourceItems.get(position);
        // The record is fetched on every bind, so each redraw reflects the latest stored status.
        DownloadIndexEntity entity = dao.getDownloadEntity(resourceItems.get(position)
                .getBundleId());
        if (entity == null) {
            // The missing record is stored from the item itself, and a matching in-memory record
            // is built with status 0 so the row renders as not yet downloaded.
            dao.addEntity(item);

            entity = new DownloadIndexEntity();

            entity.setSize(item.getSize());
            entity.setAddTime(item.getAddTime());
            entity.setBundleId(item.getBundleId());
            entity.setBundleName(item.getBundleName());
            entity.setCreateTime(item.getCreateTime());
            entity.setDir(item.getDir());
            entity.setDsc(item.getDsc());
            entity.setEndPos(item.getEndPos());
            entity.setFileName(item.getFileName());
            entity.setFilePath(item.getFilePath());
            entity.setHasOpen(false);
            entity.setId(item.getId());
            entity.setStatus(0);
            item.setStatus(0);
        }
        // The local lookup uses the bundle name, not the file name.
        matchedPath = DisplayUtils.findLocalFilePath(localFiles, entity.getBundleName());
        if (matchedPath != null) { // 本地已有该文件
            // foundFileSize is read right after the lookup. Setting endPos equal to size makes the
            // pair describe a complete download.
            entity.setEndPos(DisplayUtils.foundFileSize);
            item.setEndPos(DisplayUtils.foundFileSize);
            entity.setSize(DisplayUtils.foundFileSize);
            item.setSize(DisplayUtils.foundFileSize);
            entity.setStatus(4);
            item.setStatus(4);
            entity.setDir(DisplayUtils.getLocalFileDir() + entity.getBundleName());
            item.setDir(DisplayUtils.getLocalFileDir() + entity.getBundleName());
            // Persists the finished state, so later lookups for this bundle id return status 4.
            updateDao.updateEntity(entity);
            bindView(holder, entity, item);
        } else {
            bindView(holder, entity, item);
        }

        return holder.rootView;
    }
}
