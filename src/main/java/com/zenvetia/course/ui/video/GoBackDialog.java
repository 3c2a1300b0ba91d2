/*
 * Confirmation dialog with three buttons that shows, in red, how many minutes remain before the
 * lesson's attendance mark. The remaining time is formatted once in the constructor. onCreate
 * inflates the view binding and only then fills the text and attaches the click handling, since
 * both need the binding. Any button closes the dialog, and only the firmly button calls the
 * GoBackListener's onConfirmGoBack.
 */
package com.zenvetia.course.ui.video;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.databinding.ItemVideoGoBackBinding;

public class GoBackDialog extends Dialog implements View.OnClickListener {

    private ItemVideoGoBackBinding binding;
    private GoBackListener listener;
    private String remainingTime = "";

    public GoBackDialog(@NonNull Context context, int themeResId, long remainingTime) {
        super(context, themeResId);
        this.remainingTime = DisplayUtils.formatMinutes(remainingTime);
    }

    public void updateContent() {
        // The minutes and the reward amount are wrapped in font tags, so Html.fromHtml renders
        // them in red.
        CharSequence html = Html.fromHtml("还有" + "<font color='#CE0000'>" + remainingTime +
                "</font>" + "分钟您就可以获得此节课的出勤标记，评价后还能获得" +
                "<font color='#CE0000'>25尚学优途元</font>" + "喔！");
        binding.itemVideoGoBackContent.setText(html);
    }

    public void closeDialog() {
        cancel();
    }

    public void bindClickListeners() {
        binding.itemVideoGoBackCanle.setOnClickListener(this);
        binding.itemVideoGoBackContinueTo.setOnClickListener(this);
        binding.itemVideoGoBackFirmly.setOnClickListener(this);
    }

    public void setListener(GoBackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The dialog is closed before the id is checked, so every button dismisses it. A missing
        // listener only skips the callback.
        closeDialog();
        if (id == CourseViewIds.item_video_go_back_firmly) {
            if (listener != null) {
                listener.onConfirmGoBack();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ItemVideoGoBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        updateContent();
        bindClickListeners();
    }
}
