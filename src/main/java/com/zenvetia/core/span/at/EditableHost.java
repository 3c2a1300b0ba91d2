/*
 * Text view abstraction the @ span helpers read and reselect through.
 */
package com.zenvetia.core.span.at;

import android.text.Editable;

public interface EditableHost {
    Editable getEditableText();

    int getSelectionStart();

    int getSelectionEnd();

    int length();

    void setSelection(int start, int end);
}
