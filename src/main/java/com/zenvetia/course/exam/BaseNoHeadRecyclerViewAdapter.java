/*
 * Fixes the holder type to RecyclerView.ViewHolder and passes no Context, so the inflater and
 * listener start out null.
 */
package com.zenvetia.course.exam;

import androidx.recyclerview.widget.RecyclerView;

/**
 * nohead recyclerview的泛型基类
 */

public abstract class BaseNoHeadRecyclerViewAdapter<T> extends BaseNoHeadRecyclerAdapter<T, RecyclerView.ViewHolder>{
    protected BaseNoHeadRecyclerViewAdapter() {
        super(null);
    }
}
