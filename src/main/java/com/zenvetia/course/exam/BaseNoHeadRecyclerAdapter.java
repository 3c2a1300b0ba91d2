/*
 * Generic RecyclerView adapter base that keeps a list of items and, from the given Context, a
 * LayoutInflater and an optional click listener. Subclasses supply the view holders and binding,
 * while item count and position lookup come from the shared list.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义recyclerview基类（无header）
 * <b>传入的Context实现了ExamItemClickListener接口时，自动作为点击监听</b>
 */

public abstract class BaseNoHeadRecyclerAdapter<T, Q extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<Q> {
    private Context context;
    private LayoutInflater inflater;
    private ExamItemClickListener listener;

    public LayoutInflater getInflater() {
        return inflater;
    }

    public ExamItemClickListener getListener() {
        return listener;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        // A null list is ignored, so the items field never becomes null and getItemCount never
        // meets a null list; a non-null list is stored as the same reference, not copied.
        if (items != null) {
            this.items = items;
        }
    }

    public void setListener(ExamItemClickListener listener) {
        this.listener = listener;
    }
    public T getItem(int position) {
        return items.get(position);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    private List<T> items = new ArrayList<>();

    /**
     * With a null context, both the inflater and the listener stay null. When the context
     * implements ExamItemClickListener, it becomes the listener, and setListener can replace it
     * later.
     */
    public BaseNoHeadRecyclerAdapter(Context context) {
        if (context != null) {
            this.context = context;
            this.inflater =  LayoutInflater.from(context);
        }

        if (this.context instanceof ExamItemClickListener) {
            this.listener = (ExamItemClickListener) this.context;
        }
    }

}
