/*
 * Groups two EduSkillType sections, each with four Education categories (a description plus an
 * EducationItem list), a progress number and a buriedPoint string. The nested classes are inner,
 * so each instance needs, and serializes with it, an enclosing UserInfoCollectionEntity.
 */
package com.zenvetia.app.entity

import com.zenvetia.core.IKeepEntity
import java.io.Serializable

class UserInfoCollectionEntity : Serializable, IKeepEntity {
    var edu: EduSkillType? = null
    var skill: EduSkillType? = null

    inner class EduSkillType : Serializable, IKeepEntity {
        var ageList: Education? = null
        var certificate: Education? = null
        var targetEducation: Education? = null
        var highEducation: Education? = null
        var progress: Int  = 0
        var buriedPoint: String? = null
    }

    inner class Education : Serializable, IKeepEntity {
        var desc: String? = null
        var list: List<EducationItem>? = null
    }

    inner class EducationItem : Serializable, IKeepEntity {
        var buriedPoint: String? = null
        var nameCode: String? = null
        var name: String? = null
        var paramKey: String? = null
    }


}
