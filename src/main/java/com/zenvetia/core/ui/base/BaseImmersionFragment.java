/*
 * Fragment base that styles the system bars with ImmersionBar through a SimpleImmersionProxy. It
 * forwards the activity-created, configuration, hidden, visibility-hint and destroy callbacks, so
 * the proxy decides when initImmersionBar runs. After the view is created, it finds the view with
 * the toolbar id and lets ImmersionBar treat it as the title bar, again after each configuration
 * change.
 */
package com.zenvetia.core.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.zenvetia.core.ViewIds;

public abstract class BaseImmersionFragment extends BaseFragment implements SimpleImmersionOwner {

    protected View toolbar;
    private SimpleImmersionProxy immersionDelegate;

    public BaseImmersionFragment() {
        // Built in the constructor so it exists before any lifecycle callback forwards to it.
        this.immersionDelegate = new SimpleImmersionProxy(this);
    }

    /**
     * ImmersionBar.setTitleBar makes room for the status bar above the toolbar view.
     */
    private void applyToolbarPadding(){
        ImmersionBar.setTitleBar(this, toolbar);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(ViewIds.toolbar);
        applyToolbarPadding();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // keyboardEnable lets the layout adjust when the soft keyboard opens.
        immersionBar.keyboardEnable(true);
        immersionBar.init();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.immersionDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = (Activity) context;
    }


    @Override
    public boolean immersionBarEnabled() {
        return true;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        immersionDelegate.onConfigurationChanged(newConfig);
        applyToolbarPadding();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        this.immersionDelegate.onDestroy();
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.immersionDelegate.onHiddenChanged(hidden);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        this.immersionDelegate.setUserVisibleHint(isVisibleToUser);
    }

}
