/*
 * Carries a student id, a record id and a list of ExamAnswerEntity answers as one upload request.
 * It can be compared and hashed on all three fields, and passed through a Parcel with the list
 * written as a typed list. The read order in the Parcel constructor must match writeToParcel.
 */
package com.zenvetia.course.exam;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 答案上传request
 */
public class ExamAnswerRequest implements Parcelable {
    private String studentId;
    private int recordId;
    private List<ExamAnswerEntity> answerList;

    public ExamAnswerRequest() {
    }

    public List<ExamAnswerEntity> getAnswerList() {
        return answerList;
    }

    public int getRecordId() {
        return recordId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setAnswerList(List<ExamAnswerEntity> answerList) {
        this.answerList = answerList;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExamAnswerRequest answerRequest = (ExamAnswerRequest) o;

        if (recordId != answerRequest.recordId) return false;
        if (studentId != null ? !studentId.equals(answerRequest.studentId) : answerRequest.studentId != null)
            return false;
        // List equality calls ExamAnswerEntity.equals, so two requests match when their answers
        // have the same questionIds in the same order, even if the answer texts differ.
        return answerList != null ? answerList.equals(answerRequest.answerList) : answerRequest.answerList == null;

    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    @Override
    public int hashCode() {
        int result = studentId != null ? studentId.hashCode() : 0;
        result = 31 * result + recordId;
        result = 31 * result + (answerList != null ? answerList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ExamAnswerRequest{" +
                "studentId='" + studentId + '\'' +
                ", recordId=" + recordId +
                ", answerList=" + answerList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.studentId);
        dest.writeInt(this.recordId);
        // A null list is written as a -1 marker, which createTypedArrayList turns back into null,
        // so null survives the round trip.
        dest.writeTypedList(this.answerList);
    }

    protected ExamAnswerRequest(Parcel in) {
        this.studentId = in.readString();
        this.recordId = in.readInt();
        this.answerList = in.createTypedArrayList(ExamAnswerEntity.CREATOR);
    }

    public static final Parcelable.Creator<ExamAnswerRequest> CREATOR = new Parcelable.Creator<ExamAnswerRequest>() {
        @Override
        public ExamAnswerRequest createFromParcel(Parcel source) {
            return new ExamAnswerRequest(source);
        }

        @Override
        public ExamAnswerRequest[] newArray(int size) {
            return new ExamAnswerRequest[size];
        }
    };
}
