/*
 * Composes the plane game's screen from GameViewModel's flows. The box reports its full pixel size
 * to the view model, then draws the background, bullets, enemies, the player plane, the score and,
 * once the round is over, the game-over board, in that order, so each later one sits on top.
 * Dragging the player plane's image feeds pixel deltas to onPlayerPlaneDrag, which moves the plane
 * and clamps it to the stage. The flame animation only swaps between two plane images.
 */
package com.a.find.plane.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.a.find.plane.R
import com.a.find.plane.model.GameAction
import com.a.find.plane.model.GameState
import com.a.find.plane.model.Sprite
import com.a.find.plane.util.scoreFontFamily
import com.a.find.plane.viewmodel.GameViewModel
import kotlin.math.roundToInt

/** Jumps from the first frame to the second halfway through, for two-frame flames. */
val fastShowAndHiddenEasing = Easing { fraction -> if (fraction < 0.5f) 0f else 1f }

/** The drawable resource as a Bitmap, decoded once per id. */
@Composable
fun imageResource(@DrawableRes id: Int): Bitmap {
    val resources = LocalContext.current.resources
    return remember(id) { BitmapFactory.decodeResource(resources, id) }
}

/**
 * The plane game's stage: background, bullets, enemies, the player plane that follows the drag,
 * the score, and the game-over board once the round is over.
 */
@Composable
fun Stage(viewModel: GameViewModel) {
    val gameState by viewModel.gameStateFlow.collectAsState()
    val plane by viewModel.playerPlaneStateFlow.collectAsState()
    val enemies by viewModel.enemyPlanesStateFlow.collectAsState()
    val bullets by viewModel.bulletsStateFlow.collectAsState()
    val score by viewModel.scoreStateFlow.collectAsState()
    // Runs from 0 to 1 in 200 ms and restarts. With the step easing the value is 0 for the first
    // 100 ms and 1 for the next 100 ms, so the plane image swaps every 100 ms.
    val flame by rememberInfiniteTransition(label = "flame").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 200, easing = fastShowAndHiddenEasing)),
        label = "flame"
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged { viewModel.onStageSize(it.width.toFloat(), it.height.toFloat()) }
    ) {
        FarBackground(Modifier.fillMaxSize())
        // Sprites are in pixels, and SpriteImage places and sizes each image from those numbers.
        bullets.forEach { SpriteImage(R.drawable.sprite_bullet_single, it, "bullet") }
        enemies.forEach { SpriteImage(R.drawable.sprite_small_enemy_plane, it, "enemy plane") }
        // The drag handler sits on the plane's own image, so a drag has to start on the plane.
        SpriteImage(
            if (flame < 0.5f) R.drawable.sprite_player_plane_1 else R.drawable.sprite_player_plane_2,
            plane,
            "player plane",
            Modifier.pointerInput(Unit) {
                detectDragGestures { change, dragAmount ->
                    change.consume()
                    // Each drag event's pixel delta moves the plane, and the change was consumed
                    // first so the event does not reach other handlers.
                    viewModel.onPlayerPlaneDrag(dragAmount.x, dragAmount.y)
                }
            }
        )
        // Sits at the top left and recomposes with each score emission.
        Text(
            "score: $score",
            Modifier.padding(16.dp),
            color = Color.Black,
            fontFamily = scoreFontFamily,
            style = MaterialTheme.typography.h5,
        )
        if (gameState == GameState.Over) {
            // reset only sets Waiting. A new round begins when onGameInit is called, which clears
            // the stage and sets Running.
            GameOver(
                gameState,
                score,
                GameAction(
                    reset = { viewModel.gameStateFlow.value = GameState.Waiting },
                    exit = { viewModel.gameStateFlow.value = GameState.Exit },
                )
            )
        }
    }
}

/**
 * The position goes straight into a pixel offset, while width and height are turned into dp
 * through the density, so the image covers exactly the sprite's pixel box. The caller's modifier
 * comes after offset and size, so its input area is that box.
 */
@Composable
private fun SpriteImage(@DrawableRes id: Int, sprite: Sprite, description: String, modifier: Modifier = Modifier) {
    val density = LocalDensity.current
    Image(
        painter = painterResource(id),
        contentDescription = description,
        modifier = Modifier
            .offset { IntOffset(sprite.x.roundToInt(), sprite.y.roundToInt()) }
            .size(with(density) { sprite.width.toDp() }, with(density) { sprite.height.toDp() })
            .then(modifier),
        contentScale = ContentScale.FillBounds,
    )
}
