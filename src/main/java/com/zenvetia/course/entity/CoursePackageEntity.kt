package com.zenvetia.course.entity

/**
desc: 课程套餐班型列表类
 */
data class CoursePackageEntity (
        var packageList:List<PackageListEntity>
)
