/*
 * Holds a joystick's current position and an optional DrawScope.
 */
package com.a.find.tank

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset

/**
 * Both fields are var, so mutating them changes this data class's equals and hashCode.
 */
data class JoyStickState(
    var current: Offset = Offset.Zero,
    var drawScope: DrawScope? = null
) {

    /**
     * toInt truncates toward zero, so (12.7, -3.9) becomes (12, -3).
     */
    val currentIntOffset: IntOffset
        get() = IntOffset(current.x.toInt(), current.y.toInt())
}
