package com.zenvetia.app.ui.contacts

import android.app.Application
import android.provider.ContactsContract
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zenvetia.core.greendao.entity.MyfriendEntity
import com.zenvetia.core.net.DeviceIdHelper
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.callback.RawJsonObjectCallback
import com.zenvetia.core.utils.JsonUtils
import okhttp3.Call
import org.json.JSONObject

/**
 * Reads the phone's contacts, uploads them, and lists the contacts who already use the app.
 */
class ContactsViewModel(application: Application) : AndroidViewModel(application) {

    enum class SyncStatus { SUCCESS, FAIL, NODATA }

    val addressBooks = MutableLiveData<List<AddressBook>>()
    val syncStatus = MutableLiveData<SyncStatus>()
    val friends = MutableLiveData<List<MyfriendEntity>>()

    /** Reads the contacts into addressBooks. */
    fun loadContacts() {
        addressBooks.value = readContacts()
    }

    /** Reads and uploads the contacts; syncStatus tells the result. */
    fun refresh() {
        val books = readContacts()
        if (books.isEmpty()) {
            syncStatus.value = SyncStatus.NODATA
        } else {
            uploadAddressBook(books)
        }
    }

    fun uploadAddressBook(addressBook: List<AddressBook>) {
        val context = getApplication<Application>()
        val req = ContactsReq(DeviceIdHelper.getDeviceId(context), addressBook)
        Http.newParamBuilder()
            .setUrl(NetEnvironment.getAppBaseUrl() + "mobile_uc/addressBook/uploadAddressBook")
            .setData(JsonUtils.toJson(req))
            .build()
            .execute(object : RawJsonObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    syncStatus.postValue(SyncStatus.FAIL)
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    syncStatus.postValue(if (response?.optInt("rs") == 1) SyncStatus.SUCCESS else SyncStatus.FAIL)
                }
            })
    }

    /** Lists the contacts who already use the app into friends (empty on failure). */
    fun fetchFriends() {
        val context = getApplication<Application>()
        Http.newParamBuilder()
            .setUrl(NetEnvironment.getAppBaseUrl() + "mobile_uc/addressBook/getAddressBookFriends")
            .setUserId(context)
            .build()
            .execute(object : RawJsonObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    friends.postValue(emptyList())
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    val list = response?.optJSONArray("resultMessage")?.toString()
                    friends.postValue(if (list == null) emptyList()
                        else JsonUtils.jsonToList(list, object : com.google.gson.reflect.TypeToken<List<MyfriendEntity>>() {}))
                }
            })
    }

    private fun readContacts(): List<AddressBook> {
        val books = LinkedHashMap<String, MutableList<String>>()
        val resolver = getApplication<Application>().contentResolver
        try {
            resolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
                null, null, null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val name = cursor.getString(0) ?: continue
                    val number = cursor.getString(1) ?: continue
                    books.getOrPut(name) { mutableListOf() }.add(number.replace(" ", ""))
                }
            }
        } catch (e: SecurityException) {
            return emptyList()
        }
        return books.map { AddressBook(it.key, it.value) }
    }
}
