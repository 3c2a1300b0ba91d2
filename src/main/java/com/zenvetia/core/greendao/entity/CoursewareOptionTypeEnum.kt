/*
 * Names the user actions on courseware, each with a string code and a display label.
 */
package com.zenvetia.core.greendao.entity

enum class CoursewareOptionTypeEnum(val type: String, val desc: String) {
    DOWNLOAD("DOWNLOAD", "下载"),
    OPEN("OPEN", "打开"),
    LIKE("LIKE", "点赞"),
    DISS("DISS", "点踩");

}
