package com.zenvetia.testing;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * What the job tests read off a screen as the learner sees it: a list's rows as the list builds and
 * binds them (whatever room the list has), the texts of a view tree with those rows, the texts that
 * show, a view by type, a tap on the view that shows a text, and a wait that lets the main looper's
 * clock run.
 */
public final class BoundViews {

    private BoundViews() {
    }

    /** A row of a list, built and bound as the list builds it, whatever room the list has on screen. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The texts of a view tree, with every row that its lists (those with a layout manager) bind, whatever room they have. */
    public static String boundText(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getLayoutManager() != null) {
            for (int i = 0; i < ((RecyclerView) view).getAdapter().getItemCount(); i++) text.append(boundText(row((RecyclerView) view, i)));
        } else if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            for (int i = 0; i < ((AdapterView<?>) view).getAdapter().getCount(); i++) {
                text.append(boundText(((AdapterView<?>) view).getAdapter().getView(i, null, (ViewGroup) view)));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(boundText(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** The texts of the screen's text views that show. */
    public static String shownText(Activity activity) {
        StringBuilder text = new StringBuilder();
        collectShown(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collectShown(View view, StringBuilder text) {
        if (view instanceof TextView && view.isShown()) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShown(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** The first view of a type in the tree, or null. */
    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of a type whose bound text holds the words, or null. */
    public static <T extends View> T find(View view, Class<T> type, String words) {
        if (type.isInstance(view) && boundText(view).contains(words)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, words);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the shown view with the text, or its nearest clickable parent. */
    public static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) {
                    return v.performClick();
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets the main looper run its posts and layout passes, its clock 20 ms on a step, until the condition holds. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        return false;
    }
}
