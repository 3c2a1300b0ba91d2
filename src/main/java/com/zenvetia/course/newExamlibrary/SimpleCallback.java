/*
 * Callback with one method, onAction, taking no arguments and returning nothing.
 */
package com.zenvetia.course.newExamlibrary;

public interface SimpleCallback {
    void onAction();
}
