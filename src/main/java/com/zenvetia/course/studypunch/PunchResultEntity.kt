/*
 * Holds one user's study-punch summary and lets it travel between Android components as a
 * Parcelable. The Parcel constructor reads the six ints in the same order writeToParcel writes
 * them, and CREATOR is the companion Android uses to rebuild single instances and arrays.
 */
package com.zenvetia.course.studypunch

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

/**
 * 签到结果
 */
data class PunchResultEntity(
        /**
         * 是否完成学习任务计划
         */
        var completeStatus: Int,
        /**
         * 目标学时
         */
        var targetTime: Int,
        /**
         * 当前学习时长
         */
        var currentStudyTime: Int,
        /**
         * 连续打卡天数
         */
        var continueDays: Int,
        /**
         * 已完成打卡天数
         */
        var totalDays: Int,
        /**
         * 超过其他所有用户百分比
         */
        var beyondPercent: Int

) : IKeepEntity, Parcelable {

    /**
     * Fields are read by position, so adding or reordering a property needs the same change in
     * writeToParcel; otherwise values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(completeStatus)
        parcel.writeInt(targetTime)
        parcel.writeInt(currentStudyTime)
        parcel.writeInt(continueDays)
        parcel.writeInt(totalDays)
        parcel.writeInt(beyondPercent)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PunchResultEntity> {
        override fun createFromParcel(parcel: Parcel): PunchResultEntity {
            return PunchResultEntity(parcel)
        }

        override fun newArray(size: Int): Array<PunchResultEntity?> {
            return arrayOfNulls(size)
        }
    }
}
