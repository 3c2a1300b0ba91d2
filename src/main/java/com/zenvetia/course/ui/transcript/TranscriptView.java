/*
 * Callbacks through which TranscriptPresenter reports results to a screen; the loading-dialog
 * calls come from LoadingCapable.
 */
package com.zenvetia.course.ui.transcript;

import com.zenvetia.core.ui.base.LoadingCapable;
import com.zenvetia.course.entity.ShareRankEntity;
import com.zenvetia.course.entity.StuInfoEntity;
import com.zenvetia.course.entity.TscriptScoreEntity;

public interface TranscriptView extends LoadingCapable {
    public void showError();

    public void showRankInfo(ShareRankEntity entity);

    public void onScoreLoaded(TscriptScoreEntity entity);

    public void reloadStuInfo();

    public void onStuInfoLoaded(StuInfoEntity entity);

    /**
     * Receives null, a ticket id, or the marker "no_permission".
     */
    public void showNoScore(String ticketId);
}
