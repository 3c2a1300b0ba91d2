/*
 * Dialog fragment that shows one of two panels, chosen by a type argument, and forwards taps on
 * two text views to an OnOptionListener. newInstance stores the type and success flag as
 * arguments. onViewCreated reads them to pick the panel and, for one type, the success or failure
 * icon and texts. onStart then sizes the window. The host must call setOnOptionListener, because
 * taps are ignored while no listener is set.
 */
package com.zenvetia.course.ui.transcript;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zenvetia.course.CourseDrawables;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.databinding.TscriptDialogLayoutBinding;

public class TscriptDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Set from the arguments in onViewCreated.
     */
    private String type;
    private boolean addSuccess;
    private TscriptDialogLayoutBinding binding;
    private OnOptionListener listener;

    private void bindClickListeners() {
        binding.tvHasScores.setOnClickListener(this);
        binding.tvNoScores.setOnClickListener(this);
    }

    /**
     * The values go into arguments, which survive fragment recreation, unlike the listener field.
     */
    public static TscriptDialogFragment newInstance(String type, boolean addSuccess) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putBoolean("addSuccess", addSuccess);
        TscriptDialogFragment fragment = new TscriptDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showAddResult(boolean success) {
        if (success) {
            binding.ivAddIcon.setImageResource(CourseDrawables.icon_right_tscript);
            binding.tvAddWarning.setText(getString(CourseResourceIds.tscript_add_success));
            binding.tvAddDetail.setText(getString(CourseResourceIds.tscript_add_success_detail));
        } else {
            binding.ivAddIcon.setImageResource(CourseDrawables.icon_error_tscript);
            binding.tvAddWarning.setText(getString(CourseResourceIds.tscript_add_failed));
            binding.tvAddDetail.setText(getString(CourseResourceIds.tscript_add_failed_detail));
        }
    }

    public interface OnOptionListener {
        public void onHasScoresClick();

        public void onNoScoresClick();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        // Taps do nothing until a listener has been set.
        if (listener == null) {
            return;
        }
        if (v.getId() == CourseViewIds.tv_has_scores) {
            listener.onHasScoresClick();
        } else if (v.getId() == CourseViewIds.tv_no_scores) {
            listener.onNoScoresClick();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TscriptDialogLayoutBinding.inflate(getLayoutInflater(), container, false);
        bindClickListeners();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the layout's own drawing visible.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The width is 72% of the screen width, so 1080px gives 777 after truncation. The
            // height wraps the content.
            dialog.getWindow().setLayout((int) (metrics.widthPixels * 0.72), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        type = bundle.getString("type");
        // "add_ticketId_result" shows llChooseService, while "choose_service" shows llAddTicket
        // with the success or failure content. Any other type, or missing arguments, leaves both
        // panels as the layout defines them.
        if ("add_ticketId_result".equals(type)) {
            binding.llAddTicket.setVisibility(View.GONE);
            binding.llChooseService.setVisibility(View.VISIBLE);
        } else if ("choose_service".equals(type)) {
            addSuccess = bundle.getBoolean("addSuccess");
            binding.llChooseService.setVisibility(View.GONE);
            binding.llAddTicket.setVisibility(View.VISIBLE);
            showAddResult(addSuccess);
        }
    }

    @Override
    public void show(FragmentManager manager, @Nullable String tag) {
        // Exceptions from super.show, such as the IllegalStateException that FragmentManager
        // raises after the host has saved its state, are printed and the dialog is not shown.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnOptionListener(OnOptionListener listener) {
        // The listener is a plain field, not stored in arguments, so a recreated fragment has none
        // until this is called again.
        this.listener = listener;
    }
}
