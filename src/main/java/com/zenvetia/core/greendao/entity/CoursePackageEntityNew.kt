/*
 * Course package entity holding ids, flags, service dates, serial numbers and an optional nested
 * UpgradeInfoEntity as mutable properties. It is Parcelable: writeToParcel and the parcel
 * constructor must visit fields in the same sequence, which differs from the declaration order,
 * and the companion named CREATOR rebuilds instances.
 */
package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * 课程包对应的实体类
 */
class CoursePackageEntityNew : IKeepEntity, Parcelable {
    var brandTag: String? = null
    var name: String? = null
    /**
     * The int flags below keep whatever values are assigned; only canRenewal is a Boolean, carried
     * in the parcel as 1 or 0.
     */
    var orderDetailId = 0
    var hasExamPlan = 0
    var isPaid = 0
    var isRed = 0
    var packageId = 0
    var serialNo: String? = null
    var firProjectId = 0
    var secProjectId = 0
    var serviceEndDate = ""
    var serviceStartDate = ""
    var collegeId = 0
    var canRenewal = false
    var subSerialNo = ""
    var renewalText: String? = null
    var upgradeInfo: UpgradeInfoEntity? = null

    constructor() {}

    constructor(parcel: Parcel) : this() {
        // name comes first and brandTag last in the parcel, even though brandTag is declared
        // first; the reader mirrors writeToParcel exactly.
        name = parcel.readString()
        orderDetailId = parcel.readInt()
        hasExamPlan = parcel.readInt()
        isPaid = parcel.readInt()
        isRed = parcel.readInt()
        packageId = parcel.readInt()
        firProjectId = parcel.readInt()
        secProjectId = parcel.readInt()
        // serviceStartDate precedes serviceEndDate in the parcel; swapping one side alone would
        // exchange the two dates.
        serviceStartDate = parcel.readString() ?: ""
        serviceEndDate = parcel.readString() ?: ""
        collegeId = parcel.readInt()
        // Only the int 1 yields true; a written false arrives as 0 and reads back as false.
        canRenewal = 1 == parcel.readInt()
        subSerialNo = parcel.readString() ?: ""
        // Nullable strings keep null, while the non-null ones above fall back to "".
        serialNo = parcel.readString()
        renewalText = parcel.readString()
        // The nested entity is read with the class loader of UpgradeInfoEntity.CREATOR's class,
        // and a null upgradeInfo written by writeParcelable reads back as null.
        upgradeInfo = parcel.readParcelable(UpgradeInfoEntity.CREATOR.javaClass.classLoader)
        brandTag = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(orderDetailId)
        parcel.writeInt(hasExamPlan)
        parcel.writeInt(isPaid)
        parcel.writeInt(isRed)
        parcel.writeInt(packageId)
        parcel.writeInt(firProjectId)
        parcel.writeInt(secProjectId)
        parcel.writeString(serviceStartDate)
        parcel.writeString(serviceEndDate)
        parcel.writeInt(collegeId)
        parcel.writeInt(if (canRenewal) 1 else 0)
        parcel.writeString(subSerialNo)
        parcel.writeString(serialNo)
        parcel.writeString(renewalText)
        parcel.writeParcelable(upgradeInfo, flags)
        parcel.writeString(brandTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoursePackageEntityNew> {
        override fun createFromParcel(parcel: Parcel): CoursePackageEntityNew {
            return CoursePackageEntityNew(parcel)
        }

        override fun newArray(size: Int): Array<CoursePackageEntityNew?> {
            return arrayOfNulls(size)
        }
    }
}
