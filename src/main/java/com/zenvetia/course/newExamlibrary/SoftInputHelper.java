/*
 * Shows or hides the soft keyboard for a view through InputMethodManager. The result is false for
 * a null view or when the service cannot be obtained.
 */
package com.zenvetia.course.newExamlibrary;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

public class SoftInputHelper {

    protected View view;

    public static boolean toggleSoftInput(
        boolean visible,
        @Nullable View view) {
        if (view == null) return false;
        InputMethodManager imm = null;
        try {
            imm =
                (InputMethodManager) view
                    .getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (imm == null) return false;
        // Showing first requests focus on the view, then calls showSoftInput. Hiding uses the
        // view's window token with HIDE_NOT_ALWAYS.
        if (visible) {
            view.requestFocus();
            return imm.showSoftInput(view, 0);
        } else {
            return imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void setView(View view) {
        this.view = view;
    }
}
