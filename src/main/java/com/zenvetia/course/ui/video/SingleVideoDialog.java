/*
 * Shows a dialog built from a view-binding layout whose OK button calls the supplied
 * VideoRefreshListener's onRefresh and then cancels the dialog. The binding exists only after
 * onCreate, which inflates it and wires the button.
 */
package com.zenvetia.course.ui.video;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.databinding.ActivityForOnliveVideoSingleDialogBinding;

public class SingleVideoDialog extends Dialog implements View.OnClickListener {

    private VideoRefreshListener listener;
    private ActivityForOnliveVideoSingleDialogBinding binding;

    public SingleVideoDialog(@NonNull Context context, @StyleRes int themeResId, VideoRefreshListener listener) {
        super(context, themeResId);
        // May be null; onClick then skips the refresh and only cancels the dialog.
        this.listener=listener;
    }

    private void bindListeners() {
        binding.activityForOnliveVideoOk.setOnClickListener(this);
    }

    private void dismissDialog() {
        cancel();
    }

    @Override
    public void onClick(View view) {
        // Compares against the OK button's id, the only view this dialog registers itself on.
        if (view.getId() == CourseViewIds.activity_for_onlive_video_ok) {
            if(null!=listener){
                listener.onRefresh();
            }
            dismissDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForOnliveVideoSingleDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindListeners();
    }
}
