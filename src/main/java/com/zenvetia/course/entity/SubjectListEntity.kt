/*
 * Holds one subject's summary (ids, date strings, lesson counts, status, score and labels) and
 * carries it between Android components as a Parcelable. The parcel constructor reads fields in
 * the same order writeToParcel writes them, and CREATOR rebuilds instances from that stream;
 * TermSubjectEntity relies on this CREATOR to rebuild its nested subject list. equals and hashCode
 * compare the two arrays by content, so separate instances holding equal arrays count as equal.
 */
package com.zenvetia.course.entity

import android.os.Parcel
import android.os.Parcelable

data class SubjectListEntity(
  var subjectId: Int,
  var subjectName: String,
  var roundIds: IntArray?,
  var beginDate: String,
  var endDate: String,
  var totalLessonCountOfStarted : Int,
  var totalLessonCountOfAll : Int,
  var absenceLessonCount: Int,
  var subjectStatus: Int,
  var score: Double,
  var labelList: Array<String>?,
) : Parcelable {
  /**
   * Reads fields in exactly the order writeToParcel writes them; changing one side without the
   * other shifts every later field. The "?: 0"-style fallbacks to "" only satisfy the non-null
   * String types, while roundIds and labelList can come back null when null was written.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readString() ?: "",
    parcel.createIntArray(),
    parcel.readString() ?: "",
    parcel.readString() ?: "",
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readDouble(),
    parcel.createStringArray()
  ) {
  }

  /**
   * Each field is written in declaration order; flags is not passed on to any nested write.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(subjectId)
    parcel.writeString(subjectName)
    parcel.writeIntArray(roundIds)
    parcel.writeString(beginDate)
    parcel.writeString(endDate)
    parcel.writeInt(totalLessonCountOfStarted)
    parcel.writeInt(totalLessonCountOfAll)
    parcel.writeInt(absenceLessonCount)
    parcel.writeInt(subjectStatus)
    parcel.writeDouble(score)
    parcel.writeStringArray(labelList)
  }

  /**
   * Zero means the parcelled content carries no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SubjectListEntity> {
    override fun createFromParcel(parcel: Parcel): SubjectListEntity {
      return SubjectListEntity(parcel)
    }

    /**
     * Returns slots that are all null, to be filled by the caller.
     */
    override fun newArray(size: Int): Array<SubjectListEntity?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Compares roundIds and labelList by content rather than by reference, and treats a null array
   * as equal only to another null array.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as SubjectListEntity

    if (subjectId != other.subjectId) return false
    if (subjectName != other.subjectName) return false
    // These two checks settle every case with a null side, so the !! calls on the next line only
    // run when both arrays exist.
    if (roundIds != null && other.roundIds == null) return false
    if (roundIds == null && other.roundIds != null) return false
    if (roundIds != null && !roundIds!!.contentEquals(other.roundIds!!)) return false
    if (beginDate != other.beginDate) return false
    if (endDate != other.endDate) return false
    if (totalLessonCountOfStarted != other.totalLessonCountOfStarted) return false
    if (totalLessonCountOfAll != other.totalLessonCountOfAll) return false
    if (absenceLessonCount != other.absenceLessonCount) return false
    if (subjectStatus != other.subjectStatus) return false
    if (score != other.score) return false
    if (labelList != null) {
      if (other.labelList == null) return false
      if (!labelList!!.contentEquals(other.labelList!!)) return false
    } else if (other.labelList != null) return false

    return true
  }

  /**
   * Mirrors equals: arrays are hashed by content, a null array contributes 0, and each step
   * multiplies the running value by 31 before adding the next field.
   */
  override fun hashCode(): Int {
    var result = subjectId
    result = 31 * result + subjectName.hashCode()
    result = 31 * result + (roundIds?.contentHashCode() ?: 0)
    result = 31 * result + beginDate.hashCode()
    result = 31 * result + endDate.hashCode()
    result = 31 * result + totalLessonCountOfStarted
    result = 31 * result + totalLessonCountOfAll
    result = 31 * result + absenceLessonCount
    result = 31 * result + subjectStatus
    result = 31 * result + score.hashCode()
    result = 31 * result + (labelList?.contentHashCode() ?: 0)
    return result
  }
}
