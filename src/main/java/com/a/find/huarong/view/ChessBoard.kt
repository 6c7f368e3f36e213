/*
 * Draws a Klotski board as a stretched background image, with each piece placed at its own pixel
 * offset, and turns a drag on a piece into a single move report. Horizontal drags go through
 * draggable and vertical ones through detectVerticalDragGestures. Either way the piece is counted
 * in RoadViewModel first, and onMove then gets its name with a signed step on one axis and 0 on
 * the other. This composable draws chessList exactly as it is given.
 */
package com.a.find.huarong.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.consumeAllChanges
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.updateBounds
import com.a.find.huarong.R
import com.a.find.huarong.RoadViewModel
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Sizes below are given in pixels and turned into dp through the Density receiver, so the board is
 * 800 by 1000 px plus padding.
 */
@Composable
fun Density.ChessBoard(
    modifier: Modifier = Modifier,
    chessList: List<Chess>,
    viewModel: RoadViewModel,
    onMove: (String, Int, Int) -> Unit = { _: String, _: Int, _: Int -> },
) {
    val context = LocalContext.current
    // If the drawable is null, drawBehind draws no background.
    val bgImg = ContextCompat.getDrawable(context, R.drawable.road_bg_v2)
    // Tied to this composition, so the vertical-drag coroutines are cancelled when the board
    // leaves it.
    val coroutineScope = rememberCoroutineScope()
    // Only the first drag event of a gesture moves a piece
    var dragOneFlag = false
    // The outer Box only holds the board, which is centred inside it.
    Box() {
        Box(modifier = Modifier
            .drawBehind {
                // Bounds are reset on every draw, so the image stretches to the full box. Padding
                // comes after drawBehind, so the padded area is covered too.
                bgImg?.updateBounds(0, 0, this.size.width.toInt(), this.size.height.toInt())
                bgImg?.draw(this.drawContext.canvas.nativeCanvas)
            }
            .padding(10.dp)
            .width(800.toDp())
            .height(1000.toDp())
            .align(Alignment.Center)
        ) {
            // Pieces are drawn in list order, so a later piece sits over an earlier one where they
            // overlap.
            chessList.forEach {
                // Each piece's size comes from getWidth and getHeight in pixels, turned into dp
                // through this Density, with a 1 dp black outline. draggable only sees movement
                // along x, and its delta is in pixels.
                Image(
                    painter = painterResource(id = it.assets()), contentDescription = it.name,
                    modifier = Modifier
                        .offset {
                            // This is read inside the offset lambda, at placement, so a changed
                            // offset moves the image without measuring it again.
                            it.offset
                        }
                        .width(it.getWidth().toDp())
                        .height(it.getHeight().toDp())
                        .border(1.dp, Color.Black)
                        .draggable(
                            orientation = Orientation.Horizontal,
                            state = rememberDraggableState { delta ->
                                if (dragOneFlag && delta.roundToInt() != 0) {
                                    // Only the first delta of a gesture that is half a pixel or
                                    // more is used, and its sign gives the direction.
                                    delta
                                        .roundToInt()
                                        .let { step ->
                                            // Counted before the move, so a winning move
                                            // is in the saved result.
                                            viewModel.addOneStep(it)
                                            // For example, a first delta of 3.4 px sends step 3
                                            // and a delta of -0.6 sends -1. The step is passed on
                                            // as rounded, not scaled to ±1.
                                            onMove(it.name, step, 0)
                                            // Clearing the flag ignores the rest of this drag, so
                                            // one gesture gives at most one move.
                                            dragOneFlag = false
                                        }
                                }
                            },
                            onDragStarted = { dragOneFlag = true },
                            onDragStopped = { dragOneFlag = false }
                        )
                        .pointerInput(Unit) {
                            coroutineScope.launch {
                                // This handles vertical drags, while draggable handles horizontal
                                // ones. Both share the same dragOneFlag.
                                detectVerticalDragGestures(onDragStart = {
                                    dragOneFlag = true
                                }, onDragEnd = { dragOneFlag = false }) { change, dragAmount ->
                                    if (dragOneFlag && dragAmount.roundToInt() != 0) {
                                        change.consumeAllChanges() //消耗事件，不传递
                                        dragAmount
                                            .roundToInt()
                                            .let { step ->
                                                viewModel.addOneStep(it)
                                                // Works the same as the horizontal case, with the
                                                // step on y, where positive means downward.
                                                onMove(it.name, 0, step)
                                                dragOneFlag = false
                                            }
                                    }
                                }
                            }
                        })
            }
        }
    }
}
