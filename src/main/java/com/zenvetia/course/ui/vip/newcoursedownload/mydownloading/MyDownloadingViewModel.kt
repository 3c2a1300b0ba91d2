/*
 * Backs the offline-download management screen: loadData fetches filtered and unfiltered
 * courseware and video records from DownloadDataRepository, and loadTab turns one of them into a
 * list of DownloadingVideoAndPdfEntity rows for a tab and publishes it through LiveData. Tabs are
 * indexed 0 mixed, 1 video, 2 audio, 3 attachment and 4 bundle, and the same index picks the list
 * in setTabSelection, updateSelectAllState and deleteSelectedItems. Selection is kept both on the
 * rows and in the stored records. Clicks start, stop or open downloads by sending intents to
 * DownloadCoursewareService or VideoDownloadService, and attachmentOpDot reports attachment
 * operations to the server.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownloading

import android.app.Application
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum
import com.zenvetia.core.greendao.entity.DownloadingVideoAndPdfEntity
import com.zenvetia.core.bean.LiveProvider
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.NetworkUtil
import com.zenvetia.core.AppRouter
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.LessonNavigator
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.course.CourseResourceIds
import com.zenvetia.course.dao.DownloadRecordManager
import com.zenvetia.course.api.CourseApiHolder
import com.zenvetia.course.service.DownloadCoursewareService
import com.zenvetia.course.service.VideoDownloadService
import com.zenvetia.course.util.SignUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenvetia.core.netretrofit.bean.RespBaseGatewayObj
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

/**
 * 离线下载管理页的 ViewModel：按 tab 整理课件与视频下载记录，处理点击、选择与删除。
 */
class MyDownloadingViewModel(mApplication: Application) : AndroidViewModel(mApplication) {

    private val application = mApplication
    private val repository = DownloadDataRepository(mApplication)

    /**
     * Set by loadData and read by loadTab, so a tab built before loadData runs uses the default 0
     * and the filtered lists.
     */
    private var filterType: Int = 0

    /**
     * One LiveData per tab. Each is always given the matching reused ArrayList below, so observers
     * receive the same list object on every update.
     */
    private val mixedItemsLive = MutableLiveData<ArrayList<DownloadingVideoAndPdfEntity>>()
    private val vodItemsLive = MutableLiveData<ArrayList<DownloadingVideoAndPdfEntity>>()
    private val audioItemsLive = MutableLiveData<ArrayList<DownloadingVideoAndPdfEntity>>()
    private val attachmentItemsLive = MutableLiveData<ArrayList<DownloadingVideoAndPdfEntity>>()
    private val bundleItemsLive = MutableLiveData<ArrayList<DownloadingVideoAndPdfEntity>>()

    /**
     * Raw records from the last loadData callback. The filtered pair and the "all" pair are kept
     * apart so loadTab can choose between them without another query.
     */
    private var coursewareList: ArrayList<DownloadCoursewareEntity> = arrayListOf()
    private var vodList: ArrayList<VodDownLoadMyEntity> = arrayListOf()
    private var allCoursewareList: ArrayList<DownloadCoursewareEntity> = arrayListOf()
    private var allVodList: ArrayList<VodDownLoadMyEntity> = arrayListOf()

    /**
     * Row lists rebuilt in place by the load methods. Selection, select-all counting and deletion
     * all work on these lists, not on the raw records.
     */
    private val mixedItems = arrayListOf<DownloadingVideoAndPdfEntity>()
    private val vodItems = arrayListOf<DownloadingVideoAndPdfEntity>()
    private val audioItems = arrayListOf<DownloadingVideoAndPdfEntity>()
    private val attachmentItems = arrayListOf<DownloadingVideoAndPdfEntity>()
    private val bundleItems = arrayListOf<DownloadingVideoAndPdfEntity>()

    /**
     * Selected-row count and the all-selected flag, both written by updateSelectAllState.
     * loadedLive turns true once a loadData callback has stored its lists.
     */
    private val selectedCountLive = MutableLiveData<Int>()
    private val allSelectedLive = MutableLiveData<Boolean>()
    private val loadedLive = MutableLiveData<Boolean>()

    private var coursewareDaoUtil = DownloadCoursewareDaoUtil(mApplication)
    private val vodDaoUtil = DownloadRecordManager(mApplication)

