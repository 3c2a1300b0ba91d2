/*
 * Shows the resign confirmation with a break-day icon, the coin cost and the streak length to be
 * restored. Their values are read from the fragment arguments in onAttach, so arguments set before
 * each show take effect on that show. Both buttons log an action chosen by breakDay and dismiss
 * the dialog; only the confirm button calls the listener first.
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
import androidx.fragment.app.FragmentManager;

import com.zenvetia.app.databinding.ReSignInDialogBinding;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.shangxue.youtu.R;

/**
 * This is the resign confirmation dialog. It reads its values from the argument keys written in
 * SignCardViewModel.showResignDialog and reports a confirm to the host through SignCallback.
 */
public class SignDialogFragment extends DialogFragment implements View.OnClickListener {
    private Context context;
    /**
     * These three keep their values between shows and are overwritten on each attach when
     * arguments are present.
     */
    private int amount;
    private int upgradeDay;
    private int breakDay;
    private SignCallback listener;
    private ReSignInDialogBinding binding;

    private void updateViews() {
        // Values 1 and 2 have their own icons; 0, 3 and anything larger all show the third icon.
        if (breakDay == 1) {
            binding.breakIcon.setImageResource(R.drawable.re_sign_1);
        } else if (breakDay == 2) {
            binding.breakIcon.setImageResource(R.drawable.re_sign_2);
        } else {
            binding.breakIcon.setImageResource(R.drawable.re_sign_3);
        }
        binding.useMoneyText.setText(String.valueOf(amount));
        binding.upgradeDayText.setText(String.valueOf(upgradeDay));
    }

    private void trackClick(String log1, String log2, String log3){
        // Unlike updateViews, only values 1 to 3 log; any other breakDay logs nothing.
        if (breakDay == 1) {
            UserActionLogger.logAction(context, log1, "Signin_Page");
        } else if (breakDay == 2) {
            UserActionLogger.logAction(context, log2, "Signin_Page");
        } else if (breakDay == 3) {
            UserActionLogger.logAction(context, log3, "Signin_Page");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // context and listener are set only when the host activity implements SignCallback.
        if (context instanceof SignCallback) {
            this.context = context;
            listener = (SignCallback) context;
        }
        // Arguments are read after the host check, so the values load even when the host does not
        // implement SignCallback.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        amount = bundle.getInt("re_sign_zenvetia_amount");
        upgradeDay = bundle.getInt("re_sign_upgrade_day");
        breakDay = bundle.getInt("re_sign_break_day");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sign_leave) {
            //离开
            trackClick("Click_leave1", "Click_leave2", "Click_leave3");
            // Allowing state loss lets the dialog close even after the host has saved its state,
            // where a plain dismiss would throw.
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.tv_re_sign) {
            //立即补签
            trackClick("Click_immediately1", "Click_immediately2", "Click_immediately3");
            listener.onSignConfirmed();
            dismissAllowingStateLoss();
        }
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
        binding = ReSignInDialogBinding.inflate(LayoutInflater.from(getActivity()), container, false );
        binding.leaveText.setOnClickListener(this);
        binding.reSignText.setOnClickListener(this);
        // The fields were filled in onAttach, which runs before onCreateView, so the views show
        // the latest arguments.
        updateViews();
        return binding.getRoot();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Exceptions from show, for example after the host has saved its state, are printed and
        // the dialog is simply not shown.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
