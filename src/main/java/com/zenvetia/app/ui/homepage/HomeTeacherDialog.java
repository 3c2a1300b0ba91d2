/*
 * Shows a transparent popup holding a WebView with JavaScript enabled. The page is the address
 * given through setUrl or, when none was given, the default video page, tagged with the user's id
 * for a logged-in user. onStart configures and loads the page and logs the popup as clicked.
 * onPause and onResume pass the pause state on to the WebView, and the cancel button dismisses and
 * logs a close.
 */
package com.zenvetia.app.ui.homepage;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import com.zenvetia.app.databinding.FragmentHomeTeacherBinding;
import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.shangxue.youtu.R;

import java.lang.reflect.InvocationTargetException;

public class HomeTeacherDialog extends DialogFragment implements View.OnClickListener {

    private Activity activity;
    /**
     * Stays null until setUrl or onStart sets it; once onStart fills in the default page, later
     * onStart calls reuse that value.
     */
    private String url;

    private FragmentHomeTeacherBinding binding;

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is assumed to be an Activity; it is kept for logging and account
        // lookups.
        activity = (Activity) context;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        UserActionLogger.logActionWithCode(activity, "close_popupwindow", "homepage", -1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.shareDialogTheme);
        //开启硬件加速
        getActivity().getWindow().addFlags((WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED));
        // Both calls set the hardware-acceleration flag on the host activity's window, not on the
        // dialog's own window.
        getActivity().getWindow().setFlags((WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED), (WindowManager
                        .LayoutParams
                        .FLAG_HARDWARE_ACCELERATED));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeTeacherBinding.inflate(LayoutInflater.from(getActivity()), container, false);
        // Color 0 is fully transparent in ARGB.
        binding.getRoot().setBackgroundColor(0);
        binding.btnCancel.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Calls the WebView's public onPause by reflection with no arguments; any failure is
            // only printed, so pausing the fragment never throws from here.
            binding.webView.getClass().getMethod("onPause").invoke(binding.webView, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.webView.setWebChromeClient(new WebChromeClient());
        if (url == null) {
            url = NetEnvironment.getVideoPageUrl();
            // A logged-in user with id 42 gets the default address followed by "?userId=42"; other
            // users get the bare default address.
            if (AccountUtils.isLoggedIn(activity)) {
                url = url + "?userId=" + AccountUtils.getUserIdOrVisitId(activity);
            }
        }
        binding.webView.loadUrl(url);

        UserActionLogger.logActionWithCode(activity, "click_popupwindow", "homepage", -1);
    }

}
