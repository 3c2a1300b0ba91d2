/*
 * Holds the state of the video evaluation dialog: the score, the chosen labels, the typed feedback
 * and a set of observable flags that the layout binds to. At construction it registers its own
 * change listeners, then fires two independent requests: one for every score label and one for
 * this user's saved record of the teaching unit. A score change re-filters the labels to those
 * whose rank range contains the score and recomputes the flags. A record arriving switches the
 * flags to the record layout and copies its feedback. submit() posts the current choices and, on
 * success, turns them into the current record.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.zenvetia.core.greendao.entity.FeedBackLabelEntity
import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.course.R
import okhttp3.Call
import org.json.JSONObject

class VideoEvaluationViewModel(private val context: Context, private val teachUnitId: Long) : ViewModel() {

    /**
     * Captured once at construction; updateVisibility reads it to decide whether the landscape
     * area shows before a score is given.
     */
    private val orientation = ObservableInt(context.resources.configuration.orientation)
    private val userId = AccountUtils.getUserId(context)
    /**
     * Every label from the server, unfiltered; filteredLabels is rebuilt from it.
     */
    private val scoreLabels = ObservableArrayList<FeedBackLabelsEntity>()
    private val filteredLabels = ObservableArrayList<FeedBackLabelsEntity>()
    /**
     * Filled and emptied by the list adapter's checkboxes; submit() sends the ids of its labels.
     */
    private val selectedLabels = ObservableArrayList<FeedBackLabelsEntity>()
    private val unitDesignScore = ObservableInt(0)
    private val score = ObservableInt(0)
    /**
     * Null until a non-empty saved record loads or a submit succeeds; its presence selects the
     * record branch of updateVisibility.
     */
    private val currentRecord = ObservableField<FeedBackLabelEntity>()
    private val feedback = ObservableField<String>()
    private val feedbackText = ObservableField<String>()
    private val hint = ObservableField<String>()
    private val submitted = ObservableBoolean(false)
    private val tips = ObservableField<String>(context.getString(R.string.tips_assess_teacher))
    private val landscapeVisible = ObservableBoolean(true)
    private val submitEnabled = ObservableBoolean(true)
    private val commentEnabled = ObservableBoolean(true)
    private val labelsVisible = ObservableBoolean(true)
    private val scoreEnabled =ObservableBoolean(true)
    private val emptyStateVisible = ObservableBoolean(false)
    private val ratingVisible =ObservableBoolean(true)
    private val ratingEnabled = ObservableBoolean(true)
    private val feedbackVisible =ObservableBoolean(true)
    private val detailVisible =ObservableBoolean(false)
    private val commentVisible = ObservableBoolean(false)
    private val scoreVisible  =ObservableBoolean(false)
    private val dialogVisible =ObservableBoolean(false)
    private val courseModeVisible  =ObservableBoolean(false)
    private val teacherModeVisible =ObservableBoolean(false)
    /**
     * 0 while the record request is pending, 1 after a response, -1 after an error.
     */
    private val loadState = ObservableInt(0)

    init {
        // The callbacks go on before either request starts, so a score set by the record response
        // already re-filters the labels and recomputes the flags.
        registerCallbacks()
        // The two requests can finish in either order. filterLabels runs both when the labels
        // arrive and when the score changes, so the filtered list matches both whichever response
        // comes last.
        loadScoreLabels()
        loadScoreRecord(userId, teachUnitId)
        updateVisibility()
    }


    private fun registerCallbacks() {
        score.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

                // Any score change empties the selection before the list is re-filtered, so picks
                // made under one score never carry over to another.
                this@VideoEvaluationViewModel.selectedLabels.clear()
                filterLabels()
                updateVisibility()

            }

        })
        currentRecord.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

                updateVisibility()

                if (this@VideoEvaluationViewModel.currentRecord.get() != null) {

                    // The saved feedback overwrites whatever is in the feedback field, including
                    // text the user already typed.
                    this@VideoEvaluationViewModel.feedback.set(this@VideoEvaluationViewModel.currentRecord.get()!!.feedback)

                }

            }

        })
    }



    /**
     * Chooses one of three layouts: no record and no score, no record with a positive score, or a
     * saved record. The record branch leaves landscapeVisible and submitEnabled as they were.
     * Every branch sets courseModeVisible back to false, which undoes showCourseMode().
     */
    private fun updateVisibility() {

        val record = currentRecord.get()
        val scoreValue = score.get()

        if (record == null) {

            if (scoreValue <= 0) {

                if (orientation.get() == Configuration.ORIENTATION_PORTRAIT) {

                    landscapeVisible.set(false)

                } else {

                    landscapeVisible.set(true)

                }

                emptyStateVisible.set(false)
                submitEnabled.set(false)
                scoreEnabled.set(true)
                labelsVisible.set(true)
                ratingVisible.set(false)
                ratingEnabled.set(false)
                feedbackVisible.set(false)
                dialogVisible.set(false)
                courseModeVisible.set(false)

            } else {

                // Once a score is given without a record, the rating and feedback inputs and the
                // dialog appear, and the label list is hidden.
                emptyStateVisible.set(true)
                landscapeVisible.set(false)
                submitEnabled.set(false)
                scoreEnabled.set(true)
                labelsVisible.set(false)
                ratingVisible.set(true)
                ratingEnabled.set(true)
                feedbackVisible.set(true)
                dialogVisible.set(true)
                courseModeVisible.set(false)

            }

        } else {

            emptyStateVisible.set(false)
            scoreEnabled.set(true)
            labelsVisible.set(true)
            ratingVisible.set(false)
            ratingEnabled.set(false)
            feedbackVisible.set(false)
            dialogVisible.set(false)
            courseModeVisible.set(false)

        }

    }


    private fun loadScoreLabels() {
        Http.newParamBuilder()
                .setUrl("mobile_uc/live/getScoreLabelList.action")
                .putIntParam("score", -1)
                .build().execute(object : JsonObjectCallback() {
                    override fun onResponse(response: JSONObject, id: Int) {
                        // The labels are appended to scoreLabels, then filtered against whatever
                        // score is current, which is 0 if no record has set one yet.
                        scoreLabels.addAll(FeedBackLabelsEntity.getListForJSONArray(response))
                        filterLabels()
                    }
                })
    }

    private fun loadScoreRecord(userId: Int, teachUnitId: Long) {
        Http.newParamBuilder()
                .setUrl("mobile_uc/live/getScoreRecord.action")
                .putIntParam("userId", userId)
                .putLong("teachUnitId", teachUnitId)
                .build().execute(object : JsonObjectCallback() {


                    override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {

                        super.onError(call, e, id)
                        // Only the load state records the failure; currentRecord stays null, so
                        // the dialog keeps its no-record layout.
                        loadState.set(-1)

                    }

                    override fun onResponse(response: JSONObject, id: Int) {

                        // Marked as loaded before parsing, so an empty record also counts as a
                        // successful load.
                        loadState.set(1)

                        val record = Gson().fromJson(response.toString(), FeedBackLabelEntity::class.java)

                        // A record with score 0, no feedback text and no labels counts as no
                        // evaluation, and currentRecord is not set. A score of 0 with feedback
                        // present is still kept.
                        if (record == null || (record.score == 0 && TextUtils.isEmpty(record.feedback) && CollectionUtils.isEmpty(record.labels))) {
                            // no evaluation recorded yet
                        } else {

                            // Setting the record fires its callback first, which updates the flags
                            // and copies the feedback. Setting the score afterwards fires the
                            // score callback. Example: a saved score of 4 leaves filteredLabels
                            // holding the labels whose rankStart ≤ 4 ≤ rankEnd.
                            currentRecord.set(record)

                            // A saved record with score 0 leaves the current score alone, so no
                            // re-filtering happens.
                            if (currentRecord.get()!!.score != 0) {

                                score.set(currentRecord.get()!!.score)

                            }

                        }
                    }
                })
    }

    fun getDetailVisible(): ObservableBoolean {
        return detailVisible
    }

    fun getFeedbackVisible(): ObservableBoolean {
        return feedbackVisible
    }

    fun getFeedbackText(): ObservableField<String> {
        return feedbackText
    }

    fun getTips(): ObservableField<String> {
        return tips
    }

    fun getLandscapeVisible(): ObservableBoolean {
        return landscapeVisible
    }

    fun getEmptyStateVisible(): ObservableBoolean {
        return emptyStateVisible
    }

    fun getSelectedLabels(): ObservableArrayList<FeedBackLabelsEntity> {
        return selectedLabels
    }

    /**
     * Switches the tip text and disables scoring, commenting and submitting. Any later
     * updateVisibility call, such as one caused by a score or record change, sets
     * courseModeVisible back to false.
     */
    fun showCourseMode() {
        tips.set(context.getString(R.string.tips_assess_course))
        landscapeVisible.set(true)
        submitEnabled.set(false)
        commentEnabled.set(false)
        scoreEnabled.set(false)
        ratingVisible.set(false)
        ratingEnabled.set(false)
        feedbackVisible.set(false)
        courseModeVisible.set(true)
    }

    fun submit() {
        // Feedback over 40 characters stops the submit with a toast, and no request is sent; empty
        // or null feedback passes.
        if (!TextUtils.isEmpty(feedback.get()) && feedback.get()!!.length > 40) {
            ToastHelper.showToast(context, "评价内容字符数不能超过40哦")
            return
        }
        // Only the label ids are sent, in the order the labels were checked.
        val labels = selectedLabels.map { label -> label.id }
        Http.newParamBuilder()
                .setUrl("mobile_uc/live/addScoreRecord.action")
                .putIntParam("userId", userId)
                .putIntParam("score", score.get())
                .putValue("feedback", feedback.get())
                .putLong("teachUnitId", teachUnitId)
                .putValue("scoreTypeCode", "shangxue_app_android")
                .putValue("labels", labels)
                .putIntParam("unitDesignScore", unitDesignScore.get())
                .build().execute(object : JsonObjectCallback() {

                    // A failure shows a warning toast and leaves the state untouched, so the user
                    // can submit again.
                    override fun onError(call: Call, e: java.lang.Exception, id: Int) {

                        super.onError(call, e, id)
                        ToastHelper.showAnimatedToast(context, R.raw.json_warning, "评价失败,请您稍后再试")

                    }


                    override fun onResponse(response: JSONObject, id: Int) {

                        ToastHelper.showToast(context, "评价成功")
                        // The success record is built locally from the current picks. Setting it
                        // switches updateVisibility to the record branch and copies the same
                        // feedback back into the field.
                        val record = FeedBackLabelEntity()
                        // toList takes a copy, so later changes to selectedLabels do not alter the
                        // record's label list.
                        record.labels = selectedLabels.toList()
                        record.feedback = feedback.get()
                        record.score = score.get()
                        currentRecord.set(record)
                        submitted.set(true)

                    }
                })
    }

    /**
     * Sets the submitted flag without sending any request.
     */
    fun markSubmitted() {
        submitted.set(true)
    }

    /**
     * Keeps the labels whose inclusive range contains the score. With rankStart 3 and rankEnd 5,
     * scores 3, 4 and 5 keep the label and 6 drops it. The clear and the addAll each notify
     * listeners such as the list adapter.
     */
    fun filterLabels() {
        filteredLabels.clear()
        // With no labels loaded yet, the filtered list stays empty; the labels response calls this
        // again.
        if (CollectionUtils.isEmpty(scoreLabels)) return
        filteredLabels.addAll(scoreLabels.filter { label ->
            label.rankStart <= score.get() && label.rankEnd >= score.get()
        })

    }

    fun getSubmitEnabled(): ObservableBoolean {
        return submitEnabled
    }

    fun getContext(): Context {
        return context
    }

    fun getDialogVisible(): ObservableBoolean {
        return dialogVisible
    }

    fun getScoreLabels(): ObservableArrayList<FeedBackLabelsEntity> {
        return scoreLabels
    }

    fun getSubmitted(): ObservableBoolean {
        return submitted
    }

    fun getLoadState(): ObservableInt {
        return loadState
    }

    fun getLabelsVisible(): ObservableBoolean {
        return labelsVisible
    }

    fun getHint(): ObservableField<String> {
        return hint
    }

    fun getFeedback(): ObservableField<String> {
        return feedback
    }

    fun getRatingEnabled(): ObservableBoolean {
        return ratingEnabled
    }

    fun getTeacherModeVisible(): ObservableBoolean {
        return teacherModeVisible
    }

    fun getCourseModeVisible(): ObservableBoolean {
        return courseModeVisible
    }

    fun getCurrentRecord(): ObservableField<FeedBackLabelEntity> {
        return currentRecord
    }

    fun getCommentEnabled(): ObservableBoolean {
        return commentEnabled
    }

    fun getCommentVisible(): ObservableBoolean {
        return commentVisible
    }

    fun getRatingVisible(): ObservableBoolean {
        return ratingVisible
    }

    fun getScoreVisible(): ObservableBoolean {
        return scoreVisible
    }

    /**
     * Never changed inside this class. The adapter reads it to decide whether a checked label
     * opens the detail panel, and submit() sends it.
     */
    fun getUnitDesignScore(): ObservableInt {
        return unitDesignScore
    }

    fun getScore(): ObservableInt {
        return score
    }

    /**
     * The list adapter subscribes to this list and redraws on each change.
     */
    fun getFilteredLabels(): ObservableArrayList<FeedBackLabelsEntity> {
        return filteredLabels
    }

    fun getScoreEnabled(): ObservableBoolean {
        return scoreEnabled
    }

}
