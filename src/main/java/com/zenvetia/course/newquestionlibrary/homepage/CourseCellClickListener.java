/*
 * Receives a tapped subject together with the order detail id of its row.
 */
package com.zenvetia.course.newquestionlibrary.homepage;

import com.zenvetia.course.entity.CurrentTermItemEntity;

public interface CourseCellClickListener {
    void onItemClick(int ordDetailId, CurrentTermItemEntity entity);
}
