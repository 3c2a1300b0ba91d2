/*
 * Empty marker interface with no members.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

public interface FeedbackMarker {
}
