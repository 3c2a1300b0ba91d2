/*
 * Fetches an exam ranking for one record and exposes it to ExamRankActivity as LiveData.
 * getRankList sends the current user id and the record id; in the response list, the first entry
 * is taken as the user's own rank and the next three as first to third place. Anything from index
 * 4 onward is copied into rankList, and only then is rankReady set to true. Each LiveData is
 * created lazily by its own factory object on first access, so every read of a property returns
 * the same instance.
 */
package com.zenvetia.course.questionbank.rank

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.JsonObjectCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.course.questionbank.examentity.RankEntity
import com.zenvetia.course.questionbank.examentity.RankItemEntity
import org.json.JSONObject

class ExamRankModel(application: Application) : AndroidViewModel(application) {
    private val mineRankHolder = lazy(MineRankFactory)
    private val firstRankHolder = lazy(FirstRankFactory)
    private val secondRankHolder = lazy(SecondRankFactory)
    private val thirdRankHolder = lazy(ThirdRankFactory)
    private val totalNumHolder = lazy(TotalNumFactory)
    private val rankReadyHolder = lazy(RankReadyFactory)

    val mineRank: MutableLiveData<RankItemEntity>
        get() = mineRankHolder.value
    val firstRank: MutableLiveData<RankItemEntity>
        get() = firstRankHolder.value
    val secondRank: MutableLiveData<RankItemEntity>
        get() = secondRankHolder.value
    val thirdRank: MutableLiveData<RankItemEntity>
        get() = thirdRankHolder.value
    val totalNum: MutableLiveData<Int>
        get() = totalNumHolder.value
    val rankReady: MutableLiveData<Boolean>
        get() = rankReadyHolder.value

    /**
     * This plain list is passed by reference to the adapter; it is cleared and refilled only when
     * the response has at least five entries.
     */
    val rankList: MutableList<RankItemEntity> = mutableListOf()

    fun getRankList(recordId: Int) {
        val param = Http.newParamBuilder().run {
            setUrl(NetEnvironment.getAppHostUrl() + "appServer/proxy/tiku/common/getExamExerciseRankingList")
            putInt("studentId", AccountUtils.getUserId(getApplication()))
            putInt("recordId", recordId)
            setDeviceInfo(getApplication())
            build()
        }
        param.execute(object : JsonObjectCallback() {
            override fun onResponse(jsonObject: JSONObject?, code: Int) {
                // If the body is missing or fails to parse, the callback ends without touching any
                // LiveData.
                jsonObject ?: return
                val rankEntity = JsonUtils.jsonObjectToObject(jsonObject, RankEntity::class.java) ?: return
                // totalNum is published before the list checks, so it still updates when the list
                // is absent or empty.
                totalNum.value = rankEntity.totalStuNum
                val rankList = rankEntity.rankList ?: return
                if (rankList.isEmpty()) return
                // Position decides the role: index 0 is the user and indices 1 to 3 are the
                // podium; a shorter list leaves the later slots at their previous values.
                mineRank.value = rankList[0]
                if (rankList.size >= 2) {
                    firstRank.value = rankList[1]
                }
                if (rankList.size >= 3) {
                    secondRank.value = rankList[2]
                }
                if (rankList.size >= 4) {
                    thirdRank.value = rankList[3]
                }
                // Example: seven entries give mine=0 and first to third=1 to 3, and rankList
                // receives entries 4, 5 and 6; with four or fewer entries, rankReady is never set.
                if (rankList.size >= 5) {
                    // entries after the own rank and the top three fill the list
                    this@ExamRankModel.rankList.clear()
                    rankList.forEachIndexed { index, rankItemEntity ->
                        if (index >= 4) {
                            this@ExamRankModel.rankList.add(rankItemEntity)
                        }
                    }
                    rankReady.value = true
                }
            }
        })
    }

    /**
     * Factories handed to lazy, each returning a new empty MutableLiveData of the matching type.
     */
    private object MineRankFactory : Function0<MutableLiveData<RankItemEntity>> {
        override fun invoke(): MutableLiveData<RankItemEntity> {
            return MutableLiveData()
        }
    }

    private object FirstRankFactory : Function0<MutableLiveData<RankItemEntity>> {
        override fun invoke(): MutableLiveData<RankItemEntity> {
            return MutableLiveData()
        }
    }

    private object SecondRankFactory : Function0<MutableLiveData<RankItemEntity>> {
        override fun invoke(): MutableLiveData<RankItemEntity> {
            return MutableLiveData()
        }
    }

    private object ThirdRankFactory : Function0<MutableLiveData<RankItemEntity>> {
        override fun invoke(): MutableLiveData<RankItemEntity> {
            return MutableLiveData()
        }
    }

    private object TotalNumFactory : Function0<MutableLiveData<Int>> {
        override fun invoke(): MutableLiveData<Int> {
            return MutableLiveData()
        }
    }

    private object RankReadyFactory : Function0<MutableLiveData<Boolean>> {
        override fun invoke(): MutableLiveData<Boolean> {
            return MutableLiveData()
        }
    }
}
