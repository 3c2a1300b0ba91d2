package com.zenvetia.course.entity

/**
 * Flag fields typed Int use 1 for yes and 0 for no, so test them against 1. Only valid and
 * isSelect are Booleans.
 */
class PackageListEntity {
    //orderDetailId试卷包唯一标识
    var orderDetailId: Long = 0
    //2期试卷包id
    var packageId: Int = 0
    //2期试卷包名称
    var packageName: String = ""
    //2期试卷包开始时间
    var beginDate: String = ""
    //2期试卷包结束时间
    var endDate: String = ""
    //2期试卷包是否有效
    var valid: Boolean = true
    //2期试卷包有效期
    var validTime: String = ""
    //二期试卷包学习时间
    var studyDays: Int = 0
    //2期试卷包所属财经系统
    var secondProjId: Int = 0
    //2期试卷包所属财经系统名称
    var secondProjName: String = ""
    //是否可以修改学习计划 1为是，0为否
    var canChangeExamPlan: Int = 0
    //true选中，false未选中
    var isSelect:Boolean = false
    //是否有学习计划 1为有 0为没有
    var hasExamPlan: Int = 0
    //是否过期 1为过期，0为未过期
    var isExpired: Int = 0
    //是否冻结 1为被冻结，0为未冻结
    var isFreezed: Int = 0
    //是否KO无忧畅学课包 1为是，0为不是
    var isKOTeachUnit: Int = 0
}
