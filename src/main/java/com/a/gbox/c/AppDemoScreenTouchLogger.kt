/*
 * Logs down, move and up touch events at error level.
 */
package com.a.gbox.c

import android.util.Log
import android.view.MotionEvent

/**
 * 记录按下、抬起和移动的触摸事件，并始终消费事件。
 */
internal object AppDemoScreenTouchLogger : Function1<MotionEvent, Boolean> {
    override fun invoke(event: MotionEvent): Boolean {
        // Matches the raw action, so cancel and extra-finger pointer events go unlogged.
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                Log.e("TouchUP", event.toString())
            }

            MotionEvent.ACTION_MOVE -> {
                Log.e("TouchMove", event.toString())
            }

            MotionEvent.ACTION_DOWN -> {
                Log.e("TouchDown", event.toString())
            }
        }
        // Returns true for every event, logged or not.
        return true
    }
}
