/*
 * Loads the home-page exam progress for the selected province and lets the user subscribe to
 * reminders, either for a stage start (with an optional calendar event) or for a publication.
 * Province and stage live in companion fields shared by every instance. Each instance listens to
 * the province, refetches whenever it changes, and detaches that listener in onCleared. Gateway
 * request callbacks write into examResult or post into remindMessage for the UI. Calendar writes
 * that wait on permission are parked as listeners on CoreFlags.flag and tracked in
 * calendarCallbacks, so onCleared can drop any still pending.
 */
package com.zenvetia.course.home

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.CoreFlags
import com.zenvetia.core.CoreObservables
import com.zenvetia.core.ExpiringKeyGuard
import com.zenvetia.core.greendao.entity.ExamineProcessResultEntity
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.api.RequestFactory
import com.zenvetia.core.net.request.callback.TypedResultCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.PermissionDialogHelper
import com.zenvetia.core.utils.StatisticsReporter
import com.zenvetia.core.utils.ToastHelper
import com.zenvetia.core.utils.calendar.CalendarHelper
import com.zenvetia.course.CourseResourceIds
import okhttp3.Call

class ExamProcessViewModel(private val appContext: Context) : ViewModel() {

    companion object {
        /**
         * Companion members are shared by all instances, so a province set from anywhere refetches
         * for every live instance that registered provinceCallback.
         */
        @JvmStatic
        val provinceField = ObservableField<String>()
        @JvmStatic
        val stageField = ObservableField<Int>()
    }

    /**
     * Null until the first non-null fetch result; only ExamQueryCallback sets it.
     */
    val examResult = ObservableField<ExamineProcessResultEntity?>()
    /**
     * Written with postValue, so it can be fed from network callback threads; observers receive
     * the value on the main thread.
     */
    val remindMessage = MutableLiveData<String>()

