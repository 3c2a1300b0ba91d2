/*
 * Type codes that CoursewareEntity.typeEnum matches against. AUDIO and VIDEO use lowercase codes
 * while the rest are uppercase.
 */
package com.zenvetia.core.greendao.entity

enum class CoursewareTypeEnum(var type: String, var desc: String) {
    ATTACHMENT("ATTACHMENT", "讲师工作台课件资料"),
    NOTES("NOTES", "讲师工作台资料- 笔记"),
    OTHER("OTHER", "讲师工作台资料- 其他"),
    TEMPLATE("TEMPLATE", "课程模板资料"),
    MAKEUP("MAKEUP", "补课课件"),
    BUNDLE("BUNDLE", "资料包"),
    AUDIO("audio", "音频"),
    VIDEO("video", "视频");

}
