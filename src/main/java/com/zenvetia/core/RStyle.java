/*
 * Only re-exports style ids: each field takes its value from R.style, so passing either one to a
 * Dialog gives the same theme.
 */
package com.zenvetia.core;

/**
 * Style ids of the core dialogs, mirroring R.style.
 */
public final class RStyle {

    private RStyle() {
    }

    public static final int InputBar_Dialog_Style = R.style.InputBar_Dialog_Style;
    public static final int LoadingDialogCustom = R.style.LoadingDialogCustom;
    /**
     * R here is this package's own R class, so this is a module style that shares the platform
     * theme's name, not android.R.style's theme.
     */
    public static final int Theme_DeviceDefault_Dialog_Alert = R.style.Theme_DeviceDefault_Dialog_Alert;
    public static final int advisorDialogTheme = R.style.advisorDialogTheme;
    public static final int commonDialogTheme = R.style.commonDialogTheme;
    public static final int loadingDialogTheme = R.style.loadingDialogTheme;
    public static final int loading_dialog = R.style.loading_dialog;
    public static final int questionGuideTheme = R.style.questionGuideTheme;
    public static final int shareDialogTheme = R.style.shareDialogTheme;
}
