/*
 * Fills a list with one row per knowledge-tree node, showing its 1-based number, its name and its
 * question counts. How each row looks depends on the activity's error mode and on whether the node
 * is a leaf (getIsLastNode() == 1). A leaf row with partial progress shows a clear button that
 * passes its node to the registered KnowledgeTreeClearListener. setKnowledgeTrees replaces the
 * whole list and redraws it, and getView reuses recycled rows through a ViewHolder kept in the
 * view tag.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvetia.core.greendao.entity.KnowledgeTreeEntity;
import com.zenvetia.core.greendao.entity.TreeQuestionCountEntity;
import com.zenvetia.course.R;
import com.zenvetia.course.util.CollectorUtils;

import java.util.List;

public class KnowledgeTreeAdapter extends BaseAdapter {
    /**
     * The activity's error mode is read on every bind, so rows that are already drawn only change
     * mode after notifyDataSetChanged.
     */
    private ExerciseKnowledgeTreeActivity activity;
    private List<KnowledgeTreeEntity> knowledgeTrees;
    private LayoutInflater inflater;
    /**
     * This can stay null, and clicks on the clear button are ignored until setListener is called.
     */
    private KnowledgeTreeClearListener listener;

    public KnowledgeTreeAdapter(ExerciseKnowledgeTreeActivity activity, List<KnowledgeTreeEntity> knowledgeTrees) {
        this.activity = activity;
        this.knowledgeTrees = knowledgeTrees;
        inflater = LayoutInflater.from(activity);
    }

    public void setListener(KnowledgeTreeClearListener listener) {
        this.listener = listener;
    }

    /**
     * The list is replaced, not copied or merged. Passing null makes getCount return 0, which
     * empties the list.
     */
    public void setKnowledgeTrees(List<KnowledgeTreeEntity> knowledgeTrees) {
        this.knowledgeTrees = knowledgeTrees;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return knowledgeTrees == null ? 0 : knowledgeTrees.size();
    }

    @Override
    public Object getItem(int position) {
        return knowledgeTrees == null ? null : knowledgeTrees.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            // A row is inflated and its view lookups cached only when no recycled view is offered;
            // a recycled row gets its holder back from the tag.
            convertView = inflater.inflate(R.layout.knowkedge_tree_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        holder.textNum.setText(String.valueOf(position + 1));
        final KnowledgeTreeEntity tree = knowledgeTrees.get(position);
        TreeQuestionCountEntity countEntity = tree.getCountEntity();
        // Both counts default to 0 when the node has no count entity, so such a row shows zeros.
        int completeNum = 0;
        int totalNum = 0;
        if(countEntity != null){
            completeNum = countEntity.getCompleteNum();
            totalNum = countEntity.getTotalNum();
        }
        // In error mode every row shows the wrong-question span and the arrow and hides the clear
        // button, whether or not the node is a leaf.
        if(activity.isErrorMode()){
            holder.textWrongCount.setVisibility(View.VISIBLE);
            holder.textCount.setVisibility(View.GONE);
            holder.textWrongCount.setText(CollectorUtils.buildQuestionCountSpan(totalNum));
            holder.btnClear.setVisibility(View.GONE);
            holder.ivArrow.setVisibility(View.VISIBLE);
        }else{
            holder.textWrongCount.setVisibility(View.GONE);
            holder.textCount.setVisibility(View.VISIBLE);
            // This text is set for every normal-mode row and is then overwritten below with the
            // completed/total form for leaf nodes.
            holder.textCount.setText("共" + totalNum + "题");
            if(tree.getIsLastNode() == 1){
                holder.textCount.setText(completeNum + "/" + totalNum);
                holder.ivArrow.setVisibility(View.GONE);
                // The clear button appears only for partial progress. With 3 of 10 done the row
                // shows "3/10" and the button, while 0 of 10 or 10 of 10 hides it.
                if(completeNum > 0 && completeNum < totalNum){
                    holder.btnClear.setVisibility(View.VISIBLE);
                    // The click listener is set again on every bind, so a recycled row always
                    // clears the node it now shows and not an earlier one.
                    holder.btnClear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(listener != null){
                                listener.onClearKnowledgeTree(tree);
                            }
                        }
                    });
                }else{
                    holder.btnClear.setVisibility(View.GONE);
                }
            }else{
                holder.ivArrow.setVisibility(View.VISIBLE);
                holder.btnClear.setVisibility(View.GONE);
            }
        }
        holder.textContent.setText(tree.getNodeName());
        return convertView;
    }

    /**
     * Keeps the six child views of one row so that findViewById runs once per inflated row.
     */
    class ViewHolder{
        TextView textNum;
        TextView textContent;
        TextView textCount;
        TextView textWrongCount;
        ImageView ivArrow;
        ImageButton btnClear;

        public ViewHolder(View view){
            textNum = (TextView) view.findViewById(R.id.knowledge_tree_tv_num);
            textContent = (TextView) view.findViewById(R.id.tv_knowledge_tree_content);
            textCount = (TextView) view.findViewById(R.id.tv_knowledge_chapter_tree_count);
            textWrongCount = (TextView) view.findViewById(R.id.tv_knowledge_wrong_tree_count);
            ivArrow = (ImageView) view.findViewById(R.id.knowledge_tree_iv_arrow);
            btnClear = (ImageButton) view.findViewById(R.id.knowledge_tree_clear_user_paper);
        }
    }
}
