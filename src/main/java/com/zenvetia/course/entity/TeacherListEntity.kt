/*
 * Holds one teacher's profile fields, with equality and hashing that compare every field.
 */
package com.zenvetia.course.entity

data class TeacherListEntity(
  var id: Int,
  var avatar: String,
  var introduction: String,
  var moduleType: Int,
  var name: String,
  var bodyPicUrl: String,
  var picUrl: String
) {
  /**
   * Equal only when all seven fields match; all the strings are non-null, so plain != needs no
   * null handling.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TeacherListEntity) return false

    if (id != other.id) return false
    if (avatar != other.avatar) return false
    if (introduction != other.introduction) return false
    if (moduleType != other.moduleType) return false
    if (name != other.name) return false
    if (bodyPicUrl != other.bodyPicUrl) return false
    if (picUrl != other.picUrl) return false

    return true
  }

  /**
   * Folds the fields in declaration order with multiplier 31, using the same fields as equals so
   * equal teachers hash alike.
   */
  override fun hashCode(): Int {
    var result = id
    result = 31 * result + avatar.hashCode()
    result = 31 * result + introduction.hashCode()
    result = 31 * result + moduleType
    result = 31 * result + name.hashCode()
    result = 31 * result + bodyPicUrl.hashCode()
    result = 31 * result + picUrl.hashCode()
    return result
  }
}
