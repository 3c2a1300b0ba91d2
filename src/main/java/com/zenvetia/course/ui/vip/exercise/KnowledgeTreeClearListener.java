/*
 * Callback handed the knowledge-tree entity whose clear button was tapped.
 */
package com.zenvetia.course.ui.vip.exercise;

import com.zenvetia.core.greendao.entity.KnowledgeTreeEntity;

public interface KnowledgeTreeClearListener {
    void onClearKnowledgeTree(KnowledgeTreeEntity entity);
}
