/*
 * Drag handler that adds each drag delta to a shared IntOffset state owned by the caller.
 */
package com.a.gbox.c

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.consumeAllChanges
import androidx.compose.ui.unit.IntOffset

/**
 * 拖动时消费事件，并按拖动量移动偏移。
 */
internal class AppAnimationDragPlaneOffset(
    private val offsetData: MutableState<IntOffset>, // 函数参数存为本类实例变量
) : Function2<PointerInputChange, Offset, Unit> {
    override fun invoke(
        change: PointerInputChange,
        offset: Offset,
    ) {
        change.consumeAllChanges()
        // Each delta is truncated toward zero per event, so a 0.7 px move adds nothing and the
        // remainder is lost.
        offsetData.value = IntOffset(
            offsetData.value.x + offset.x.toInt(),
            offsetData.value.y + offset.y.toInt())
    }
}
