/*
 * Holds a counter flow that starts at 0 and, once started, emits 1 through 200 with a 100ms pause
 * after each value, so a run takes about 20 seconds.
 */
package com.a.gbox

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppDemoViewModel(application: Application) : AndroidViewModel(application) {
    val count: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * Each call starts a separate counting coroutine, so overlapping calls emit interleaved
     * values, and viewModelScope cancels them when the ViewModel is cleared.
     */
    fun initCount() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                for (i in 1..200) {
                    count.emit(i)
                    delay(100)
                }
            }
        }
    }
}
