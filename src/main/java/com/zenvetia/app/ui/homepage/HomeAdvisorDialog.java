/*
 * Shows a popup for one OptEntity taken from the fragment arguments, loads the entity's infoImage
 * into the image view, and reacts to its two clicks. onCreate reads the entity, and onCreateView
 * inflates the binding and wires both buttons to onClick. onStart runs after the view exists and
 * hands the image request to Fresco. An image tap logs the click, may start
 * ClearReadNotifyService, then dismisses and routes through PushRouter; the cancel button
 * dismisses and logs a close.
 */
package com.zenvetia.app.ui.homepage;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zenvetia.app.databinding.DialogHomeAdvisorBinding;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.PushRouter;
import com.zenvetia.core.greendao.entity.OptEntity;
import com.zenvetia.core.service.ClearReadNotifyService;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.shangxue.youtu.R;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Home page popup showing an OptEntity image. Tapping the image opens the entity's target through
 * PushRouter. Every way of closing it records the entity's infoId through AccountUtils.appendSavedId.
 */
public class HomeAdvisorDialog extends DialogFragment implements View.OnClickListener {


    /**
     * Read from the "OptEntity" argument in onCreate; when it is null, the service start, the
     * routing, the saved-id step and the image load are all skipped.
     */
    private OptEntity optEntity;

    private DialogHomeAdvisorBinding binding;

    private void bindListeners() {
        binding.dialogHomeAdvisorImage.setOnClickListener(this);
        binding.cancelBtn.setOnClickListener(this);
    }

    /**
     * Dismisses before any check, so the popup closes even when routing is skipped for a missing
     * entity or host activity.
     */
    private void openSkipPage() {
        dismissAllowingStateLoss();
        if (optEntity == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if ((HomeActivity) getActivity() == null) {
            return;
        }

        String message = "appid =======" + optEntity.appid;
        PushRouter.start(getActivity(), optEntity.skipType, optEntity.skipName, optEntity.skipId,
                optEntity.name, optEntity.pagePath, optEntity.originalId);
    }

    /**
     * Passes audienceid to the service as the "groupId" extra; an audienceid of 0 means no group,
     * so no service starts.
     */
    private void startClearReadService() {
        if (optEntity == null || getActivity() == null || optEntity.audienceid == 0 || getActivity() == null) {
            return;
        }
        final Intent intent = new Intent(getActivity(), ClearReadNotifyService.class);
        intent.putExtra("groupId", optEntity.audienceid);
        getActivity().startService(intent);
    }

    @Override
    public void onClick(View v) {
        // On an image tap the service starts before openSkipPage dismisses, so getActivity still
        // returns the host at that point; the cancel case dismisses first and then logs, and both
        // cases use infoId as the action code.
        switch (v.getId()) {
            case R.id.dialog_home_advisor_image:
                UserActionLogger.logActionWithCode(getActivity(), "click_popupwindow", "homepage", optEntity.infoId);
                if (optEntity.originalId.equals("YOUR_WX_ORIGINAL_ID")) {
                    UserActionLogger.logAction(getActivity(), "click_jump", "homepage_popup");
                }
                startClearReadService();
                openSkipPage();
                break;
            case R.id.dialog_home_teacher_btn_cancel:
                dismissAllowingStateLoss();
                if (optEntity.originalId.equals("YOUR_WX_ORIGINAL_ID")) {
                    UserActionLogger.logAction(getActivity(), "click_close", "homepage_popup");
                }
                UserActionLogger.logActionWithCode(getActivity(), "close_popupwindow", "homepage", optEntity.infoId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.advisorDialogTheme);
        optEntity = (OptEntity) getArguments().getSerializable("OptEntity");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogHomeAdvisorBinding.inflate(LayoutInflater.from(getActivity()), container, false);
        bindListeners();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for an image tap, a cancel or any other dismissal, so the infoId is saved on each
        // close before super.onDismiss finishes dismissing.
        if (optEntity != null) {
            AccountUtils.appendSavedId(getActivity(), optEntity.infoId);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (optEntity == null) {
            return;
        }
        // Rebuilt on every onStart. Passing the current controller to setOldController lets Fresco
        // reuse it instead of building a new one each time. Progressive rendering shows partial
        // images while they load, and animated images start playing on their own.
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(optEntity.infoImage));

        ImageRequest imageRequest = builder.setProgressiveRenderingEnabled(true).build();
        PipelineDraweeControllerBuilder controllerBuilder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
        final com.facebook.drawee.backends.pipeline.PipelineDraweeController controller = (com.facebook.drawee.backends.pipeline.PipelineDraweeController) controllerBuilder.setOldController(binding.dialogHomeAdvisorImage.getController())
                .setImageRequest(imageRequest).setAutoPlayAnimations(true).build();
        binding.dialogHomeAdvisorImage.setController(controller);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }
}
