package com.zenvetia.core.ui.customView.preload;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvetia.core.R;
import com.zenvetia.core.ViewIds;

/**
 * Footer row of a list that loads its next page on scroll: a progress bar with "loading", a
 * "tap to load more" retry row, or a closing text. The row reacts to taps only in the retry and
 * no-more-data states that were given a listener.
 */
public class PreloadFooterView extends RelativeLayout {

    private ProgressBar progressBar;
    private TextView noteText;
    private View footerView;

    public PreloadFooterView(Context context) {
        this(context, null);
    }

    public PreloadFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreloadFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        footerView = LayoutInflater.from(context).inflate(R.layout.footer_preloadlist, this, false);
        progressBar = footerView.findViewById(ViewIds.footer_postlist_pbar);
        noteText = footerView.findViewById(ViewIds.footer_postlist_tv_note);
        addView(footerView);
    }

    public void showLoading() {
        progressBar.setVisibility(VISIBLE);
        noteText.setText("加载中...");
        footerView.setOnClickListener(null);
    }

    /** Same as {@link #showLoading()}. */
    public void startLoading() {
        showLoading();
    }

    /** Same as {@link #showLoading()}. */
    public void setLoadingState() {
        showLoading();
    }

    /** Loading failed: a tap on the row calls the listener to try again. */
    public void setClick(View.OnClickListener onClickListener) {
        progressBar.setVisibility(GONE);
        noteText.setText("点击加载更多");
        footerView.setOnClickListener(onClickListener);
    }

    /** All pages are loaded: shows the text; a tap calls the listener when one is given. */
    public void showNoMoreData(String text, View.OnClickListener onClickListener) {
        progressBar.setVisibility(GONE);
        noteText.setText(text);
        footerView.setOnClickListener(onClickListener);
    }
}
