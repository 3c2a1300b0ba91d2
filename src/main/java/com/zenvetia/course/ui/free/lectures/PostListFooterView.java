/*
 * A list footer that switches between three states: a spinner with loading text, a clickable
 * load-more prompt, and a plain end message. Click handling is set only in the prompt state; the
 * loading and end states clear the listener, so taps do nothing.
 */
package com.zenvetia.course.ui.free.lectures;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public class PostListFooterView extends RelativeLayout {

    private Context context;

    /** 加载进度icon */
    private ProgressBar progressBar;

    /** 底部内容栏 */
    private TextView noteText;

    private View footerView;


    public PostListFooterView(Context context) {

        this(context, null);
    }

    public PostListFooterView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public PostListFooterView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        this.context = context;

        initViews();
    }


    private void initViews() {

        // Inflating with this view as parent, but not attached, lets the layout's root params be
        // resolved for a RelativeLayout before addView adds it.
        footerView = LayoutInflater.from(context).inflate(LayoutIds.footer_postlist, this, false);
        progressBar = (ProgressBar) footerView.findViewById(CourseViewIds.footer_postlist_pbar);
        noteText = (TextView) footerView.findViewById(CourseViewIds.footer_postlist_tv_note);

        addView(footerView);
    }


    /**
     * True whenever a non-loading state has hidden the spinner, for example after setClick or
     * setEnd.
     */
    public boolean isProgressHidden() {

        return progressBar.getVisibility() == GONE;
    }


    public void showNoMoreData() {

        // 加载完了：没数据了
        setEnd("没有数据了");
    }

    public void showLoading() {

        progressBar.setVisibility(VISIBLE);
        noteText.setText("加载中...");
        footerView.setOnClickListener(null);
    }

    public void setClick(View.OnClickListener onClickListener) {
        // 点击加载更多
        progressBar.setVisibility(GONE);
        noteText.setText("点击加载更多");
        footerView.setOnClickListener(onClickListener);
    }

    /**
     * Ignores null or empty text and leaves the footer as it was; otherwise it behaves like
     * setEnd.
     */
    public void setContentText(String noteStr) {
        if (TextUtils.isEmpty(noteStr)) {
            return;
        }

        progressBar.setVisibility(GONE);
        noteText.setText(noteStr);
        footerView.setOnClickListener(null);
    }


    public void setEnd(String noteStr) {

        progressBar.setVisibility(GONE);
        noteText.setText(noteStr);
        footerView.setOnClickListener(null);
    }

    /**
     * Unlike setContentText, this keeps any existing click listener, so a load-more footer stays
     * tappable with new text; empty text is ignored.
     */
    public void setText(String contentStr) {
        if (TextUtils.isEmpty(contentStr)) {
            return;
        }
        progressBar.setVisibility(GONE);
        noteText.setText(contentStr);
    }
}
