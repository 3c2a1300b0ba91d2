/*
 * Holds the metadata for one course attachment file and lets it pass between Android components as
 * a Parcelable. Three constructors set the fields: an empty one, an id-only one, and one taking
 * id, name, URL, size, prefix and teach unit id. Fields the chosen constructor does not set keep
 * their defaults. writeToParcel writes all eleven fields in a fixed order, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in that same order. toString prints
 * every field.
 */
package com.zenvetia.core.greendao.dao

import android.os.Parcel
import android.os.Parcelable

/**
 * 课程PDF / 【PPT、WORD、EXCEL】实体类
 */
class AttachmentEntity() : Parcelable {
    /**
     * JvmField exposes each property to Java as a plain public field, with no getter or setter.
     */
    @JvmField
    var coursePdfId: Long? = null //id
    /**
     * This name is kept non-null: both the full constructor and the Parcel constructor replace a
     * null name with an empty string.
     */
    @JvmField
    var coursePdfName: String = "" //名称
    @JvmField
    var coursePdfUrL: String? = null//路径
    @JvmField
    var fileSize: String? = null //文件大小
    @JvmField
    var coursePdfUrlPrefix: String? = null //pdf的服务器前缀
    @JvmField
    var teachUnitId: Int = 0
    @JvmField
    var fileSource: String? = null
    @JvmField
    var order: Int = 0
    @JvmField
    var createTime: String? = null
    @JvmField
    var likeType: String? = null
    @JvmField
    var type: String? = null //判断是否属于【PPT、WORD、EXCEL】

    /**
     * Sets only the id and leaves every other field at its default.
     */
    constructor(coursePdfId: Long?) : this() {
        this.coursePdfId = coursePdfId
    }

    /**
     * Fields not passed here (fileSource, order, createTime, likeType and type) keep their
     * defaults of null or 0.
     */
    constructor(coursePdfId: Long?, coursePdfName: String?, coursePdfUrL: String?,
                fileSize: String?, coursePdfUrlPrefix: String?, teachUnitId: Int) : this() {
        this.coursePdfId = coursePdfId
        this.coursePdfName = coursePdfName ?: ""
        this.coursePdfUrL = coursePdfUrL
        this.fileSize = fileSize
        this.coursePdfUrlPrefix = coursePdfUrlPrefix
        this.teachUnitId = teachUnitId
    }

    override fun toString(): String {
        return "AttachmentEntity{" +
                "coursePdfId=" + coursePdfId +
                ", coursePdfName='" + coursePdfName + '\''.toString() +
                ", coursePdfUrL='" + coursePdfUrL + '\''.toString() +
                ", fileSize='" + fileSize + '\''.toString() +
                ", coursePdfUrlPrefix='" + coursePdfUrlPrefix + '\''.toString() +
                ", teachUnitId=" + teachUnitId +
                ", fileSource='" + fileSource + '\''.toString() +
                ", order=" + order +
                ", createTime='" + createTime + '\''.toString() +
                ", likeType='" + likeType + '\''.toString() +
                ", type='" + type + '\''.toString() +
                '}'.toString()
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue records a type tag before the value, so a null id survives the round trip;
        // writeLong could not carry null.
        dest.writeValue(this.coursePdfId)
        dest.writeString(this.coursePdfName)
        dest.writeString(this.coursePdfUrL)
        dest.writeString(this.fileSize)
        dest.writeString(this.coursePdfUrlPrefix)
        dest.writeInt(this.teachUnitId)
        dest.writeString(this.fileSource)
        // createTime is written before order, which differs from the declaration order. The Parcel
        // constructor must read in exactly this sequence, or every later field would be read as
        // the wrong value.
        dest.writeString(this.createTime)
        dest.writeInt(this.order)
        dest.writeString(this.likeType)
        dest.writeString(this.type)
    }

    protected constructor(`in`: Parcel) : this() {
        // readValue returns null when null was written, which is why the result is cast to the
        // nullable Long?.
        this.coursePdfId = `in`.readValue(Long::class.java.classLoader) as Long?
        this.coursePdfName = `in`.readString() ?: ""
        this.coursePdfUrL = `in`.readString()
        this.fileSize = `in`.readString()
        this.coursePdfUrlPrefix = `in`.readString()
        this.teachUnitId = `in`.readInt()
        this.fileSource = `in`.readString()
        this.createTime = `in`.readString()
        this.order = `in`.readInt()
        this.likeType = `in`.readString()
        this.type = `in`.readString()
    }

    companion object {

        /**
         * The platform looks up a static field named CREATOR to rebuild instances from a Parcel,
         * and JvmField makes this property that static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AttachmentEntity> = object : Parcelable.Creator<AttachmentEntity> {
            override fun createFromParcel(source: Parcel): AttachmentEntity {
                return AttachmentEntity(source)
            }

            override fun newArray(size: Int): Array<AttachmentEntity?> {
                return arrayOfNulls(size)
            }
        }
    }


}
