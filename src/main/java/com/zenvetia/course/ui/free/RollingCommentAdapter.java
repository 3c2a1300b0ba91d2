/*
 * Presents a short list of comment strings as an effectively endless list by wrapping every
 * position back into that list with a modulo.
 */
package com.zenvetia.course.ui.free;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvetia.course.R;

import java.util.ArrayList;
import java.util.List;

public class RollingCommentAdapter extends BaseAdapter {

    private List<String> comments = new ArrayList<>();
    private LayoutInflater inflater;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show in rows drawn
     * afterwards; the initial empty list is replaced.
     */
    public RollingCommentAdapter(Context context, List<String> comments) {
        this.comments = comments;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getItem(int position) {
        // Position wraps by modulo: with three comments, position 7 maps to index 1, the second
        // comment. An empty list yields null here and id 0 below.
        return comments.size() == 0 ? null : comments.get(position % comments.size());
    }

    @Override
    public long getItemId(int position) {
        return comments.size() == 0 ? 0 : position % comments.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RollingCommentViewHolder holder;
        if (convertView == null) {
            holder = new RollingCommentViewHolder();
            convertView = inflater.inflate(R.layout.item_free_course_comment_rolling_adapter,
                    parent, false);
            holder.contentView = (TextView) convertView.findViewById(R.id
                    .item_free_course_comment_content);
            convertView.setTag(holder);
        } else {
            holder = (RollingCommentViewHolder) convertView.getTag();
        }

        if (comments != null && comments.size() > 0) {
            holder.contentView.setText(comments.get(position % comments.size()));
        } else {
            // Clearing the text matters on a recycled row, which would otherwise keep showing an
            // earlier comment.
            holder.contentView.setText("");
        }
        return convertView;
    }

    // Practically endless so the comments keep cycling
    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    class RollingCommentViewHolder {
        public TextView contentView;
    }

}