    /**
     * Stores filterType first so that a later loadTab call knows which pair of lists to use. This
     * method builds no rows itself: the view is expected to call loadTab once loadedLive fires.
     */
    fun loadData(filterType: Int) {
        this.filterType = filterType
        repository.loadDownloadData(filterType, object : DownloadDataRepository.DownloadDataCallback {
            override fun onDownloadDataLoaded(
                coursewareData: List<DownloadCoursewareEntity>?,
                vodData: List<VodDownLoadMyEntity>?,
                allCoursewareData: MutableList<DownloadCoursewareEntity>,
                allVodData: MutableList<VodDownLoadMyEntity>
            ) {
                // A list that is null, or not an ArrayList, fails the safe cast and is replaced by
                // an empty ArrayList, so the stored fields are never null.
                setCoursewareList(coursewareData as? ArrayList<DownloadCoursewareEntity> ?: ArrayList())
                setVodList(vodData as? ArrayList<VodDownLoadMyEntity> ?: ArrayList())
                setAllCoursewareList(allCoursewareData as? ArrayList<DownloadCoursewareEntity> ?: ArrayList())
                setAllVodList(allVodData as? ArrayList<VodDownLoadMyEntity> ?: ArrayList())
                // postValue is used so the flag can be set from whatever thread the repository
                // calls back on, and it is posted only after all four lists are stored.
                getLoadedLive().postValue(true)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Writes selection state 0 back to the database for every row of the mixed tab, so those
        // records are not left marked as selected after the screen closes. Rows that exist only in
        // other tabs are not reset here.
        mixedItemsLive.value?.forEach { updateEntitySelection(it, 0) }
    }

    // filterType 为 -1 时使用全部记录
    fun loadTab(tab: Int) {
        // For example, loadData(-1) followed by loadTab(2) builds the audio rows from
        // allCoursewareList, while any other filterType builds them from coursewareList. A tab
        // index outside 0..4 does nothing.
        val isAll = filterType == -1
        when (tab) {
            0 -> {
                if (isAll) rebuildMixedItems(allCoursewareList, allVodList) else rebuildMixedItems(coursewareList, vodList)
            }
            1 -> {
                if (isAll) loadVodItems(allVodList) else loadVodItems(vodList)
            }
            2 -> {
                if (isAll) loadAudioItems(allCoursewareList) else loadAudioItems(coursewareList)
            }
            3 -> {
                if (isAll) loadAttachmentItems(allCoursewareList) else loadAttachmentItems(coursewareList)
            }
            4 -> {
                if (isAll) loadBundleItems(allCoursewareList) else loadBundleItems(coursewareList)
            }
        }
    }

    /**
     * Applies one selection value to every row of the tab and to the matching stored records, then
     * republishes the list. Assigning value directly means this must run on the main thread.
     */
    fun setTabSelection(tab: Int, selected: Int) {
        when (tab) {
            0 -> {
                updateSelectState(mixedItems, selected)
                mixedItemsLive.value = mixedItems
            }
            1 -> {
                updateSelectState(vodItems, selected)
                vodItemsLive.value = vodItems
            }
            2 -> {
                updateSelectState(audioItems, selected)
                audioItemsLive.value = audioItems
            }
            3 -> {
                updateSelectState(attachmentItems, selected)
                attachmentItemsLive.value = attachmentItems
            }
            4 -> {
                updateSelectState(bundleItems, selected)
                bundleItemsLive.value = bundleItems
            }
        }
    }

    /**
     * Counts rows whose isShowSelect equals 2. For example, 3 rows with 2 selected posts
     * allSelected=false and count 2. An empty tab posts allSelected=true, since 0 equals size 0.
     * An unknown tab posts only count 0 and leaves the flag unchanged.
     */
    fun updateSelectAllState(tab: Int) {
        val items = when (tab) {
            0 -> mixedItems
            1 -> vodItems
            2 -> audioItems
            3 -> attachmentItems
            4 -> bundleItems
            else -> null
        }
        var selectedCount = 0
        items?.let {
            // Any error while counting posts allSelected=false, and the count stays 0.
            try {
                val count = it.count { item -> item.isShowSelect == 2 }
                getAllSelectedLive().postValue(count == it.size)
                selectedCount = count
            } catch (_: Throwable) {
                getAllSelectedLive().postValue(false)
            }
        }
        getSelectedCountLive().postValue(selectedCount)
    }

    /**
     * Deletes only rows whose isShowSelect is 2. The in-memory row lists and LiveData are not
     * changed here; they change only when loadData and loadTab rebuild them.
     */
    fun deleteSelectedItems(tab: Int) {
        val list = when (tab) {
            0 -> mixedItems
            1 -> vodItems
            2 -> audioItems
            3 -> attachmentItems
            4 -> bundleItems
            else -> emptyList()
        }
        // The filtered rows are copied into a new ArrayList, so deleteDownloadedItems iterates a
        // snapshot and not the live tab list.
        deleteDownloadedItems(ArrayList(list.filter { it?.isShowSelect == 2 }))
    }

    fun onVodClick(entity: VodDownLoadMyEntity?) {
        handleVodClick(entity)
    }

    fun onCoursewareClick(entity: DownloadCoursewareEntity?) {
        handleCoursewareClick(entity)
    }

    /**
     * Builds a signed gateway request. signType, version and bizContent must all be in param
     * before signParams runs, because the sign is computed over the params present at that moment,
     * and it is added last.
     */
    fun attachmentOpDot(entity: DownloadingVideoAndPdfEntity, opType: String, onSuccess: () -> Unit) {
        val param = SignUtils.newParams()
        param["signType"] = "MD5"
        param["version"] = AppUtils.getAppVersionName()
        val attachmentJson = buildAttachmentJson(application, entity, opType)
        param["bizContent"] = attachmentJson
        param["sign"] = SignUtils.signParams(param, NetEnvironment.getEncryptKey())
        // viewModelScope runs on the main dispatcher, so only the network call moves to IO, while
        // onSuccess and the toast run on the main thread. The request is cancelled if the
        // ViewModel is cleared.
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                return@withContext try {
                    // A thrown exception, or a response that is not a RespBaseGatewayObj, becomes
                    // null.
                    CourseApiHolder.api.uploadAttachment(HashMap(param)) as? RespBaseGatewayObj
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            if (result != null && result.isSuccess) {
                onSuccess()
            } else {
                // When result is null, errorMsg is null as well, so the toast is given a null
                // message.
                ToastUtils.showShort(result?.errorMsg)
            }
        }
    }

    /**
     * Plain setters that replace the list references with no copying. loadData uses them, and
     * callers can use them to inject records before calling loadTab.
     */
    fun setCoursewareList(list: ArrayList<DownloadCoursewareEntity>) { coursewareList = list }
    fun setVodList(list: ArrayList<VodDownLoadMyEntity>) { vodList = list }
    fun setAllCoursewareList(list: ArrayList<DownloadCoursewareEntity>) { allCoursewareList = list }
    fun setAllVodList(list: ArrayList<VodDownLoadMyEntity>) { allVodList = list }

    fun getSelectedCountLive(): MutableLiveData<Int> = selectedCountLive

    fun getMixedItemsLive(): MutableLiveData<ArrayList<DownloadingVideoAndPdfEntity>> = mixedItemsLive

    fun getVodItemsLive(): MutableLiveData<ArrayList<DownloadingVideoAndPdfEntity>> = vodItemsLive

    fun getAudioItemsLive(): MutableLiveData<ArrayList<DownloadingVideoAndPdfEntity>> = audioItemsLive

    fun getAttachmentItemsLive(): MutableLiveData<ArrayList<DownloadingVideoAndPdfEntity>> = attachmentItemsLive

    fun getBundleItemsLive(): MutableLiveData<ArrayList<DownloadingVideoAndPdfEntity>> = bundleItemsLive

    fun getCoursewareDaoUtil(): DownloadCoursewareDaoUtil = coursewareDaoUtil

    fun getLoadedLive(): MutableLiveData<Boolean> = loadedLive

    fun getAllSelectedLive(): MutableLiveData<Boolean> = allSelectedLive

    /**
     * Returns the courseware DAO helper, creating a new one from application only when the field
     * holds null. stopCoursewareDownload goes through this method, while the other methods use the
     * field directly.
     */
    private fun ensureDaoUtil(): DownloadCoursewareDaoUtil {
        if (coursewareDaoUtil == null) {
            coursewareDaoUtil = DownloadCoursewareDaoUtil(application)
        }
        return coursewareDaoUtil
    }

    /**
     * Both record tables are read once per call rather than once per row. Matching records are
     * collected and then saved in one batch per table after the loop.
     */
    private fun updateSelectState(items: ArrayList<DownloadingVideoAndPdfEntity>, selected: Int) {
        val vodRecords = vodDaoUtil.allRecords
        val coursewareRecords = coursewareDaoUtil.allList
        val vodToSave = ArrayList<VodDownLoadMyEntity>()
        val coursewareToSave = ArrayList<DownloadCoursewareEntity>()
        for (item in items) {
            when {
                // Rows with an empty courseType are videos, because the row builders never set
                // courseType on video rows. They are matched to stored records by downLoadId, with
                // a null id compared as an empty string.
                TextUtils.isEmpty(item.courseType) -> {
                    // When the needed record list is null or empty, continue skips the whole row,
                    // so the row's own isShowSelect is not updated either.
                    if (vodRecords.isNullOrEmpty()) continue
                    for (record in vodRecords) {
                        val downloadId = item.downLoadId ?: ""
                        if (downloadId == record.downLoadId) {
                            record.isShowSelect = selected
                            vodToSave.add(record)
                        }
                    }
                }
                // Attachment and bundle rows are matched by filePath. Every other courseware type,
                // such as audio, falls to the else branch and is matched by bundleId.
                item.courseType.equals(CoursewareTypeEnum.ATTACHMENT.type) || item.courseType.equals(CoursewareTypeEnum.BUNDLE.type) -> {
                    if (coursewareRecords.isNullOrEmpty()) continue
                    for (record in coursewareRecords) {
                        if (item.filePath.equals(record.filePath)) {
                            record.isShowSelect = selected
                            coursewareToSave.add(record)
                        }
                    }
                }
                else -> {
                    if (coursewareRecords.isNullOrEmpty()) continue
                    for (record in coursewareRecords) {
                        if (item.bundleId == record.bundleId) {
                            record.isShowSelect = selected
                            coursewareToSave.add(record)
                        }
                    }
                }
            }
            // Reached only when the branch above did not continue. The row is marked even if no
            // stored record matched it.
            item.isShowSelect = selected
        }
        if (vodToSave.isNotEmpty()) {
            vodDaoUtil.saveAllRecords(vodToSave)
        }
        if (coursewareToSave.isNotEmpty()) {
            coursewareDaoUtil.updateEntityList(coursewareToSave)
        }
    }

    /**
     * Single-row version of updateSelectState that writes one record back. It uses its own lookup
     * keys: downLoadId for videos, filePath for the literal types "courseware" and "packagedatum",
     * and bundleId as an Int for everything else. A missing record returns silently.
     */
    private fun updateEntitySelection(item: DownloadingVideoAndPdfEntity, selected: Int) {
        if (TextUtils.isEmpty(item.courseType)) {
            val record = vodDaoUtil.findByDownloadId(item.downLoadId) ?: return
            record.isShowSelect = selected
            vodDaoUtil.updateRecord(record)
        } else if (item.courseType == "courseware" || item.courseType == "packagedatum") {
            val entity = coursewareDaoUtil.getEntity(item.filePath) ?: return
            entity.isShowSelect = selected
            coursewareDaoUtil.updateEntity(entity)
        } else {
            val entity = coursewareDaoUtil.getDownloadEntity(item.bundleId.toInt()) ?: return
            entity.isShowSelect = selected
            coursewareDaoUtil.updateEntity(entity)
        }
    }

    /**
     * Handles each row according to its kind. For videos, it sends a stop intent and then a delete
     * intent to VideoDownloadService and removes the local file. For courseware, it removes the
     * file at dir and then the database record.
     */
    private fun deleteDownloadedItems(items: ArrayList<DownloadingVideoAndPdfEntity>) {
        for (item in items) {
            if (TextUtils.isEmpty(item.courseType)) {
                // Video rows with no liveProvider, or with the BAI_JIA provider, are skipped
                // entirely.
                if (TextUtils.isEmpty(item.liveProvider)) continue
                val stopIntent = Intent()
                if (item.liveProvider == LiveProvider.BAI_JIA.type) continue
                stopIntent.setClass(application, VideoDownloadService::class.java)
                // The service receives a VodDownLoadMyEntity rebuilt from the row's fields. The
                // "downStatus" extra ("stop" here, "delete" below) tells it what to do with that
                // entity.
                val stopEntity = VodDownLoadMyEntity().apply {
                    liveProvider = item.liveProvider
                    downLoadId = item.downLoadId
                    courseId = item.courseId
                    vodSubject = item.vodSubject
                    coursePackageName = item.coursePackageName
                    isTraining = item.isTraining
                    isMakeUp = item.isMakeUp
                    downLoadUrl = item.downLoadUrl
                    teacherName = item.teacherName
                    courseTime = item.courseTime
                    readTime = item.readTime
                    subjectName = item.subjectName
                    subjectId = item.subjectId
                    nPercent = item.nPercent
                    nStatus = item.nStatus
                    isShowSelect = item.isShowSelect
                    isOpen = item.open
                }
                stopIntent.putExtra("VodDownLoadMyEntity", stopEntity)
                stopIntent.putExtra("downStatus", "stop")
                application.startService(stopIntent)

                val deleteIntent = Intent()
                if (item.liveProvider == LiveProvider.BAI_JIA.type) return
                deleteIntent.setClass(application, VideoDownloadService::class.java)
                val deleteEntity = VodDownLoadMyEntity().apply {
                    liveProvider = item.liveProvider
                    downLoadId = item.downLoadId
                    courseId = item.courseId
                    vodSubject = item.vodSubject
                    coursePackageName = item.coursePackageName
                    isTraining = item.isTraining
                    isMakeUp = item.isMakeUp
                    downLoadUrl = item.downLoadUrl
                    teacherName = item.teacherName
                    courseTime = item.courseTime
                    readTime = item.readTime
                    subjectName = item.subjectName
                    subjectId = item.subjectId
                    nPercent = item.nPercent
                    nStatus = item.nStatus
                    isShowSelect = item.isShowSelect
                    isOpen = item.open
                }
                deleteIntent.putExtra("VodDownLoadMyEntity", deleteEntity)
                deleteIntent.putExtra("downStatus", "delete")
                application.startService(deleteIntent)

                // The local video file is located by joining a fixed directory with the row's
                // localPath. The file is removed only if it exists.
                if (item.liveProvider != "baijia") {
                    val file = File("/storage/emulated/0/GSVod/DownLoad/0/" + item.localPath)
                    if (file.exists()) {
                        file.delete()
                    }
                }
            } else if (item.courseType == "courseware" || item.courseType == "packagedatum") {
                // A null or empty dir skips the file step, but the database record is still
                // deleted by filePath.
                if (item.dir != null && item.dir.isNotEmpty()) {
                    val file = File(item.dir)
                    if (file.exists()) {
                        file.delete()
                    }
                }
                coursewareDaoUtil.deletePdfEntityByPath(item.filePath)
            } else {
                if (item.dir != null && item.dir.isNotEmpty()) {
                    val file = File(item.dir)
                    if (file.exists()) {
                        file.delete()
                    }
                }
                // Non-"courseware"/"packagedatum" records, such as audio and bundles, are deleted
                // by bundleId converted to Int.
                coursewareDaoUtil.deleAudioEnityByBundleId(item.bundleId.toInt())
            }
        }
    }

    /**
     * Builds the mixed tab with all courseware rows first and all video rows after them, in the
     * input order. For example, 2 courseware and 3 video records give 5 rows, with indices 0–1
     * courseware and 2–4 video.
     */
    private fun rebuildMixedItems(coursewareItems: ArrayList<DownloadCoursewareEntity>, vodItems: ArrayList<VodDownLoadMyEntity>) {
        mixedItems.clear()
        for (entity in coursewareItems) {
            val item = DownloadingVideoAndPdfEntity().apply {
                fileName = entity.fileName
                filePath = entity.filePath
                bundleId = entity.bundleId
                bundleName = entity.bundleName
                courseType = entity.courseType
                subjectName = entity.subjectName
                subjectId = entity.subjectId
                liveProvider = entity.liveProvider
                status = entity.status
                setHasOpen(entity.hasOpen)
                endPos = entity.endPos
                size = entity.size
                dir = entity.dir
                // A null stored selection becomes 0, so rows always carry a concrete selection
                // value.
                isShowSelect = entity.isShowSelect ?: 0
                likeType = entity.likeType
                // A courseware record with a null type is shown as an attachment in the mixed tab.
                // The attachment and bundle tabs copy type without this default.
                type = entity.type ?: CoursewareTypeEnum.ATTACHMENT.type
            }
            mixedItems.add(item)
        }
        // courseType is deliberately not set on video rows. The other methods rely on an empty
        // courseType to recognise a row as a video.
        for (entity in vodItems) {
            val item = DownloadingVideoAndPdfEntity().apply {
                liveProvider = entity.liveProvider
                downLoadId = entity.downLoadId
                courseId = entity.courseId
                vodSubject = entity.vodSubject
                coursePackageName = entity.coursePackageName
                isTraining = entity.isTraining
                isMakeUp = entity.isMakeUp
                downLoadUrl = entity.downLoadUrl
                teacherName = entity.teacherName
                courseTime = entity.courseTime
                readTime = entity.readTime
                subjectName = entity.subjectName
                videoSizes = entity.videoSizes
                subjectId = entity.subjectId
                nPercent = entity.nPercent
                nStatus = entity.nStatus
                isShowSelect = entity.isShowSelect ?: 0
                open = entity.isOpen
            }
            mixedItems.add(item)
        }
        mixedItemsLive.value = mixedItems
    }

    /**
     * Keeps only records whose courseType is exactly "audio". Records with a null courseType are
     * also dropped, since equals on a null receiver returns false in Kotlin.
     */
    private fun loadAudioItems(items: ArrayList<DownloadCoursewareEntity>) {
        val audioRecords = ArrayList<DownloadCoursewareEntity>()
        for (entity in items) {
            if (entity.courseType.equals("audio")) {
                audioRecords.add(entity)
            }
        }
        audioItems.clear()
        for (entity in audioRecords) {
            val item = DownloadingVideoAndPdfEntity().apply {
                fileName = entity.fileName
                filePath = entity.filePath
                bundleId = entity.bundleId
                bundleName = entity.bundleName
                courseType = entity.courseType
                subjectName = entity.subjectName
                subjectId = entity.subjectId
                liveProvider = entity.liveProvider
                status = entity.status
                setHasOpen(entity.hasOpen)
                dir = entity.dir
                endPos = entity.endPos
                size = entity.size
                isShowSelect = entity.isShowSelect ?: 0
            }
            audioItems.add(item)
        }
        audioItemsLive.value = audioItems
    }

    /**
     * Same shape as loadAudioItems, but filtered on the ATTACHMENT type, and it also copies
     * likeType and type, which attachmentOpDot later sends.
     */
    private fun loadAttachmentItems(items: ArrayList<DownloadCoursewareEntity>) {
        val attachmentRecords = ArrayList<DownloadCoursewareEntity>()
        for (entity in items) {
            if (entity.courseType.equals(CoursewareTypeEnum.ATTACHMENT.type)) {
                attachmentRecords.add(entity)
            }
        }
        attachmentItems.clear()
        for (entity in attachmentRecords) {
            val item = DownloadingVideoAndPdfEntity().apply {
                fileName = entity.fileName
                filePath = entity.filePath
                bundleId = entity.bundleId
                bundleName = entity.bundleName
                courseType = entity.courseType
                subjectName = entity.subjectName
                subjectId = entity.subjectId
                liveProvider = entity.liveProvider
                status = entity.status
                setHasOpen(entity.hasOpen)
                dir = entity.dir
                endPos = entity.endPos
                size = entity.size
                isShowSelect = entity.isShowSelect ?: 0
                likeType = entity.likeType
                type = entity.type
            }
            attachmentItems.add(item)
        }
        attachmentItemsLive.value = attachmentItems
    }

    /**
     * With no input records at all, observers receive null rather than an empty list, and
     * bundleItems is emptied. With records present but none of them bundles, an
     * empty list is published.
     */
    private fun loadBundleItems(items: ArrayList<DownloadCoursewareEntity>) {
        if (items.size == 0) {
            bundleItems.clear()
            bundleItemsLive.value = null
            return
        }
        val bundleRecords = ArrayList<DownloadCoursewareEntity>()
        for (entity in items) {
            if (entity.courseType.equals(CoursewareTypeEnum.BUNDLE.type)) {
                bundleRecords.add(entity)
            }
        }
        bundleItems.clear()
        for (entity in bundleRecords) {
            val item = DownloadingVideoAndPdfEntity().apply {
                fileName = entity.fileName
                filePath = entity.filePath
                bundleId = entity.bundleId
                bundleName = entity.bundleName
                courseType = entity.courseType
                subjectName = entity.subjectName
                subjectId = entity.subjectId
                liveProvider = entity.liveProvider
                status = entity.status
                setHasOpen(entity.hasOpen)
                dir = entity.dir
                endPos = entity.endPos
                size = entity.size
                isShowSelect = entity.isShowSelect ?: 0
                likeType = entity.likeType
                type = entity.type
            }
            bundleItems.add(item)
        }
        bundleItemsLive.value = bundleItems
    }

    /**
     * Every video record becomes a row with no filtering. An empty input publishes an empty list,
     * unlike the null that loadBundleItems publishes.
     */
    private fun loadVodItems(items: ArrayList<VodDownLoadMyEntity>) {
        vodItems.clear()
        for (entity in items) {
            val item = DownloadingVideoAndPdfEntity().apply {
                liveProvider = entity.liveProvider
                downLoadId = entity.downLoadId
                courseId = entity.courseId
                vodSubject = entity.vodSubject
                coursePackageName = entity.coursePackageName
                isTraining = entity.isTraining
                isMakeUp = entity.isMakeUp
                downLoadUrl = entity.downLoadUrl
                teacherName = entity.teacherName
                courseTime = entity.courseTime
                readTime = entity.readTime
                subjectName = entity.subjectName
                subjectId = entity.subjectId
                videoSizes = entity.videoSizes
                nStatus = entity.nStatus
                nPercent = entity.nPercent
                isShowSelect = entity.isShowSelect ?: 0
                open = entity.isOpen
            }
            vodItems.add(item)
        }
        vodItemsLive.value = vodItems
    }

    /**
     * Does nothing when dir is null or empty. hasOpen is set to true and saved only when it
     * already held a value, so a null hasOpen stays null.
     */
    private fun openCoursewareFile(entity: DownloadCoursewareEntity) {
        if ((entity.dir?.length ?: 0) < 1) return
        if (entity.hasOpen != null) {
            entity.hasOpen = true
            coursewareDaoUtil.updateEntity(entity)
        }
        // A null intent from DisplayUtils shows "file does not exist, please delete and download
        // again". A failure while starting the viewer, such as no app able to handle the file,
        // shows "no matching app available".
        val intent = DisplayUtils.getFileIntent(application, entity.dir)
        try {
            if (intent != null) {
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // Application context rather than from an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                application.startActivity(intent)
            } else {
                ToastHelper.showToast(application, "文件不存在,请删除后重新下载")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showToast(application, "无对应可用应用")
        }
    }

    /**
     * Sends the entity to DownloadCoursewareService with no stop extra, which is the start
     * request. A null entity does nothing.
     */
    private fun startCoursewareDownload(entity: DownloadCoursewareEntity?) {
        val nonNullEntity = entity ?: return
        val downloadIntent = Intent().apply {
            setClass(application, DownloadCoursewareService::class.java)
            putExtra("DownloadCoursewareEntity", nonNullEntity)
        }
        application.startService(downloadIntent)
    }

    /**
     * Omits the "downStatus" extra, which is the start request. Videos whose provider is "baijia"
     * are never sent to the service.
     */
    private fun startVodDownload(entity: VodDownLoadMyEntity) {
        val intent = Intent()
        if (entity.liveProvider == "baijia") return
        intent.setClass(application, VideoDownloadService::class.java)
        intent.putExtra("VodDownLoadMyEntity", entity)
        application.startService(intent)
    }

    /**
     * Sends the stop request with the boolean "stop" extra, then sets status 2 and saves the
     * entity, so the stored record shows the stopped state at once.
     */
    private fun stopCoursewareDownload(entity: DownloadCoursewareEntity?) {
        val nonNullEntity = entity ?: return
        val stopIntent = Intent().apply {
            setClass(application, DownloadCoursewareService::class.java)
            putExtra("DownloadCoursewareEntity", nonNullEntity)
            putExtra("stop", true)
        }
        application.startService(stopIntent)
        nonNullEntity.status = 2
        ensureDaoUtil().updateEntity(nonNullEntity)
    }

    /**
     * Saves the record as it is passed in. This method does not change nStatus itself.
     */
    private fun stopVodDownload(entity: VodDownLoadMyEntity) {
        val intent = Intent()
        if (entity.liveProvider == "baijia") return
        intent.setClass(application, VideoDownloadService::class.java)
        intent.putExtra("VodDownLoadMyEntity", entity)
        intent.putExtra("downStatus", "stop")
        application.startService(intent)
        vodDaoUtil.updateRecord(entity)
    }

    private fun handleVodClick(entity: VodDownLoadMyEntity?) {
        val nonNullEntity = entity ?: return
        // With no network (type 0), only nStatus 4 may continue, because that branch plays local
        // content. Every other state shows the "cannot connect to network" toast and returns.
        if (NetworkUtil.getNetworkType(application) == 0 && nonNullEntity.nStatus != 4) {
            ToastHelper.showToast(application, "无法连接到网络")
            return
        }
        // State handling: 0 is set to 1 in memory and then started; 1 and 3 are stopped; 2 and 5
        // are started; 4 opens playback. Any other value does nothing.
        when (nonNullEntity.nStatus) {
            0 -> {
                nonNullEntity.nStatus = 1
                startVodDownload(nonNullEntity)
            }
            1 -> stopVodDownload(nonNullEntity)
            3 -> stopVodDownload(nonNullEntity)
            2 -> startVodDownload(nonNullEntity)
            5 -> startVodDownload(nonNullEntity)
            4 -> {
                UserActionLogger.logAction(application, "click_open_lesson_download", "offline_listpage")
                // The video is marked as opened and saved before routing, so the flag is stored
                // even when a branch below only shows a toast.
                nonNullEntity.isOpen = true
                vodDaoUtil.updateRecord(nonNullEntity)
                // Branches are checked top to bottom. For example, a BAI_JIA record opens through
                // AppRouter, while a GENSEE record or one with no provider shows "temporarily
                // unavailable", and TALK_FUN or RYE_TEACH shows "local video is not supported
                // yet".
                when {
                    LiveProvider.BAI_JIA.type == nonNullEntity.liveProvider -> {
                        AppRouter.openLiveVideo(
                            nonNullEntity.downLoadId,
                            nonNullEntity.vodSubject,
                            nonNullEntity.courseId.toLong(),
                            "",
                            false,
                            0,
                            4,
                            -1,
                            nonNullEntity.coursePackageName,
                            "",
                            "POINT",
                            nonNullEntity.isMakeUp,
                            nonNullEntity.liveProvider,
                            true,
                        )
                    }
                    nonNullEntity.liveProvider == LiveProvider.SUNLND_LIVE_PRO.type -> {
                        // The live-pro player is given the record's localPath and downLoadId so it
                        // can play the downloaded copy.
                        LessonNavigator.startLiveProPlayer(
                            ZenvetiaLiveProDto(
                                nonNullEntity.courseOnShowId,
                                nonNullEntity.teacherUnitId,
                                nonNullEntity.vodSubject,
                                nonNullEntity.attendClassTeacher,
                                nonNullEntity.teacherAvatar,
                                nonNullEntity.attendClassDate,
                                null,
                                null,
                                true,
                                nonNullEntity.localPath,
                                nonNullEntity.downLoadId,
                                "POINT",
                            ),
                        )
                    }
                    TextUtils.isEmpty(nonNullEntity.liveProvider) ||
                        LiveProvider.GENSEE.type == nonNullEntity.liveProvider -> {
                        ToastHelper.showToast(
                            application,
                            application.getString(CourseResourceIds.core_temporarily_unavailable_for_viewing_course),
                        )
                    }
                    LiveProvider.TALK_FUN.type == nonNullEntity.liveProvider ||
                        LiveProvider.RYE_TEACH.type == nonNullEntity.liveProvider -> {
                        ToastUtils.showShort("本地视频暂时不支持播放")
                    }
                    else -> {
                        // Same call as the BAI_JIA branch, except that courseId is narrowed to Int
                        // before being widened to Long.
                        AppRouter.openLiveVideo(
                            nonNullEntity.downLoadId,
                            nonNullEntity.vodSubject,
                            nonNullEntity.courseId.toInt().toLong(),
                            "",
                            false,
                            0,
                            4,
                            -1,
                            nonNullEntity.coursePackageName,
                            "",
                            "POINT",
                            nonNullEntity.isMakeUp,
                            nonNullEntity.liveProvider,
                            true,
                        )
                    }
                }
            }
        }
    }

    /**
     * Status 4 opens the file and is the only state allowed offline. A null status starts a first
     * download through the service. Any other status goes to toggleCoursewareStatus.
     */
    private fun handleCoursewareClick(entity: DownloadCoursewareEntity?) {
        val nonNullEntity = entity ?: return
        if (NetworkUtil.getNetworkType(application) == 0 && nonNullEntity.status != 4) {
            ToastHelper.showToast(application, "无法连接到网络")
            return
        }
        if (nonNullEntity.status == 4) {
            openCoursewareFile(nonNullEntity)
            // All three open events are logged for every opened file, whatever kind of file it is.
            UserActionLogger.logAction(application, "click_open_audio_download", "offline_listpage")
            UserActionLogger.logAction(application, "click_open_ppt_download", "offline_listpage")
            UserActionLogger.logAction(application, "click_opwn_flies_download", "offline_listpage")
        } else if (nonNullEntity.status == null) {
            val intent = Intent().apply {
                setClass(application, DownloadCoursewareService::class.java)
                putExtra("DownloadCoursewareEntity", nonNullEntity)
            }
            application.startService(intent)
        } else {
            toggleCoursewareStatus(nonNullEntity)
        }
    }

    /**
     * Toggles between running and stopped. For example, status 5 starts the download and becomes
     * 3, and the next click stops it and becomes 2. Only the stop path saves the new status,
     * through stopCoursewareDownload. Status 0 and values not listed are ignored.
     */
    private fun toggleCoursewareStatus(entity: DownloadCoursewareEntity?) {
        val nonNullEntity = entity ?: return
        when (nonNullEntity.status) {
            3 -> {
                stopCoursewareDownload(nonNullEntity)
                nonNullEntity.status = 2
            }
            2 -> {
                startCoursewareDownload(nonNullEntity)
                nonNullEntity.status = 3
            }
            1 -> {
                stopCoursewareDownload(nonNullEntity)
                nonNullEntity.status = 2
            }
            5 -> {
                startCoursewareDownload(nonNullEntity)
                nonNullEntity.status = 3
            }
        }
    }

    /**
     * Builds the bizContent string for attachmentOpDot, taking attachmentId from bundleId
     * converted to Int and attachmentType from the row's type. For example, bundleId 12 and opType
     * "x" produce {"userId":…,"attachmentId":12,"attachmentType":…,"opType":"x"}.
     */
    fun buildAttachmentJson(application: Application, entity: DownloadingVideoAndPdfEntity, opType: String): String {
        val jsonObject = JSONObject().apply {
            put("userId", AccountUtils.getUserIdOrVisitId(application))
            put("attachmentId", entity.bundleId.toInt())
            put("attachmentType", entity.type)
            put("opType", opType)
        }
        return jsonObject.toString()
    }
}
