/*
 * Backs a course download screen. It turns lessons and package materials into CoursewareEntity
 * items and splits them into all, video, audio, file and bundle lists exposed as LiveData. It then
 * starts, pauses, resumes or opens downloads for those items. loadCourseware fills the lists;
 * refreshPendingLists then collects the items with no download entry for one filter, and
 * startBatchDownload replays clicks over those pending items with isBatchMode set. Videos are
 * tracked as VodDownLoadMyEntity records in DownloadRecordManager and driven through
 * VideoDownloadService, while audio and files are DownloadCoursewareEntity rows in
 * DownloadCoursewareDaoUtil driven through DownloadCoursewareService. Status numbers on those
 * records decide whether a click starts, stops, resumes or opens an item.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import android.app.Application
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.AppRouter
import com.zenvetia.core.bean.LiveProvider
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.entity.CourseShopDetailEntity
import com.zenvetia.core.greendao.entity.CoursewareEntity
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.PackageDatumEntity
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.NetworkUtil
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto
import com.zenvetia.core.text.valueOrNull
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.LessonNavigator
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.dao.DownloadRecordManager
import com.zenvetia.course.service.DownloadCoursewareService
import com.zenvetia.course.service.VideoDownloadService
import com.zenvetia.course.ui.video.CoursewareDownloader
import com.zenvetia.course.ui.video.DownloadCallback
import com.blankj.utilcode.util.ToastUtils
import okhttp3.Call
import org.json.JSONObject
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date

/**
 * ViewModel bound to the Application, so it holds no Activity and every service or activity start
 * goes through the application context. It implements DownloadCallback so it can hand itself to
 * CoursewareDownloader.
 */
class CourseDownloadingViewModel(mApplication: Application): AndroidViewModel(mApplication), DownloadCallback {

    private val application = mApplication
    private val dataLoader = DownloadDataLoader()
    /**
     * Five views of the same loaded items: all, video, audio, file (anything not video, audio or
     * bundle) and bundle. The filter numbers 0 to 4 used by the batch and pending methods map to
     * these in that order. loadCourseware gives each list its own copy.
     */
    private val allCourseware: MutableLiveData<ArrayList<CoursewareEntity>> = MutableLiveData()
    private val videoCourseware: MutableLiveData<ArrayList<CoursewareEntity>> = MutableLiveData()
    private val audioCourseware: MutableLiveData<ArrayList<CoursewareEntity>> = MutableLiveData()
    private val fileCourseware: MutableLiveData<ArrayList<CoursewareEntity>> = MutableLiveData()
    private val attachmentCourseware = MutableLiveData<ArrayList<CoursewareEntity>>()
    /**
     * Holds the audio and file download rows, looked up by bundleId for audio and by file path for
     * everything else.
     */
    private val daoUtil = DownloadCoursewareDaoUtil(application)
    /**
     * Holds the video download records, looked up by playWebcastId.
     */
    private val recordManager = DownloadRecordManager(application)
    /**
     * Collects every converted item before sorting; the LiveData lists above are filtered copies
     * of it.
     */
    private val loadedCourseware = ArrayList<CoursewareEntity>()
    private val loadFinished = MutableLiveData<Boolean>()
    private val pageReady = MutableLiveData<Boolean>()
    /**
     * The failure and empty flags start false, so observers see a defined value before any request
     * ends.
     */
    private val _loadFailed = MutableLiveData<Boolean>(false)
    private val _subjectLoadFailed = MutableLiveData<Boolean>(false)
    private val _emptyData = MutableLiveData<Boolean>(false)
    private val refreshing = MutableLiveData<Boolean>()
    /**
     * Copied onto every CoursewareEntity the converters build, so these must be set before
     * conversion; loadCourseware sets them first.
     */
    private var subjectName = ""
    private var subjectId = 0
    private val showTip = MutableLiveData<Boolean>()
    private val selectedCount = MutableLiveData<Int>()
    /**
     * Items from the matching list that have no download entry yet. refreshPendingLists fills them
     * and startBatchDownload consumes them; their order follows the filter numbers 0 to 4.
     */
    private val pendingCourseware = ArrayList<CoursewareEntity>()
    private val pendingPlayback = ArrayList<CoursewareEntity>()
    private val pendingAudio = ArrayList<CoursewareEntity>()
    private val pendingFile = ArrayList<CoursewareEntity>()
    private val pendingAttachment = ArrayList<CoursewareEntity>()
    private val batchStarted = MutableLiveData<Boolean>()
    private val downloadCount = MutableLiveData<Int>()
    private val hasPending = MutableLiveData<Boolean>()
    private val batchFlag = MutableLiveData<Boolean>()
    /**
     * True while a batch runs. While it is set, onVideoClick and onFileClick do not open finished
     * items. startBatchDownload sets it and onItemClick clears it.
     */
    private var isBatchMode = false
    private var currentEntity: CoursewareEntity? = null
    private var currentVod: VodDownLoadMyEntity? = null

    /**
     * Stores the subject first because the converters stamp subjectName and subjectId on each
     * item. When DownloadDataLoader returns, lessons and package data are converted and the
     * combined list is sorted by start time. The list is then split into the five LiveData lists,
     * and loadFinished is raised last, so an observer of loadFinished finds the lists already set.
     */
    fun loadCourseware(firstLimit: Int, subjectId: Int, startDate: String, endDate: String, subjectName: String, secondLimit: Int) {
        this.subjectName = subjectName
        this.subjectId = subjectId
        dataLoader.loadTeachUnits(application, firstLimit, subjectId, startDate, endDate, secondLimit, object : DownloadDataLoader.DownloadDataCallback{
            override fun onDataLoaded(
                lessonList: ArrayList<LessonEntity>,
                packageDatumList: ArrayList<PackageDatumEntity>
            ) {
                // Each lesson can yield several items: its live video, an optional make-up video,
                // its audio, an optional make-up PDF and any attachments.
                for (item in lessonList) {
                    loadedCourseware.addAll(toCoursewareList(item))
                }
                for (item in packageDatumList) {
                    loadedCourseware.addAll(toPackageCoursewares(item))
                }
                // Sorts in place, so the copies made below are already in time order.
                sortByCreateTime(loadedCourseware)
                allCourseware.value = ArrayList(loadedCourseware)
                videoCourseware.value = ArrayList(loadedCourseware.filter { it.type == CoursewareTypeEnum.VIDEO.type })
                audioCourseware.value = ArrayList(loadedCourseware.filter { it.type == CoursewareTypeEnum.AUDIO.type })
                // Anything that is not video, audio or bundle counts as a file, so an unknown or
                // null type lands here.
                fileCourseware.value = ArrayList(loadedCourseware.filter { it.type != CoursewareTypeEnum.VIDEO.type && it.type != CoursewareTypeEnum.AUDIO.type && it.type != CoursewareTypeEnum.BUNDLE.type })
                attachmentCourseware.value = ArrayList(loadedCourseware.filter { it.type == CoursewareTypeEnum.BUNDLE.type })
                loadFinished.value = true
            }
        })
    }

