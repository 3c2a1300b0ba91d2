/*
 * Callback that receives a selected int position.
 */
package com.zenvetia.course.newExamlibrary;

public interface IntSelectionListener {
    void onSelected(int position);
}
