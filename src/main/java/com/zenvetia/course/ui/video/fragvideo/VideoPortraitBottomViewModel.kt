/*
 * Turns the video controller's live list of raw Promote packets into PromoteEntity objects and
 * exposes the latest entry whose operator is 0. Both LiveData values come from
 * Transformations.map, so they recompute only while something observes operatingPromoteData, and
 * each upstream change redoes the whole conversion.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zenvetia.course.entity.PromoteBean
import com.zenvetia.course.entity.PromoteEntity
import com.zenvetia.course.ui.video.fragvideo.chat.VideoPlayer
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote

class VideoPortraitBottomViewModel(mApplication: Application,
                                   controlProxy: VideoPlayer)
    : AndroidViewModel(mApplication) {

    private val promoteData: LiveData<List<PromoteEntity>> = Transformations.map(controlProxy.getVideoController().promoteList) { liveData ->
        liveData.convertPromotes()
    }

    val operatingPromoteData: LiveData<PromoteEntity> = Transformations.map(promoteData) {
        // Emits null when the list is empty or no entry has operator 0.
        it.findLastActivePromote()
    }

    init {
        MutableLiveData<Any>()
    }

    private fun List<PromoteEntity>.findLastActivePromote(): PromoteEntity? {
        if (this.isNullOrEmpty()) return null
        val message = "总共" + this.size + " 条推广消息"
        // Scanning from the end makes the newest match win, so operators [0, 1, 0] yield the third
        // item.
        this.asReversed().forEach {
            if (it.operator == 0) return it
        }
        return null
    }

    private fun List<Promote>.convertPromotes(): List<PromoteEntity> {
        this.forEachIndexed { index, _ ->
            val message = "====第" + index + "条小课推广原始解析数据数据====: \n " + this
        }
        return this.map {
            // A Promote with null data becomes an entity with an empty bean list, and locateUrl is
            // copied into locate.
            val tempList = it.data?.map { promoteBean ->
                PromoteBean(
                        id = promoteBean.id,
                        name = promoteBean.name,
                        pictureUrl = promoteBean.pictureUrl,
                        locate = promoteBean.locateUrl
                )
            } ?: listOf()
            PromoteEntity(
                    operator = it.operate,
                    sequence = it.lSequence,
                    promoteBeans = ArrayList(tempList)
            )
        }
    }
}
