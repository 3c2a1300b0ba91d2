/*
 * Adapter base that lays rows out as headers, then data, then footers, with at most 16 added views
 * of each kind. Header and footer view types sit at the top of the int range and carry the view's
 * list index, so onCreateViewHolder can recover the view from the type alone. Subclasses supply
 * only the data part: its count, holders and binding, with positions already shifted past the
 * headers.
 */
package com.zenvetia.core.ui.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.StringResources;
import com.zenvetia.core.utils.AppEnvironment;

import java.util.ArrayList;

/**
 * RecyclerAdapter基类
 */

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<View> headerViews = new ArrayList<>();
    private ArrayList<View> footerViews = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return getHeaderCount() + getFooterCount() + getDataCount();
    }

    @Override
    public final int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            // Header i gets type MAX_VALUE - 15 + i, so the 16 headers use MAX_VALUE - 15 to
            // MAX_VALUE. The sum wraps past MAX_VALUE, but the subtraction brings it back to the
            // exact value.
            return position + Integer.MAX_VALUE - 15;
        } else if (position >= getHeaderCount() + getDataCount()) {
            // The footer index is the position minus headers and data: with 2 headers and 5 data
            // rows, position 8 is footer 1 and gets MAX_VALUE - 30.
            return position + Integer.MAX_VALUE - 31 - getHeaderCount() - getDataCount();
        } else {
            int dataViewType = getDataViewType(position - getHeaderCount());
            // Data types above MAX_VALUE - 31 are rejected because the band above is reserved.
            if (dataViewType > Integer.MAX_VALUE - 31) {
                throw new RuntimeException("viewtype值不可以大于2147483616");
            }
            return dataViewType;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (position < getHeaderCount()) {
            // bind header
            return;
        }

        if (position >= getDataCount() + getHeaderCount()) {
            // bind footer
            return;
        }

        //bind data
        int dataPosition = position - getHeaderCount();
        // Unchecked cast: createDataViewHolder must return VH for data types.
        bindDataItem((VH) holder, dataPosition);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header band is tested first because it lies above the footer band.
        if (viewType >= Integer.MAX_VALUE - 15) {
            View headerView = headerViews.get(viewType - (Integer.MAX_VALUE - 15));
            return new HeaderFooterViewHolder(headerView);
        } else if (viewType >= Integer.MAX_VALUE - 31) {
            View footerView = footerViews.get(viewType - (Integer.MAX_VALUE - 31));
            RecyclerView.ViewHolder footerHolder = new HeaderFooterViewHolder(footerView);
            // Footer types follow list positions and shift when a footer is removed, so a
            // footer holder must never be reused for another type from the pool.
            footerHolder.setIsRecyclable(false);
            return footerHolder;
        } else {
            return createDataViewHolder(parent, viewType);
        }
    }

    public void addFooter(@NonNull View view) {
        // 16 is the size of each reserved type band; a 17th view would reach into the other band
        // or past MAX_VALUE.
        if (footerViews.size() >= 16) {
            throw new RuntimeException(AppEnvironment.getInstance().getString2(StringResources.core_footer_max_num_tips));
        }
        footerViews.add(view);
        notifyDataSetChanged();
    }

    public void addHeader(@NonNull View view) {
        if (headerViews.size() >= 16) {
            throw new RuntimeException(AppEnvironment.getInstance().getString2(StringResources.core_header_max_num_tips));
        }
        headerViews.add(view);
        notifyDataSetChanged();
    }

    public int getDataViewType(int position) {
        return 0;
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public void removeFooter(View view) {
        // Removes the first equal entry, if any, and refreshes all rows either way.
        footerViews.remove(view);
        notifyDataSetChanged();
    }

    // override this
    public abstract int getDataCount();

    public abstract void bindDataItem(VH viewHolder, int position);

    public abstract RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType);

    public static class HeaderFooterViewHolder extends RecyclerView.ViewHolder {

        HeaderFooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
