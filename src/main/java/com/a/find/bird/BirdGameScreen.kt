/*
 * Draws the bird game from the flows of BirdGameViewModel. It reports the play area's pixel size
 * to the view model, turns taps into start or lift calls, and redraws the pipes, bird, scrolling
 * road and score whenever a collected flow emits. The play area is the whole box less a ground
 * strip of groundHeight at the bottom, and every pipe and bird position is measured against that
 * area. Positions from the view model go straight into pixel offsets, while sizes are turned from
 * pixels into dp through the local density.
 */
package com.a.find.bird

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.a.RouterManager
import com.a.find.bird.view.Clickable
import com.a.find.bird.view.FarBackground
import com.a.find.plane.model.GameState
import kotlin.math.roundToInt

/**
 * Loaded from this module's R, from the same font file as the plane game's scoreFontFamily.
 */
private val scoreFont = FontFamily(Font(R.font.riskofrainsquare))
/**
 * Height of the road and earth strip at the bottom. It is taken off the stage height given to the
 * view model, so groundTop is the line where this strip begins.
 */
private val groundHeight = 72.dp
/**
 * Height of the rim drawn at each pipe's open end. The pillar is shortened by this much, so pillar
 * and rim together end exactly at the gap.
 */
private val coverHeight = 24.dp

/**
 * The bird game: a tap starts a round, each later tap lifts the bird, and the score board shows
 * the score and the best score once the bird touches a pipe or the ground.
 */
