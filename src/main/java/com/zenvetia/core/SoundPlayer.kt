/*
 * Plays short sounds from app assets through one shared SoundPool limited to three streams. play
 * looks up a cached sample id by asset path and plays it at once if found. Otherwise it opens the
 * asset, starts an asynchronous load and records the path and loop count under the returned sample
 * id. The load listener then caches that id and plays it, so the first play of each asset waits
 * for its load. Errors in opening, loading and playing are swallowed by runCatching.
 */
package com.zenvetia.core

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool

/**
 * Single-instance sound effect player backed by SoundPool.
 */
class SoundPlayer private constructor() {

    private val maxStreams = 3
    /**
     * Used only by the constructor for releases before API 21.
     */
    private val streamType =  AudioManager.STREAM_NOTIFICATION;
    private val leftVolume: Float = 1.0F
    private val rightVolume: Float = 1.0F
    private val priority: Int = 1
    private val rate: Float = 1.0F
    private val soundPool: SoundPool

    private val soundIdMap: MutableMap<String, Int> = mutableMapOf();
    private val pendingLoads: MutableMap<Int, Pair<String, Int>> = mutableMapOf()

    init {
        // API 21 and later build the pool from AudioAttributes, while older releases fall back to
        // the constructor with a legacy stream type.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            val audioAttributes = AudioAttributes.Builder()
            audioAttributes.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            audioAttributes.setFlags(AudioAttributes.FLAG_LOW_LATENCY)
            audioAttributes.setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT)
            audioAttributes.setLegacyStreamType(AudioManager.STREAM_SYSTEM)
            soundPool = SoundPool.Builder()
                .setMaxStreams(maxStreams)
                .setAudioAttributes(audioAttributes.build())
                .build()
        } else {
            soundPool = SoundPool(maxStreams, streamType, 5)
        }
    }
    companion object {
        val instance = SoundPlayer()
    }

    private fun playSound(soundPool: SoundPool, sound: Int, loop: Int) {
        // Any exception from play is discarded. loop follows SoundPool: 0 plays once, and -1
        // repeats until stopped.
        runCatching { soundPool.play(sound, leftVolume, rightVolume, priority, loop, rate) }
    }

    fun play(context: Context, rawId: String, loop: Int) {
        // The cache key is the asset path, so the same path loads only once once its first load
        // has completed.
        if(soundIdMap.containsKey(rawId)) {
            playSound(soundPool, soundIdMap[rawId]!!, loop)
        } else {
            // SoundPool keeps a single load listener, so this replaces any listener set by an
            // earlier call. Each load's rawId and loop are kept by its sample id until it completes.
            soundPool.setOnLoadCompleteListener { pool, sampleId, status ->
                run {
                    // Removing the entry means each load triggers one playback. Sample ids not
                    // recorded here are ignored.
                    val (loadedId, loadedLoop) = pendingLoads.remove(sampleId) ?: return@setOnLoadCompleteListener
                    soundIdMap[loadedId] = sampleId
                    playSound(pool, sampleId, loadedLoop)
                }
            }
            // If openFd or load throws, nothing is recorded and no sound plays, so a later play
            // call simply tries again.
            runCatching {
                val openFd = context.assets.openFd(rawId)
                // openFd needs the asset stored uncompressed in the APK, or it throws and the
                // runCatching swallows the error.
                pendingLoads[soundPool.load(openFd, priority)] = rawId to loop
            }
        }
    }
}
