/*
 * Single callback through which a caller asks for a reload.
 */
package com.zenvetia.course.ui.video.newVideo;

public interface RefreshListener {
    void reload();
}