    /**
     * Must follow refreshPendingLists with the same filter, because it only walks the pending
     * lists that method fills. Each item is posted to a new Handler with a 1000 ms delay counted
     * from this call, so all the clicks run about one second later, in posting order, on this
     * thread's looper. An unknown filter number starts nothing but still raises batchStarted.
     */
    fun startBatchDownload(filterType: Int) {
        isBatchMode = true
        batchStarted.value = true
        when (filterType) {
            0 -> {
                for (item in pendingCourseware) {
                    // Any type containing "video" goes to onVideoClick; every other item, audio
                    // included, goes to onFileClick.
                    if (item.type?.contains("video") == true) {
                        Handler().postDelayed(Runnable { onVideoClick(item) }, 1000) //在Handler的postDelayed方法中传递Runnable对象，1000为延迟时长，单位毫秒
                    } else {
                        Handler().postDelayed(Runnable { onFileClick(item) }, 1000)
                    }
                }
            }
            1 -> {
                for (item in pendingPlayback) {
                    Handler().postDelayed(Runnable { onVideoClick(item) }, 1000)
                }
            }
            2 -> {
                // Audio items also go through onFileClick, which looks them up by bundleId instead
                // of by path.
                for (item in pendingAudio) {
                    Handler().postDelayed(Runnable { onFileClick(item) }, 1000)
                }
            }
            3 -> {
                for (item in pendingFile) {
                    Handler().postDelayed(Runnable { onFileClick(item) }, 1000)
                }
            }
            4-> {
                for (item in pendingAttachment) {
                    Handler().postDelayed(Runnable { onFileClick(item) }, 1000)
                }
            }
        }
    }

    /**
     * Rebuilds one pending list from scratch and publishes its size in selectedCount. An item is
     * pending when its store has no entry: videos are checked in recordManager by playWebcastId,
     * audio in daoUtil by bundleId, and everything else in daoUtil by filePath. A list with no
     * value counts as empty and gives a count of 0. It uses value=, so it must run on the main
     * thread.
     */
    fun refreshPendingLists(filterType: Int) {
        when (filterType) {
            0 -> {
                pendingCourseware.clear()
                for (item in allCourseware.value ?: ArrayList<CoursewareEntity>()) {
                    val type = item.type
                    // For the all-items filter the store is chosen per item from its type; a null
                    // type falls to the file branch.
                    if (type == "video") {
                        if (recordManager.findByDownloadId(item.playWebcastId) == null) {
                            pendingCourseware.add(item)
                        }
                    } else if (type == "audio") {
                        if (daoUtil.getDownloadEntity(item.bundleId) == null) {
                            pendingCourseware.add(item)
                        }
                    } else {
                        if (daoUtil.getEntity(item.filePath) == null) {
                            pendingCourseware.add(item)
                        }
                    }
                }
                selectedCount.value = pendingCourseware.size
            }
            1 -> {
                pendingPlayback.clear()
                for (item in videoCourseware.value ?: ArrayList<CoursewareEntity>()) {
                    if (recordManager.findByDownloadId(item.playWebcastId) == null) {
                        pendingPlayback.add(item)
                    }
                }
                selectedCount.value = pendingPlayback.size
            }
            2 -> {
                pendingAudio.clear()
                for (item in audioCourseware.value ?: ArrayList<CoursewareEntity>()) {
                    if (daoUtil.getDownloadEntity(item.bundleId) == null) {
                        pendingAudio.add(item)
                    }
                }
                selectedCount.value = pendingAudio.size
            }
            3 -> {
                pendingFile.clear()
                for (item in fileCourseware.value ?: ArrayList<CoursewareEntity>()) {
                    if (daoUtil.getEntity(item.filePath) == null) {
                        pendingFile.add(item)
                    }
                }
                selectedCount.value = pendingFile.size
            }
            4 -> {
                pendingAttachment.clear()
                for (item in attachmentCourseware.value ?: ArrayList<CoursewareEntity>()) {
                    if (daoUtil.getEntity(item.filePath) == null) {
                        pendingAttachment.add(item)
                    }
                }
                selectedCount.value = pendingAttachment.size
            }
        }
    }

    /**
     * Uses postValue, so unlike refreshPendingLists it may be called from a background thread;
     * observers get the result later on the main thread.
     */
    fun refreshPending(filterType: Int) {
        hasPending.postValue(hasPendingItems(filterType))
    }

    /**
     * Uses the same per-type lookups as refreshPendingLists but stops at the first item with no
     * entry. For example, a video list whose first item has no record returns true after one
     * lookup. An unset list, an empty list or an unknown filter gives false.
     */
    private fun hasPendingItems(filterType: Int): Boolean {
        when (filterType) {
            0 -> {
                val list = allCourseware.valueOrNull ?: return false
                for (item in list) {
                    val type = item.type
                    if (type == "video") {
                        if (recordManager.findByDownloadId(item.playWebcastId) == null) {
                            return true
                        }
                    } else if (type == "audio") {
                        if (daoUtil.getDownloadEntity(item.bundleId) == null) {
                            return true
                        }
                    } else {
                        if (daoUtil.getEntity(item.filePath) == null) {
                            return true
                        }
                    }
                }
                return false
            }
            1 -> {
                val list = videoCourseware.valueOrNull ?: return false
                for (item in list) {
                    if (recordManager.findByDownloadId(item.playWebcastId) == null) {
                        return true
                    }
                }
                return false
            }
            2 -> {
                val list = audioCourseware.valueOrNull ?: return false
                for (item in list) {
                    if (daoUtil.getDownloadEntity(item.bundleId) == null) {
                        return true
                    }
                }
                return false
            }
            3 -> {
                val list = fileCourseware.valueOrNull ?: return false
                for (item in list) {
                    if (daoUtil.getEntity(item.filePath) == null) {
                        return true
                    }
                }
                return false
            }
            4 -> {
                val list = attachmentCourseware.valueOrNull ?: return false
                for (item in list) {
                    if (daoUtil.getEntity(item.filePath) == null) {
                        return true
                    }
                }
                return false
            }
            else -> return false
        }
    }

