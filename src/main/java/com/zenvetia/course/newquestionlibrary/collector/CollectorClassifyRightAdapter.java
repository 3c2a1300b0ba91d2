/*
 * Adapter for the right list, holding the last-level nodes of the selected chapter. Each row shows
 * the node name and its collection count, and a tap asks the fragment to open that node by
 * position.
 */
package com.zenvetia.course.newquestionlibrary.collector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.databinding.ColClassfiyItemChildBinding;
import com.zenvetia.course.entity.NodeEntity;

import java.util.List;

/**
 * desc   :  错题集中右边adapter
 */

public class CollectorClassifyRightAdapter extends RecyclerView.Adapter<CollectorClassifyRightAdapter.ChildViewHolder> {

    private Context context;
    private List<NodeEntity> nodes;
    private CollectorClassifyFragment fragment;

    CollectorClassifyRightAdapter(Context context, CollectorClassifyFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * A null list is ignored, so the previous nodes stay on screen.
     */
    void setNodes(List<NodeEntity> nodes) {
        if (nodes == null) {
            return;
        }
        this.nodes = nodes;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        // A null entry binds nothing, so a recycled row keeps its previous content.
        if (nodes != null && nodes.get(position) != null) {
            holder.bind(nodes.get(position), position);
        }
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(ColClassfiyItemChildBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public int getItemCount() {
        return nodes == null ? 0 : nodes.size();
    }

    class ChildViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ColClassfiyItemChildBinding binding;
        private int position;
        private int count;

        public ChildViewHolder(ColClassfiyItemChildBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(NodeEntity entity, int position) {
            this.position = position;
            // A separator shows under a row only when the next row's tag differs, ending a group;
            // the last row never gets one. With tags A, A, B only the second row shows it.
            if (position < nodes.size() - 1 && !entity.getTag().equals(nodes.get(position + 1).getTag())) {
                binding.viewChapterSecondLine.setVisibility(View.VISIBLE);
            } else {
                binding.viewChapterSecondLine.setVisibility(View.GONE);
            }
            binding.colClassifyRightName.setText(entity.getLastLevelNodeName());
            count = entity.getQuestionCollectionCount();
            binding.colClassifyRightNumber.setText(String.valueOf(count));
        }

        @Override
        public void onClick(View v) {
            // position indexes the list passed to setNodes, which is the node list of the
            // fragment's current chapter that openLastLevelNode looks up.
            fragment.openLastLevelNode(position);
        }
    }
}
