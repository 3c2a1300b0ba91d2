/*
 * Reports the soft keyboard showing or hiding by watching global layout passes on an activity's
 * decor view and comparing the visible display frame between passes. The first measurement only
 * records a baseline. A later change larger than 200 in either direction calls the listener with
 * its size and becomes the new baseline; smaller changes are ignored and the baseline stays.
 * attach registers the observer, and detach must be given the same activity to remove that
 * listener and drop the references.
 */
package com.zenvetia.course.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 获取键盘高度事件
 */
public class KeyboardHeightObserver {

    /**
     * This exact listener instance is kept so that detach can remove it.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private View decorView;
    private int previousHeight;
    private KeyboardListener listener;
    private boolean fullScreen;

    private KeyboardHeightObserver(Activity activity, boolean fullScreen){
        this.fullScreen = fullScreen;
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(createLayoutListener());
    }

    private ViewTreeObserver.OnGlobalLayoutListener createLayoutListener(){
        return layoutListener = () -> checkKeyboardState();
    }

    private void checkKeyboardState() {
        Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        // In full screen the bottom edge of the visible frame is compared instead of the frame
        // height.
        int height = fullScreen ? r.bottom : r.height();
        // A height of 0 means nothing has been measured yet, so the first pass only stores the
        // baseline.
        if (previousHeight == 0) {
            previousHeight = height;
            return;
        }
        if (previousHeight == height) {
            return;
        }
        // For example, going from 1920 to 1100 gives 820, which reports the keyboard shown with
        // 820; going from 1100 back to 1920 gives -820, which reports it hidden with 820.
        int delta = previousHeight - height;
        if (delta > 200) {
            if (listener != null) {
                listener.onKeyboardShown(delta);
            }
            previousHeight = height;
        } else if (delta < -200) {
            delta = -delta;
            if (listener != null) {
                listener.onKeyboardHidden(delta);
            }
            previousHeight = height;
        }
    }


    public static KeyboardHeightObserver attach(Activity activity, KeyboardListener listener, boolean fullScreen){
        KeyboardHeightObserver observer = new KeyboardHeightObserver(activity, fullScreen);
        observer.setListener(listener);
        return observer;
    }


    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }


    public void detach(Activity activity ){
        // The decor view is fetched again from the given activity, so it must be the activity
        // passed to attach for the removal to match.
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        decorView = null;
        listener = null;
    }


    public interface KeyboardListener{
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

}
