// Stand-in for JiGuang JVerification (one-click carrier login, not on Maven Central): how the auth
// page looks. The stand-in's plain page uses the login button's text and colours, the privacy
// documents and box, the hint toast and the views the app adds; the offsets, sizes and images
// of the carrier's page have no counterpart there.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class JVerifyUIConfig {
    static class CustomView {
        final View view;
        final boolean finishFlag;
        final JVerifyUIClickCallback callback;

        CustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            this.view = view;
            this.finishFlag = finishFlag;
            this.callback = callback;
        }
    }

    final String logBtnText;
    final int logBtnTextColor;
    final List<PrivacyBean> privacyBeans;
    final int privacyBaseColor;
    final int privacyLinkColor;
    final String privacyTextBefore;
    final boolean privacyState;
    final boolean hintToastEnabled;
    final Toast hintToast;
    final List<CustomView> customViews;

    private JVerifyUIConfig(Builder b) {
        logBtnText = b.logBtnText;
        logBtnTextColor = b.logBtnTextColor;
        privacyBeans = b.privacyBeans;
        privacyBaseColor = b.privacyBaseColor;
        privacyLinkColor = b.privacyLinkColor;
        privacyTextBefore = b.privacyTextBefore;
        privacyState = b.privacyState;
        hintToastEnabled = b.hintToastEnabled;
        hintToast = b.hintToast;
        customViews = b.customViews;
    }

    public static class Builder {
        private String logBtnText = "本机号码一键登录";
        private int logBtnTextColor = 0xffffffff;
        private List<PrivacyBean> privacyBeans = new ArrayList<>();
        private int privacyBaseColor = 0xff888888;
        private int privacyLinkColor = 0xff2853ff;
        private String privacyTextBefore = "";
        private boolean privacyState;
        private boolean hintToastEnabled;
        private Toast hintToast;
        private final List<CustomView> customViews = new ArrayList<>();

        /**
         * This setter and every other setter that only returns this drop their argument, so logo,
         * number, slogan, size, offset, image and navigation settings change nothing here, while
         * the JVerification SDK applies them to its auth page.
         */
        public Builder setNavHidden(boolean hidden) {
            return this;
        }

        public Builder setLogoImgPath(String path) {
            return this;
        }

        public Builder setLogoWidth(int width) {
            return this;
        }

        public Builder setLogoHeight(int height) {
            return this;
        }

        public Builder setLogoOffsetY(int offsetY) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumberSize(int size) {
            return this;
        }

        public Builder setNumberTextBold(boolean bold) {
            return this;
        }

        public Builder setNumberFieldOffsetBottomY(int offsetY) {
            return this;
        }

        public Builder setSloganTextColor(int color) {
            return this;
        }

        public Builder setSloganTextSize(int size) {
            return this;
        }

        public Builder setSloganBottomOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            logBtnText = text;
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            logBtnTextColor = color;
            return this;
        }

        public Builder setLogBtnTextSize(int size) {
            return this;
        }

        public Builder setLogBtnTextBold(boolean bold) {
            return this;
        }

        public Builder setLogBtnImgPath(String path) {
            return this;
        }

        public Builder setLogBtnWidth(int width) {
            return this;
        }

        public Builder setLogBtnHeight(int height) {
            return this;
        }

        public Builder setLogBtnBottomOffsetY(int offsetY) {
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            privacyBaseColor = baseColor;
            privacyLinkColor = linkColor;
            return this;
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> beans) {
            privacyBeans = beans == null ? new ArrayList<PrivacyBean>() : beans;
            return this;
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            hintToastEnabled = enable;
            hintToast = toast;
            return this;
        }

        public Builder setPrivacyTextWidth(int width) {
            return this;
        }

        public Builder setPrivacyOffsetX(int offsetX) {
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return this;
        }

        /**
         * The after text is dropped here, while the JVerification SDK shows it after the document
         * names.
         */
        public Builder setPrivacyText(String before, String after) {
            privacyTextBefore = before == null ? "" : before;
            return this;
        }

        public Builder setPrivacyCheckboxSize(int size) {
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            privacyState = checked;
            return this;
        }

        public Builder setUncheckedImgPath(String path) {
            return this;
        }

        public Builder setCheckedImgPath(String path) {
            return this;
        }

        /**
         * With no navigation bar on this page, nav control views go into the page root like custom
         * views, with finishFlag false.
         */
        public Builder addNavControlView(View view, JVerifyUIClickCallback callback) {
            customViews.add(new CustomView(view, false, callback));
            return this;
        }

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            customViews.add(new CustomView(view, finishFlag, callback));
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
