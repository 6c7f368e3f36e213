/*
 * Plays a sound resource through the SoundPoolUtil instance, off the main thread, without blocking
 * the caller.
 */
package com.a.find.plane.viewmodel

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.a.find.plane.util.SoundPoolUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun GameViewModel.onPlayByRes(context: Context, resId: Int, loop: Int) {
    // The coroutine is tied to viewModelScope, and the Default dispatcher keeps the SoundPool call
    // off the main thread.
    viewModelScope.launch {
        withContext(Dispatchers.Default) {
            SoundPoolUtil.getInstance(context.applicationContext).playByRes(resId, loop = loop)
        }
    }
}
