package com.zenvetia.core.nodestudy

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JavaBeanCallback
import com.zenvetia.core.utils.AccountUtils
import okhttp3.Call

/**
 * The knowledge nodes of one lesson, a page at a time: nodeCount is the lesson's total,
 * masteredNodeCount how many of them the student has mastered.
 */
class KnowledgeData : IKeepEntity {
    var nodeCount: Int = 0
    var masteredNodeCount: Int = 0
    var knowledgeNodeList: List<NodeEntity>? = null
}

/**
 * State of [ChooseStudyDialog]: the replay and make-up times, the knowledge node pages and the
 * node whose status was fetched again after the student came back from it.
 */
class ChooseStudyVM(application: Application) : AndroidViewModel(application) {
    val replayTime = MutableLiveData<Int>()
    val makeupTime = MutableLiveData<Int>()
    val hasMakeUp = MutableLiveData<Boolean>()
    val nodeListLoaded = MutableLiveData<Boolean>()
    val hasGetText = MutableLiveData<String>()
    val updatedNode = MutableLiveData<NodeEntity>()

    var knowledgeData = KnowledgeData()
    var pageNo = 1
    var isLoading = false

    /** Loads one page of nodes; knowledgeData then holds that page and pageNo points past it. */
    fun loadKnowledgeNodes(courseId: Int, pageNo: Int, pageSize: Int) {
        requestNodes(courseId, pageNo, pageSize, object : JavaBeanCallback<KnowledgeData>() {
            override fun onResponse(response: KnowledgeData?, id: Int) {
                isLoading = false
                response ?: return
                knowledgeData = response
                this@ChooseStudyVM.pageNo = pageNo + 1
                hasGetText.value = "${response.masteredNodeCount}/${response.nodeCount}"
                nodeListLoaded.value = true
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                super.onError(call, e, id)
                isLoading = false
            }
        })
    }

    /**
     * Fetches the node at the one-based position again (a page of pageSize 1 at that position),
     * after its exercise or video.
     */
    fun refreshNodeStatus(courseId: Int, position: Int, pageSize: Int) {
        requestNodes(courseId, position, pageSize, object : JavaBeanCallback<KnowledgeData>() {
            override fun onResponse(response: KnowledgeData?, id: Int) {
                val node = response?.knowledgeNodeList?.firstOrNull() ?: return
                hasGetText.value = "${response.masteredNodeCount}/${response.nodeCount}"
                updatedNode.value = node
            }
        })
    }

    private fun requestNodes(courseId: Int, pageNo: Int, pageSize: Int, callback: JavaBeanCallback<KnowledgeData>) {
        Http.newParamBuilder()
            .setUrl(NetEnvironment.getAppHostUrl() + "/fragment/nodeList")
            .putInt("studentId", AccountUtils.getUserId(getApplication()))
            .putInt("courseId", courseId)
            .putInt("pageNo", pageNo)
            .putInt("pageSize", pageSize)
            .build()
            .execute(callback)
    }
}
