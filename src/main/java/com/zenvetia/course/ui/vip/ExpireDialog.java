/*
 * Shows a message with a confirm button and an optional cancel button. Confirm logs an action and
 * closes the dialog. Cancel logs a different action, builds a web URL from the encrypted user id,
 * the given token, the current time in seconds and a random number, and opens it in the app's web
 * screen before closing. The text, the token and the cancel visibility are fixed at construction
 * and applied in onCreate.
 */
package com.zenvetia.course.ui.vip;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.security.CryptoUtils;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.databinding.ActivityOutOfDateDialogBinding;

import java.util.Random;

public class ExpireDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ActivityOutOfDateDialogBinding binding;


    private String content;
    private String token;
    /**
     * When true, the cancel button, which is the one that opens the web page, is removed from the
     * layout.
     */
    private boolean cancelHidden;

    public ExpireDialog(Context context, int theme, String content, String token, boolean cancelHidden) {
        super(context, theme);
        this.context = context;
        this.content = content;
        this.token = token;
        this.cancelHidden = cancelHidden;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityOutOfDateDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
    }


    private void setupViews() {
        binding.dialogQuestionDetailTvContent.setText(content);
        binding.dialogQuestionDetailTvConfirm.setOnClickListener(this);
        binding.dialogQuestionDetailTvCancle.setOnClickListener(this);

        if (cancelHidden) {
            binding.dialogQuestionDetailTvCancle.setVisibility(View.GONE);
        } else {
            binding.dialogQuestionDetailTvCancle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == CourseViewIds.dialog_question_detail_tv_confirm) {
            UserActionLogger.logAction(context, "click_cancle", "expire_popup_sd");
            dismissDialog();

        } else if (id == CourseViewIds.dialog_question_detail_tv_cancle) {
            UserActionLogger.logAction(context, "go_goodcourse", "expire_popup_sd");
            // Each part is encrypted separately with CryptoUtils.key. The user id, token and
            // timestamp are joined by commas after the base URL, and the random value goes in the
            // r parameter.
            try {
                String rawUserId = AccountUtils.getUserIdOrVisitId(context);
                byte[] key = CryptoUtils.key;
                String userId = CryptoUtils.encrypt(rawUserId, key);
                String token_encode = CryptoUtils.encrypt(token, key);
                String timestamp = CryptoUtils.encrypt(Long.toString(System.currentTimeMillis() / 1000), key);
                String random = CryptoUtils.encrypt(Long.toString(new Random().nextLong()), key);

                String classUrl = NetEnvironment.getGemTokenUrl() + userId + "," + token_encode + "," + timestamp + "&r=" + random;
                ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                        .withString("url", classUrl)
                        .withBoolean("dontAppend",true)
                        .withString("title", "精品课")
                        .navigation();
                dismissDialog();
            } catch (Exception e) {
                // If any encryption or navigation step throws, the error is printed and the dialog
                // stays open, because dismissDialog is skipped.
                e.printStackTrace();
            }

        }

    }

    private void dismissDialog() {

        // cancel() notifies any OnCancelListener set on the dialog, then dismisses it.
        cancel();
    }


}
