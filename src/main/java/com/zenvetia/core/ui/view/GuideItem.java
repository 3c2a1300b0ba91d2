package com.zenvetia.core.ui.view;

/**
 * One picture of an {@link EasyGuideLayer}: the layout shown over the mask.
 */
public class GuideItem {

    private int layoutRes;

    public static GuideItem newInstance() {
        return new GuideItem();
    }

    public GuideItem setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public int getLayoutRes() {
        return layoutRes;
    }
}
