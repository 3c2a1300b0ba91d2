/*
 * Gives typed access to a privacy-agreement dialog's cancel, content and submit text views and to
 * the ScrollView around the content, all under a ConstraintLayout root. The inflate methods create
 * the layout and pass it to bind. bind resolves the required ids in a fixed order, hands the views
 * to the constructor to store, and throws on the first id it cannot find.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.shangxue.youtu.R;

public final class DialogPrivacyAgreementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView privacyCancel;

    @NonNull
    public final TextView privacyContent;

    @NonNull
    public final TextView privacySubmit;

    @NonNull
    public final ScrollView scrollContent;

    private DialogPrivacyAgreementBinding(@NonNull ConstraintLayout root,
                                          @NonNull TextView privacyCancel, @NonNull TextView privacyContent,
                                          @NonNull TextView privacySubmit, @NonNull TextView privacyTitle,
                                          @NonNull ScrollView scrollContent) {
        this.root = root;
        this.privacyCancel = privacyCancel;
        this.privacyContent = privacyContent;
        this.privacySubmit = privacySubmit;
        this.scrollContent = scrollContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added to parent only if attachToParent is true,
        // so the dialog's own root is what reaches bind. A null parent together with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_privacy_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
    return bind(root);
    }

    @NonNull
    public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id before searching. A break from the labeled block therefore
        // leaves id pointing at the missing view, and the views after it are never looked up.
        missingId: {
            id = R.id.privacy_cancel;
            TextView privacyCancel = rootView.findViewById(id);
            if (privacyCancel == null) {
                break missingId;
            }

            id = R.id.privacy_content;
            TextView privacyContent = rootView.findViewById(id);
            if (privacyContent == null) {
                break missingId;
            }

            id = R.id.privacy_submit;
            TextView privacySubmit = rootView.findViewById(id);
            if (privacySubmit == null) {
                break missingId;
            }

            // The title view is required as well; if it is missing from the layout, bind throws
            // just as it does for the other views.
            id = R.id.privacy_title;
            TextView privacyTitle = rootView.findViewById(id);
            if (privacyTitle == null) {
                break missingId;
            }

            // The ScrollView is found under the id svContent although the field is named
            // scrollContent, so the layout must keep that id.
            id = R.id.svContent;
            ScrollView scrollContent = rootView.findViewById(id);
            if (scrollContent == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; a root of any other type throws
            // ClassCastException.
            return new DialogPrivacyAgreementBinding((ConstraintLayout) rootView, privacyCancel,
                    privacyContent, privacySubmit, privacyTitle, scrollContent);
        }
        // Example: with privacy_submit missing, the message ends with that id's resource name,
        // because id was left set to it at the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
