/*
 * RecyclerView adapter with a fixed count of 100 rows; each row inflates the list-item layout and
 * shows its own position number as text.
 */
package com.zenvetia.course.ui.transcript.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.databinding.TscriptFragmentListItemBinding;

public class TranscriptFragmentAdapter extends BaseRecyclerAdapter<TranscriptFragmentAdapter.TranscriptItemHolder> {
    private Context context;

    @Override
    public int getDataViewType(int position) {
        return super.getDataViewType(position);
    }

    @Override
    public void bindDataItem(TranscriptItemHolder holder, int position) {
        // The row text is the adapter position, so row 0 shows "0" and row 99 shows "99".
        holder.binding.tscriptFgtTerm.setText(String.valueOf(position));
    }

    @Override
    public TranscriptItemHolder createDataViewHolder(ViewGroup parent, int viewType) {

        return new TranscriptItemHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.tscript_fragment_list_item, parent, false));
    }

    @Override
    public int getDataCount() {
        // The count does not depend on any data and is always 100.
        return 100;
    }


    class TranscriptItemHolder extends RecyclerView.ViewHolder {
        TscriptFragmentListItemBinding binding;


        public TranscriptItemHolder(View itemView) {
            super(itemView);

            // The binding is created once per holder and kept, so bindDataItem can set text
            // without looking up views again.
            binding = TscriptFragmentListItemBinding.bind(itemView);

            LinearLayout tscriptFgtLayout = binding.tscriptFgtLayout;
        }

    }
}
