/*
 * A dialog anchored to the bottom of the screen offers save and cancel buttons. Save runs the
 * registered listener and then closes the dialog, and every other click only closes it. The style
 * is set in onCreate, before the dialog exists. Gravity is applied in onCreateView, after the
 * dialog has been created.
 */
package com.zenvetia.core.ui.gallery;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenvetia.core.RStyle;
import com.zenvetia.core.ViewIds;
import com.zenvetia.core.databinding.DialogGalleryBinding;

public class GalleryDialog extends DialogFragment implements View.OnClickListener {

    private View root;

    private DialogGalleryBinding binding;

    private OnSaveListener saveListener;

    /**
     * The binding's root is kept in root, which onCreateView returns; both buttons route to this
     * class's onClick.
     */
    private void initView(LayoutInflater inflater, ViewGroup container) {
        binding = DialogGalleryBinding.inflate(inflater, container, false);
        root = binding.getRoot();

        // 取消按钮
        binding.cancelButton.setOnClickListener(this);
        // 保存按钮
        binding.saveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Save invokes the listener only if one was set, then dismisses; cancel and any other view
        // id only dismiss.
        if (v.getId() == ViewIds.dialog_gallery_btn_save) {
            if (saveListener != null) {
                saveListener.onClick();
            }
            dismiss();
        } else if (v.getId() == ViewIds.dialog_gallery_btn_cancel) {
            dismiss();
        } else {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment applies the style when it creates its dialog, so it has to be set here in
        // onCreate, before that happens.
        setStyle(STYLE_NORMAL, RStyle.Theme_DeviceDefault_Dialog_Alert);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        initView(inflater, container);
        return root;
    }

    /**
     * With no listener set, the save button behaves like cancel; GalleryFragment.onLongClick sets
     * one that calls saveImage.
     */
    public void setSaveListener(OnSaveListener listener) {
        this.saveListener = listener;
    }

    interface OnSaveListener {
        void onClick();
    }
}
