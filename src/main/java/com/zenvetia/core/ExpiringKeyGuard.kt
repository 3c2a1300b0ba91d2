/*
 * Limits actions by string key: tryLock records a key with a countdown in milliseconds and refuses
 * the same key until it runs out. One daemon Timer, started on the first lock, ticks every second,
 * takes 1000 from each remaining time and drops keys that reach zero. Once the map is empty the
 * timer stops itself, and the next lock creates a new one. addKey, the tick and stopTimer all lock
 * the same instance, so inserts and ticks never interleave.
 */
package com.zenvetia.core

import com.zenvetia.core.utils.CollectionUtils
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap

/**
 * Keys locked via tryLock expire after the given number of seconds.
 */
class ExpiringKeyGuard private constructor() {

    companion object {
        private val instance = ExpiringKeyGuard()

        /**
         * Locks the key for the given duration (in seconds).
         * Returns true only if the key was not already locked.
         */
        fun tryLock(key: String, duration: Int): Boolean {
            return instance.addKey(key, duration)
        }
    }

    private val preventMap = ConcurrentHashMap<String, Long>()
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    @Synchronized
    private fun addKey(key: String, duration: Int): Boolean {
        if (preventMap.containsKey(key)) {
            return false
        }
        // Example: duration 3 stores 3000. With a fresh timer the first tick runs at once (2000),
        // then 1000, then 0, so the key is released after about two seconds.
        preventMap[key] = duration * 1000L
        if (timer == null) {
            startTimer()
        }
        return true
    }

    private fun startTimer() {
        timer = Timer(true)
        timerTask = object : TimerTask() {
            override fun run() {
                synchronized(this@ExpiringKeyGuard) {
                    if (CollectionUtils.isMapEmpty(preventMap)) {
                        stopTimer()
                        return
                    }
                    tickAndPurge()
                }
            }
        }
        // The delay of 0 makes the first tick immediate, and the daemon flag lets the timer thread
        // end with the process.
        timer!!.schedule(timerTask, 0L, 1000L)
    }

    private fun tickAndPurge() {
        for (key in preventMap.keys) {
            preventMap[key] = (preventMap[key] ?: 0L) - 1000
        }
        // Expired keys are gathered in one pass and removed in a second.
        val expired = mutableMapOf<String, Long>()
        for ((key, value) in preventMap) {
            if (value <= 0) {
                expired[key] = value
            }
        }
        for ((key, _) in expired) {
            preventMap.remove(key)
        }
        if (preventMap.isEmpty()) {
            stopTimer()
        }
    }

    @Synchronized
    fun stopTimer() {
        timer?.cancel()
        timer = null
        preventMap.clear()
    }

}
