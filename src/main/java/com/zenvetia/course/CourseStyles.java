/*
 * Collects style and theme ids for the course dialogs, tab labels, animations and screens in one
 * class. Each field takes its value from R.style. The ids are plain ints, so applying one as a
 * dialog theme, window animation or text appearance happens wherever it is passed in.
 */
package com.zenvetia.course;

/**
 * Style and theme ids of the course dialogs and screens, mirroring R.style.
 */
public final class CourseStyles {

    /**
     * Static ids only, so no instance is made.
     */
    private CourseStyles() {
    }

    /**
     * The names keep the spelling and casing of the style resources, mixing capitalised and
     * lower-case forms such as correctMistakDialogTheme.
     */
    public static final int AlertDialogCustom = R.style.AlertDialogCustom;
    public static final int AnimBottom = R.style.AnimBottom;
    public static final int DialogActivity = R.style.DialogActivity;
    public static final int InvitationDialog = R.style.InvitationDialog;
    /**
     * Selected and unselected tab styles form a pair that a tab switch swaps between.
     */
    public static final int TabLayoutSelectedStyle = R.style.TabLayoutSelectedStyle;
    public static final int TabLayoutUnSelectedStyle = R.style.TabLayoutUnSelectedStyle;
    public static final int advisorDialogTheme = R.style.advisorDialogTheme;
    public static final int aiRobotTheme = R.style.aiRobotTheme;
    public static final int commonDialogTheme = R.style.commonDialogTheme;
    public static final int correctMistakDialogTheme = R.style.correctMistakDialogTheme;
    public static final int examChangeTheme = R.style.examChangeTheme;
    public static final int homeworkResultStyle1 = R.style.homeworkResultStyle1;
    public static final int homeworkResultStyle2 = R.style.homeworkResultStyle2;
    public static final int questionGuideTheme = R.style.questionGuideTheme;
    public static final int reportLandShareDialogTheme = R.style.reportLandShareDialogTheme;
    public static final int reportShareDialogTheme = R.style.reportShareDialogTheme;
    public static final int rightInRightOut = R.style.rightInRightOut;
    public static final int shareDialogLandTheme = R.style.shareDialogLandTheme;
    public static final int shareDialogTheme = R.style.shareDialogTheme;
    public static final int videoChatSettingDialog = R.style.videoChatSettingDialog;
    /**
     * A landscape and portrait pair. The caller picks one by the current orientation, since
     * nothing here checks it.
     */
    public static final int videoDialogLandscapeTheme = R.style.videoDialogLandscapeTheme;
    public static final int videoDialogPortraitTheme = R.style.videoDialogPortraitTheme;
    public static final int videoGiftTheme = R.style.videoGiftTheme;
}
