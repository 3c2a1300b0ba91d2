/*
 * Bottom-docked, full-width dialog offering two share targets, a discussion entry and a cancel
 * area. Each tap goes through onClick to the matching ShareListener callback, is logged with
 * relId, and always ends by cancelling the dialog; the two share targets also report the share to
 * the server through reportShare. setRelId must be called before the user taps for that report to
 * be sent, because a relId of 0 skips it.
 */
package com.zenvetia.course.ui.free;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.StringDespCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.R;

import okhttp3.Call;

class ShareDialog extends Dialog implements View.OnClickListener {

    /**
     * Callbacks supplied by the owner, one for each dialog action other than cancel.
     */
    interface ShareListener {
        void onSessionShare();
        void onTimelineShare();
        void onBbsClick();
    }

    private RelativeLayout cancelView;
    private ImageView sessionImage;
    private ImageView timelineImage;
    private RelativeLayout bbsView;
    private Context context;
    private ShareListener listener;
    private int relId;

    ShareDialog(Context context, int themeResId, ShareListener l) {
        super(context, themeResId);
        this.context = context;
        this.listener = l;
    }

    private void closeDialog(){
        this.cancel();
    }

    /**
     * Posts the user or visitor id together with relId; a non-empty response body is shown to the
     * user as a toast.
     */
    private void reportShare() {
        if (relId == 0) return;
        final Context ctx = context;
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.URL_REPORT_FREECOURSE_SHARE_ACTION);
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(ctx));
        builder.putIntParam("relId", relId);
        builder.setDeviceInfo(ctx);
        builder.build().execute(new StringDespCallback() {
            @Override
            public void onResponse(String jsonObject, int status) {
                if (jsonObject != null && jsonObject.length() > 0) {
                    ToastHelper.showToast(ctx, jsonObject);
                }
            }

            @Override
            public void onError(Call call, Exception e, int status) {

            }
        });
    }

    /**
     * The views exist only after setContentView in onCreate, so this and bindListeners must run
     * after it.
     */
    public void bindViews() {
        cancelView = (RelativeLayout) findViewById(R.id.share_cancel);
        sessionImage = (ImageView) findViewById(R.id.share_session_image);
        timelineImage = (ImageView) findViewById(R.id.share_timeline_image);
        bbsView = (RelativeLayout) findViewById(R.id.share_goto_bbs);
    }

    public void bindListeners() {
        cancelView.setOnClickListener(this);
        sessionImage.setOnClickListener(this);
        timelineImage.setOnClickListener(this);
        bbsView.setOnClickListener(this);
    }

    void setRelId(int id) {
        this.relId = id;
    }

    @Override
    public void onClick(View v) {
        // Cancel has no action of its own; the closeDialog call after the chain handles it, as it
        // does for every other branch.
        if (v.getId() == R.id.share_cancel) {

        } else if (v.getId() == R.id.share_session_image) {
            // The report is sent only when a listener exists, but the action is logged either way.
            if (listener != null) {
                listener.onSessionShare();
                reportShare();
            }
            UserActionLogger.logActionWithCode(context,"wechate_freeclass","freeclass",relId);
        } else if (v.getId() == R.id.share_timeline_image) {
            if (listener != null) {
                listener.onTimelineShare();
                reportShare();
            }
            UserActionLogger.logActionWithCode(context,"wechatemoment_freeclas","freeclass",relId);
        } else if (v.getId() == R.id.share_goto_bbs) {
            if (listener != null) {
                listener.onBbsClick();
            }
            UserActionLogger.logActionWithCode(context,"discuss","freeclass",relId);
        }
        // cancel() dismisses the dialog and fires any cancel listener, even after a share target
        // was chosen.
        closeDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_free_course_share);
        // Window attributes are read, changed to full width and written back with setAttributes,
        // with gravity set to bottom, so the dialog spans the screen width at its foot.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        bindViews();
        bindListeners();
    }

}
