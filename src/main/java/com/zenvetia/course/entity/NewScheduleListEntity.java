/*
 * Wraps a schedule response as a list of DataEntity rows, each either a lesson or a mock exam,
 * told apart by the type string. A lesson row can carry a nested AttachmentForMakeUpEntity
 * describing its make-up courseware. There is no parser here. Only data has a setter, and the row
 * fields have getters only, except the two public round time fields, so rows are not built through
 * setters in this code.
 */
package com.zenvetia.course.entity;

import com.zenvetia.core.IKeepEntity;
import java.util.List;

/**
 * The lessons and mock exams of the schedule days that were asked for.
 */
public class NewScheduleListEntity implements IKeepEntity {

    /**
     * Stays null until setData is called or the field is filled in another way, so callers must
     * handle null as well as an empty list.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * A lesson (type "lesson") or mock exam (type "mock") of the schedule. A mock exam's
     * statusCode tells whether it was attended, submitted or marked.
     */
    public static class DataEntity implements IKeepEntity {

        /**
         * The type decides which group of fields below applies. Lesson rows use the teach-unit,
         * attend-class, live, replay and make-up fields; mock rows use the mock, exercise, exam
         * URL, status and score fields.
         */
        private String type;
        private int teachUnitId;
        private String teachUnitName;
        private String attendClassDate;
        private String attendClassTime;
        private String attendClassTeacher;
        private String beginTime;
        private String startTime;
        private String endTime;
        private String teacherAvatar;
        private int teacherId;
        private String audioURL;
        /**
         * These status flags are ints rather than booleans, so they keep whatever number was
         * stored. This class defines no mapping for their values.
         */
        private int isAttend;
        private int isQuizzesFinished;
        private int isWorkFinished;
        private int isTraining;
        private int isExpired;
        private String packageName;
        private int ordDetailId;
        private int subjectId;
        private int courseLiveStatus;
        /**
         * homeworkId, courseOnShowId and quizzesGroupId are strings, while the other ids are ints,
         * so they are compared as text.
         */
        private String homeworkId;
        /**
         * The live and make-up paths each have their own provider and webcast id. The make-up pair
         * goes with videoTimeForMakeup and attachmentForMakeUp, and the other pair goes with
         * videoTimeForReplay.
         */
        private String liveProvider;
        private String liveProviderMakeUp;
        private String playWebcastId;
        private String playWebCastIdForMakeUp;
        private String courseOnShowId;
        private String quizzesGroupId;
        private int replayState;
        private int hasFragment;
        private int videoTimeForReplay;
        private int videoTimeForMakeup;
        private String preparePostUrl;
        /**
         * May be null for lessons that have no make-up courseware, so it must be checked before
         * use.
         */
        private AttachmentForMakeUpEntity attachmentForMakeUp;
        private String mockCalendarDate;
        private int mockExamId;
        private String mockExamName;
        private int exerciseExamId;
        private int exercisePaperId;
        private String paperIdSource;
        private String examUrl;
        private String showDetailUrl;
        /**
         * statusCode and score are strings for mock rows. Lesson rows leave them at their default.
         */
        private String statusCode;
        private String score;
        private int waitDays;
        private int leftTime;
        /**
         * Unlike the other String fields, which stay null when unset, these two are public and
         * start as empty strings, so they can be read without a null check.
         */
        public String roundBeginTime = "";
        public String roundEndTime = "";

        public String getType() {
            return type;
        }

        public int getTeachUnitId() {
            return teachUnitId;
        }

        public String getTeachUnitName() {
            return teachUnitName;
        }

        public String getAttendClassDate() {
            return attendClassDate;
        }

        public String getAttendClassTime() {
            return attendClassTime;
        }

        public String getAttendClassTeacher() {
            return attendClassTeacher;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getTeacherAvatar() {
            return teacherAvatar;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public String getAudioURL() {
            return audioURL;
        }

        public int getIsAttend() {
            return isAttend;
        }

        public int getIsQuizzesFinished() {
            return isQuizzesFinished;
        }

        public int getIsWorkFinished() {
            return isWorkFinished;
        }

        public int getIsTraining() {
            return isTraining;
        }

        public int getIsExpired() {
            return isExpired;
        }

        public String getPackageName() {
            return packageName;
        }

        public int getOrdDetailId() {
            return ordDetailId;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public int getCourseLiveStatus() {
            return courseLiveStatus;
        }

        public String getHomeworkId() {
            return homeworkId;
        }

        public String getLiveProvider() {
            return liveProvider;
        }

        public String getLiveProviderMakeUp() {
            return liveProviderMakeUp;
        }

        public String getPlayWebcastId() {
            return playWebcastId;
        }

        public String getPlayWebCastIdForMakeUp() {
            return playWebCastIdForMakeUp;
        }

        public String getCourseOnShowId() {
            return courseOnShowId;
        }

        public String getQuizzesGroupId() {
            return quizzesGroupId;
        }

        public int getReplayState() {
            return replayState;
        }

        public int getHasFragment() {
            return hasFragment;
        }

        public int getVideoTimeForReplay() {
            return videoTimeForReplay;
        }

        public int getVideoTimeForMakeup() {
            return videoTimeForMakeup;
        }

        public String getPreparePostUrl() {
            return preparePostUrl;
        }

        public AttachmentForMakeUpEntity getAttachmentForMakeUp() {
            return attachmentForMakeUp;
        }

        public String getMockCalendarDate() {
            return mockCalendarDate;
        }

        public int getMockExamId() {
            return mockExamId;
        }

        public String getMockExamName() {
            return mockExamName;
        }

        public int getExerciseExamId() {
            return exerciseExamId;
        }

        public int getExercisePaperId() {
            return exercisePaperId;
        }

        public String getPaperIdSource() {
            return paperIdSource;
        }

        public String getExamUrl() {
            return examUrl;
        }

        public String getShowDetailUrl() {
            return showDetailUrl;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public String getScore() {
            return score;
        }

        public int getWaitDays() {
            return waitDays;
        }

        public int getLeftTime() {
            return leftTime;
        }

        /**
         * The courseware of a make-up lesson.
         */
        public static class AttachmentForMakeUpEntity implements IKeepEntity {

            private String pdfNameForMakeUp;
            private long pdfReadTimeForMakeUp;
            private String pdfIdForMakeUp;
            private String pdfUrlForMakeUp;
            private String pdfSizeForMakeUp;
            private int teachUnitId;
            private String pdfUrlForMakeUpPrefix;

            public String getPdfNameForMakeUp() {
                return pdfNameForMakeUp;
            }

            public long getPdfReadTimeForMakeUp() {
                return pdfReadTimeForMakeUp;
            }

            public String getPdfIdForMakeUp() {
                return pdfIdForMakeUp;
            }

            public String getPdfUrlForMakeUp() {
                return pdfUrlForMakeUp;
            }

            public String getPdfSizeForMakeUp() {
                return pdfSizeForMakeUp;
            }

            public int getTeachUnitId() {
                return teachUnitId;
            }

            public String getPdfUrlForMakeUpPrefix() {
                return pdfUrlForMakeUpPrefix;
            }
        }
    }
}
