/*
 * Declares a greenDAO entity with an auto-increment id, a knowledge node id and a teach unit id.
 */
package com.zenvetia.core.greendao.dao

import org.greenrobot.greendao.annotation.Entity
import org.greenrobot.greendao.annotation.Id

@Entity
class LastStudyEntity {
    @Id(autoincrement = true)
    private var id: Long = 0
    private var knowledgeNodeId: Int = 0
    private var teachUnitId: Int = 0
}
