/*
 * One SoundPool for the process, reached through getInstance, plays raw sounds for the games.
 * playByRes loads a sound on its first use and records the wanted loop in pending, and the load
 * listener plays the sound once loading succeeds. Both maps are touched only while holding this
 * object's lock.
 */
package com.a.find.plane.util

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

/**
 * Plays short R.raw sounds through one SoundPool. A sound is loaded the first time it is asked
 * for and played once loaded; later calls play it at once.
 */
class SoundPoolUtil private constructor(private val context: Context) {

    /**
     * Up to eight sounds play at once, marked as game audio.
     */
    private val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(8)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
        .build()

    // resource id -> SoundPool sound id
    private val soundIds = HashMap<Int, Int>()

    // SoundPool sound id -> loop of the play that waits for its load
    private val pending = HashMap<Int, Int>()

    init {
        soundPool.setOnLoadCompleteListener { pool, soundId, status ->
            val loop = synchronized(this) { pending.remove(soundId) }
            // Status 0 means the load succeeded. The pending entry has already been removed in
            // either case, so a failed load is never played.
            if (status == 0 && loop != null) {
                pool.play(soundId, 1f, 1f, 1, loop, 1f)
            }
        }
    }

    /**
     * The lock is held from load until pending is set, so the listener, which takes the same lock,
     * cannot look for the entry before it exists.
     */
    @Synchronized
    fun playByRes(resId: Int, loop: Int = 0) {
        val soundId = soundIds[resId]
        if (soundId == null) {
            val newId = soundPool.load(context, resId, 1)
            soundIds[resId] = newId
            pending[newId] = loop
        } else {
            // A loop of 0 plays once and -1 repeats until stopped.
            soundPool.play(soundId, 1f, 1f, 1, loop, 1f)
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: SoundPoolUtil? = null

        fun getInstance(context: Context): SoundPoolUtil =
            instance ?: synchronized(this) {
                // Only the application context is kept, so a caller's Activity is not held.
                instance ?: SoundPoolUtil(context.applicationContext).also { instance = it }
            }
    }
}
