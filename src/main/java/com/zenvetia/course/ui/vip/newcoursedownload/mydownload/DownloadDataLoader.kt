/*
 * Reads finished and unfinished downloads from two stores, a courseware store and a video record
 * store, and shapes them into lists for a download screen. loadSubjects groups the finished items
 * of both kinds by subject id and reports one summary per subject with its item count and total
 * size. loadDoneItems returns the finished items of one subject, and loadUnDoneItems returns every
 * unfinished item. Both pass their records through mergeEntities, which copies them into a common
 * DownloadingVideoAndPdfEntity held in a shared list field. Each result goes to a callback on the
 * caller's thread before the method returns.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownload

import android.app.Application
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.entity.DownloadSubjectEntity
import com.zenvetia.core.greendao.entity.DownloadingVideoAndPdfEntity
import com.zenvetia.course.dao.DownloadRecordManager

class DownloadDataLoader(application: Application) {
    private val coursewareDaoUtil: DownloadCoursewareDaoUtil = DownloadCoursewareDaoUtil(application)
    private val vodDownloadDao: DownloadRecordManager = DownloadRecordManager(application)
    /**
     * Reused by every mergeEntities call, so a list handed out earlier is cleared and refilled by
     * the next loadDoneItems or loadUnDoneItems call.
     */
    private val downloadingList: MutableList<DownloadingVideoAndPdfEntity> = ArrayList()

    fun loadSubjects(onDataListCallBack: OnSubjectListCallBack) {
        val doneCoursewareList = coursewareDaoUtil.doneList

        // Records with a null subjectId are grouped under key 0, so they share a subject with any
        // records whose id really is 0.
        val coursewareSubjectMap: Map<Int, List<DownloadCoursewareEntity>> = doneCoursewareList.groupBy {
            it.subjectId ?: 0
        }

        val downloadedVodList = vodDownloadDao.finishedRecords

        val vodSubjectMap: Map<Int, List<VodDownLoadMyEntity>> = downloadedVodList.groupBy {
            it.subjectId ?: 0
        }

        // Entries without a subject name are listed under a generic "history data" subject
        val coursewareSubjectList = ArrayList<DownloadSubjectEntity>()
        for (coursewareEntry in coursewareSubjectMap) {
            val subject = DownloadSubjectEntity()
            // groupBy never creates an empty group, so value[0] always exists; the first record
            // supplies the id and name for the whole group.
            val subjectId = coursewareEntry.value[0].subjectId
            subject.subjectId = subjectId ?: 0
            val subjectName = coursewareEntry.value[0].subjectName
            subject.subjectName = if (subjectName.isNullOrEmpty()) "历史数据" else subjectName
            coursewareSubjectList.add(subject)
        }

        val vodSubjectList = ArrayList<DownloadSubjectEntity>()
        for (vopEntry in vodSubjectMap) {
            val subject = DownloadSubjectEntity()
            val subjectId = vopEntry.value[0].subjectId
            subject.subjectId = subjectId ?: 0
            val subjectName = vopEntry.value[0].subjectName
            subject.subjectName = if (subjectName.isNullOrEmpty()) "历史数据" else subjectName
            vodSubjectList.add(subject)
        }

        // A courseware subject is removed when DownloadSubjectEntity's equality matches a video
        // subject, and the video subjects are then appended. Subjects found in both stores
        // therefore appear once only if that equality matches them.
        coursewareSubjectList.removeAll(vodSubjectList)
        coursewareSubjectList.addAll(vodSubjectList)

        // Count and size are read from both maps by id, so a merged subject totals both kinds. For
        // example, two courseware files of 100 and 200 plus one video of 500 give downloadNum 3
        // and fileAllSize 800.
        for (i in coursewareSubjectList.indices) {
            val subjectId = coursewareSubjectList[i].subjectId
            val coursewareSize = coursewareSubjectMap[subjectId]?.size ?: 0
            val vodSize = vodSubjectMap[subjectId]?.size ?: 0
            coursewareSubjectList[i].downloadNum = coursewareSize + vodSize

            var subjectSize: Long = 0
            coursewareSubjectMap[subjectId]?.let {
                for (entity in it) {
                    // Sizes are widened to Long before adding, so the running total of many large
                    // files stays a Long sum.
                    subjectSize += entity.size.toLong()
                }
            }
            vodSubjectMap[subjectId]?.let {
                for (vodDownLoadMyEntity in it) {
                    subjectSize += vodDownLoadMyEntity.videoSizes.toLong()
                }
            }
            coursewareSubjectList[i].fileAllSize = subjectSize
        }
        onDataListCallBack.onResult(coursewareSubjectList)
    }


    /**
     * Reads and groups both stores again on each call, so the result reflects their current
     * contents. Passing 0 returns the records whose subjectId is null or 0.
     */
    fun loadDoneItems(subjectId: Int, back: OnDoneListCallBack) {
        val doneCoursewareList = coursewareDaoUtil.doneList
        val coursewareMap: Map<Int, List<DownloadCoursewareEntity>> = doneCoursewareList.groupBy {
            it.subjectId ?: 0
        }
        val downloadedVodList = vodDownloadDao.finishedRecords
        val vodMap: Map<Int, List<VodDownLoadMyEntity>> = downloadedVodList.groupBy {
            it.subjectId ?: 0
        }
        // A subject absent from the map, or a group that is not an ArrayList, yields an empty list
        // instead of failing.
        val coursewareList = coursewareMap[subjectId] as? ArrayList<DownloadCoursewareEntity> ?: ArrayList()
        val vodList = vodMap[subjectId] as? ArrayList<VodDownLoadMyEntity> ?: ArrayList()
        back.onResult(mergeEntities(coursewareList, vodList))
    }

    fun loadUnDoneItems(back: OnUnDoneListCallBack) {
        // Unfinished items are not filtered by subject: all of them from both stores are returned.
        val unDoneList = coursewareDaoUtil.unDoneList as? ArrayList<DownloadCoursewareEntity> ?: ArrayList()
        val vodUnDownLoadMyEntities = vodDownloadDao.notFinishedRecords as? ArrayList<VodDownLoadMyEntity> ?: ArrayList<VodDownLoadMyEntity>()
        back.onResult(mergeEntities(unDoneList, vodUnDownLoadMyEntities))
    }

    /**
     * Courseware records come first, then video records, each in the order its store returned
     * them. The two kinds fill different fields of the shared entity, so a caller can only tell
     * them apart by which fields are set.
     */
    private fun mergeEntities(coursewareList: ArrayList<DownloadCoursewareEntity>, vodList: ArrayList<VodDownLoadMyEntity>): ArrayList<DownloadingVideoAndPdfEntity> {
        downloadingList.clear()

        for (doneWareEntity in coursewareList) {
            val entity = DownloadingVideoAndPdfEntity()
            entity.fileName = doneWareEntity.fileName
            entity.filePath = doneWareEntity.filePath
            entity.bundleId = doneWareEntity.bundleId
            entity.bundleName = doneWareEntity.bundleName
            entity.courseType = doneWareEntity.courseType
            entity.subjectName = doneWareEntity.subjectName
            entity.subjectId = doneWareEntity.subjectId
            entity.liveProvider = doneWareEntity.liveProvider
            entity.status = doneWareEntity.status
            entity.hasOpen = doneWareEntity.hasOpen
            entity.endPos = doneWareEntity.endPos
            entity.size = doneWareEntity.size
            entity.dir = doneWareEntity.dir
            // A null select flag is stored as 0, so every merged entity has a definite value.
            entity.setIsShowSelect(if (doneWareEntity.isShowSelect == null) 0 else doneWareEntity.isShowSelect)
            downloadingList.add(entity)
        }
        for (doneVpdEntity in vodList) {
            val entity = DownloadingVideoAndPdfEntity()
            entity.liveProvider = doneVpdEntity.liveProvider
            entity.downLoadId = doneVpdEntity.downLoadId
            entity.courseId = doneVpdEntity.courseId
            entity.vodSubject = doneVpdEntity.vodSubject
            entity.coursePackageName = doneVpdEntity.coursePackageName
            entity.isTraining = doneVpdEntity.isTraining
            entity.makeUp = doneVpdEntity.isMakeUp
            entity.downLoadUrl = doneVpdEntity.downLoadUrl
            entity.teacherName = doneVpdEntity.teacherName
            entity.courseTime = doneVpdEntity.courseTime
            entity.readTime = doneVpdEntity.readTime
            entity.subjectName = doneVpdEntity.subjectName
            entity.subjectId = doneVpdEntity.subjectId
            entity.nPercent = doneVpdEntity.nPercent
            entity.nStatus = doneVpdEntity.nStatus
            entity.setIsShowSelect(if (doneVpdEntity.isShowSelect == null) 0 else doneVpdEntity.isShowSelect)
            downloadingList.add(entity)
        }

        // The field was created as an ArrayList, so this cast succeeds; it returns the shared
        // instance itself.
        return downloadingList as ArrayList<DownloadingVideoAndPdfEntity>
    }

    /**
     * Called once per loadUnDoneItems call, with the merged unfinished items.
     */
    interface OnUnDoneListCallBack {
        fun onResult(list: ArrayList<DownloadingVideoAndPdfEntity>)
    }

    /**
     * Called once per loadDoneItems call, with the merged finished items of the requested subject.
     */
    interface OnDoneListCallBack {
        fun onResult(list: ArrayList<DownloadingVideoAndPdfEntity>)
    }

    /**
     * Called once per loadSubjects call, with one summary per subject; the list is empty when
     * neither store has finished records.
     */
    interface OnSubjectListCallBack {
        fun onResult(list: ArrayList<DownloadSubjectEntity>)
    }
}
