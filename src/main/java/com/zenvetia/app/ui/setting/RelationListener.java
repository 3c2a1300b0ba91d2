package com.zenvetia.app.ui.setting;

/**
 * Receives an integer relation value each time a relation change is reported.
 */
public interface RelationListener {
    void onRelationChanged(int relation);
}
