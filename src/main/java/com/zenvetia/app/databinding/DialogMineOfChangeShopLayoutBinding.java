/*
 * Holds direct references to the cancel and OK image views and the shop wheel picker of a dialog
 * layout rooted in a CoordinatorLayout. Callers either inflate the layout through an inflate
 * method, which always ends in bind, or call bind on a view that is already inflated. bind
 * resolves each required view by id and throws on the first one it cannot find.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.shangxue.youtu.R;
import com.zyyoona7.wheel.WheelView;

public final class DialogMineOfChangeShopLayoutBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final ImageView btnCancel;

    @NonNull
    public final ImageView btnOk;

    @NonNull
    public final WheelView myShops;

    private DialogMineOfChangeShopLayoutBinding(@NonNull CoordinatorLayout root,
                                                @NonNull ImageView btnCancel, @NonNull ImageView btnOk, @NonNull WheelView myShops) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.myShops = myShops;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogMineOfChangeShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMineOfChangeShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to inflate. The view is added by hand afterwards, so the
        // method returns the dialog's own root and not the parent. A true attachToParent with a
        // null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_mine_of_change_shop_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
    return bind(root);
    }

    @NonNull
    public static DialogMineOfChangeShopLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out while id still holds the missing
        // view's id, so the error names exactly that view. Lookups stop at the first one missing.
        missingId: {
            id = R.id.btn_cancel;
            ImageView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            ImageView btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.my_shops;
            WheelView myShops = rootView.findViewById(id);
            if (myShops == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout, so a root view of any other type throws
            // ClassCastException.
            return new DialogMineOfChangeShopLayoutBinding((CoordinatorLayout) rootView,
                    btnCancel, btnOk, myShops);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