    /**
     * Returns an empty list for a null lesson. The video, audio and make-up entries are added only
     * when the lesson has a non-empty playWebcastId and courseLiveStatus 4; attachments are added
     * regardless. Within a lesson the order is video, make-up video, audio, make-up PDF, then
     * attachments, but loadCourseware re-sorts everything by createTime afterwards.
     */
    fun toCoursewareList(lessonEntity: LessonEntity?): ArrayList<CoursewareEntity> {
        val coursewareList = ArrayList<CoursewareEntity>()
        if (lessonEntity == null) {
            return coursewareList
        }
        if (!TextUtils.isEmpty(lessonEntity.getPlayWebcastId()) && lessonEntity.getCourseLiveStatus() == 4) {
            coursewareList.add(toLiveCourseware(lessonEntity))
            // The elvis operator binds before !=, so this reads (teach unit id ?: 0) != 0. A
            // missing make-up attachment or a zero id skips both make-up entries.
            if (lessonEntity.getAttachmentForMakeUp()?.getTeachUnitId() ?: 0 != 0) {
                coursewareList.add(toLiveMakeUpCourseware(lessonEntity))
            }
            coursewareList.add(toAudioCourseware((lessonEntity)))
            if (lessonEntity.getAttachmentForMakeUp()?.getTeachUnitId() ?: 0 != 0) {
                coursewareList.add(toMakeUpCourseware((lessonEntity)))
            }
        }
        val attachmentList = lessonEntity.getAttachmentList()
        if (attachmentList != null && !attachmentList.isEmpty()) {
            for (item in attachmentList) {
                val coursewareEntity = CoursewareEntity()
                // Names are prefixed with the lesson order; for example, order 3 puts "第3节: "
                // before the PDF name.
                coursewareEntity.fileName = "第${lessonEntity.getOrder()}节: " + item.coursePdfName
                // A null URL prefix gives an empty path even when the URL is set. A null URL after
                // a set prefix leaves just the prefix.
                coursewareEntity.filePath = if(item.coursePdfUrlPrefix == null) "" else item.coursePdfUrlPrefix + (item.coursePdfUrL ?: "")
                coursewareEntity.prefix = ""
                // A missing coursePdfId becomes 0.
                coursewareEntity.bundleId = item.coursePdfId?.toInt() ?: 0
                // The bundle name is the PDF name cut at its first '.'. coursePdfName must be
                // non-null; with no dot, the whole name is kept.
                coursewareEntity.bundleName = "第${lessonEntity.getOrder()}节: " + item.coursePdfName.substringBefore(".")
                coursewareEntity.type = item.type
                coursewareEntity.isCheckout = true
                coursewareEntity.fileSize = item.fileSize
                coursewareEntity.subjectName = subjectName
                coursewareEntity.subjectId = subjectId
                coursewareEntity.attendClassDate = lessonEntity.getAttendClassDate()
                coursewareEntity.attendClassTime = lessonEntity.getAttendClassTime()
                // The start time is the class date plus the part of attendClassTime before the
                // first '-'. For example, a time of "19:00-21:00" gives the date followed by "
                // 19:00", which is the shape parseTime expects.
                coursewareEntity.createTime = lessonEntity.getAttendClassDate() + " " + lessonEntity.getAttendClassTime()?.split("-")?.get(0)
                coursewareEntity.likeType = item.likeType
                coursewareEntity.type = if(item.type == null) null else item.type
                coursewareList.add(coursewareEntity)
            }
        }
        return coursewareList
    }

    /**
     * Builds the lesson's main video entry. The teach unit id serves as both courseId and
     * teacherUnitId. filePath stays empty because videos are tracked by playWebcastId, not by
     * path. With isMakeUp false, a replayState of 1 blocks this entry in onVideoClick.
     */
    private fun toLiveCourseware(item: LessonEntity): CoursewareEntity {
        val coursewareEntity = CoursewareEntity()
        coursewareEntity.liveProvider = item.getLiveProvider()
        coursewareEntity.playWebcastId = item.getPlayWebcastId()
        coursewareEntity.courseId = item.getTeachUnitId().toString()
        coursewareEntity.courseName = item.getTeachUnitName()
        coursewareEntity.teacherUnitId = item.getTeachUnitId().toString()
        coursewareEntity.type = "video"
        coursewareEntity.isTraining = item.isTraining
        coursewareEntity.courseOnShowId = item.getCourseOnShowId()
        coursewareEntity.filePath = ""
        coursewareEntity.isCheckout = true
        coursewareEntity.replayState = item.getReplayState()
        coursewareEntity.isMakeUp = false
        coursewareEntity.subjectName = subjectName
        coursewareEntity.subjectId = subjectId
        coursewareEntity.attendClassDate = item.getAttendClassDate()
        coursewareEntity.attendClassTime = item.getAttendClassTime()
        coursewareEntity.createTime = item.getAttendClassDate() + " " + item.getAttendClassTime()?.split("-")?.get(0)
        return coursewareEntity
    }

