/*
 * Walks every shown window's view tree depth first and reports what a learner would meet there, as
 * one line per finding. visit carries a scrolled flag down the tree, so that controls inside a
 * scrolling container are not reported for lying below the screen's edge. showsSomething decides
 * whether a tappable view has any visible content, and describe formats the view part of each
 * line. Sizes and places are read as they stand, so the screen must be laid out before these
 * calls; a tree that has not been laid out reports its controls as having no room. screenshot
 * draws the same windows into one PNG.
 */
package com.zenvetia.testing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * What a learner meets on the screen that is up (360×640 dp when the test's qualifiers say so):
 * controls to tap that show neither a word nor a picture, lists that hold rows but have no room,
 * and controls that lie below the screen's edge where nothing scrolls them up.
 */
public final class ScreenAudit {
    private ScreenAudit() {
    }

    /** The faults of every window that shows, one line each. */
    public static List<String> problemsOnScreen() {
        List<String> problems = new ArrayList<>();
        // Takes each window root, so dialogs and popups that sit above the activity are checked as
        // well.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            problems.addAll(problems(root));
        }
        return problems;
    }

    /** The faults of one view tree, one line each. */
    public static List<String> problems(View root) {
        List<String> problems = new ArrayList<>();
        // Starts with scrolled set to false, because the root itself lies inside no scroller.
        visit(root, false, problems);
        return problems;
    }

    private static void visit(View view, boolean scrolled, List<String> problems) {
        // A hidden view hides its whole subtree, so none of its children are checked.
        if (!view.isShown()) {
            return;
        }
        // A Button counts as tappable even without a listener. An EditText is left out even when
        // it has a listener.
        boolean tappable = view.hasOnClickListeners() || view instanceof Button;
        if (tappable && !(view instanceof EditText)) {
            // The checks are tried in order and report only the first that fails. A 0×48 button,
            // for example, gives "no room" and nothing else.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                problems.add("no room: " + describe(view));
            } else if (!showsSomething(view)) {
                problems.add("no word or picture: " + describe(view));
            } else if (!scrolled && top(view) >= screenHeight()) {
                problems.add("below the screen: " + describe(view));
            }
        }
        int rows = rows(view);
        if (rows > 0 && (view.getWidth() == 0 || view.getHeight() == 0)) {
            problems.add("list of " + rows + " rows without room: " + describe(view));
        }
        if (view instanceof ViewGroup) {
            // Once an ancestor scrolls, the flag stays true for the whole subtree beneath it.
            boolean scrolls = scrolled || view instanceof ScrollView || view instanceof NestedScrollView
                    || view instanceof HorizontalScrollView || view instanceof RecyclerView
                    || view instanceof AbsListView || view instanceof ViewPager || view instanceof ViewPager2
                    || view instanceof WebView;
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visit(group.getChildAt(i), scrolls, problems);
            }
        }
    }

    /** Whether the view, or a view inside it, shows a word or a picture. */
    private static boolean showsSomething(View view) {
        // A hidden or zero-sized view shows nothing, even when it holds text.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText() != null && text.getText().toString().trim().length() > 0) {
                return true;
            }
            // A checkbox's or radio button's own glyph counts as a picture.
            if (view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null) {
                return true;
            }
            // An icon beside the text counts. A TextView without text or icons ends the search
            // here and returns false.
            for (Drawable drawable : text.getCompoundDrawables()) {
                if (drawable != null) {
                    return true;
                }
            }
            return false;
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        // A plain view counts only by its background. A group's own background is never looked at;
        // only its children count.
        if (!(view instanceof ViewGroup)) {
            return view.getBackground() != null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (showsSomething(group.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static int rows(View view) {
        // Counts the items that the adapter reports, not the rows laid out. A view that is not a
        // list, or a list with no adapter, gives 0.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            return ((RecyclerView) view).getAdapter().getItemCount();
        }
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            return ((AdapterView<?>) view).getAdapter().getCount();
        }
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            return ((ViewPager) view).getAdapter().getCount();
        }
        if (view instanceof ViewPager2 && ((ViewPager2) view).getAdapter() != null) {
            return ((ViewPager2) view).getAdapter().getItemCount();
        }
        return 0;
    }

    private static int top(View view) {
        int[] place = new int[2];
        view.getLocationOnScreen(place);
        return place[1];
    }

    private static int screenHeight() {
        return RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
    }

    private static String describe(View view) {
        String id = "(no id)";
        if (view.getId() != View.NO_ID) {
            try {
                // Ids made at runtime have no resource name, so the lookup throws and the id is
                // shown in hex instead.
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException unnamed) {
                id = "#" + Integer.toHexString(view.getId());
            }
        }
        return id + " " + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight()
                + " in " + view.getContext().getClass().getSimpleName();
    }

    /** Draws every window that shows, each at its place on the screen, into one PNG at path. */
    public static void screenshot(String path) throws Exception {
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        // Sized to the display in pixels. Areas that no window covers stay transparent.
        Bitmap shot = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            int[] place = new int[2];
            root.getLocationOnScreen(place);
            canvas.save();
            // Shifts the canvas to each root's place on the screen, so a dialog lands where it is
            // shown. save and restore undo the shift before the next window is drawn.
            canvas.translate(place[0], place[1]);
            root.draw(canvas);
            canvas.restore();
        }
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
