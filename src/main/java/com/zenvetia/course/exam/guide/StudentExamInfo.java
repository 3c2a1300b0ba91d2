/*
 * Exam and paper details for one student, delivered by the guide's exam-info request as a
 * StudentExamInfo and parcelable for transfer between components. The guide screen reads exam and
 * paper names and ids, question count, score and total time for display and for opening practice.
 * studentExamStatus selects the start button behavior, with values such as NOT_ATTEND, NOT_SUBMIT,
 * MARKING, MARK_FAILED, COMPLETE and NOT_ATTEND_EXAM_END. writeToParcel and the Parcel constructor
 * must handle the fields in the same order and with the same types; a field added to one but not
 * the other shifts every later read.
 */
package com.zenvetia.course.exam.guide;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvetia.core.IKeepEntity;

public class StudentExamInfo implements Parcelable, IKeepEntity {
    /**
     * Rebuilds instances through the protected Parcel constructor, so reading follows the order
     * set in writeToParcel.
     */
    public static final Creator<StudentExamInfo> CREATOR = new Creator<StudentExamInfo>() {
        @Override
        public StudentExamInfo createFromParcel(Parcel in) {
            return new StudentExamInfo(in);
        }

        @Override
        public StudentExamInfo[] newArray(int size) {
            return new StudentExamInfo[size];
        }
    };

    private int examId;
    private String examName;
    private int paperId;
    private String paperName;
    /**
     * Shown as-is in the exam_guide_time string; the unit comes from the server.
     */
    private int totalTime;
    private int questionAmount;
    private int paperIdSource;
    /**
     * Passed through QuestionTitleView.formatScore before display.
     */
    private float score;
    /**
     * Compared by exact string match in the guide; null or unknown values fall into the default
     * branch, where the agreement checkbox gates the start button.
     */
    private String studentExamStatus;

    public StudentExamInfo() {
    }

    public int getExamId() {
        return examId;
    }

    public String getExamName() {
        return examName;
    }

    public int getPaperId() {
        return paperId;
    }

    public int getPaperIdSource() {
        return paperIdSource;
    }

    public String getPaperName() {
        return paperName;
    }

    public int getQuestionAmount() {
        return questionAmount;
    }

    public float getScore() {
        return score;
    }

    public String getStudentExamStatus() {
        return studentExamStatus;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public void setPaperIdSource(int paperIdSource) {
        this.paperIdSource = paperIdSource;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setQuestionAmount(int questionAmount) {
        this.questionAmount = questionAmount;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setStudentExamStatus(String studentExamStatus) {
        this.studentExamStatus = studentExamStatus;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: examId, examName, paperId, paperName, totalTime, questionAmount,
        // paperIdSource, score, studentExamStatus; the constructor below reads the same sequence.
        dest.writeInt(examId);
        dest.writeString(examName);
        dest.writeInt(paperId);
        dest.writeString(paperName);
        dest.writeInt(totalTime);
        dest.writeInt(questionAmount);
        dest.writeInt(paperIdSource);
        dest.writeFloat(score);
        dest.writeString(studentExamStatus);
    }

    /**
     * Must read exactly the order writeToParcel writes, since Parcel values carry no names.
     */
    protected StudentExamInfo(Parcel in) {
        examId = in.readInt();
        examName = in.readString();
        paperId = in.readInt();
        paperName = in.readString();
        totalTime = in.readInt();
        questionAmount = in.readInt();
        paperIdSource = in.readInt();
        score = in.readFloat();
        studentExamStatus = in.readString();
    }
}