    /**
     * Builds the make-up video entry. It uses the make-up provider when one is set and the
     * lesson's provider otherwise, and it takes the make-up webcast id, so it gets its own record
     * in recordManager. The make-up PDF path and id are stored on it too.
     */
    private fun toLiveMakeUpCourseware(item: LessonEntity): CoursewareEntity {
        val coursewareEntity = CoursewareEntity()
        if(TextUtils.isEmpty(item.getLiveProviderMakeUp())){
            coursewareEntity.liveProvider = item.getLiveProvider()
        }else{
            coursewareEntity.liveProvider = item.getLiveProviderMakeUp()
        }
        coursewareEntity.playWebcastId = item.getPlayWebCastIdForMakeUp()
        coursewareEntity.courseId = item.getTeachUnitId().toString()
        coursewareEntity.courseName = item.getTeachUnitName() + "【精华版】"
        coursewareEntity.teacherUnitId = item.getTeachUnitId().toString()
        coursewareEntity.type = "video"
        coursewareEntity.replayState = item.getReplayState()
        coursewareEntity.isTraining = item.isTraining
        coursewareEntity.courseOnShowId = item.getCourseOnShowId()
        // Each half becomes "" when empty, so a missing prefix or URL still keeps the other half,
        // and both missing give an empty path.
        coursewareEntity.filePath = (if(TextUtils.isEmpty(item.getAttachmentForMakeUp()?.getPdfUrlForMakeUpPrefix()))"" else item.getAttachmentForMakeUp()?.getPdfUrlForMakeUpPrefix()) + if(TextUtils.isEmpty(item.getAttachmentForMakeUp()?.getPdfUrlForMakeUp()))"" else item.getAttachmentForMakeUp()?.getPdfUrlForMakeUp()
        // bundleName carries the make-up read time as text; onVideoClick copies it into the
        // record's read time.
        coursewareEntity.bundleName = item.getAttachmentForMakeUp()?.getPdfReadTimeForMakeUp().toString()
        // A null or empty PDF id gives 0; otherwise the text is parsed with toInt.
        coursewareEntity.bundleId = item.getAttachmentForMakeUp()?.getPdfIdForMakeUp().let { if (it.isNullOrEmpty()) 0 else it.toInt() }
        coursewareEntity.isMakeUp = true
        coursewareEntity.isCheckout = true
        coursewareEntity.courseTime = item.getAttendClassDate()
        coursewareEntity.subjectName = subjectName
        coursewareEntity.subjectId = subjectId
        coursewareEntity.attendClassDate = item.getAttendClassDate()
        coursewareEntity.attendClassTime = item.getAttendClassTime()
        coursewareEntity.createTime = item.getAttendClassDate() + " " + item.getAttendClassTime()?.split("-")?.get(0)
        return coursewareEntity
    }

    /**
     * Wraps one package datum in a one-item list, or returns an empty list for null, so
     * loadCourseware can call addAll either way.
     */
    private fun toPackageCoursewares(packageDatum: PackageDatumEntity?): Collection<CoursewareEntity> {
        val list = ArrayList<CoursewareEntity>()
        if (packageDatum == null) {
            return list
        }
        list.add(toPackageCourseware(packageDatum))
        return list
    }

    /**
     * prefix is folded into filePath and then cleared. That way, lookups by prefix + filePath and
     * lookups by filePath alone use the same key.
     */
    private fun toPackageCourseware(packageDatum: PackageDatumEntity): CoursewareEntity {
        val courseware = CoursewareEntity()
        courseware.fileName = packageDatum.fileName
        courseware.filePath = if (packageDatum.prefix == null) "" else packageDatum.prefix + (packageDatum.filePath ?: "")
        courseware.prefix = ""
        courseware.bundleName = packageDatum.bundleName
        courseware.bundleId = packageDatum.bundleId
        courseware.type = packageDatum.type
        courseware.subjectName = subjectName
        courseware.subjectId = subjectId
        courseware.createTime = packageDatum.createTime
        return courseware
    }

    /**
     * Builds the make-up PDF entry. The bundle name is the PDF name cut before its first '.', but
     * only when that dot sits past index 1. For example, "notes.pdf" gives "notes【精华版】", while
     * "a.pdf" (dot at index 1) or a name with no dot keeps the whole name before the same suffix.
     * An empty name gives an empty prefix.
     */
    private fun toMakeUpCourseware(item: LessonEntity): CoursewareEntity {
        val coursewareEntity = CoursewareEntity()
        val filePrefixForMakeUp =  if(TextUtils.isEmpty(item.getAttachmentForMakeUp()?.getPdfNameForMakeUp())) "" else {
            val beforeSuffix = item.getAttachmentForMakeUp()?.getPdfNameForMakeUp()
            val index = beforeSuffix?.indexOf(".", 0, false) ?: 0
            if (index > 1){
                beforeSuffix?.substring(0, index) + "【精华版】"
            }else{
                item.getAttachmentForMakeUp()?.getPdfNameForMakeUp() + "【精华版】"
            }
        }
        coursewareEntity.filePath = (if(TextUtils.isEmpty(item.getAttachmentForMakeUp()?.getPdfUrlForMakeUpPrefix()))"" else item.getAttachmentForMakeUp()?.getPdfUrlForMakeUpPrefix()) + if(TextUtils.isEmpty(item.getAttachmentForMakeUp()?.getPdfUrlForMakeUp()))"" else item.getAttachmentForMakeUp()?.getPdfUrlForMakeUp()
        coursewareEntity.bundleId = item.getAttachmentForMakeUp()?.getPdfIdForMakeUp().let { if (it.isNullOrEmpty()) 0 else it.toInt() }
        coursewareEntity.bundleName = "第${item.getOrder()}节: " + filePrefixForMakeUp
        // fileName keeps the full PDF name with its extension, unlike bundleName.
        coursewareEntity.fileName = "第${item.getOrder()}节: " + item.getAttachmentForMakeUp()?.getPdfNameForMakeUp()
        coursewareEntity.type = item.getAttachmentForMakeUp()?.type
        coursewareEntity.isMakeUp = true
        coursewareEntity.fileSize = item.getAttachmentForMakeUp()?.getPdfSizeForMakeUp()
        coursewareEntity.isCheckout = true
        coursewareEntity.subjectName = subjectName
        coursewareEntity.subjectId = subjectId
        coursewareEntity.attendClassDate = item.getAttendClassDate()
        coursewareEntity.attendClassTime = item.getAttendClassTime()
        coursewareEntity.createTime = item.getAttendClassDate() + " " + item.getAttendClassTime()?.split("-")?.get(0)
        coursewareEntity.likeType = item.getAttachmentForMakeUp()?.likeType
        coursewareEntity.type = item.getAttachmentForMakeUp()?.type
        return coursewareEntity
    }

