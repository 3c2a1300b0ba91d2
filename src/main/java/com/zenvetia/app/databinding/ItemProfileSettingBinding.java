package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for a profile setting row. It holds five bindable values. The Boolean flags
 * may be null, and the implementation treats null as false.
 */
public abstract class ItemProfileSettingBinding extends ViewDataBinding {
    @Bindable
    protected String content;
    @Bindable
    protected Boolean iconVisible;
    @Bindable
    protected String title;
    @Bindable
    protected Boolean dividerVisible;
    @Bindable
    protected Boolean rootVisible;

    /**
     * Instantiates a new Item profile setting binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     */
    protected ItemProfileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count passed here is the number of observable fields the binding listens
        // to.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Sets icon visible.
     *
     * @param iconVisible the icon visible
     */
    public abstract void setIconVisible(@Nullable Boolean iconVisible);

    /**
     * Sets divider visible.
     *
     * @param dividerVisible the divider visible
     */
    public abstract void setDividerVisible(@Nullable Boolean dividerVisible);

    /**
     * Sets root visible.
     *
     * @param rootVisible the root visible
     */
    public abstract void setRootVisible(@Nullable Boolean rootVisible);

    /**
     * Sets content.
     *
     * @param content the content
     */
    public abstract void setContent(@Nullable String content);

    /**
     * Sets title.
     *
     * @param title the title
     */
    public abstract void setTitle(@Nullable String title);

}
