package com.zenvetia.core.ui.customView.wheel;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Items of a {@link com.zenvetia.core.ui.customView.pickerViewWheel.WheelView} as lines of text:
 * subclasses give the count and the text of each item; every item is the given layout, whose root
 * is a TextView. getView may be overridden to style the items.
 */
public abstract class WheelTextAdapter {

    private final Context context;
    private final int itemResource;
    private final DataSetObservable observable = new DataSetObservable();

    protected WheelTextAdapter(Context context, int itemResource) {
        this.context = context;
        this.itemResource = itemResource;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    public View getView(int index, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(context).inflate(itemResource, parent, false);
        view.setText(getItemText(index));
        return view;
    }

    /** Asks the wheels that show this adapter to show its items again. */
    public void notifyDataChanged() {
        observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