    /**
     * Builds the lesson's audio entry with the teach unit id as bundleId, which is the key that
     * refreshPendingLists and onFileClick pass to getDownloadEntity. The webcast id and teacher
     * unit id are included so addDownloadEntity can copy them into the download row.
     */
    private fun toAudioCourseware(item: LessonEntity): CoursewareEntity {
        val coursewareEntity = CoursewareEntity()
        coursewareEntity.fileName = item.getTeachUnitName()
        coursewareEntity.filePath = item.getAudioURL()
        coursewareEntity.bundleName = item.getTeachUnitName()
        coursewareEntity.bundleId = item.getTeachUnitId()
        coursewareEntity.type = "audio"
        coursewareEntity.isCheckout = true
        coursewareEntity.liveProvider = item.getLiveProvider()
        coursewareEntity.replayState = item.getReplayState()
        coursewareEntity.courseOnShowId = item.getCourseOnShowId()
        coursewareEntity.subjectName = subjectName
        coursewareEntity.subjectId = subjectId
        coursewareEntity.attendClassDate = item.getAttendClassDate()
        coursewareEntity.attendClassTime = item.getAttendClassTime()
        coursewareEntity.createTime = item.getAttendClassDate() + " " + item.getAttendClassTime()?.split("-")?.get(0)
        coursewareEntity.playWebcastId = item.getPlayWebcastId()
        coursewareEntity.teacherUnitId = item.getTeachUnitId().toString()
        return coursewareEntity
    }

    /**
     * The request callbacks below write these three flags, and both requests write loadFailed on a
     * network error. Because they are exposed as MutableLiveData, observers can write them too.
     */
    val emptyData: MutableLiveData<Boolean>
        get() = _emptyData

    val subjectLoadFailed: MutableLiveData<Boolean>
        get() = _subjectLoadFailed

    val loadFailed: MutableLiveData<Boolean>
        get() = _loadFailed

    /**
     * Returns the working list itself, not a copy, so callers see and change the same list that
     * loadCourseware appends to.
     */
    fun getLoadedCourseware(): ArrayList<CoursewareEntity> {
        return loadedCourseware
    }

    fun getLoadFinished(): MutableLiveData<Boolean> {
        return loadFinished
    }

    fun getPageReady(): MutableLiveData<Boolean> {
        return pageReady
    }

    fun getRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    fun getShowTip(): MutableLiveData<Boolean> {
        return showTip
    }

    fun getBatchStarted(): MutableLiveData<Boolean> {
        return batchStarted
    }

    fun getSelectedCount(): MutableLiveData<Int> {
        return selectedCount
    }

    fun getDownloadCount(): MutableLiveData<Int> {
        return downloadCount
    }

    fun getHasPending(): MutableLiveData<Boolean> {
        return hasPending
    }

    fun getBatchFlag(): MutableLiveData<Boolean> {
        return batchFlag
    }

    /**
     * Uses value=, so it must be called on the main thread.
     */
    fun setBatchFlag(flag: Boolean) {
        batchFlag.value = flag
    }

    fun getCurrentEntity(): CoursewareEntity? {
        return currentEntity
    }

    fun getCurrentVod(): VodDownLoadMyEntity? {
        return currentVod
    }

    fun getAllCourseware(): MutableLiveData<ArrayList<CoursewareEntity>> {
        return allCourseware
    }

    fun getAudioCourseware(): MutableLiveData<ArrayList<CoursewareEntity>> {
        return audioCourseware
    }

    fun getAttachmentCourseware(): MutableLiveData<ArrayList<CoursewareEntity>> {
        return attachmentCourseware
    }

    fun getFileCourseware(): MutableLiveData<ArrayList<CoursewareEntity>> {
        return fileCourseware
    }

    fun getVideoCourseware(): MutableLiveData<ArrayList<CoursewareEntity>> {
        return videoCourseware
    }

    /**
     * Left empty. The CoursewareDownloader created in onVideoClick reports to this ViewModel, so
     * its completion changes nothing here.
     */
    override fun onDownloadFinished(item: DownloadCoursewareEntity?) {
    }

    /**
     * Handles a single click from the list. It clears batch mode so a finished item gets opened.
     * It sends any type containing the video type to onVideoClick and the rest, audio included, to
     * onFileClick.
     */
    fun onItemClick(coursewareEntity: CoursewareEntity) {
        isBatchMode = false
        if (coursewareEntity.type?.contains(CoursewareTypeEnum.VIDEO.type) == true) {
            onVideoClick(coursewareEntity)
        } else {
            onFileClick(coursewareEntity)
        }
    }

    /**
     * Acts on a video record by its status: 0 is marked 1 and starts downloading, 1 and 3 stop, 2
     * and 5 start again, and 4 opens. Other values do nothing. Only the stop and open branches
     * save the record through recordManager here; the start branches just hand it to the service.
     */
    fun handleVodEntity(coursewareEntity: CoursewareEntity, vodDownLoadMyEntity: VodDownLoadMyEntity) {
        when (vodDownLoadMyEntity.getNStatus()) {
            0 -> { // 初始状态,开始下载
                vodDownLoadMyEntity.setNStatus(1)
                startVodService(vodDownLoadMyEntity)
            }
            1, 3 -> {
                // 暂停下载
                stopVodService(vodDownLoadMyEntity)
            }
            2 -> {
                // 开始下载
                startVodService(vodDownLoadMyEntity)
            }
            // The return inside run exits handleVodEntity, not only this block. So in batch mode a
            // finished video is marked as opened without starting a player.
            4 -> run {
                UserActionLogger.logAction(application, "click_open_lesson_flielist", "filelist_page")
                vodDownLoadMyEntity.setIsOpen(true)
                recordManager.updateRecord(vodDownLoadMyEntity)
                if (isBatchMode) {
                    return
                }
                // With the Bai Jia provider nothing happens here. An empty or Gensee provider
                // shows the unavailable toast. Talk Fun and Rye Teach cannot play local files.
                // Zenvetia Live Pro plays from the local path, and every other provider goes
                // through AppRouter.
                if (coursewareEntity.liveProvider != LiveProvider.BAI_JIA.type) {
                    if (!TextUtils.isEmpty(coursewareEntity.liveProvider) && coursewareEntity.liveProvider != LiveProvider.GENSEE.type) {
                        if (coursewareEntity.liveProvider == LiveProvider.TALK_FUN.type || coursewareEntity.liveProvider == LiveProvider.RYE_TEACH.type) {
                            ToastUtils.showShort("本地视频暂时不支持播放")
                        } else if (coursewareEntity.liveProvider == LiveProvider.SUNLND_LIVE_PRO.type) {
                            // The record's local path and the fixed video type "POINT" go to the
                            // player along with the course details.
                            LessonNavigator.startLiveProPlayer(
                                ZenvetiaLiveProDto(
                                    coursewareEntity.courseOnShowId,
                                    coursewareEntity.teacherUnitId,
                                    coursewareEntity.courseName,
                                    vodDownLoadMyEntity.getAttendClassTeacher(),
                                    coursewareEntity.teacherAvatar,
                                    coursewareEntity.attendClassDate,
                                    isRecordOrLive = true,
                                    filePath = vodDownLoadMyEntity.getLocalPath(),
                                    playWebcastId = coursewareEntity.playWebcastId,
                                        videoType = "POINT"
                                )
                            )
                        } else {
                            // courseId is parsed with toLong, and a null id gives 0. The remaining
                            // literal arguments are passed as they stand.
                            AppRouter.openLiveVideo(
                                coursewareEntity.playWebcastId,
                                coursewareEntity.courseName,
                                coursewareEntity.courseId?.toLong() ?: 0L,
                                coursewareEntity.quizzesGroupId,
                                false,
                                0,
                                4,
                                -1,
                                coursewareEntity.packageName,
                                "",
                                "POINT",
                                coursewareEntity.isMakeUp,
                                coursewareEntity.liveProvider,
                                true,
                            )
                        }
                    } else {
                        ToastHelper.showToast(application, application.getString(
                            CourseResourceIds.core_temporarily_unavailable_for_viewing_course))
                    }
                }
            }

            5 ->  // 重新开始下载
                startVodService(vodDownLoadMyEntity)

            else -> {}
        }
    }