    /**
     * Fires on any province change, including the set in init, and starts a full new fetch each
     * time.
     */
    private val provinceCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(dataBinding: Observable?, i: Int) {
            fetchExamProcess()
        }
    }

    /**
     * Holds the calendar-permission listeners still waiting on CoreFlags.flag; a listener removes
     * itself once it runs, and onCleared detaches and drops the rest.
     */
    private val calendarCallbacks = mutableListOf<Observable.OnPropertyChangedCallback>()

    init {
        provinceField.addOnPropertyChangedCallback(provinceCallback)
        // The callback is registered before this set so that the set triggers the first fetch.
        // ObservableField notifies only when the value actually changes, so an unchanged province
        // is fetched directly here.
        if (provinceField.get() == CoreObservables.defaultProvince.get()) fetchExamProcess()
        provinceField.set(CoreObservables.defaultProvince.get())
        // Stage is copied from the default selection without triggering a fetch, since only
        // provinceField has a listener.
        stageField.set(CoreObservables.defaultSelection.get())
    }

    override fun onCleared() {
        // Both removals are needed because the companion field and CoreFlags.flag outlive this
        // ViewModel and would otherwise keep it reachable through the callbacks.
        provinceField.removeOnPropertyChangedCallback(provinceCallback)
        for (callback in calendarCallbacks) {
            CoreFlags.flag.removeOnPropertyChangedCallback(callback)
        }
        calendarCallbacks.clear()
        super.onCleared()
    }

    /**
     * Returns true if all permissions are already granted, otherwise requests them and returns false.
     */
    private fun checkPermissions(activity: Activity, requestCode: Int, vararg permissions: String): Boolean {
        var allGranted = true
        for (permission in permissions) {
            // The && short-circuits, so once one permission is missing the rest are not checked;
            // the request then asks for every listed permission, granted or not.
            allGranted = allGranted && ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        }
        if (!allGranted) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
            return false
        }
        return true
    }

    fun fetchExamProcess() {
        // A fresh TypeToken subclass hands the callback the entity's type in Gson's form.
        val typeToken = ExamResultType()
        val callback = ExamQueryCallback(this, typeToken)
        val request = RequestFactory.createGatewayRequestBuilder()
        request.withUrl(NetEnvironment.getBaseUrl() + "/stApi/sartreApp/homePage/myExamine")
        request.withAppChannel()
        // A null province is sent as an empty string rather than omitted.
        request.addObjectParam("province", provinceField.get() ?: "")
        request.addUserId("userId")
        request.build().enqueue(callback)
    }

    fun subscribeRemind(stage: Int, name: String, startTime: Long) {
        // A logged-out user gets a dialog, and neither the throttle lock nor a request is taken.
        if (!AccountUtils.isLoggedIn(appContext)) {
            PermissionDialogHelper.showNoPermissionDialog(appContext)
            return
        }
        val title = "自考" + name + "提醒"
        // Throttled per title, with 60 passed to tryLock. The key differs from the one in
        // requestRemindRecord, which uses the bare name.
        if (!ExpiringKeyGuard.tryLock("HomeExamProcessViewModel" + title, 60)) {
            ToastHelper.show(appContext, "操作频繁，喝杯水后再试吧！")
            return
        }
        // Only the success path touches the calendar; a failure just shows a retry toast.
        val callBack = object : TypedResultCallback<Any>(null, success_code = 20000) {
            public override fun onError(call: Call?, e: Exception?, id: Int) {
                ToastHelper.show(appContext, "请稍后再试")
            }

            public override fun onResponse(`object`: Any?, msgCode: Int) {
                // The message is posted before any calendar work, so the user sees it even if no
                // event is ever added.
                remindMessage.postValue("我们会在" + name + "开始时，及时通知您，注意查收！")
                val contentResolver = appContext.contentResolver
                // An existing event with this title and description is kept as is, so repeated
                // subscriptions don't add duplicates.
                if (!CalendarHelper.hasEvent(contentResolver, title, appContext.getString(CourseResourceIds.enter_app))) {
                    // appContext must be an Activity here, since both the cast and the permission
                    // request need one; 42 is the request code passed through.
                    if (!checkPermissions(appContext as Activity, 42, "android.permission.READ_CALENDAR",
                                    "android.permission.WRITE_CALENDAR")) {
                        // Add the calendar event once the calendar permissions have been granted
                        val flagCallback = object : Observable.OnPropertyChangedCallback() {
                            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                                // Only a change to true counts; the sender must be an
                                // ObservableBoolean or the cast throws.
                                if ((sender as ObservableBoolean).get()) {
                                    // The listener unregisters itself and leaves calendarCallbacks
                                    // before writing, so it adds at most one event even if the
                                    // flag toggles again.
                                    sender.removeOnPropertyChangedCallback(this)
                                    calendarCallbacks.remove(this)
                                    // Checked again because an event may have been added while
                                    // permission was pending.
                                    if (!CalendarHelper.hasEvent(appContext.contentResolver, title, appContext.getString(CourseResourceIds.enter_app))) {
                                        // The event spans startTime to startTime + 600000, the
                                        // same span as the direct path below.
                                        CalendarHelper.addEvent((appContext as Activity).contentResolver, startTime,
                                                startTime + 600000, title, appContext.getString(CourseResourceIds.enter_app))
                                    }
                                }
                            }
                        }
                        calendarCallbacks.add(flagCallback)
                        CoreFlags.flag.addOnPropertyChangedCallback(flagCallback)
                    } else {
                        // Permissions are already granted, so the event is added at once.
                        CalendarHelper.addEvent((appContext as Activity).contentResolver, startTime,
                                startTime + 600000, title, appContext.getString(CourseResourceIds.enter_app))
                    }
                }
            }
        }
        val request = RequestFactory.createGatewayRequestBuilder()
        request.withAppChannel()
        // Same endpoint and parameters as requestRemindRecord except announce, which is 1 here and
        // 0 there.
        request.withUrl(NetEnvironment.getBaseUrl() + "/stApi/sartreApp/homePage/remindRecordNew")
        request.addUserId("userId")
        request.addObjectParam("province", provinceField.get() ?: "")
        request.addObjectParam("stage", stage)
        request.addObjectParam("announce", 1)
        request.build().enqueue(callBack)
    }

    /**
     * Subscribes to a publication notice rather than a start: same login check and throttle,
     * announce 0, and no calendar event.
     */
    fun requestRemindRecord(name: String, stage: Int) {
        if (!AccountUtils.isLoggedIn(appContext)) {
            PermissionDialogHelper.showNoPermissionDialog(appContext)
            return
        }
        // The key uses the bare name, so it does not block subscribeRemind for the same name,
        // whose key wraps the name in the title.
        if (!ExpiringKeyGuard.tryLock("HomeExamProcessViewModel" + name, 60)) {
            ToastHelper.show(appContext, "操作频繁，喝杯水后再试吧！")
            return
        }
        val callback = RemindRecordCallback(this, name)
        val request = RequestFactory.createGatewayRequestBuilder()
        request.withAppChannel()
        request.withUrl(NetEnvironment.getBaseUrl() + "/stApi/sartreApp/homePage/remindRecordNew")
        request.addUserId("userId")
        request.addObjectParam("province", provinceField.get() ?: "")
        request.addObjectParam("stage", stage)
        request.addObjectParam("announce", 0)
        request.build().enqueue(callback)
    }

    /**
     * Takes the ViewModel explicitly because a nested class has no outer reference.
     */
    private class ExamQueryCallback(
            private val model: ExamProcessViewModel,
            typeToken: ExamResultType
    ) : TypedResultCallback<ExamineProcessResultEntity>(typeToken, success_code = 20000) {

        public override fun onResponse(result: ExamineProcessResultEntity?, msgCode: Int) {
            // A success code with no body is handed to onError, leaving examResult unchanged.
            if (result == null) {
                onError(null, null, 0)
            } else {
                model.examResult.set(result)
                // The show event is tracked only when a result was actually stored.
                StatisticsReporter.trackEvent("examination_tools_show", "homepage")
            }
        }
    }

    private class ExamResultType : TypeToken<ExamineProcessResultEntity>()

    /**
     * reminderTitle is the raw name from requestRemindRecord and is used only to build the posted
     * message.
     */
    private class RemindRecordCallback(private val model: ExamProcessViewModel, reminderTitle: String) : TypedResultCallback<Any>(null, success_code = 20000) {
        private val remindName: String

        init {
            this.remindName = reminderTitle
        }

        public override fun onError(call: Call?, e: Exception?, id: Int) {
            // Uses the ViewModel's context getter, which returns appContext.
            ToastHelper.show(model.context, "请稍后再试")
        }

        public override fun onResponse(`object`: Any?, msgCode: Int) {
            model.remindMessage.postValue("我们会在" + remindName + "公布时，及时通知您，注意查收！")
        }
    }

    /**
     * Exposes appContext to the nested callback classes.
     */
    val context: Context
        get() = appContext

}
