/*
 * Reads finished and unfinished courseware and video download records from two local stores and
 * hands them to one callback, all synchronously, inside loadDownloadData. Finished records of both
 * kinds go through the two grouping helpers, and only the group whose subject id equals the
 * position argument is passed on. Unfinished records of both kinds are passed as the whole lists
 * read from the stores.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownloading

import android.app.Application
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.course.dao.DownloadRecordManager

/**
 * desc: 获取下载数据
 */
class DownloadDataRepository(application: Application) {
    private val downloadDao = DownloadCoursewareDaoUtil(application)
    private val vodDao = DownloadRecordManager(application)

    /**
     * Builds a map from subject id to its entries, keeping input order inside each group; a null
     * subjectId is filed under key 0. For example, subjects [3, null, 3] for entries a, b, c give
     * {3: [a, c], 0: [b]}. An empty input gives an empty map.
     */
    private fun groupCoursewareBySubject(list: MutableList<DownloadCoursewareEntity>): MutableMap<Int, MutableList<DownloadCoursewareEntity>> {
        val groupList = mutableMapOf<Int, MutableList<DownloadCoursewareEntity>>()
        list.forEachIndexed { index, downloadCoursewareEntity ->
            val subjectId = list[index].subjectId ?: 0
            if (groupList[subjectId] == null) {
                val tempList = mutableListOf<DownloadCoursewareEntity>()
                tempList.add(list[index])
                groupList[list[index].subjectId ?: 0] = tempList
            } else {
                groupList[subjectId]?.add(downloadCoursewareEntity)
            }
        }

        return groupList
    }

    /**
     * Same grouping as the courseware helper, applied to video download records: null subjectId
     * goes under key 0 and input order is kept per group.
     */
    private fun groupVodBySubject(list: MutableList<VodDownLoadMyEntity>): MutableMap<Int, MutableList<VodDownLoadMyEntity>> {
        val groupList = mutableMapOf<Int, MutableList<VodDownLoadMyEntity>>()
        list.forEachIndexed { index, vodDownLoadMyEntity ->
            val subjectId = list[index].subjectId ?: 0
            if (groupList[subjectId] == null) {
                val tempList = mutableListOf<VodDownLoadMyEntity>()
                tempList.add(list[index])
                groupList[list[index].subjectId ?: 0] = tempList
            } else {
                groupList[subjectId]?.add(vodDownLoadMyEntity)
            }
        }

        return groupList
    }

    fun loadDownloadData(position: Int, onDownloadDataCallback: DownloadDataCallback) {
        val doneCoursewareDB = downloadDao.doneList
        val doneCoursewareList = groupCoursewareBySubject(doneCoursewareDB)

        val doneVodDB = vodDao.finishedRecords
        val doneVodList = groupVodBySubject(doneVodDB)

        // position is looked up as a subject id key, not as a list index; a subject with no
        // finished records yields null, which the callback's nullable parameters accept.
        val doneCoursewareSubjectList = doneCoursewareList[position]
        val doneVodSubjectList = doneVodList[position]

        val undoneCoursewareDB = downloadDao.unDoneList
        val unDoneCoursewareList = groupCoursewareBySubject(undoneCoursewareDB)

        val unDoneVodDB = vodDao.notFinishedRecords
        val unDoneVodList = groupVodBySubject(unDoneVodDB)

        val unDoneCoursewareSubjectList = undoneCoursewareDB
        val unDoneVodSubjectList = unDoneVodDB

        onDownloadDataCallback.onDownloadDataLoaded(doneCoursewareSubjectList, doneVodSubjectList, unDoneCoursewareSubjectList, unDoneVodSubjectList)
    }

    /**
     * Called once per loadDownloadData, on the caller's thread, before that method returns.
     */
    interface DownloadDataCallback {
        fun onDownloadDataLoaded(doneCoursewareList: List<DownloadCoursewareEntity>?, doneVodList: List<VodDownLoadMyEntity>?, unDownloadCoursewareList: MutableList<DownloadCoursewareEntity>, unDownloadVodList: MutableList<VodDownLoadMyEntity>)
    }

}
