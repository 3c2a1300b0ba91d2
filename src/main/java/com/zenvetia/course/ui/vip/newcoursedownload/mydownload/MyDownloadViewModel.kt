/*
 * Holds the subject list behind the download screen and drives its edit mode, selection counting
 * and deletion. The list is sorted by name, and when unfinished downloads exist a synthetic entry
 * with id -1 is pinned first. Selection lives in each subject's isShowSelect: 0 outside edit mode,
 * 1 selectable, 2 selected. toggleEditMode and setAllShowSelect write that field, and
 * updateSelectedCount reads it. Deletion uses DownloadDataLoader to turn each selected subject
 * into its finished or unfinished records, then removes files and database rows or sends stop and
 * delete commands to VideoDownloadService. The list is reloaded 500 ms later.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownload

import android.app.Application
import android.content.Intent
import android.os.Handler
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.entity.DownloadSubjectEntity
import com.zenvetia.core.greendao.entity.DownloadingVideoAndPdfEntity
import com.zenvetia.course.dao.DownloadRecordManager
import com.zenvetia.course.service.VideoDownloadService

import java.io.File
import java.text.Collator
import java.util.Collections
import java.util.Locale

class MyDownloadViewModel(mApplication: Application) : AndroidViewModel(mApplication) {
    private var application = mApplication
    private var daoUtil: DownloadCoursewareDaoUtil = DownloadCoursewareDaoUtil(mApplication)
    private var vodManager = DownloadRecordManager(application)
    private var dataLoader = DownloadDataLoader(mApplication)
    /**
     * Publishes the list to the activity; after loadSubjects it holds the same instance as the
     * subjects field.
     */
    private var subjectsLiveData = MutableLiveData<ArrayList<DownloadSubjectEntity>>()
    /**
     * 科目列表
     */
    private var subjects = ArrayList<DownloadSubjectEntity>()
    private var editModeLiveData = MutableLiveData<Boolean>()
    private var deletingLiveData = MutableLiveData<Boolean>()
    /**
     * Written with postValue because updateSelectedCount runs on the activity's timer thread.
     */
    private var selectedCountLiveData = MutableLiveData<Int>()
    private var allSelectedLiveData = MutableLiveData<Boolean>()

    /**
     * 科目列表数据
     */
    fun getSubjectsLive(): MutableLiveData<ArrayList<DownloadSubjectEntity>> {
        return subjectsLiveData
    }

    /**
     * 选择个数
     */
    fun getSelectedCount(): MutableLiveData<Int> {
        return selectedCountLiveData
    }

    /**
     * 是否全选
     */
    fun getAllSelected(): MutableLiveData<Boolean> {
        return allSelectedLiveData
    }

    /**
     * 是否删除
     */
    fun getDeleting(): MutableLiveData<Boolean> {
        return deletingLiveData
    }

    /**
     * 编辑模式是否开启
     */
    fun getEditMode(): MutableLiveData<Boolean> {
        return editModeLiveData
    }

    /**
     * 删除未完成和已完成video记录
     */
    private fun deleteEntities(deleList: ArrayList<DownloadingVideoAndPdfEntity>) {
        // Handles two kinds of record. A record with a course type has its local file at dir
        // deleted plus a database row, looked up by file path for courseware or packagedatum and
        // by bundle id otherwise. A record without a course type is a provider-based video
        // download handled through VideoDownloadService.
        for (i in deleList.indices) {
            val downloadingEntity = deleList[i]
            if (downloadingEntity.getCourseType() != null && !downloadingEntity.getCourseType().equals("")) {
                // 删除本地路径文件
                if (downloadingEntity.getDir() != null && downloadingEntity.getDir().length > 0) {
                    val file = File(downloadingEntity.getDir())
                    if (file.exists()) {
                        file.delete()
                    }
                }
                if (downloadingEntity.getCourseType().equals("courseware")
                    || downloadingEntity.getCourseType().equals("packagedatum")
                ) {
                    // 删除已完成记录
                    daoUtil.deletePdfEntityByPath(downloadingEntity.getFilePath())
                } else {
                    //删除点播已完成记录
                    daoUtil.deleAudioEnityByBundleId(downloadingEntity.getBundleId().toInt())
                }
            } else {
                // 没有直播提供方时跳过该记录
                if (TextUtils.isEmpty(downloadingEntity.liveProvider)) {
                    continue
                }
                if (downloadingEntity.liveProvider == "baijia") {
                    // A "baijia" provider skips this entry; entries after it in the list are
                    // still processed.
                    continue
                }
                // The stop command is sent first so the service halts the download before the
                // delete command for the same record follows.
                val stopIntent = Intent()
                stopIntent.setClass(application, VideoDownloadService::class.java)
                val vodDownLoadMyEntity = VodDownLoadMyEntity()
                vodDownLoadMyEntity.setLiveProvider(downloadingEntity.liveProvider)
                vodDownLoadMyEntity.setDownLoadId(downloadingEntity.downLoadId)
                vodDownLoadMyEntity.setCourseId(downloadingEntity.courseId)
                vodDownLoadMyEntity.setVodSubject(downloadingEntity.vodSubject)
                vodDownLoadMyEntity.setCoursePackageName(downloadingEntity.coursePackageName)
                vodDownLoadMyEntity.setIsTraining(downloadingEntity.isTraining)
                vodDownLoadMyEntity.setIsMakeUp(downloadingEntity.isMakeUp())
                vodDownLoadMyEntity.setDownLoadUrl(downloadingEntity.downLoadUrl)
                vodDownLoadMyEntity.setTeacherName(downloadingEntity.teacherName)
                vodDownLoadMyEntity.setCourseTime(downloadingEntity.courseTime)
                vodDownLoadMyEntity.setReadTime(downloadingEntity.readTime)
                vodDownLoadMyEntity.setSubjectName(downloadingEntity.subjectName)
                vodDownLoadMyEntity.setSubjectId(downloadingEntity.subjectId)
                vodDownLoadMyEntity.setNPercent(downloadingEntity.nPercent)
                vodDownLoadMyEntity.setNStatus(downloadingEntity.nStatus)
                vodDownLoadMyEntity.setIsShowSelect(downloadingEntity.getIsShowSelect())
                stopIntent.putExtra("VodDownLoadMyEntity", vodDownLoadMyEntity)
                stopIntent.putExtra("downStatus", "stop")
                application.startService(stopIntent)
                // Carries the same fields as the stop request; only downStatus differs.
                val deleteIntent = Intent()
                if (downloadingEntity.liveProvider == "baijia") {
                    return
                }
                deleteIntent.setClass(application, VideoDownloadService::class.java)
                val deleteEntity = VodDownLoadMyEntity()
                deleteEntity.setLiveProvider(downloadingEntity.liveProvider)
                deleteEntity.setDownLoadId(downloadingEntity.downLoadId)
                deleteEntity.setCourseId(downloadingEntity.courseId)
                deleteEntity.setVodSubject(downloadingEntity.vodSubject)
                deleteEntity.setCoursePackageName(downloadingEntity.coursePackageName)
                deleteEntity.setIsTraining(downloadingEntity.isTraining)
                deleteEntity.setIsMakeUp(downloadingEntity.isMakeUp())
                deleteEntity.setDownLoadUrl(downloadingEntity.downLoadUrl)
                deleteEntity.setTeacherName(downloadingEntity.teacherName)
                deleteEntity.setCourseTime(downloadingEntity.courseTime)
                deleteEntity.setReadTime(downloadingEntity.readTime)
                deleteEntity.setSubjectName(downloadingEntity.subjectName)
                deleteEntity.setSubjectId(downloadingEntity.subjectId)
                deleteEntity.setNPercent(downloadingEntity.nPercent)
                deleteEntity.setNStatus(downloadingEntity.nStatus)
                deleteEntity.setIsShowSelect(downloadingEntity.getIsShowSelect())
                deleteIntent.putExtra("VodDownLoadMyEntity", deleteEntity)
                deleteIntent.putExtra("downStatus", "delete")
                application.startService(deleteIntent)
                // 清除文件
                if (downloadingEntity.liveProvider != "baijia") {
                    // Removes the file named by the record's local path under a fixed directory,
                    // after both service commands have been sent.
                    val file = File("/storage/emulated/0/GSVod/DownLoad/0/" + downloadingEntity.getLocalPath())
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
        }
    }

    /**
     * 是否有未完成的列表
     */
    private fun hasUnDoneTasks(): Boolean {
        // 1.未完成课件
        val unDoneCourseWareList: List<DownloadCoursewareEntity> = daoUtil.getUnDoneList()
        // 2.未完成点播
        val unDoneVodList: List<VodDownLoadMyEntity> = vodManager.getNotFinishedRecords()
        // True when either the unfinished courseware list or the unfinished video list has any
        // entry.
        return if (unDoneCourseWareList.size != 0 || unDoneVodList.size != 0) {
            true
        } else false
    }

    /**
     * 科目排序
     */
    private fun sortSubjects(subjects: ArrayList<DownloadSubjectEntity>?) {
        // A null or empty list is left as is, so the comparator never runs.
        if (subjects == null || subjects.isEmpty()) {
            return
        }
        // 按名称升序排序
        Collections.sort(subjects, SubjectNameComparator())
    }

    /**
     * 按照科目id删除数据库和页面数据
     */
    private fun deleteSubject(subjectId: Int) {
        // Id -1 is the pinned row, so selecting it deletes every unfinished record; any other id
        // deletes only that subject's finished records.
        if (subjectId == -1) {
            // 删除未完成
            dataLoader.loadUnDoneItems(object : DownloadDataLoader.OnUnDoneListCallBack {
                override fun onResult(allListUndoneToDele: ArrayList<DownloadingVideoAndPdfEntity>) {
                    deleteEntities(allListUndoneToDele)
                }

            })
        } else {
            // 删除该科目已完成
            dataLoader.loadDoneItems(subjectId, object : DownloadDataLoader.OnDoneListCallBack {
                override fun onResult(allListDoneByIdToDele: ArrayList<DownloadingVideoAndPdfEntity>) {
                    deleteEntities(allListDoneByIdToDele)
                }

            })
        }
        // In this class the value is only ever set to true; the activity reacts by leaving edit
        // mode.
        deletingLiveData.value = true
        // 延迟重新加载数据
        Handler().postDelayed({
            loadSubjects()
        }, 500)
    }

    /**
     * 更新选择个数
     */
    fun updateSelectedCount() {
        var count = 0
        // Counts entries marked 2. With 4 subjects and 2 marked, it posts 2 and false; with all 4
        // marked, it posts 4 and true. An empty list posts 0 and true, since 0 equals 0.
        for (subject in subjects) {
            if (subject.isShowSelect == 2) count++
        }
        selectedCountLiveData.postValue(count)
        allSelectedLiveData.postValue(count == subjects.size)
    }

    /**
     * 删除选中的科目
     */
    fun deleteSelected() {
        for (subject in subjects) {
            // Works on the list from the last load, including the pinned -1 entry if it is marked.
            if (subject.isShowSelect == 2) deleteSubject(subject.getSubjectId())
        }
    }

    /**
     * 加载page
     */
    fun loadSubjects() {
        //加载页面数据
        dataLoader.loadSubjects(object : DownloadDataLoader.OnSubjectListCallBack {
            override fun onResult(downloadSubjectList: ArrayList<DownloadSubjectEntity>) {
                // 按名称排序
                try {
                    sortSubjects(downloadSubjectList)
                } catch (ignore: Throwable) {
                }
                // 存在未完成任务时置顶未完成科目，id为-1
                if (hasUnDoneTasks()) {
                    // This synthetic entry has only its id set, to -1, and is inserted at index 0,
                    // ahead of the sorted subjects.
                    val temp = DownloadSubjectEntity()
                    temp.setSubjectId(-1)
                    downloadSubjectList.add(0, temp)
                }
                // setValue must be called on the main thread, so this callback is expected to run
                // there.
                subjectsLiveData.setValue(downloadSubjectList)
                setSubjects(downloadSubjectList)
            }
        })


    }

    /**
     * 全部选择状态
     */
    fun setAllShowSelect(flag: Int) {
        // Marks every entry, the pinned -1 row included, and republishes the same list instance so
        // the adapter redraws.
        for (subject in subjects) subject.isShowSelect = flag
        subjectsLiveData.value = subjects
    }

    /**
     * 更新列表数据
     */
    fun setSubjects(subjectList: ArrayList<DownloadSubjectEntity>) {
        // Replaces the reference; later selection changes mutate this list in place.
        this.subjects = subjectList
    }

    /**
     * 切换编辑模式
     */
    fun toggleEditMode() {
        // A null value counts as off, so the first call turns edit mode on and marks every subject
        // selectable.
        if (getEditMode().value != true) {
            getEditMode().value = true
            // ===选中状态转化
            for (subject in subjects) subject.isShowSelect = 1
        } else {
            getEditMode().value = false
            // ===选中状态转化
            for (subject in subjects) subject.isShowSelect = 0
        }
        subjectsLiveData.value = subjects
    }

    class SubjectNameComparator : Comparator<DownloadSubjectEntity> {
        override fun compare(o1: DownloadSubjectEntity, o2: DownloadSubjectEntity): Int {
            // Compares names with a Chinese-locale Collator, fetching a new one on each
            // comparison.
            val cmp = Collator.getInstance(Locale.CHINESE)
            return cmp.compare(o1.getSubjectName(), o2.getSubjectName())
        }

    }
}
