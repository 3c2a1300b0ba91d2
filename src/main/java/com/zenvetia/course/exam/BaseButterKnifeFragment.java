/*
 * Abstract fragment base whose view teardown only defers to the parent class.
 */
package com.zenvetia.course.exam;

import com.zenvetia.core.ui.base.BaseFragment;

public abstract  class BaseButterKnifeFragment extends BaseFragment{

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
