/*
 * Carries one promotion entry and derives its pricing details by parsing the locate string into a
 * PromoteLocateBean. It is Parcelable, writing and reading id, name, pictureUrl, locate and
 * locateBean in that fixed order.
 */
package com.zenvetia.course.entity

import android.os.Parcel
import android.os.Parcelable

data class PromoteBean(var id: String?, var name: String?, var pictureUrl: String?, var locate: String?,var locateBean: PromoteLocateBean? = null): Parcelable {
    /**
     * Reads fields in the same order that writeToParcel writes them, so any reordering on one side
     * must be mirrored on the other.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(PromoteLocateBean::class.java.classLoader)) {
    }

    /**
     * Runs after either constructor, so locateBean always ends up as the parse of locate,
     * replacing any value passed in or read from the parcel.
     */
    init {
        locateBean = getLocateBean(locate)
    }

    /*
     *  通过字符串解析类，格式为 key=value 以逗号分隔
     */
    private fun getLocateBean(locateUrl: String?): PromoteLocateBean? {
        "解析 locateUrl = $locateUrl"
        return if (locateUrl.isNullOrEmpty()) null
        else {
            try {
                // For example, "coupon=2,buy=99.5,x=1" sets coupon to 2 and buy to 99.5, and the
                // unknown key x is skipped; keys must match exactly, with no trimming.
                val split = locateUrl.split(",")
                val promoteLocateBean = PromoteLocateBean()
                for (locateItem in split) {
                    val item = locateItem.split("=")
                    when (item[0]) {
                        "lineprice" -> promoteLocateBean.lineprice = item[1].toDouble()
                        "coupon" -> promoteLocateBean.coupon = item[1].toInt()
                        "buy" -> promoteLocateBean.buy = item[1].toDouble()
                        "use" -> promoteLocateBean.use = item[1].toDouble()
                        "item" -> promoteLocateBean.item = item[1]
                        "quota" -> promoteLocateBean.quota = item[1].toInt()
                        "deposit" -> promoteLocateBean.deposit = item[1].toDouble()
                    }
                }
                promoteLocateBean
            }catch (e: Throwable){
                // One pair without "=" or one value that fails number conversion throws, which
                // discards the whole result rather than just that pair.
                null
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(pictureUrl)
        parcel.writeString(locate)
        parcel.writeParcelable(locateBean, flags)
    }

    companion object CREATOR : Parcelable.Creator<PromoteBean> {
        override fun createFromParcel(parcel: Parcel): PromoteBean {
            return PromoteBean(parcel)
        }

        override fun newArray(size: Int): Array<PromoteBean?> {
            return arrayOfNulls(size)
        }
    }
}
