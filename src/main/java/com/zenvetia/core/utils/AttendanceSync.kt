package com.zenvetia.core.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zenvetia.core.greendao.dao.DaoUtil
import com.zenvetia.core.greendao.entity.OfflineAttendanceEntity

/**
 * Attendance of lessons watched offline. The time the player really plays is counted and kept as
 * an OfflineAttendanceEntity row in the local database.
 */
object AttendanceSync {

    /**
     * Counts, once a second from start() to stop(), the seconds in which the playing check says
     * true. stop() stores one row with the begin and end times (ms) and that duration (s); a
     * session that never played stores nothing.
     */
    class AttendanceRecorder(
            context: Context,
            private val roomId: String,
            private val sourceType: Int,
            private val teachUnitId: String?,
            private val userAvatar: String?
    ) {
        private val appContext: Context = context.applicationContext
        private val handler = Handler(Looper.getMainLooper())
        private var playingState: () -> Boolean = { false }
        private var beginTime = 0L
        private var duration = 0L
        private var running = false

        private val tick = object : Runnable {
            override fun run() {
                if (playingState()) {
                    duration++
                }
                handler.postDelayed(this, 1000)
            }
        }

        fun setPlayingState(state: () -> Boolean) {
            playingState = state
        }

        fun start() {
            if (running) {
                return
            }
            running = true
            beginTime = System.currentTimeMillis()
            duration = 0
            handler.postDelayed(tick, 1000)
        }

        fun stop() {
            if (!running) {
                return
            }
            running = false
            handler.removeCallbacks(tick)
            if (duration <= 0) {
                return
            }
            val entity = OfflineAttendanceEntity(null, beginTime, System.currentTimeMillis(), duration,
                    roomId.toLongOrNull() ?: 0L, 1, AccountUtils.getUserIdOrVisitId(appContext),
                    AccountUtils.getUserName(appContext), sourceType, userAvatar, teachUnitId)
            DaoUtil.getDaoSession(appContext).offlineAttendanceEntityDao.insert(entity)
        }
    }
}
