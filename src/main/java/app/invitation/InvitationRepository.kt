/*
 * Looks up, in the local greenDAO database, the stored invitation rows that belong to the current
 * account or visitor id and whose invitation id is in the given list.
 */
package app.invitation

import android.content.Context
import com.zenvetia.app.ReadnvitationEntityDao
import com.zenvetia.core.greendao.dao.DaoUtil
import com.zenvetia.core.greendao.entity.ReadnvitationEntity
import com.zenvetia.core.utils.AccountUtils

object InvitationRepository {

    /**
     * 查询数据库中当前用户在给定邀请id中的记录
     */
    fun queryInvitations(context: Context, nvitationIdList: List<Int>): List<ReadnvitationEntity> {
        val dao = DaoUtil.getDaoSession(context).getReadnvitationEntityDao()
        val queryBuilder = dao.queryBuilder()
        // Both conditions must hold, so rows saved under another account or visitor id are left
        // out.
        queryBuilder.where(ReadnvitationEntityDao.Properties.UserId.eq(AccountUtils.getUserIdOrVisitId(context)),
            ReadnvitationEntityDao.Properties.NvitationId.`in`(nvitationIdList))
        return queryBuilder.list()
    }

}
