/*
 * Shows a feedback form whose action-bar text button sends the trimmed input to the feedback
 * endpoint and, on success, swaps the form for a thank-you panel. onCreate inflates the binding;
 * initViews sets up the title, send button and keyboard; bindListeners then attaches the click and
 * text handlers that use them. The click handler stores the text in feedbackContent, which
 * submitFeedback posts with user and device fields. The response's rs value decides between
 * showThanks and a failure toast, and a counter under the field shows how many of 500 characters
 * remain.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.zenvetia.app.databinding.ActivityFeedBackBinding;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.Http;
import com.zenvetia.core.net.request.JsonPostBuilder;
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.shangxue.youtu.R;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity {
    private TextView titleView;

    private TextView sendView;

    private InputMethodManager inputMethodManager;

    /**
     * Set by the send click handler just before submitFeedback reads it; it holds the trimmed
     * text, so it is never empty when sent.
     */
    private String feedbackContent;

    private ActivityFeedBackBinding binding;

    /**
     * Repurposes the shared action bar's right-hand text view as the send button and assigns
     * inputMethodManager, which the click handler later uses to hide the keyboard.
     */
    private void initViews() {
        titleView = actionBarView.findViewById(R.id.actionbarTitle);
        titleView.setText(getString(R.string.mine_feed_back));

        sendView = actionBarView.findViewById(R.id.headerRightText);
        sendView.setText(getString(R.string.usercenter_send));
        sendView.setVisibility(View.VISIBLE);
        binding.feedBackInput.setFocusableInTouchMode(true);
        binding.feedBackInput.setFocusable(true);
        // Focus is requested before showSoftInput so the keyboard attaches to the feedback field
        // rather than to whatever view held focus.
        binding.feedBackInput.requestFocus();
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(binding.feedBackInput, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Builds a JSON POST from the account helpers, device info and feedbackContent, and handles
     * the result on the callback: a transport error gives a failure toast, and a body is judged by
     * its rs field.
     */
    private void submitFeedback() {
        JsonPostBuilder builder = Http.newParamBuilder();
        builder.setUrl(ApiUrls.FEEDBACK_URL);
        builder.putValue("userId", AccountUtils.getUserIdOrVisitId(this));
        builder.putValue("userNickname", AccountUtils.getNickName(this));
        builder.setDeviceInfo(this);
        builder.putValue("content", feedbackContent);
        // Manufacturer and model joined by a space, so a device reporting "Acme" and "X1" sends
        // "Acme X1".
        builder.putValue("deviceType", Build.MANUFACTURER + " " + Build.MODEL);
        builder.build().enqueue(new RawJsonObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastHelper.showToast(FeedBackActivity.this, getString(R.string.feed_back_submit_fail));
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                String logStr = "onResponse: " + response;
                // A null body returns without any toast, so the form simply stays on screen.
                if (null == response) {
                    return;
                }
                try {
                    int resultInt = response.getInt("rs");
                    // Only rs == 1 counts as success; any other number shows the submit-failed
                    // toast, and a missing or non-numeric rs throws JSONException, which is only
                    // printed.
                    if (resultInt == 1) {
                        showThanks();
                    } else {
                        ToastHelper.showToastRes(FeedBackActivity.this,
                                R.string.usercenter_submit_faile);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Hides the input panel, shows the success panel and retitles the bar; the send label is
     * emptied so no visible button remains.
     */
    private void showThanks() {
        binding.feedBackLayout.setVisibility(View.GONE);
        binding.successLayout.setVisibility(View.VISIBLE);
        titleView.setText(getString(R.string.feed_back_thanks));
        sendView.setText("");
    }

    private void bindListeners() {
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input made only of spaces or newlines counts as empty and gets
                // the no-content toast.
                feedbackContent = binding.feedBackInput.getText().toString().trim();
                if (!TextUtils.isEmpty(feedbackContent)) {
                    // The emoji check runs before the keyboard is hidden, so a rejected text
                    // leaves the keyboard up for editing.
                    if (containsEmoji(feedbackContent)) {
                        ToastHelper.showToastRes(FeedBackActivity.this,
                                R.string.usercenter_input_not_allow_emoji);
                        return;
                    }

                    inputMethodManager.hideSoftInputFromWindow(
                            binding.feedBackInput.getWindowToken(), 0);
                    submitFeedback();
                } else {
                    ToastHelper.showToast(FeedBackActivity.this, getString(R.string.feed_back_non_content));
                }
            }
        });

        binding.feedBackInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Remaining count is 500 minus the current length, floored at 0; for example, 120
                // characters show 380 and 530 characters show 0.
                if (s.length() <= 500) {
                    binding.limitLengthText.setText(getString(R.string.feed_back_limit_length, 500 - s.length()));
                } else {
                    binding.limitLengthText.setText(getString(R.string.feed_back_limit_length, 0));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before bindListeners, because the click listener is attached to
        // sendView and uses inputMethodManager, both of which initViews assigns.
        binding = ActivityFeedBackBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        initViews();
        bindListeners();
    }

    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isValidChar(codePoint)) {
                return true;
            }
        }
        return false;
    }

    // Any char outside these ranges (e.g. a surrogate half) is treated as an emoji.
    private static boolean isValidChar(char s) {
        // Accepted units are NUL, tab, LF, CR, 0x20–0xD7FF and 0xE000–0xFFFD; 0xFFFE and 0xFFFF
        // are rejected as well.
        return (s == 0x0) ||
                (s == 0x9) ||
                (s == 0xA) ||
                (s == 0xD) ||
                ((s >= 0x20) && (s <= 0xD7FF)) ||
                ((s >= 0xE000) && (s <= 0xFFFD)) ||
                ((s >= 0x10000) && (s <= 0x10FFFF));
    }
}
