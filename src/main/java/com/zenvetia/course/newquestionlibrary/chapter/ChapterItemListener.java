/*
 * Receives taps on a chapter, with its index, or on a node, with a practice id.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import com.zenvetia.course.entity.ChapterEntity;
import com.zenvetia.course.entity.NodeEntity;

public interface ChapterItemListener {
    void onChapterClick(ChapterEntity chapterEntity,int chapterIndex);
    void onNodeClick(NodeEntity nodeEntity, int practiceId);
}
