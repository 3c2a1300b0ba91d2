/*
 * Declares one no-argument callback, onSignConfirmed, for implementers to receive.
 */
package com.zenvetia.app.ui.signin;

public interface SignCallback {
    void onSignConfirmed();
}
