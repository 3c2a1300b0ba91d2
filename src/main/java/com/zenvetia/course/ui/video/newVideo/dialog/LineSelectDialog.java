/*
 * Shows a panel for picking one of three playback lines and highlights the line that is current
 * when it opens. A tap on a line row highlights that row and logs the choice with a page label and
 * a 1-based line number. It then passes the 0-based index to the listener, closes the dialog and
 * notifies the host activity. Every close path casts the context to NewVideoOnliveActivity, so
 * only that activity can host this dialog. onCreate must run before updateWindowLayout or
 * highlightLine, because both read views that onCreate binds.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.zenvetia.core.ui.customView.OutsideTouchDismissDialog;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.CourseStyles;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.databinding.DialogVideoLinesBinding;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;

public class LineSelectDialog extends OutsideTouchDismissDialog implements View.OnClickListener {

    private DialogVideoLinesBinding binding;
    /**
     * Together with isLive, picks the page label in click logs: free class takes priority over
     * live, and neither flag gives the replay label.
     */
    private boolean isFreeClass;
    private boolean isLive;
    //0是竖屏, 1是全屏
    private int mode;
    /**
     * Receives the 0-based index of the chosen line; when null, a tap still logs, closes and
     * notifies the host.
     */
    private OptionActionListener lineListener;
    /**
     * Kept for the host casts and for logging; it must be a NewVideoOnliveActivity or every close
     * path throws ClassCastException.
     */
    private Context context;
    /**
     * Filled by bindLineViews in row order, so index i always refers to row i+1 in both arrays.
     */
    private TextView[] lineTextViews;
    private ImageView[] lineImageViews;
    //当前线路
    private int currentLine;


    /**
     * currentLine is read once, in onCreate, to set the first highlight; later line changes come
     * from taps.
     */
    public LineSelectDialog(@NonNull Context context, @StyleRes int themeResId, int mode, int currentLine, boolean isFreeClass, boolean isLive) {
        super(context, themeResId);
        this.mode = mode;
        this.context = context;
        this.currentLine = currentLine;
        this.isFreeClass = isFreeClass;
        this.isLive = isLive;
    }

    /**
     * An outside touch notifies the host like the back button does, and does not report a line
     * switch.
     */
    @Override
    protected void onOutsideTouch() {
        ((NewVideoOnliveActivity)context).onOptionDialogClosed();
        ((NewVideoOnliveActivity)context).restorePlayerControls();
    }

    /**
     * Reads binding, so it works only after onCreate has inflated the layout. Mode 0 docks a
     * full-width panel 400dp tall to the bottom. Any other value docks a full-height panel 237dp
     * wide to the right. The change-line icon is hidden in both layouts.
     */
    public void updateWindowLayout() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        if (lp != null) {
            if (mode == 0) {
                dialogWindow.setWindowAnimations(CourseStyles.rightInRightOut); // 添加动画
                dialogWindow.setGravity(Gravity.BOTTOM);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = (int) DisplayUtils.dpToPx(context, 400);
                dialogWindow.setAttributes(lp);

                binding.ivMoreOperationChangeline.setVisibility(View.GONE);
            } else {
                dialogWindow.setWindowAnimations(CourseStyles.rightInRightOut); // 添加动画
                dialogWindow.setGravity(Gravity.RIGHT);
                lp.width = (int) DisplayUtils.dpToPx(context, 237);
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(lp);

                binding.ivMoreOperationChangeline.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Changes only the stored value; the window moves only when updateWindowLayout is called
     * again.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineListener(OptionActionListener lineListener) {
        this.lineListener = lineListener;
    }

    private void bindLineViews() {
        lineImageViews = new ImageView[3];
        lineImageViews[0] = binding.ivLine01;
        lineImageViews[1] = binding.ivLine02;
        lineImageViews[2] = binding.ivLine03;

        lineTextViews = new TextView[3];
        lineTextViews[0] = binding.tvLine01;
        lineTextViews[1] = binding.tvLine02;
        lineTextViews[2] = binding.tvLine03;
    }

    /**
     * Shows the marker and red text on exactly one row when index is 0 to 2. Any other value, such
     * as -1, matches no row and leaves all three grey.
     */
    private void highlightLine(int index) {
        for(int i=0; i<3; i++) {
            if(index == i) {
                lineImageViews[i].setVisibility(View.VISIBLE);
                lineTextViews[i].setTextColor(Color.parseColor("#CE0000"));
            } else {
                lineImageViews[i].setVisibility(View.GONE);
                lineTextViews[i].setTextColor(Color.parseColor("#323232"));
            }
        }
    }

    private void bindClickListeners() {
        binding.llLine01.setOnClickListener(this);
        binding.llLine02.setOnClickListener(this);
        binding.llLine03.setOnClickListener(this);
        binding.dialogBack.setOnClickListener(this);
        binding.ivMoreOperationChangeline.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The three line branches differ only in their index: tapping the second row highlights
        // index 1, logs code 2 and passes 1 to the listener.
        int id = v.getId();
        if (id == CourseViewIds.ll_line_01) {
            highlightLine(0);
            if (isFreeClass) {
                UserActionLogger.logActionWithCode(context, "click_line_choose", "freeclass", 1);
            } else if (isLive) {
                UserActionLogger.logActionWithCode(context, "click_line_choose", "livepage", 1);
            } else {
                UserActionLogger.logActionWithCode(context, "click_line_choose", "replaypage", 1);
            }
            // The listener hears the choice before the dialog closes and before the host receives
            // onLineSwitched.
            if (lineListener != null) {
                lineListener.onProgress(0);
            }

            cancel();
            ((NewVideoOnliveActivity)context).onLineSwitched();
            ((NewVideoOnliveActivity)context).onOptionDialogClosed();
            ((NewVideoOnliveActivity)context).restorePlayerControls();
        } else if (id == CourseViewIds.ll_line_02) {
            highlightLine(1);
            if (isFreeClass) {
                UserActionLogger.logActionWithCode(context, "click_line_choose", "freeclass", 2);
            } else if (isLive) {
                UserActionLogger.logActionWithCode(context, "click_line_choose", "livepage", 2);
            } else {
                UserActionLogger.logActionWithCode(context, "click_line_choose", "replaypage", 2);
            }
            if (lineListener != null) {
                lineListener.onProgress(1);
            }

            cancel();
            ((NewVideoOnliveActivity)context).onLineSwitched();
            ((NewVideoOnliveActivity)context).onOptionDialogClosed();
            ((NewVideoOnliveActivity)context).restorePlayerControls();
        } else if (id == CourseViewIds.ll_line_03) {
            highlightLine(2);
            if (isFreeClass) {
                UserActionLogger.logActionWithCode(context, "click_line_choose", "freeclass", 3);
            } else if (isLive) {
                UserActionLogger.logActionWithCode(context, "click_line_choose", "livepage", 3);
            } else {
                UserActionLogger.logActionWithCode(context, "click_line_choose", "replaypage", 3);
            }
            if (lineListener != null) {
                lineListener.onProgress(2);
            }

            cancel();
            ((NewVideoOnliveActivity)context).onLineSwitched();
            ((NewVideoOnliveActivity)context).onOptionDialogClosed();
            ((NewVideoOnliveActivity)context).restorePlayerControls();
        } else if (id == CourseViewIds.dialog_back) {
            // The back button cancels and notifies the host, without a line switch.
            cancel();
            ((NewVideoOnliveActivity)context).onOptionDialogClosed();
            ((NewVideoOnliveActivity)context).restorePlayerControls();
        } else if (id == CourseViewIds.iv_more_operation_changeline) {
            // Closes the same way as the back button, with no line switch and no log entry.
            cancel();
            ((NewVideoOnliveActivity)context).onOptionDialogClosed();
            ((NewVideoOnliveActivity)context).restorePlayerControls();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before updateWindowLayout, bindLineViews and bindClickListeners
        // run, since all three read it. bindLineViews has to run before highlightLine indexes the
        // arrays.
        binding = DialogVideoLinesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        updateWindowLayout();
        bindLineViews();
        bindClickListeners();
        highlightLine(currentLine);
    }
}
