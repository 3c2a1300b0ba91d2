/*
 * Binds the fragment's shared node list to rows with the node name and a done/total count, and
 * forwards row clicks to ChapterItemListener.onNodeClick.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.databinding.ChapterRightItemBinding;
import com.zenvetia.course.entity.NodeEntity;

import java.util.List;

public class ChapterRightAdapter extends BaseRecyclerAdapter<ChapterRightAdapter.ChapterRightHolder> {
    /**
     * This is the same list instance the fragment clears and refills, so the fragment's notify
     * calls are enough to refresh the rows.
     */
    private List<NodeEntity> nodes;
    private Context context;
    private ChapterItemListener listener;

    public ChapterRightAdapter(Context context, List<NodeEntity> nodes, ChapterItemListener listener) {
        this.context = context;
        this.nodes = nodes;
        this.listener = listener;
        LayoutInflater.from(context);
    }

    @Override
    public int getDataCount() {
        // A null list is treated as empty rather than failing.
        return nodes == null ? 0 : nodes.size();
    }

    @Override
    public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int i) {
        ChapterRightItemBinding binding = ChapterRightItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ChapterRightHolder(binding);
    }

    @Override
    public void bindDataItem(ChapterRightHolder holder, int position) {
        holder.bind(nodes.get(position),position);
    }

    public class ChapterRightHolder extends RecyclerView.ViewHolder {
        private ChapterRightItemBinding binding;

        public ChapterRightHolder(ChapterRightItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onItemClick(NodeEntity node, int position, View v){
            if(listener != null){
                listener.onNodeClick(node, position);
            }
        }

        public void bind(NodeEntity node, int position) {
            binding.tvNodeName.setText(node.getLastLevelNodeName());
            int done = node.getDoneQuestionCount(); //已完成
            int qcount = node.getQuestionCount();   //总数
            // A node with no questions shows a plain 0 instead of 0/0; otherwise done over total,
            // for example 3/10.
            if(qcount == 0){
                binding.tvCount.setText("0");
            }else{
                String completeNum = done + "/" + qcount;
                binding.tvCount.setText(completeNum);
            }

            // The listener is set again on every bind, so a recycled holder always reports its
            // current node and position.
            binding.llItem.setOnClickListener(v -> onItemClick(node, position, v));

        }


    }
}
