/*
 * Draw lambda that paints one TankColor circle centered in the canvas, with a radius of half its
 * width.
 */
package com.a.find.tank

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope

import com.a.find.tank.theme.TankColor

object JoyStickCanvas : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        // The circle fits the canvas exactly only when the canvas is square.
        canvas.drawCircle(
            TankColor.common_fire_bg,
            radius = canvas.size.width / 2,
            center = Offset(canvas.size.width / 2, canvas.size.height / 2)
        )
    }
}
