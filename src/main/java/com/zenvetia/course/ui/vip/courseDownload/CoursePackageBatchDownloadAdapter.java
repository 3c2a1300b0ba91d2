/*
 * Outer list of the batch-download screen: row i takes the courseware list under map key i and the
 * course at index i of the attachment list. Each bind builds a fresh
 * CourseBatchDownloadCoursewareAdapter for that course, passing the listener and the current
 * userId and userName. setUserInfo stores these two values and calls notifyDataSetChanged, so each
 * call rebinds every row and recreates the nested adapters with the new values. Tapping a row's
 * number area checks or clears all of that course's coursewares and reports how many changed to
 * the BatchSelectionListener.
 */
package com.zenvetia.course.ui.vip.courseDownload;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.entity.CoursewareEntity;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.R;
import com.zenvetia.course.entity.CourseAllAttachmentsEntity;

import java.util.HashMap;
import java.util.List;

public class CoursePackageBatchDownloadAdapter extends RecyclerView.Adapter {


    private LayoutInflater inflater;
    private HashMap<Integer,List<CoursewareEntity>> coursewareMap;
    private List<CourseAllAttachmentsEntity> attachments;
    private Activity activity;
    private BastchDownlaodViewHolder lastViewHolder;
    private BatchSelectionListener listener;
    /**
     * Public so row holders can read them in bindData; set only through setUserInfo here.
     */
    public long userId;
    public String userName;
    private String packageName;

    public CoursePackageBatchDownloadAdapter(Activity activity, HashMap<Integer, List<CoursewareEntity>> coursewareMap,
                                             List<CourseAllAttachmentsEntity> courseAllAttachments, String packageName, BatchSelectionListener listener) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.coursewareMap = coursewareMap;
        this.attachments = courseAllAttachments;
        this.packageName = packageName;
        this.listener = listener;
    }

    /**
     * Each call rebinds all rows, which in turn replaces every nested adapter.
     */
    public void setUserInfo(long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null map shows no rows; the row count follows the map size, not the attachment list.
        return coursewareMap == null ? 0 : coursewareMap.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Positions past the map size are skipped; attachments.get(i) below needs the list to have
        // at least as many entries as the map.
        if (coursewareMap == null || coursewareMap.size() <= i) {
            return;
        }
        if (viewHolder instanceof BastchDownlaodViewHolder) {
            BastchDownlaodViewHolder holder = (BastchDownlaodViewHolder) viewHolder;
            holder.bindData(activity, coursewareMap.get(i), attachments.get(i), coursewareMap, i);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The holder keeps this adapter so bindData can read userId and userName at bind time.
        BastchDownlaodViewHolder viewHolder = new BastchDownlaodViewHolder(inflater.inflate(R.layout.activity_course_package_batch_download_adapter, viewGroup, false), activity, packageName, this, listener);
        lastViewHolder = viewHolder;
        return viewHolder;
    }

    public static class BastchDownlaodViewHolder extends RecyclerView.ViewHolder {

        private TextView courseNameText;
        private RecyclerView coursewareRecycler;
        private CourseBatchDownloadCoursewareAdapter coursewareAdapter;
        private CheckBox checkBox;
        private LinearLayout numberLayout;
        private Context context;
        private CoursePackageBatchDownloadAdapter adapter;
        private BatchSelectionListener listener;

        public BastchDownlaodViewHolder(@NonNull View itemView, Context context, String packageName, CoursePackageBatchDownloadAdapter adapter, BatchSelectionListener listener) {
            super(itemView);
            findViews(itemView);
            this.context = context;
            this.adapter = adapter;
            this.listener = listener;
        }

        private void findViews(@NonNull View itemView) {
            courseNameText = itemView.findViewById(R.id.activity_course_package_batch_course_name);
            TextView numberText = itemView.findViewById(R.id.activity_course_package_batch_course_volume);
            coursewareRecycler = itemView.findViewById(R.id.activity_course_package_batch_course_data_list);
            checkBox = itemView.findViewById(R.id.activity_course_package_batch_course_check);
            numberLayout = itemView.findViewById(R.id.activity_course_package_batch_course_nume_layout);
        }
        /**
         * Sets the course flag and every courseware flag to isChecked and returns only how many
         * courseware flags changed. Example: 5 items with 2 already checked and isChecked true
         * return 3, so the selection count grows by 3 rather than 5.
         */
        public int setCoursewareChecked(List<CoursewareEntity> coursewareEntities, CourseAllAttachmentsEntity courseAllAttachmentsEntity, boolean isChecked) {
            courseAllAttachmentsEntity.setCheckout(isChecked);
            int count = 0;
            for (int i = 0; i < coursewareEntities.size(); i++) {
                if (coursewareEntities.get(i).isCheckout() != isChecked) {
                    coursewareEntities.get(i).setCheckout(isChecked);
                    count++;
                }
            }
            return count;
        }

        /***
         * 展示数据
         */
        public void bindData(Activity activity, List<CoursewareEntity> coursewareEntities, CourseAllAttachmentsEntity courseAllAttachmentsEntity,
                             HashMap<Integer, List<CoursewareEntity>> coursewareMap, int position) {
            // A course with a null list shows only its name, with no nested list and no click action.
            if(coursewareEntities == null){
                courseNameText.setText(courseAllAttachmentsEntity.getTeachUnitName());
                checkBox.setChecked(courseAllAttachmentsEntity.isCheckout());
                // Holders are reused, so the previous course's nested adapter and click handler
                // are cleared here.
                coursewareAdapter = null;
                coursewareRecycler.setAdapter(null);
                numberLayout.setOnClickListener(null);
                return ;
            }

            courseNameText.setText(courseAllAttachmentsEntity.getTeachUnitName());
            // A new nested adapter for each bind, built with this row's position, the shared map
            // and the userId and userName current at bind time.
            coursewareAdapter = new CourseBatchDownloadCoursewareAdapter(activity, coursewareEntities, listener, position, coursewareMap, adapter.userId,adapter. userName);


            coursewareRecycler.setLayoutManager(new LinearLayoutManager(activity));

            coursewareRecycler.setAdapter(coursewareAdapter);
            checkBox.setChecked(courseAllAttachmentsEntity.isCheckout());
            numberLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击语音打点
                    UserActionLogger.logActionWithCode(context, "choose_vioce", "alldownloadpage", courseAllAttachmentsEntity.getCourseId());
                    // The box is flipped first and its new state picks the branch: now checked
                    // selects all of the course's coursewares, now unchecked clears them.
                    checkBox.setChecked(checkBox.isChecked() ? false : true);
                    courseAllAttachmentsEntity.setCheckout(checkBox.isChecked() ? false : true);
                    if (checkBox.isChecked()) {
                        int count = setCoursewareChecked(coursewareEntities, courseAllAttachmentsEntity, true);
                        // Only flags that changed are reported, so tapping twice with nothing else
                        // in between moves the count up and back by the same amount, e.g. +3 then
                        // -3.
                        if(listener != null){
                            listener.onItemsSelected(count);
                        }
                    } else {
                        int count = setCoursewareChecked(coursewareEntities, courseAllAttachmentsEntity, false);
                        if(listener != null){
                            listener.onItemsUnselected(count);
                        }
                    }
                    // Only this course's nested list is redrawn; the row's own checkbox was
                    // already updated directly.
                    coursewareAdapter.notifyDataSetChanged();
                }
            });
        }

    }

}
