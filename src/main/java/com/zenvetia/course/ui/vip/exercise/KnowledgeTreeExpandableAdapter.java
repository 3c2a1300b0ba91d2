/*
 * Feeds an ExpandableListView with a two-level knowledge tree. Each entry of the list passed in is
 * a group row, and that entity's own child list gives its child rows. Group and child rows are
 * inflated through view bindings and cached in holder objects on the recycled view's tag. They are
 * then refreshed by updateGroupView or updateChildView on every bind. Both update methods ask the
 * owning activity whether error mode is on: in that mode rows show a question count span.
 * Otherwise they show completed/total progress and, for partly finished nodes, a clear button that
 * hands the entity to the registered clear listener.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.zenvetia.core.greendao.entity.KnowledgeTreeEntity;
import com.zenvetia.core.greendao.entity.TreeQuestionCountEntity;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.databinding.KnowledgeTreeExplistviewChilditemBinding;
import com.zenvetia.course.databinding.KnowledgeTreeExplistviewGroupitemBinding;
import com.zenvetia.course.util.CollectorUtils;

import java.util.List;

public class KnowledgeTreeExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Owning screen; supplies the inflater context and the error-mode flag read on every bind.
     */
    private KnowledgeTreeSectionActivity activity;

    /**
     * Top-level nodes, one per group row; group positions index straight into this list, which is
     * held by reference.
     */
    private List<KnowledgeTreeEntity> knowledgeTreeList;

    /**
     * Receives the entity whose clear button was tapped; may stay null, in which case taps do
     * nothing.
     */
    private KnowledgeTreeClearListener clearListener;

    public KnowledgeTreeExpandableAdapter(KnowledgeTreeSectionActivity activity, List<KnowledgeTreeEntity> list) {
        this.activity = activity;
        this.knowledgeTreeList = list;
        LayoutInflater.from(activity);
    }

    /**
     * Returns the children of the group at the given position, which may be null; callers below
     * treat null as no children.
     */
    public List<KnowledgeTreeEntity> getChildList(int groupPosition) {
        KnowledgeTreeEntity entity = knowledgeTreeList.get(groupPosition);
        return entity.getChildList();
    }

    public void setClearListener(KnowledgeTreeClearListener clearListener) {
        this.clearListener = clearListener;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<KnowledgeTreeEntity> childList = getChildList(groupPosition);
        // A group whose entity has no child list yields null here rather than throwing.
        return childList == null ? null : childList.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions, so an id names a slot, not a particular node.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;

        // Inflate and tag a new holder only for a fresh row; a recycled row reuses the holder
        // stored in its tag, which avoids repeated view lookups.
        if (convertView == null) {
            KnowledgeTreeExplistviewChilditemBinding binding = KnowledgeTreeExplistviewChilditemBinding.inflate(LayoutInflater.from(activity), parent, false);
            convertView = binding.getRoot();
            holder = new ChildViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Both branches are set on every bind because a recycled row still carries the visibility
        // from the child it showed before. INVISIBLE hides the view but keeps its space in the
        // layout.
        if (childPosition == 0) {
            holder.binding.knowledgeTreeExplistviewChilditemRedFirst.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.knowledgeTreeExplistviewChilditemRedFirst.setVisibility(View.VISIBLE);
        }

        // The RedLast view is hidden for the last child of a group; for a group with one child,
        // both red views are hidden.
        if (isLastChild) {
            holder.binding.knowledgeTreeExplistviewChilditemRedLast.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.knowledgeTreeExplistviewChilditemRedLast.setVisibility(View.VISIBLE);
        }

        // Text and counts are filled after the decorations; see updateChildView.
        updateChildView(holder, groupPosition, childPosition);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<KnowledgeTreeEntity> entityList = getChildList(groupPosition);
        // A null child list counts as zero children, so updateChildView is only reached for groups
        // whose list exists.
        return entityList == null ? 0 : entityList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return knowledgeTreeList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return knowledgeTreeList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;

        if (convertView == null) {
            KnowledgeTreeExplistviewGroupitemBinding binding = KnowledgeTreeExplistviewGroupitemBinding.inflate(LayoutInflater.from(activity), parent, false);
            convertView = binding.getRoot();
            holder = new GroupViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // The indicator drawable follows the expanded state and is reset on every bind for the
        // same recycling reason as in getChildView.
        if (isExpanded) {
            holder.binding.knowledgeTreeExplistviewIvIndicator.setBackgroundResource(DrawableRes.explistview_indicator_up);
        } else {
            holder.binding.knowledgeTreeExplistviewIvIndicator.setBackgroundResource(DrawableRes.explistview_indicator_down);
        }

        updateGroupView(holder, groupPosition);
        return convertView;
    }

    /**
     * Fills a group row from its entity. With no count entity both numbers stay 0, so a leaf shows
     * "0/0" and no clear button.
     */
    private void updateGroupView(GroupViewHolder holder, int groupPosition) {
        final KnowledgeTreeEntity entity = knowledgeTreeList.get(groupPosition);
        TreeQuestionCountEntity countEntity = entity.getCountEntity();

        int completeNum = 0;
        int totalNum = 0;
        if (countEntity != null) {
            completeNum = countEntity.getCompleteNum();
            totalNum = countEntity.getTotalNum();
        }

        // Error mode shows only the count span built from totalNum plus the indicator, and hides
        // progress and the clear button whatever the node type.
        if (activity.isErrorMode()) {
            holder.binding.knowledgeTreeExplistviewTvWrongCount.setVisibility(View.VISIBLE);
            holder.binding.knowledgeTreeExplistviewTvCount.setVisibility(View.GONE);
            holder.binding.knowledgeTreeExplistviewTvWrongCount.setText(CollectorUtils.buildQuestionCountSpan(totalNum));
            holder.binding.knowledgeTreeExplistviewIvIndicator.setVisibility(View.VISIBLE);
            holder.binding.knowledgeTreeExplistviewIbClear.setVisibility(View.GONE);
        } else {
            // A node whose isLastNode is 1 has nothing to expand, so the indicator is replaced by
            // completed/total progress.
            if (entity.getIsLastNode() == 1) {
                holder.binding.knowledgeTreeExplistviewIvIndicator.setVisibility(View.GONE);
                holder.binding.knowledgeTreeExplistviewTvCount.setVisibility(View.VISIBLE);
                holder.binding.knowledgeTreeExplistviewTvCount.setText(completeNum + "/" + totalNum);
                // The clear button appears only for partial progress: 3/10 shows it, while 0/10,
                // 10/10 and 0/0 hide it.
                if (completeNum > 0 && completeNum < totalNum) {
                    holder.binding.knowledgeTreeExplistviewIbClear.setVisibility(View.VISIBLE);
                    // A new listener is set on each bind so it holds this row's entity, not the
                    // one a recycled row showed earlier.
                    holder.binding.knowledgeTreeExplistviewIbClear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clearListener != null) {
                                clearListener.onClearKnowledgeTree(entity);
                            }
                        }
                    });
                } else {
                    holder.binding.knowledgeTreeExplistviewIbClear.setVisibility(View.GONE);
                }
            } else {
                // Inner nodes keep the indicator and show no progress or clear button.
                holder.binding.knowledgeTreeExplistviewIvIndicator.setVisibility(View.VISIBLE);
                holder.binding.knowledgeTreeExplistviewTvCount.setVisibility(View.GONE);
                holder.binding.knowledgeTreeExplistviewIbClear.setVisibility(View.GONE);
            }
        }

        // The title is set last and in every mode.
        holder.binding.knowledgeTreeExplistviewTvTitle.setText(entity.getNodeName());
    }

    /**
     * Fills a child row. It assumes the group's child list is non-null, which holds when the list
     * view asks only for positions below getChildrenCount.
     */
    private void updateChildView(ChildViewHolder holder, int groupPosition, int childPosition) {
        final KnowledgeTreeEntity entity = getChildList(groupPosition).get(childPosition);
        holder.binding.knowledgeTreeExplistviewChilditemTvTitle.setText(entity.getNodeName());

        int completeNum = 0;
        int totalNum = 0;
        TreeQuestionCountEntity countEntity = entity.getCountEntity();

        if (countEntity != null) {
            completeNum = countEntity.getCompleteNum();
            totalNum = countEntity.getTotalNum();
        }
        // In error mode a child row shows the count span from totalNum and hides progress and the
        // clear button; unlike group rows, no indicator is touched.
        if (activity.isErrorMode()) {
            holder.binding.knowledgeTreeExplistviewChilditemTvWrongCount.setVisibility(View.VISIBLE);
            holder.binding.knowledgeTreeExplistviewChilditemTvProgress.setVisibility(View.GONE);
            holder.binding.knowledgeTreeExplistviewChilditemTvWrongCount.setText(CollectorUtils.buildQuestionCountSpan(totalNum));
            holder.binding.knowledgeTreeExplistviewChilditemIbClear.setVisibility(View.GONE);
        } else {
            // Outside error mode every child shows completed/total, leaf or not, with the same
            // partial-progress rule for the clear button as group rows.
            holder.binding.knowledgeTreeExplistviewChilditemTvWrongCount.setVisibility(View.GONE);
            holder.binding.knowledgeTreeExplistviewChilditemTvProgress.setVisibility(View.VISIBLE);
            holder.binding.knowledgeTreeExplistviewChilditemTvProgress.setText(completeNum + "/" + totalNum);
            if (completeNum > 0 && completeNum < totalNum) {
                holder.binding.knowledgeTreeExplistviewChilditemIbClear.setVisibility(View.VISIBLE);
                holder.binding.knowledgeTreeExplistviewChilditemIbClear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clearListener != null) {
                            clearListener.onClearKnowledgeTree(entity);
                        }
                    }
                });
            } else {
                holder.binding.knowledgeTreeExplistviewChilditemIbClear.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean hasStableIds() {
        // Ids come from getChildId and getGroupId, which return positions.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row is selectable, whatever its counts or mode.
        return true;
    }

    /**
     * Holds the group row binding so a recycled view reaches its child views without lookups.
     */
    class GroupViewHolder {
        KnowledgeTreeExplistviewGroupitemBinding binding;

        public GroupViewHolder(KnowledgeTreeExplistviewGroupitemBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Holds the child row binding for reuse across recycled views, like GroupViewHolder.
     */
    class ChildViewHolder {
        KnowledgeTreeExplistviewChilditemBinding binding;

        public ChildViewHolder(KnowledgeTreeExplistviewChilditemBinding binding) {
            this.binding = binding;
        }
    }

}
