/*
 * A drag callback object that moves a shared offset vertically by each drag amount.
 */
package com.a.gbox.c

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntOffset

/**
 * 拖动时按拖动量更新偏移的 y 分量，x 保持不变。
 */
internal class AppDemoScreenVerticalDrag(
    private val pointOffset: MutableState<IntOffset>, // 函数参数存为本类实例变量
) : Function2<PointerInputChange, Float, Unit> {
    /**
     * A negative amount moves the offset up: y=0 plus -2.7 gives -2.
     */
    override fun invoke(
        change: PointerInputChange,
        offset: Float,
    ) {
        // Only y changes. The sum is truncated toward zero, so y=10 plus 2.7 gives 12.
        pointOffset.value = IntOffset(
            x = pointOffset.value.x,
            y = (pointOffset.value.y + offset).toInt())
    }
}
