/*
 * Callback interface through which live data reaches the screen: tips, notices with time,
 * chapters, quizzes, knowledge entries, loading and error states, and the platform init
 * parameters.
 */
package com.zenvetia.course.ui.video.newVideo;

import com.zenvetia.course.entity.KnowledgeLisEntity;
import com.zenvetia.course.entity.QuizzesPaperEntity;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;
import com.talkfun.sdk.module.ChapterEntity;

import java.util.List;

/**
 * 直播数据展示回调
 */
public interface LiveDataView {

    void showTip(String msg);
    void showInfo(String notice, String time);
    void showChapters(List<ChapterEntity> chaptersList);
    /**
     * isQuestion and needCommit travel alongside the quiz list as plain flags for the implementer
     * to act on.
     */
    void showQuizzes(List<QuizzesPaperEntity> quizzes, boolean isQuestion, boolean needCommit);

    void setLoading(boolean isShow);
    void showError(String msg);
    void initPlatform(PlatformInitParam initParam);
    void showKnowledge(List<KnowledgeLisEntity> entityList);
}
