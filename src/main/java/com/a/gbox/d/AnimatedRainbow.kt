/*
 * Draws a ring that grows out from center. startAnim suspends while the radius animates from 0 to
 * 1.6 times screenSize over duration milliseconds. draw, run in a DrawScope on each frame, strokes
 * a circle at the current radius.
 */
package com.a.gbox.d

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class AnimatedRainbow(
    private val center: Offset,
    private val screenSize: Float,
    private val color: Brush = rainbowColors.random(),
    // 动画持续时间
    private val duration: Int = 3000
) {

    // 从0f开始的动画半径值
    private val radius = Animatable(0f)

    // 开始动画并处理协程
    suspend fun startAnim() = radius.animateTo(
        targetValue = screenSize * 1.6f,
        // 设置动画的持续时间
        animationSpec = tween(duration),
    )


    /**
     * The stroke is centred on the circle and its width is twice the radius, capped at screenSize.
     * For screenSize 1000 and radius 300, the width is 600, so it draws a filled disc of radius
     * 600. At radius 800 the width caps at 1000, so it draws a ring from 300 to 1300.
     */
    fun DrawScope.draw() {
        drawCircle(
            brush = color,
            radius = radius.value,
            center = this@AnimatedRainbow.center,
            style = Stroke(
                width = (radius.value * 2).coerceAtMost(screenSize)
            )
        )
    }
}
