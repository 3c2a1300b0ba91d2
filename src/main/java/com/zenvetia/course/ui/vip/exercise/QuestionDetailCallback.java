/*
 * Notified by QuestionDetailRepository when a detail request succeeds; the entity may be null.
 */
package com.zenvetia.course.ui.vip.exercise;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;

public interface QuestionDetailCallback{
    void onDetailLoaded(QuestionDetailEntity questionDetailEntity);
}
