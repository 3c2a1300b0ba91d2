// Stand-in for JiGuang JVerification (one-click carrier login, not on Maven Central): the auth page,
// plain: the views the app added, a privacy box and a login button. Login with the box ticked
// hands back the one-click token (6000); with it unticked it shows the app's hint toast; back
// cancels (6002). The app's manifest declares this activity.
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AuthPageActivity extends Activity {
    static final String EXTRA_AUTO_FINISH = "autoFinish";
    private boolean autoFinish;
    private boolean delivered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JVerificationInterface.authPage = this;
        autoFinish = getIntent().getBooleanExtra(EXTRA_AUTO_FINISH, false);
        final JVerifyUIConfig config = JVerificationInterface.uiConfig;
        float density = getResources().getDisplayMetrics().density;

        RelativeLayout root = new RelativeLayout(this);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams columnParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        columnParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(column, columnParams);

        TextView number = new TextView(this);
        // Fixed placeholder text is shown here, whereas the JVerification SDK's page shows the
        // masked number of the device's SIM.
        number.setText("本机号码");
        number.setTextSize(20);
        number.setTextColor(Color.BLACK);
        column.addView(number);

        final CheckBox privacy = new CheckBox(this);
        StringBuilder privacyText = new StringBuilder(config.privacyTextBefore);
        for (int i = 0; i < config.privacyBeans.size(); i++) {
            if (i > 0) {
                privacyText.append(config.privacyBeans.get(i - 1).separator);
            }
            // The document names are joined into plain checkbox text and their URLs are never
            // read, so, unlike the JVerification SDK, tapping a name opens nothing.
            privacyText.append(config.privacyBeans.get(i).name);
        }
        privacy.setText(privacyText);
        privacy.setTextColor(config.privacyBaseColor);
        privacy.setChecked(config.privacyState);
        privacy.setOnCheckedChangeListener((button, checked) -> event(checked ? 6 : 7, checked ? "checkbox checked" : "checkbox unchecked"));

        Button login = new Button(this);
        login.setText(config.logBtnText);
        login.setTextColor(config.logBtnTextColor);
        // The link colour from setAppPrivacyColor paints the login button here, whereas the
        // JVerification SDK uses it for the privacy document names.
        login.setBackgroundColor(config.privacyLinkColor);
        login.setOnClickListener(v -> {
            event(8, "login button clicked");
            if (!privacy.isChecked()) {
                if (config.hintToastEnabled && config.hintToast != null) {
                    config.hintToast.show();
                }
                return;
            }
            // Every login hands back the same constant token and operator code, with no carrier
            // request, unlike the JVerification SDK, which fetches a fresh token.
            deliver(6000, JVerificationInterface.TOKEN);
            if (autoFinish) {
                finish();
            }
        });
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = (int) (24 * density);
        column.addView(login, buttonParams);
        column.addView(privacy);

        for (final JVerifyUIConfig.CustomView custom : config.customViews) {
            ViewParent parent = custom.view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(custom.view);
            }
            custom.view.setOnClickListener(v -> {
                if (custom.callback != null) {
                    custom.callback.onClicked(AuthPageActivity.this, v);
                }
                if (custom.finishFlag) {
                    finish();
                }
            });
            root.addView(custom.view);
        }
        setContentView(root);
        event(2, "auth page opened");
    }

    @Override
    public void onBackPressed() {
        deliver(6002, "user cancelled");
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (JVerificationInterface.authPage == this) {
            JVerificationInterface.authPage = null;
        }
        for (JVerifyUIConfig.CustomView custom : JVerificationInterface.uiConfig.customViews) {
            if (custom.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) custom.view.getParent()).removeView(custom.view);
            }
        }
        event(1, "auth page closed");
    }

    private void deliver(int code, String content) {
        if (delivered) {
            return;
        }
        delivered = code == 6000;
        VerifyListener listener = JVerificationInterface.verifyListener;
        if (listener != null) {
            listener.onResult(code, content, JVerificationInterface.OPERATOR);
        }
    }

    private void event(int cmd, String msg) {
        AuthPageEventListener listener = JVerificationInterface.eventListener;
        if (listener != null) {
            listener.onEvent(cmd, msg);
        }
    }
}
