package com.a.gbox.c

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import com.a.find.plane.view.imageResource

private fun setBitmapColor(bitmapColor: MutableState<Color>, color: Color) {
    bitmapColor.value = color
}

/**
 * Shows the whole sprite sheet, then cuts out one of its four horizontal frames,
 * scaled to 200 x 200, and draws it on a red canvas.
 */
@Composable
fun showPartBitmap(animationValue: Int = 1) {
    val areaBitmap = imageResource(R.drawable.car)

    // Integer division: a 403-pixel-wide sheet gives 100-pixel frames, so the last 3 columns are
    // never shown.
    val partWidth = areaBitmap.width / 4
    val matrix = Matrix()
    // Maps the frame to 200 x 200 pixels; a 100-pixel-wide frame gets factor 2.0.
    matrix.postScale(
        (200 / partWidth.toFloat()),
        (200 / areaBitmap.height.toFloat())
    )
    // animationValue must be 0 to 3, or the crop leaves the sheet and createBitmap throws. filter
    // = true smooths the scaled pixels.
    val partBitmap = Bitmap.createBitmap(
        areaBitmap,
        animationValue * partWidth,
        0,
        partWidth,
        areaBitmap.height,
        matrix,
        true
    )
    val partImageBitmap = partBitmap.asImageBitmap()
    Image(bitmap = areaBitmap.asImageBitmap(), contentDescription = null)
    Canvas(
        onDraw = {
            drawImage(partImageBitmap)
        },
        modifier = Modifier
            .background(Color.Red)
            .size(200.dp, 200.dp)
    )
}

@Composable
fun previewDemoScreen() {
    AppDemoScreen {}
}
