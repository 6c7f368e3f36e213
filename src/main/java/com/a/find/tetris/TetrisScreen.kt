/*
 * Compose UI for Tetris. It collects the TetrisViewModel's game, paused and sound flows as state,
 * draws the score, the well and the buttons, and sends each press to a view-model handler. The
 * screen keeps no game state of its own: every change comes back from the view model through the
 * collected state, so each recomposition shows the latest TetrisGame. On first composition it
 * starts a game if none is running.
 */
package com.a.find.tetris

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.a.find.tetris.ui.theme.ComposetetrisTheme

private val ledFont = FontFamily(Font(R.font.unidream_led))

/**
 * Indexed by shape number in the order of SHAPES, so each of the seven shapes has a colour.
 */
private val shapeColors = listOf(
    Color(0xFF00BCD4), Color(0xFFFFEB3B), Color(0xFF9C27B0), Color(0xFF4CAF50),
    Color(0xFFF44336), Color(0xFF2196F3), Color(0xFFFF9800),
)

@Composable
fun TetrisScreen() {
    val viewModel: TetrisViewModel = viewModel()
    val game by viewModel.game.collectAsState()
    val paused by viewModel.paused.collectAsState()
    val soundOn by viewModel.soundOn.collectAsState()
    // Keyed on Unit, so this runs once per entry into composition; a game that is still in play,
    // or has ended, in the surviving view model is kept rather than reset.
    LaunchedEffect(Unit) {
        if (viewModel.game.value.piece == null && !viewModel.game.value.over) viewModel.onReset()
    }
    ComposetetrisTheme {
        Surface(color = MaterialTheme.colors.background) {
            Column(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Zero-padded to six digits: a score of 1200 shows as 001200.
                Text("%06d".format(game.score), fontFamily = ledFont, fontSize = 28.sp)
                // Takes the column's remaining height and keeps the 10 : 20 = 0.5 ratio, so the
                // cells come out square.
                Well(game, Modifier.weight(1f).aspectRatio(WELL_WIDTH / WELL_HEIGHT.toFloat()))
                if (game.over) {
                    Text(stringResource(R.string.game_over_hint), style = MaterialTheme.typography.h6)
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(R.string.button_rotate, viewModel::onRotate)
                    // This button runs onDrop, which takes the piece straight down and locks it.
                    TextButton(R.string.button_up, viewModel::onDrop)
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(R.string.button_left, viewModel::onLeft)
                    TextButton(R.string.button_down, viewModel::onDown)
                    TextButton(R.string.button_right, viewModel::onRight)
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The pause icon is tinted while paused, and the sound icon while soundOn is
                    // true.
                    IconButton(R.string.button_pause, R.drawable.ic_baseline_pause_24, paused, viewModel::onPause)
                    TextButton(R.string.button_reset, viewModel::onReset)
                    IconButton(R.string.button_sounds, R.drawable.ic_baseline_music_off_24, soundOn, viewModel::onSounds)
                }
            }
        }
    }
}

/** The well's cells and the falling piece. */
@Composable
private fun Well(game: TetrisGame, modifier: Modifier) {
    Canvas(modifier) {
        // One cell's side in pixels; with the 0.5 ratio, the height divided by WELL_HEIGHT gives
        // the same value.
        val cell = size.width / WELL_WIDTH
        drawRect(Color.Black)
        // Insets each block by one pixel on every side, which leaves a two-pixel black gap between
        // neighbours.
        fun block(x: Int, y: Int, shape: Int) = drawRect(
            shapeColors[shape], Offset(x * cell + 1, y * cell + 1), Size(cell - 2, cell - 2)
        )
        // Well cells hold shape + 1, so c - 1 gives the colour index back; 0 means empty and draws
        // nothing over the black.
        game.well.forEachIndexed { y, row -> row.forEachIndexed { x, c -> if (c != 0) block(x, y, c - 1) } }
        // Drawn after the well, so the falling piece sits on top.
        game.piece?.let { piece -> piece.blocks.forEach { (x, y) -> block(x, y, piece.shape) } }
    }
}

@Composable
private fun TextButton(label: Int, onClick: () -> Unit) {
    Button(onClick = onClick) { Text(stringResource(label)) }
}

/** A button that turns its label's state on and off: the icon takes the secondary colour while it is on. */
@Composable
private fun IconButton(label: Int, icon: Int, on: Boolean, onClick: () -> Unit) {
    // Exposes the on/off state to accessibility services as a toggle.
    Button(onClick = onClick, modifier = Modifier.semantics { toggleableState = ToggleableState(on) }) {
        Image(
            painterResource(icon), contentDescription = null,
            colorFilter = if (on) ColorFilter.tint(MaterialTheme.colors.secondary) else null
        )
        Text(stringResource(label))
    }
}
