/*
 * Holds one points-redeemable product as a data-binding model that can also be passed through a
 * Parcel. Each property setter stores the value and then calls notifyPropertyChanged with its
 * generated BR id, so bound views refresh on every assignment. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: price, integralNum, maxRecord, currRecord,
 * then the five strings.
 */
package com.zenvetia.core.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zenvetia.core.BR
import com.zenvetia.core.IKeepEntity

class ScoreProductEntity() : BaseObservable(), IKeepEntity, Parcelable {

    @Bindable
    var price: Double = 0.0
        set(value) {
            field = value
            // The notification comes after the assignment, so a listener that reads price back
            // sees the new value.
            notifyPropertyChanged(BR.price)
        }
    /**
     * 兑换商品所需要的积分
     */
    @Bindable
    var integralNum: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.integralNum)
        }
    /**
     * 限制兑换商品上限
     */
    @Bindable
    var maxRecord: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.maxRecord)
        }
    /**
     * 当前登录用户已领取该商品数量
     */
    @Bindable
    var currRecord: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.currRecord)
        }

    @Bindable
    var itemNo: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.itemNo)
        }

    @Bindable
    var itemType: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.itemType)
        }

    @Bindable
    var itemDesc: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.itemDesc)
        }

    @Bindable
    var title: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    @Bindable
    var itemPic: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.itemPic)
        }

    /**
     * Every read goes through a setter, so rebuilding from a parcel fires one change notification
     * per field.
     */
    constructor(parcel: Parcel) : this() {
        price = parcel.readDouble()
        integralNum = parcel.readInt()
        maxRecord = parcel.readInt()
        currRecord = parcel.readInt()
        // readString can return null, so "" is substituted to keep every string property non-null.
        itemNo = parcel.readString() ?: ""
        itemType = parcel.readString() ?: ""
        itemDesc = parcel.readString() ?: ""
        title = parcel.readString() ?: ""
        itemPic = parcel.readString() ?: ""
    }

    /**
     * Reads in the constructor must mirror this order exactly; adding or moving a field on one
     * side only shifts every later read onto the wrong type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(price)
        parcel.writeInt(integralNum)
        parcel.writeInt(maxRecord)
        parcel.writeInt(currRecord)
        parcel.writeString(itemNo)
        parcel.writeString(itemType)
        parcel.writeString(itemDesc)
        parcel.writeString(title)
        parcel.writeString(itemPic)
    }

    /**
     * Zero says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel unpacking
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<ScoreProductEntity> {
        override fun createFromParcel(parcel: Parcel): ScoreProductEntity {
            return ScoreProductEntity(parcel)
        }

        override fun newArray(size: Int): Array<ScoreProductEntity?> {
            return arrayOfNulls(size)
        }
    }
}
