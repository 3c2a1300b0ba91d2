/*
 * Callbacks through which course rows tell their host how the download selection count changed.
 */
package com.zenvetia.course.ui.vip.courseDownload;

public interface BatchSelectionListener {
    void onItemsSelected(int count);
    void onItemUnselected();
    void onItemsUnselected(int count);
    void onSelectionRefresh();
    void onItemSelected();
}