    /**
     * Requests the package's materials for the current account. On code 200 the data array is
     * parsed with Gson into CoursewareEntity items, which replace allCourseware only; the video,
     * audio, file and bundle lists stay as they were. A null or empty result, a non-200 code or a
     * null response raises emptyData, and a network error raises loadFailed.
     */
    fun loadPackageDatum(subjectId: Long?, packageId: Long?) {
        val paramBuilder = Http.newParamBuilder()
        paramBuilder.setUrl(NetEnvironment.getCourseSiteUrl() + "lexuesv/app/getDatum")
        paramBuilder.putValue("stuId", AccountUtils.getUserIdOrVisitId(AppContextHolder.getInstance().application))
        paramBuilder.putValue("subjectId", subjectId)
        paramBuilder.putValue("packageId", packageId)
        val builder = paramBuilder.build()
        builder.execute(object : RawJsonObjectCallback() {
            override fun onError(call: Call, e: Exception?, id: Int) {
                e?.printStackTrace()
                _loadFailed.value = true
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                if (response != null && response.optInt("code") == 200) {
                    val data = response.optJSONArray("data")
                    // TypeToken keeps the generic element type that a plain class literal would
                    // lose to erasure, so Gson builds CoursewareEntity objects rather than maps.
                    val type: Type = object : TypeToken<ArrayList<CoursewareEntity>>() {}.type
                    val courseware: ArrayList<CoursewareEntity>? = Gson().fromJson(data.toString(), type)
                    if (courseware == null || courseware.isEmpty()) {
                        _emptyData.value = true
                    } else {
                        allCourseware.value = courseware
                    }
                } else {
                    _emptyData.value = true
                }
            }
        })
    }

    /**
     * Fetches course shop details for one order number and subject. Only a code-200 response
     * reaches success, with the data object converted by JsonUtils. Any other or null response
     * raises subjectLoadFailed and shows the server's msg as a toast. A network error raises
     * loadFailed instead.
     */
    fun loadSubjectDetail(subjectNo: String?, subjectId: Long?, success: (CourseShopDetailEntity) -> Unit) {
        val paramBuilder = Http.newParamBuilder()
        paramBuilder.setUrl(NetEnvironment.getCourseSiteUrl() + "lexuesv/app/getSubjectDetail")
        paramBuilder.putValue("ordSerialNo", subjectNo)
        paramBuilder.putValue("subjectId", subjectId.toString())
        val builder = paramBuilder.build()
        builder.execute(object : RawJsonObjectCallback() {
            override fun onError(call: Call, e: Exception?, id: Int) {
                e?.printStackTrace()
                _loadFailed.setValue(true)
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                if (response != null && response.optInt("code") == 200) {
                    val data = response.optJSONObject("data")
                    val obj = JsonUtils.jsonToObject(data.toString(), CourseShopDetailEntity::class.java)
                    success.invoke(obj)
                } else {
                    _subjectLoadFailed.value = true
                    val msg = response?.optString("msg")
                    ToastHelper.showToast(AppContextHolder.getInstance().application, msg)
                }
            }
        })
    }

