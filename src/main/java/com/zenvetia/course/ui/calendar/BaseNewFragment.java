/*
 * Base fragment that asks subclasses for a content view and stores it. It then lets them
 * initialize that view, load data once the activity is created, and react to each resume.
 */
package com.zenvetia.course.ui.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zenvetia.core.ui.base.BaseActivity;

import java.util.Objects;

public abstract class BaseNewFragment extends Fragment {
    protected View contentView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        BaseActivity mActivity = (BaseActivity) getActivity();
        // A null view throws NullPointerException with this message; contentView is assigned
        // before initContentView runs, so that hook can use it.
        Objects.requireNonNull(contentView = createContentView(inflater, container),
                "Fragment content view is null.");
        initContentView();
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentResume();
    }

    protected void initData() {
    }

    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initContentView();

    protected void onFragmentResume() {
    }
}
