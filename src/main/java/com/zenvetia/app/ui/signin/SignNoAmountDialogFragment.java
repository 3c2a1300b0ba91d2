/*
 * Shows the not-enough-coins notice when the resign reply reports status 2. Its one button logs
 * the acknowledgement and closes the dialog.
 */
package com.zenvetia.app.ui.signin;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenvetia.app.databinding.ReSignInNoAmountDialogBinding;
import com.zenvetia.core.utils.UserActionLogger;

public class SignNoAmountDialogFragment extends DialogFragment {

    private Context context;
    private ReSignInNoAmountDialogBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The transparent window background lets the dialog layout's own shape show
                // without the default frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }

        binding = ReSignInNoAmountDialogBinding.inflate(LayoutInflater.from(getActivity()), container, false);
        binding.knowText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onKnowClick(view);
            }
        });
        return binding.getRoot();
    }

    public void onKnowClick(View view) {
        UserActionLogger.logAction(context, "Click_know", "Signin_Page");
        // Allowing state loss lets the notice close even after the host has saved its state.
        dismissAllowingStateLoss();
    }
}
