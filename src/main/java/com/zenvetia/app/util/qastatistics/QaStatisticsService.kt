/*
 * In debug mode only, the service samples frame rate and battery level into an in-memory list
 * every five seconds and posts the whole list as JSON every minute. A Timer runs the frame-rate
 * sampler every second, and its callback writes fps. A broadcast receiver keeps battery current.
 * The sampling executor copies both values into a record and appends it to cacheData, and the
 * upload executor serializes, clears and sends that list. The two executor threads write the list
 * concurrently, so it is a CopyOnWriteArrayList. onDestroy stops the timer, both executors and the
 * sampler, and unregisters the receiver if it was registered.
 */
package com.zenvetia.app.util.qastatistics

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.IBinder
import com.zenvetia.core.net.NetEnvironment
import com.zenvetia.core.net.request.Http
import com.zenvetia.core.net.request.JsonPostBuilder
import com.zenvetia.core.net.request.callback.ZenvetiaStringCallback
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.DisplayUtils
import com.zenvetia.core.utils.JsonUtils
import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class QaStatisticsService : Service() {
    private val tag = QaStatisticsService::class.java.name

    /**
     * Last value of the battery broadcast's "level" extra, or 0 until the first broadcast arrives.
     */
    private var battery: Int = 0
    /**
     * The sampler callback writes this on the Timer thread, and collectSample reads it on the
     * sampling executor thread.
     */
    private var fps: Long = 0

    private val binder = ServiceBinder()
    private val batteryReceiver = BatteryReceiver()
    private val cacheData = CopyOnWriteArrayList<QaStatisticsInfo>()
    private val firstExecutor = ScheduledThreadPoolExecutor(1)
    private val secondExecutor = ScheduledThreadPoolExecutor(1)
    private var timer : Timer? = null

    /**
     * Timer.schedule takes this sampler as a TimerTask. Each tick reports a raw and a current
     * value, and only the current one is kept.
     */
    private val fpsSampler = PeriodicSampler(object : SampleCallback<Long>() {
        override fun onSample(rawFps: Long, curFps: Long?) {
            fps = curFps!!
        }
    })

    override fun onBind(intent: Intent): IBinder = binder

    override fun onCreate() {
        super.onCreate()
        // Outside debug mode nothing is scheduled or registered, so the service does no work.
        if (DisplayUtils.isDebugMode(this)) {
            // When root is available, /proc/stat is chmod-ed to 755 before sampling starts.
            if (RootShell.isRootAvailable()) {
                RootShell.executeAsRoot("chmod 755 /proc/stat")
            }

            // Cancelling any earlier timer first means only one sampler timer runs.
            timer?.cancel()
            timer = Timer()
            timer?.schedule(fpsSampler, 1000, 1000)

            // Sampling starts at once and repeats every 5 seconds. Uploading starts after 1 minute
            // and repeats every minute, so a steady upload carries about 60 / 5 = 12 samples.
            secondExecutor.scheduleAtFixedRate(sampleTask, 0, 5, TimeUnit.SECONDS)
            firstExecutor.scheduleAtFixedRate(uploadTask, 1, 1, TimeUnit.MINUTES)
            registerReceiver(batteryReceiver, IntentFilter("android.intent.action.BATTERY_CHANGED"))
        }
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, which runs onCreate
     * and its scheduling again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = Service.START_STICKY

    override fun onDestroy() {
        timer?.cancel()
        timer = null

        secondExecutor.remove { cancelSampleTask() }
        secondExecutor.shutdown()

        firstExecutor.remove { cancelUploadTask() }
        firstExecutor.shutdown()

        fpsSampler.stop()

        // 仅在 onCreate 中满足条件时才注册过
        try {
            unregisterReceiver(batteryReceiver)
        } catch (e: IllegalArgumentException) {
        }
        super.onDestroy()
    }

    private val sampleTask = Runnable { collectSample() }

    private fun cancelSampleTask() {
        sampleTask
    }

    /**
     * Builds one record with the current fps and battery and appends it. Any exception here drops
     * that sample without a trace.
     */
    private fun collectSample() {
        try {
            val info: QaStatisticsInfo = QaStatisticsInfo.getInstance(this@QaStatisticsService)

            // The local copy reads the shared field once for this sample.
            val fps = fps
            // Stored as an absolute double, so a reading of -30 becomes 30.0.
            info.fps = abs(fps.toDouble())

            info.setBattery(battery)
            cacheData.add(info)
            // 统计日志文本，未输出
            val sampleLog = "当前时间:" + DateTimeUtils.nowDateTime() + "当前采集数据数量:" + cacheData.size
            val detailLog = "数据内容:" + cacheData[cacheData.size - 1]
        } catch (e: Exception) {
        }
    }

    private val uploadTask = Runnable { runUploadTask() }

    private fun cancelUploadTask() {
        uploadTask
    }

    private fun runUploadTask() {
        try {
            uploadData()
            // 统计日志文本，未输出
            val uploadLog = "当前时间:" + DateTimeUtils.nowDateTime() + "当前提交数据数量:" + cacheData.size
        } catch (e: Exception) {
        }
    }

    /**
     * The JSON snapshot is taken before the list is cleared, so the request carries the samples
     * gathered since the last upload. UploadCallback does not inspect the response.
     */
    private fun uploadData() {
        val dataToUpload = JsonUtils.toJson(cacheData)
        cacheData.clear()
        val httpParamBuilder: JsonPostBuilder = Http.newParamBuilder()
        httpParamBuilder.setUrl(NetEnvironment.getDefaultedUrl("http://203.0.113.90:8082/terminal/gt/collect"))
        httpParamBuilder.setUnsafe()
        httpParamBuilder.setData(dataToUpload)
        httpParamBuilder.build().execute(UploadCallback())
    }

    /**
     * Bound clients receive this binder, which declares no methods of its own.
     */
    inner class ServiceBinder : Binder()

    inner class BatteryReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            if (intent != null && Intent.ACTION_BATTERY_CHANGED == action) {
                // A missing level extra gives 0, and the level is stored as delivered, without
                // using the scale extra.
                battery = intent.getIntExtra("level", 0)
            }
        }
    }

    private class UploadCallback : ZenvetiaStringCallback() {
        override fun onResponse(body: String?, code: Int) {
        }
    }
}
