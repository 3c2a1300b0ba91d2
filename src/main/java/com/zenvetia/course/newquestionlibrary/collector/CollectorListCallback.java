/*
 * Receives the outcomes of CollectorListApi: a chapter list, question pages from the node and time
 * queries, or a no-data or error result.
 */
package com.zenvetia.course.newquestionlibrary.collector;

import com.zenvetia.course.entity.ChapterEntity;
import com.zenvetia.course.entity.CollectorListEntity;

import java.util.List;

public interface CollectorListCallback {
    void onNewQuestionsLoaded(CollectorListEntity entity);
    void onChaptersLoaded(List<ChapterEntity> chapters);
    void onQuestionsLoaded(CollectorListEntity entity);
    void onError();
    void onNoData();
}
