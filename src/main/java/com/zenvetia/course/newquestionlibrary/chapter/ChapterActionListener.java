/*
 * Callback contract through which a chapter list reports that a chapter was opened, updated or
 * removed, identified by position.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

public interface ChapterActionListener {
    /**
     * 章曲第一次展开
     */
    void onChapterOpened(int pos);

    /**
     * 章曲已经更新
     */
    void onChapterUpdated(int pos);

    /**
     * 章曲被删除
     */
    void onChapterRemoved(int pos);
}
