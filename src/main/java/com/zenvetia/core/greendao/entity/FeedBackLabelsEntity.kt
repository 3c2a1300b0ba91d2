/*
 * Parses feedback labels from JSON into observable, serializable entities. getListForJSONArray
 * takes the labels array and passes each element to parseJSONObject.
 */
package com.zenvetia.core.greendao.entity

import androidx.databinding.BaseObservable
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FeedBackLabelsEntity : BaseObservable(), Serializable {
    @JvmField
    var id: Int = 0
    @JvmField
    var label: String? = null
    @JvmField
    var rankEnd: Int = 0
    @JvmField
    var rankStart: Int = 0

    /**
     * Only id and label are printed; the rank bounds are left out.
     */
    override fun toString(): String {
        return "FeedBackLabelsEntity{" +
                "id=" + id +
                ", label='" + label + '\'' +
                '}'
    }

    companion object {
        @JvmStatic
        fun getListForJSONArray(jsonObject: JSONObject?): List<FeedBackLabelsEntity> {
            val list = ArrayList<FeedBackLabelsEntity>()
            try {
                if (jsonObject != null && jsonObject.length() != 0) {
                    val jsonArray: JSONArray = jsonObject.getJSONArray("labels")
                    val length = jsonArray.length()

                    for (i in 0..length - 1) {
                        val entity = parseJSONObject(jsonArray.getJSONObject(i))
                        list.add(entity)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return list
        }

        /**
         * Null input returns an entity with default values. Missing numeric keys read as 0, and a
         * missing label reads as an empty string rather than null.
         */
        fun parseJSONObject(labelsObject: JSONObject?): FeedBackLabelsEntity {
            val entity = FeedBackLabelsEntity()
            if (labelsObject == null) {
                return entity
            }
            entity.id = labelsObject.optInt("id")
            entity.label = labelsObject.optString("label")
            entity.rankEnd = labelsObject.optInt("rankEnd")
            entity.rankStart = labelsObject.optInt("rankStart")
            return entity
        }
    }

}
