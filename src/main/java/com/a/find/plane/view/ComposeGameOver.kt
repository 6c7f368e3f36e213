/*
 * Shows the end-of-game board: a canvas paints a grey panel with a black frame, and a column laid
 * over the same box places the score and two bordered text buttons inside the panel's band. The
 * canvas and the column split the height the same way, so the text lands inside the frame. The
 * board is always composed but drawn fully transparent unless the state is GameState.Over. The
 * buttons hand their clicks straight to the lambdas of the GameAction passed in.
 */
package com.a.find.plane.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a.find.plane.model.GameAction
import com.a.find.plane.model.GameState
import com.a.find.plane.ui.theme.COLOR_999
import com.a.find.plane.util.LogUtil
import com.a.find.plane.util.getScoreFontFamily
import com.a.find.plane.util.scoreFontFamily

/** The words of the game-over board's buttons. */
const val resetText = "重新开始"
/**
 * Used both by exitButtonText and by the exit TextButton in GameOver.
 */
const val exitText = "退出游戏"

/**
 * The reset button's word, file-private. The RowScope receiver means it only runs inside a
 * Row-based slot.
 */
private val resetButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = resetText,
        modifier = Modifier
            .padding(start = 4.dp)
            .wrapContentWidth(Alignment.End),
        color = Color.Black,
        fontFamily = getScoreFontFamily(),
        style = MaterialTheme.typography.h5
    )
}
/**
 * The exit button's word; public, unlike resetButtonText. With extra width,
 * wrapContentWidth(Alignment.End) pushes the text to the end edge.
 */
val exitButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = exitText,
        modifier = Modifier
            .padding(start = 4.dp)
            .wrapContentWidth(Alignment.End),
        color = Color.Black,
        fontFamily = getScoreFontFamily(),
        style = MaterialTheme.typography.h5
    )
}

/**
 * Game-over board: a framed panel drawn on a canvas with the score and
 * reset / exit buttons on top. Only visible while the game is over.
 */
@Composable
fun GameOver(
    gameState: GameState,
    gameScore: Int,
    gameAction: GameAction = GameAction()
) {
    // Logged on each run of the composable, so recompositions show up in the log as well.
    LogUtil.printLog(msg = "GameOverBoard()")
    // Alpha only changes how the board is drawn. When the state is not Over, the board still
    // composes and takes its place in the layout, just invisibly.
    Box(
        modifier = Modifier.wrapContentSize()
            .alpha(if (gameState == GameState.Over) 1f else 0f)
    ) {
        Canvas(Modifier.fillMaxSize()) {
            // Panel geometry is in pixels: l is a 10% side margin and t a 40% top margin, so the
            // panel spans the middle 80% of the width and 20% of the height. For a 1000 by 2000
            // box, l=100, t=800, rw=800 and rh=400, giving a rect from (100,800) to (900,1200).
            val w = this.size.width
            val h = this.size.height
            val l = w * 0.1f
            val t = h * 0.4f
            val rw = w - l * 2f
            val rh = h - t * 2
            drawRect(
                COLOR_999,
                topLeft = Offset(l, t),
                size = Size(rw, rh)
            )

            // r and b are the panel's right and bottom edges (900 and 1200 in the example above),
            // equal to w - l and h - t.
            val r = rw + l
            val b = t + rh
            // Four 5-pixel black lines trace the top, left, bottom and right edges of the rect.
            // Each stroke is centred on its edge, so half of it falls outside the grey fill.
            drawLine(
                color = Color.Black,
                start = Offset(l, t),
                end = Offset(r, t),
                strokeWidth = 5f
            )
            drawLine(
                color = Color.Black,
                start = Offset(l, t),
                end = Offset(l, b),
                strokeWidth = 5f
            )
            drawLine(
                color = Color.Black,
                start = Offset(l, b),
                end = Offset(r, b),
                strokeWidth = 5f
            )
            drawLine(
                color = Color.Black,
                start = Offset(r, b),
                end = Offset(r, t),
                strokeWidth = 5f
            )
        }
        // The column fills the same box as the canvas, so its 2:1:2 weights mirror the canvas
        // split. The outer spacers each take 2/5 of the height (the 40% margins), and the inner
        // column gets the middle 1/5, which is the panel's band.
        Column(
            Modifier.fillMaxSize()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.weight(2f))
            Column(
                Modifier.weight(1f)
                    .align(Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Fixed 30dp spacers sit above the score and below the row. The score text and the
                // button row then split what is left of the band equally, each having a weight of
                // 1.
                Spacer(Modifier.size(30.dp))
                Text(
                    "score: $gameScore",
                    Modifier.weight(1f)
                        .padding(start = 4.dp)
                        .align(Alignment.CenterHorizontally)
                        .wrapContentWidth(Alignment.End),
                    color = Color.Black,
                    fontFamily = scoreFontFamily,
                    style = MaterialTheme.typography.h5,
                )

                Row(
                    Modifier.weight(1f)
                        .wrapContentSize()
                        .align(Alignment.CenterHorizontally)
                        .background(Color.Transparent),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // 40dp spacers on both sides keep the buttons off the frame. The two buttons
                    // take a weight of 1 each and share the remaining row width evenly.
                    Spacer(Modifier.size(40.dp))
                    TextButton(
                        onClick = gameAction.reset,
                        Modifier.weight(1f)
                            .wrapContentSize()
                            .align(Alignment.CenterVertically)
                            .background(Color.Transparent),
                        border = BorderStroke(1.dp, Color.DarkGray),
                        content = {
                            Text(
                                resetText,
                                color = Color.Black,
                                modifier = Modifier.wrapContentSize(),
                                fontFamily = scoreFontFamily,
                                style = MaterialTheme.typography.h6
                            )
                        }
                    )
                    TextButton(
                        onClick = gameAction.exit, Modifier.weight(1f)
                            .wrapContentSize()
                            .align(Alignment.CenterVertically)
                            .background(Color.Transparent),
                        border = BorderStroke(1.dp, Color.DarkGray),
                        content = {
                            Text(
                                exitText,
                                color = Color.Black,
                                modifier = Modifier.wrapContentSize(),
                                fontFamily = scoreFontFamily,
                                style = MaterialTheme.typography.h6
                            )
                        })
                    Spacer(Modifier.size(40.dp))
                }
                Spacer(Modifier.size(30.dp))
            }
            Spacer(Modifier.weight(2f))
        }
    }
}


/**
 * Composes the background and then the board, with GameState.Over and a score of 100, so the board
 * is opaque in the preview.
 */
@Preview
@Composable
fun PreviewGameOver() {
    FarBackground()
    GameOver(GameState.Over, 100, GameAction())
}
