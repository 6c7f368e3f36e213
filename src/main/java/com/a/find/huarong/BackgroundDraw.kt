/*
 * Draw-behind callback that paints the optional background drawable across the whole draw area, or
 * draws nothing when it is null.
 */
package com.a.find.huarong

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.core.graphics.drawable.updateBounds

class BackgroundDraw(
    private val bgImg: Drawable?,
) : (DrawScope) -> Unit {

    override fun invoke(drawBehind: DrawScope) {
        // Bounds are reset on each draw so the image follows size changes; float sizes are
        // truncated to whole pixels.
        bgImg?.updateBounds(
            0,
            0,
            drawBehind.size.width.toInt(),
            drawBehind.size.height.toInt()
        )
        bgImg?.draw(drawBehind.drawContext.canvas.nativeCanvas)
    }
}
