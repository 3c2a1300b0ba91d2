/*
 * Shows a full dialog fragment in the commonDialogTheme style, built from its view-binding layout,
 * that closes when its close text is tapped.
 */
package com.zenvetia.app.ui.signin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenvetia.app.databinding.SignInRuleDialogBinding;
import com.zenvetia.shangxue.youtu.R;

/**
 * 签到规则弹窗
 */
public class SignRuleDialog extends DialogFragment {
    private SignInRuleDialogBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SignCardActivity) {

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.commonDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the host activity's inflater rather than the one passed in, and does not
        // attach to container, since the dialog fragment adds the returned root itself.
        binding = SignInRuleDialogBinding.inflate(LayoutInflater.from(getActivity()), container, false);
        binding.closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClick(v);
            }
        });
        return binding.getRoot();
    }


    public void onCloseClick(View view) {
        // Dismisses even after the host has saved its state, so a late tap cannot throw; the
        // dismissal is then not restored with that state.
        dismissAllowingStateLoss();
    }
}
