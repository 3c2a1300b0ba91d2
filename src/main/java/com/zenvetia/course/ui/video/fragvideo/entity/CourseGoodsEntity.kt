/*
 * Holds one sellable course item with its prices, pictures and order state, and passes it between
 * Android components as a Parcelable. writeToParcel writes the sixteen fields in declaration
 * order, and the private GoodsCreator reads them back in that same order through the primary
 * constructor. The two lists must therefore change together, or every later value shifts.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity

data class CourseGoodsEntity(
    var id: Int,
    var liveId: Int,
    var classId: Int,
    var itemNo: String,
    var itemName: String,
    var price: Double = 0.0,
    var minPrice: Double = 0.0,
    var linePrice: Double = 0.0,
    var deposit: Double = 0.0,
    var pcPicUrl: String,
    var mobilePicUrl: String,
    var orderId: Int,
    var orderNumber: String,
    var orderStatus: String,
    var saleType: Int,
    var quota: Int
) : IKeepEntity, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseGoodsEntity> = GoodsCreator()

        /**
         * Each read has to match the type and position of the matching write; reading a double
         * where an int was written would garble every field after it.
         */
        private class GoodsCreator : Parcelable.Creator<CourseGoodsEntity> {
            override fun createFromParcel(parcel: Parcel): CourseGoodsEntity {
                return CourseGoodsEntity(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            // The framework fills this null-initialised array itself when it unpacks a list of
            // these entities.
            override fun newArray(size: Int): Array<CourseGoodsEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return "CourseGoodsEntity(id=$id, liveId=$liveId, classId=$classId, itemNo='$itemNo', itemName='$itemName', price=$price, minPrice=$minPrice, linePrice=$linePrice, deposit=$deposit, pcPicUrl='$pcPicUrl', mobilePicUrl='$mobilePicUrl', orderId=$orderId, orderNumber='$orderNumber', orderStatus='$orderStatus', saleType=$saleType, quota=$quota)"
    }

    /**
     * Zero says the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(liveId)
        out.writeInt(classId)
        out.writeString(itemNo)
        out.writeString(itemName)
        // The four prices always go into the parcel, so the 0.0 constructor defaults never apply
        // when an entity is rebuilt from a parcel.
        out.writeDouble(price)
        out.writeDouble(minPrice)
        out.writeDouble(linePrice)
        out.writeDouble(deposit)
        out.writeString(pcPicUrl)
        out.writeString(mobilePicUrl)
        out.writeInt(orderId)
        out.writeString(orderNumber)
        out.writeString(orderStatus)
        out.writeInt(saleType)
        out.writeInt(quota)
    }
}