    /**
     * Bubble-sorts the list in place by parsed createTime, earliest first, and returns the same
     * list. Items swap only when the earlier one is strictly later, so items with equal times keep
     * their order. For example, 10:00, 09:00, 09:00 on one date becomes 09:00, 09:00, 10:00, with
     * the two 09:00 items in their old order. Each comparison parses two strings, and the number
     * of comparisons grows with the square of the list size.
     */
    fun sortByCreateTime(list: ArrayList<CoursewareEntity>): ArrayList<CoursewareEntity> {
        if (list.size == 0) {
            return list
        } else {
            for (i in list.indices) {
                for (j in 0 until list.size - i - 1) {
                    val prevTime = parseTime(list[j].createTime)
                    val nextTime = parseTime(list[j + 1].createTime)
                    if (prevTime > nextTime) {
                        val temp = list[j + 1]
                        list[j + 1] = list[j]
                        list[j] = temp
                    }
                }
            }
        }
        return list
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" in the device's default time zone and returns epoch milliseconds.
     * Any failure, null input included, gives 0, so items with unreadable times sort before all
     * readable ones.
     */
    fun parseTime(timers: String?): Long {
        val date = Date()
        return try {
            SimpleDateFormat("yyyy-MM-dd HH:mm").parse(timers).time
        } catch (t: Throwable) {
            0
        }
    }

    /**
     * Handles a video item. A non-make-up item with replayState 1 is refused with a toast. An
     * unfinished make-up record is also handed to CoursewareDownloader. When no record exists, one
     * is built in memory from the item and passed to handleVodEntity, which acts on its status; a
     * "baijia" provider stops before that step.
     */
    private fun onVideoClick(coursewareEntity: CoursewareEntity) {
        UserActionLogger.logAction(application, "click_download_lesson", "filelist_page")
        UserActionLogger.logActionWithCode(application, "download_video", "vipclassdetailpage", -1)
        if (coursewareEntity.isMakeUp == false && coursewareEntity.replayState == 1) {
            ToastHelper.showToast(application, "课程已过期，如有问题请联系班主任。")
            return
        }
        var record = recordManager.findByDownloadId(coursewareEntity.playWebcastId)
        // The network check runs in two steps. This outer test lets an offline click through only
        // when a record exists. The inner test then requires that record to have status 4.
        if (NetworkUtil.getNetworkType(application) != 0 || record != null) {
            // 无网络时只允许打开已下载完成的视频
            if (NetworkUtil.getNetworkType(application) == 0) {
                if (record?.getNStatus() != 4) {
                    ToastHelper.showToast(application, "无法连接到网络")
                    return
                }
            }
            // Created for every click that passes the network checks, but used only for an
            // unfinished make-up record.
            val downloader = CoursewareDownloader(application, this)
            // 精华版特殊处理
            if (coursewareEntity.isMakeUp && record != null) {
                if (record.getNStatus() != 4) {
                    downloader.download(coursewareEntity)
                }
            }
            if (record == null) {
                // The new record is not saved here; what happens to it depends on the status it
                // carries into handleVodEntity.
                record = VodDownLoadMyEntity()
                record.setLiveProvider(coursewareEntity.liveProvider)
                record.setDownLoadId(coursewareEntity.playWebcastId)
                record.setCourseId(coursewareEntity.courseId)
                record.setVodSubject(coursewareEntity.courseName)
                record.setCoursePackageName(coursewareEntity.packageName)
                record.setIsTraining(coursewareEntity.isTraining.toString())
                record.setIsMakeUp(coursewareEntity.isMakeUp)
                record.setDownLoadUrl(coursewareEntity.filePath)
                record.setTeacherName(coursewareEntity.fileName)
                record.setCourseTime(coursewareEntity.courseTime)
                record.setReadTime(coursewareEntity.bundleName)
                record.setSubjectName(coursewareEntity.subjectName)
                record.setSubjectId(coursewareEntity.subjectId)
                record.setCourseOnShowId(coursewareEntity.playWebcastId)
                record.setTeacherUnitId(coursewareEntity.teacherUnitId)
                record.setAttendClassTeacher(if (TextUtils.isEmpty(coursewareEntity.attendClassTeacher)) "讲师待定" else coursewareEntity.attendClassTeacher)
                // Local path is the app's external files dir, then "/melsanor_live/", the teacher
                // unit id and the course name, e.g. ".../melsanor_live/123/Name".
                record.setLocalPath(application.getExternalFilesDir(null).toString() + "/melsanor_live/" + coursewareEntity.teacherUnitId + "/" + coursewareEntity.courseName)
                record.setAttendClassTeacher(if (TextUtils.isEmpty(coursewareEntity.attendClassTeacher)) "讲师待定" else coursewareEntity.attendClassTeacher)
                record.setAttendClassTime(coursewareEntity.attendClassTime)
                record.setAttendClassDate(coursewareEntity.attendClassDate)

                // A new record for the "baijia" provider goes no further, so no download starts.
                // An existing "baijia" record still reaches handleVodEntity, where the service
                // helpers skip it.
                if (coursewareEntity.liveProvider == "baijia") {
                    return
                }
            }
            handleVodEntity(coursewareEntity, record)
        } else {
            ToastHelper.showToast(application, "无法连接到网络")
        }
    }

    /**
     * Handles audio and file items. Audio rows are found by bundleId and all others by prefix +
     * filePath. Offline, only a row with status 4 may go on. With no row, a new one is created and
     * started. A row with a null or non-4 status is started or toggled through downloadOrResume. A
     * status-4 row is opened unless a batch is running.
     */
    private fun onFileClick(item: CoursewareEntity?) {
        if (item == null) {
            return
        }
        if (item.isMakeUp == false && item.replayState == 1) {
            ToastHelper.showToast(application, "课程已过期，如有问题请联系班主任。")
            return
        }
        var entity: DownloadCoursewareEntity? = null
        if (item.type == CoursewareTypeEnum.AUDIO.type) {
            UserActionLogger.logAction(application, "click_download_audio", "filelist_page")
            UserActionLogger.logActionWithCode(application, "download_audio", "vipclassdetailpage", -1)
            entity = daoUtil.getDownloadEntity(item.bundleId)
        } else {
            UserActionLogger.logAction(application, "click_download_ppt", "filelist_page")
            UserActionLogger.logAction(application, "click_download_file", "filelist_page")
            UserActionLogger.logActionWithCode(application, "download_coursefile", "vipclassdetailpage", -1)
            entity = daoUtil.getEntity(item.prefix + item.filePath)
        }
        if (NetworkUtil.getNetworkType(application) != 0 || entity != null) {
            if (NetworkUtil.getNetworkType(application) == 0) {
                if (entity?.getStatus() != 4) {
                    ToastHelper.showToast(application, "无法连接到网络")
                    return
                }
            }
            if (entity == null) {
                addDownloadEntity(item)
                return
            } else {
                // Provider and course type are refreshed on the in-memory row before it is used,
                // and a null type becomes "courseware". These changes are saved only if a later
                // step updates the row.
                entity.setLiveProvider(item.liveProvider)
                entity.setCourseType(item?.type?: "courseware")
                val status = entity.getStatus()
                if (status == null) {
                    downloadOrResume(entity)
                    return
                } else if (status != 4) {
                    downloadOrResume(entity)
                    return
                } else {
                    if (isBatchMode) {
                        return
                    }
                    UserActionLogger.logAction(application, "click_open_audio_flielist", "filelist_page")
                    UserActionLogger.logAction(application, "click_open_ppt_flielist", "filelist_page")
                    UserActionLogger.logAction(application, "click_opwn_flies_flielist", "filelist_page")
                    openDownloadedFile(entity)
                }
            }
        } else {
            ToastHelper.showToast(application, "无法连接到网络")
        }
    }

    /**
     * Creates and saves a download row, then starts it. Attachments and other file types copy the
     * same fields and are keyed by prefix + filePath. Audio keeps filePath alone and also carries
     * the provider, teacher unit id and webcast id. An audio item from the "baijia" provider
     * returns before anything is saved or started.
     */
    private fun addDownloadEntity(item: CoursewareEntity) {
        val entity = DownloadCoursewareEntity()
        if (item.type == CoursewareTypeEnum.ATTACHMENT.type) {
            entity.setFileName(item.fileName)
            entity.setFilePath(item.prefix + item.filePath)
            entity.setBundleId(item.bundleId)
            entity.setBundleName(item.bundleName)
            entity.setCourseType(item.type)
            entity.setSubjectName(item.subjectName)
            entity.setSubjectId(item.subjectId)
            entity.setLikeType(item.likeType)
            entity.setType(item.type)
        } else if (item.type == "audio") {
            if (item.liveProvider == "baijia") {
                return
            }
            entity.setFileName(item.fileName)
            entity.setFilePath(item.filePath)
            entity.setBundleId(item.bundleId)
            entity.setBundleName(item.bundleName)
            entity.setCourseType("audio")
            entity.setLiveProvider(item.liveProvider)
            entity.setSubjectName(item.subjectName)
            entity.setSubjectId(item.subjectId)
            // A null teacherUnitId stays null; a non-numeric one makes toInt throw.
            entity.setTeachUnitId(item.teacherUnitId?.toInt())
            entity.setCourseOnShowId(item.playWebcastId)
        } else {
            entity.setFileName(item.fileName)
            entity.setFilePath(item.prefix + item.filePath)
            entity.setBundleId(item.bundleId)
            entity.setBundleName(item.bundleName)
            entity.setCourseType(item.type)
            entity.setSubjectName(item.subjectName)
            entity.setSubjectId(item.subjectId)
            entity.setLikeType(item.likeType)
            entity.setType(item.type)
        }
        // The row is saved before the service starts, so later lookups by bundleId or path find it
        // while the download runs.
        daoUtil.addEntity(entity)
        downloadOrResume(entity)
    }

    /**
     * A row with no status yet goes straight to DownloadCoursewareService under the extra key
     * "DownloadCoursewareEntity". Any other status goes to toggleDownloadState, which pauses or
     * resumes it.
     */
    fun downloadOrResume(downloadCoursewareEntity: DownloadCoursewareEntity) {
        if (downloadCoursewareEntity.getStatus() == null) {// 尚无下载状态，直接启动下载服务
            val intent = Intent()
            intent.setClass(application, DownloadCoursewareService::class.java)
            intent.putExtra("DownloadCoursewareEntity", downloadCoursewareEntity)
            application.startService(intent)
        } else {
            toggleDownloadState(downloadCoursewareEntity)
        }
    }

    /**
     * Starts the service the same way as the null-status path of downloadOrResume; a null entity
     * does nothing.
     */
    private fun startDownloadService(entity: DownloadCoursewareEntity?) {
        if (entity == null) {
            return
        }
        val intent = Intent()
        intent.setClass(application, DownloadCoursewareService::class.java)
        intent.putExtra("DownloadCoursewareEntity", entity)
        application.startService(intent)
    }

    /**
     * A "baijia" record is never sent to a service. Any other record, null included, starts
     * VideoDownloadService with the record under "VodDownLoadMyEntity".
     */
    private fun startVodService(vodEntity: VodDownLoadMyEntity?) {
        val intent = Intent()

        if (vodEntity?.getLiveProvider() == "baijia") { //百家云直播
        } else {
            intent.setClass(application, VideoDownloadService::class.java)
            intent.putExtra("VodDownLoadMyEntity", vodEntity)
            application.startService(intent)
        }
    }

    /**
     * Sends the same service a "stop" extra, then marks the row 2 and saves it, so a later toggle
     * sees status 2 and resumes.
     */
    private fun stopDownloadService(entity: DownloadCoursewareEntity?) {
        if (entity == null) {
            return
        }
        val intent = Intent()
        intent.setClass(application, DownloadCoursewareService::class.java)
        intent.putExtra("DownloadCoursewareEntity", entity)
        intent.putExtra("stop", true)
        application.startService(intent)
        entity?.setStatus(2)
        daoUtil.updateEntity(entity)
    }

    /**
     * Statuses 2 and 5 start the service and mark the row 3. Statuses 1 and 3 stop it and leave it
     * at 2. Any other status, 4 included, does nothing. Only the stop branch saves the new status;
     * the 3 set after a start stays in memory.
     */
    private fun toggleDownloadState(entity: DownloadCoursewareEntity?) {
        if (entity == null) {
            return
        }
        when (entity.getStatus()) {
            2, 5 -> { // 开始下载
                startDownloadService(entity)
                entity?.setStatus(3)
            }
            1, 3 -> { // 停止下载
                stopDownloadService(entity)
                entity?.setStatus(2)
            }
        }
    }

    /**
     * Sends VideoDownloadService the record with "downStatus" set to "stop", then saves the
     * record. A "baijia" record is neither sent nor saved.
     */
    private fun stopVodService(vodEntity: VodDownLoadMyEntity?) {
        val intent = Intent()

        if (vodEntity?.getLiveProvider() == "baijia") {
        } else {
            intent.setClass(application, VideoDownloadService::class.java)
            intent.putExtra("VodDownLoadMyEntity", vodEntity)
            intent.putExtra("downStatus", "stop")
            application.startService(intent)
            recordManager.updateRecord(vodEntity)
        }
    }

    /**
     * Does nothing when the row has no dir or an empty one. The elvis operator binds first, so a
     * null dir counts as length 0. The first open sets hasOpen and saves the row.
     * FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
     * context rather than an Activity. A null intent shows the file-missing toast, and a failed
     * start, such as when no app handles the file, shows the other toast.
     */
    fun openDownloadedFile(entity: DownloadCoursewareEntity) {
        if (entity.getDir()?.length ?: 0 < 1) return
        if (entity.getHasOpen() != true) {
            entity.setHasOpen(true)
            daoUtil.updateEntity(entity)
        }
        val intent = DensityUtils.getFileOpenIntent(application, entity.getDir())
        try {
            if (intent != null) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                application.startActivity(intent)
            } else {
                ToastHelper.showToast(application, "文件不存在,请删除后重新下载")
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ToastHelper.showToast(application, "无对应可用应用")
        }

    }
}
