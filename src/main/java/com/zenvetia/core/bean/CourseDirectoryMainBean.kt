/*
 * Top-level course directory holder: the category list plus one separate lesson row, either of
 * which may be null.
 */
package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

class CourseDirectoryMainBean : IKeepEntity {
    var resourceList: List<CourseDirectoryCategoryBean> ? = null
    var livingLesson: CourseDirectoryBean ? = null
}
