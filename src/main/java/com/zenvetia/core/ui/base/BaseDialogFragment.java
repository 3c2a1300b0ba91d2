/*
 * Base dialog fragment that gives its window a transparent background and lets subclasses decide
 * whether an outside touch cancels it. It inflates getLayoutRes and hands that view to initViews
 * once the activity is created. It registers with EventBus in onCreate unless a subclass turns
 * that off, and unregisters in onDestroy.
 */
package com.zenvetia.core.ui.base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * App基于BaseDialogFragment
 */

public abstract class BaseDialogFragment extends DialogFragment {

    private View contentView;

    protected abstract boolean shouldDisableOutsideTouch();

    protected abstract int getLayoutRes();

    protected abstract void initViews(Bundle savedInstanceState, View contentView);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // contentView is set in onCreateView, which runs before this callback.
        initViews(savedInstanceState, contentView);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Unlike BaseFragment, registration defaults to on here, so a subclass without a
        // @Subscribe method must override shouldRegisterEventBus to return false.
        if (shouldRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // 使背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCanceledOnTouchOutside(!shouldDisableOutsideTouch());
        contentView = inflater.inflate(getLayoutRes(), null, false);
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public boolean shouldRegisterEventBus() {
        return true;
    }
}