@Composable
fun BirdGameScreen() {
    // Scoped to the current ViewModelStoreOwner, so the round, the score and the best score
    // survive recomposition.
    val viewModel: BirdGameViewModel = viewModel()
    // Each collectAsState read recomposes this screen when its flow emits, which happens on every
    // tick while a round runs.
    val gameState by viewModel.gameState.collectAsState()
    val birdY by viewModel.birdY.collectAsState()
    val pipes by viewModel.pipes.collectAsState()
    val score by viewModel.score.collectAsState()
    val bestScore by viewModel.bestScore.collectAsState()
    val roadOffset by viewModel.roadOffset.collectAsState()
    val density = LocalDensity.current
    // Restart reuses onStart, so a new round resets score, pipes and bird exactly as the first one
    // did. Exit pops the current screen off the navigation stack.
    val clickable = Clickable(
        onStart = viewModel::onStart,
        onTap = viewModel::onTap,
        onRestart = viewModel::onStart,
        onExit = { RouterManager.navController.popBackStack() },
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged {
                // For example, density 2.75 and a 1080 by 2200 px box make groundHeight 198 px.
                // The view model then gets width 1080, groundTop 2002 and unit 2.75, and that unit
                // turns its dp constants into pixels.
                with(density) {
                    viewModel.onStageSize(it.width.toFloat(), it.height - groundHeight.toPx(), density.density)
                }
            }
            .clickable(remember { MutableInteractionSource() }, indication = null) {
                // The clickable has no indication, so a tap anywhere on the stage shows no ripple.
                // The branch reads the flow's current value rather than the collected gameState,
                // so it follows the state at the moment of the tap. Taps during Over do nothing
                // here, and a new round starts only from the score board's restart.
                when (viewModel.gameState.value) {
                    GameState.Waiting -> clickable.onStart()
                    GameState.Running -> clickable.onTap()
                    else -> {}
                }
            }
    ) {
        FarBackground(Modifier.fillMaxSize())
        with(density) {
            // Each pair is four images: a pillar from the top down to a rim that ends at gapTop,
            // then a rim from gapTop + gapHeight with a pillar under it down to groundTop. For
            // example, at unit 2.75 with gapTop 500 px, the top pillar is 500/2.75 - 24 ≈ 157.8 dp
            // tall and its rim spans 434 to 500 px.
            pipes.forEach { pipe ->
                val x = pipe.x.roundToInt()
                val pipeWidth = viewModel.pipeWidth.toDp()
                PipePart(R.drawable.pipe_pillar, x, 0f, pipeWidth, pipe.gapTop.toDp() - coverHeight)
                PipePart(R.drawable.pipe_cover, x, pipe.gapTop - coverHeight.toPx(), pipeWidth, coverHeight)
                val bottom = pipe.gapTop + viewModel.gapHeight
                PipePart(R.drawable.pipe_cover, x, bottom, pipeWidth, coverHeight)
                // The lower pillar starts one rim height below the bottom of the gap and fills
                // down to the ground line.
                PipePart(
                    R.drawable.pipe_pillar, x, bottom + coverHeight.toPx(), pipeWidth,
                    (viewModel.groundTop - bottom).toDp() - coverHeight
                )
            }
            // birdX stays fixed at a quarter of the stage width, and only birdY comes from the
            // flow.
            Image(
                painter = painterResource(R.drawable.ic_icon_bird),
                contentDescription = "bird",
                modifier = Modifier
                    .offset { IntOffset(viewModel.birdX.roundToInt(), birdY.roundToInt()) }
                    .size(viewModel.birdWidth.toDp(), viewModel.birdHeight.toDp()),
                contentScale = ContentScale.FillBounds
            )
        }
        // The ground strip is laid over the bottom of the box, below groundTop.
        Column(
            Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .height(groundHeight)
        ) {
            // The road strip scrolls while the earth strip under it stays still.
            Box(Modifier.fillMaxWidth().height(12.dp)) {
                // Two copies of the road, one stage width apart, are shifted left by roadOffset
                // modulo the width, so the strip repeats without a break. For example, width 1080
                // and roadOffset 2500 give shift -340, so the copies sit at -340 and 740. Before
                // the first size report stageWidth is 0, and there the modulo would give NaN and
                // roundToInt would throw.
                val shift = if (viewModel.stageWidth > 0) -(roadOffset % viewModel.stageWidth).roundToInt() else 0
                listOf(shift, shift + viewModel.stageWidth.roundToInt()).forEach { x ->
                    Image(
                        painter = painterResource(R.drawable.foreground_road),
                        contentDescription = null,
                        modifier = Modifier.offset { IntOffset(x, 0) }.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
            // Inside the Column this image takes what is left of the 72 dp strip under the 12 dp
            // road.
            Image(
                painter = painterResource(R.drawable.foreground_earth),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }
        // Drawn after the stage, so the score stays on top of the pipes and the bird.
        ScoreBox(R.drawable.score_bg, "$score", Modifier.align(Alignment.TopCenter).padding(top = 32.dp))
        // Declared last, so the board is drawn over everything else.
        if (gameState == GameState.Over) {
            ScoreBoard(score, bestScore, clickable, Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Draws one pipe segment stretched to the given box, with x and y in pixels and width and height
 * in dp. The height is clamped at zero, so a gap nearer to an edge than one rim's height never
 * yields a negative size.
 */
@Composable
private fun PipePart(id: Int, x: Int, y: Float, width: Dp, height: Dp) {
    Image(
        painter = painterResource(id),
        contentDescription = null,
        modifier = Modifier
            .offset { IntOffset(x, y.roundToInt()) }
            .size(width, height.coerceAtLeast(0.dp)),
        contentScale = ContentScale.FillBounds
    )
}

/**
 * A fixed 120 by 48 dp box with the text centred over a stretched background image.
 */
@Composable
private fun ScoreBox(background: Int, text: String, modifier: Modifier = Modifier) {
    Box(modifier.size(120.dp, 48.dp), contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        Text(text, fontFamily = scoreFont, fontSize = 24.sp, color = colorResource(R.color.black))
    }
}

/** The score and the best score so far, with restart and exit. */
@Composable
private fun ScoreBoard(score: Int, bestScore: Int, clickable: Clickable, modifier: Modifier) {
    // The two score boxes are stacked above a row of two buttons, all centred on a stretched 280
    // by 220 dp panel.
    Box(modifier.size(280.dp, 220.dp), contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(R.drawable.score_board_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            ScoreBox(R.drawable.score_bg, "score: $score")
            ScoreBox(R.drawable.best_score_bg, "best: $bestScore")
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Each Triple holds an image, a content description and a click action. The
                // actions are the handlers given to Clickable on the screen above: restart leads
                // to onStart and exit pops the screen.
                listOf(
                    Triple(R.drawable.restart_button, "restart", clickable.onRestart),
                    Triple(R.drawable.exit_button, "exit", clickable.onExit),
                ).forEach { (id, description, onClick) ->
                    Image(
                        painter = painterResource(id),
                        contentDescription = description,
                        modifier = Modifier.width(100.dp).height(40.dp).clickable(onClick = onClick),
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
        }
    }
}
