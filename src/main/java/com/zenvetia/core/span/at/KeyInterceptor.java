/*
 * Key hook for an EditableHost; returns whether it handled the key.
 */
package com.zenvetia.core.span.at;

import android.view.KeyEvent;

public interface KeyInterceptor {
    boolean onKeyDown(EditableHost v, int keyCode, KeyEvent event);
}
