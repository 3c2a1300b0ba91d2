/*
 * Holds the state of a package and subject picker seeded from a HomeViewModel. Choosing a package
 * through setSelectedPkg fires a callback on selectedPkg that bumps count and fetches that
 * package's subjects, which land in subjectList and empty. selectSubject then writes the chosen
 * package, subject and subject list back to the HomeViewModel and raises loading. The
 * HomeViewModel must be non-null at construction, since init dereferences it.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.app.ui.main.HomeViewModel
import com.zenvetia.core.greendao.entity.OrderGoodsEntity
import com.zenvetia.core.greendao.entity.SubjectShopEntity
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import okhttp3.Call
import org.json.JSONObject

class HomeLearnPayUserSelectViewModel(
    context: Context,
    val homeViewModel: HomeViewModel?
) {
    val selectedPkg = ObservableField<OrderGoodsEntity?>()
    val pkgList = MutableLiveData<List<OrderGoodsEntity>>()

    val selectedSubject = ObservableField<SubjectShopEntity?>()
    val subjectList = MutableLiveData<List<SubjectShopEntity>>()
    val empty = ObservableField<Boolean>() // 科目为空标志位
    val loading = MutableLiveData(false)

    /**
     * Counts package-change notifications; it starts at 0 and, once null, stays null because plus
     * runs only on a non-null value.
     */
    val count = MutableLiveData<Int?>(0)

    init {
        selectedPkg.set(homeViewModel?.selectedOrder?.get())
        selectedSubject.set(homeViewModel?.selectedSubject?.get())
        // Copies into new lists so that selectSubject clearing the HomeViewModel's subjects does
        // not also empty this list.
        subjectList.value = ArrayList(homeViewModel!!.subjects)
        pkgList.value = ArrayList(homeViewModel!!.orders)

        // Registered after the seeding set calls, so the initial package does not trigger a
        // subject load.
        selectedPkg.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                count.value = count.value?.plus(1)
                loadSubjects(selectedPkg.get()?.ordSerialNo)
            }
        })
    }

    fun loadSubjects(ordSerialNo: String?) {
        val url = NetEnvironment.getCourseSiteUrl() + "lexuesv/app/getOrderSubject"
        val builder = Http.newParamBuilder()
        builder.setUrl(url)
        builder.putValue("ordSerialNo", ordSerialNo)
        builder.build().execute(object : RawJsonObjectCallback(){
            override fun onError(call: Call, e: Exception?, id: Int) {
                e?.printStackTrace()
                subjectList.value = ArrayList()
                empty.set(true)
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                // Code 200 sets the subject list and empty flag. A request error clears them, and
                // other codes keep the previous subject list and empty flag.
                if(response != null && response.optInt("code") == 200) {
                    val result = response.optJSONArray("data")
                    with(Gson()) {
                        val type = object : TypeToken<List<SubjectShopEntity>>(){}.type
                        val list = fromJson<List<SubjectShopEntity>>(result.toString(), type)
                        // A null or empty parsed list is treated as having no subjects: the list
                        // is cleared and empty is set to true.
                        if(list != null && list.isNotEmpty()) {
                            subjectList.value = list
                            empty.set(false)
                        } else {
                            subjectList.value = ArrayList()
                            empty.set(true)
                        }
                    }
                }
            }
        })
    }

    /**
     * Compares with equals against the first item; a null list gives false, while an empty list
     * makes first() throw.
     */
    fun isFirstSubject(sub: SubjectShopEntity): Boolean {
        return subjectList.value?.first() == sub
    }

    fun isLastSubject(sub: SubjectShopEntity): Boolean {
        return subjectList.value?.last() == sub
    }

    fun setSelectedPkg(pkg: OrderGoodsEntity) {
        // Skips reselecting the current package, so no second subject request is sent.
        if(pkg == selectedPkg.get()) {
            return
        }
        selectedPkg.set(pkg)
    }

    fun selectSubject(sub: SubjectShopEntity) {
        // Clearing before addAll replaces the HomeViewModel's subjects rather than appending to
        // them.
        homeViewModel?.subjects?.clear()
        selectedSubject.set(sub)

        homeViewModel?.selectedOrder?.set(selectedPkg.get())
        subjectList.value?.let { homeViewModel?.subjects?.addAll(it) }
        homeViewModel?.selectedSubject?.set(selectedSubject.get())
        loading.value = true
    }
}
