/*
 * Groups one term's code, lesson counts and optional study schedule with its list of
 * SubjectListEntity rows, and parcels the whole group. The subject list is written with
 * writeTypedList and read back through SubjectListEntity's CREATOR, so each nested subject goes
 * through that class's own parcel code. equals, hashCode and toString all reach into the list, so
 * they depend on how SubjectListEntity implements the same methods.
 */
package com.zenvetia.course.entity

import android.os.Parcel
import android.os.Parcelable

data class TermSubjectEntity(
  var term: Int,
  var termCode: String,
  var currentTerm: Int,
  var termTotalLessonCount: Int,
  var termStartedLessonCount: Int,
  var termAttendLessonCount: Int,
  var studySchedule: String?,
  var subjectDTOList: ArrayList<SubjectListEntity>?
):Parcelable{
  /**
   * Field order must match writeToParcel; studySchedule and subjectDTOList may come back null, and
   * passing SubjectListEntity here hands over its companion CREATOR.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readString() ?: "",
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readString(),
    parcel.createTypedArrayList(SubjectListEntity)
  )

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TermSubjectEntity) return false

    if (term != other.term) return false
    if (termCode != other.termCode) return false
    if (currentTerm != other.currentTerm) return false
    if (termTotalLessonCount != other.termTotalLessonCount) return false
    if (termStartedLessonCount != other.termStartedLessonCount) return false
    if (termAttendLessonCount != other.termAttendLessonCount) return false
    if (studySchedule != other.studySchedule) return false
    // List equality compares elements pairwise with SubjectListEntity.equals, so two terms match
    // when their subjects match by content.
    if (subjectDTOList != other.subjectDTOList) return false

    return true
  }

  override fun hashCode(): Int {
    var result = term
    result = 31 * result + termCode.hashCode()
    result = 31 * result + currentTerm
    result = 31 * result + termTotalLessonCount
    result = 31 * result + termStartedLessonCount
    result = 31 * result + termAttendLessonCount
    result = 31 * result + (studySchedule?.hashCode() ?: 0)
    // The list's hash is built from each element's hashCode, which keeps it consistent with the
    // list comparison in equals.
    result = 31 * result + (subjectDTOList?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "TermSubjectEntity(term=$term, termCode=$termCode, currentTerm=$currentTerm," +
      " termTotalLessonCount=$termTotalLessonCount, termStartedLessonCount=$termStartedLessonCount," +
      " termAttendLessonCount=$termAttendLessonCount, studySchedule=$studySchedule," +
      " subjectDTOList=$subjectDTOList)"
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(term)
    parcel.writeString(termCode)
    parcel.writeInt(currentTerm)
    parcel.writeInt(termTotalLessonCount)
    parcel.writeInt(termStartedLessonCount)
    parcel.writeInt(termAttendLessonCount)
    parcel.writeString(studySchedule)
    // A null list is written as a marker that createTypedArrayList reads back as null, so nullness
    // survives the round trip.
    parcel.writeTypedList(subjectDTOList)
  }

  companion object CREATOR : Parcelable.Creator<TermSubjectEntity> {
    override fun createFromParcel(parcel: Parcel): TermSubjectEntity {
      return TermSubjectEntity(parcel)
    }

    override fun newArray(size: Int): Array<TermSubjectEntity?> {
      return arrayOfNulls(size)
    }
  }
}
