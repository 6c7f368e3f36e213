/*
 * Draw lambda that fills the canvas with one theme-colored circle, centered, with a radius of half
 * the width.
 */
package com.a.find.tank

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope

import com.a.find.tank.theme.TankColor

object FireButtonCanvas : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        // A 100×60 canvas gives radius 50, spilling past the top and bottom.
        canvas.drawCircle(
            TankColor.common_joy_bg,
            radius = canvas.size.width / 2,
            center = Offset(canvas.size.width / 2, canvas.size.height / 2)
        )
    }
}
