/*
 * Holds one lesson of a package's download list. CourseAllAttachmentEntityUtil fills it with Gson,
 * which matches these private fields to JSON keys by name, so renaming a field stops its key from
 * being read. All fields are read-only except checkout, the row's selection, which has a setter.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import com.zenvetia.core.greendao.dao.AttachmentEntity;
import com.zenvetia.core.greendao.entity.CoursewareMakeUpEntity;
import java.util.List;

/**
 * A lesson of a package with everything it offers for download: the replay (courseLiveStatus 4),
 * the make-up replay and its courseware, the audio and the attachments. checkout is the
 * row's selection in the batch download list.
 */
public class CourseAllAttachmentsEntity implements IKeepEntity {

    private int courseId;
    private String teachUnitName;
    private String courseTeacherName;
    private String attendClassDate;
    /**
     * An int compared by value; the class comment gives 4 for a replay.
     */
    private int courseLiveStatus;
    private String courseOnShowId;
    private String playWebcastId;
    /**
     * The make-up replay's id and provider, kept apart from playWebcastId and liveProvider of the
     * main replay.
     */
    private String playWebCastIdForMakeUp;
    private String liveProvider;
    private String liveProviderMakeUp;
    /**
     * isTraining and replayState are ints as received, not booleans.
     */
    private int isTraining;
    private int replayState;
    private String audioURL;
    /**
     * Null when the JSON lacks the key, because Gson leaves absent fields at their default.
     */
    private CoursewareMakeUpEntity attachmentForMakeUp;
    /**
     * Likewise null, not empty, when attachmentList is absent from the JSON.
     */
    private List<AttachmentEntity> attachmentList;
    /**
     * Gson leaves it false unless the JSON has a checkout key; setCheckout changes it afterwards.
     */
    private boolean checkout;

    public int getCourseId() {
        return courseId;
    }

    public String getTeachUnitName() {
        return teachUnitName;
    }

    public String getCourseTeacherName() {
        return courseTeacherName;
    }

    public String getAttendClassDate() {
        return attendClassDate;
    }

    public int getCourseLiveStatus() {
        return courseLiveStatus;
    }

    public String getCourseOnShowId() {
        return courseOnShowId;
    }

    public String getPlayWebcastId() {
        return playWebcastId;
    }

    public String getPlayWebCastIdForMakeUp() {
        return playWebCastIdForMakeUp;
    }

    public String getLiveProvider() {
        return liveProvider;
    }

    public String getLiveProviderMakeUp() {
        return liveProviderMakeUp;
    }

    public int getIsTraining() {
        return isTraining;
    }

    public int getReplayState() {
        return replayState;
    }

    public String getAudioURL() {
        return audioURL;
    }

    public CoursewareMakeUpEntity getAttachmentForMakeUp() {
        return attachmentForMakeUp;
    }

    public List<AttachmentEntity> getAttachmentList() {
        return attachmentList;
    }

    public boolean isCheckout() {
        return checkout;
    }

    public void setCheckout(boolean checkout) {
        this.checkout = checkout;
    }
}
