/*
 * Tap-to-rainbow effect. A state holder keeps the list of live rainbows; each tap adds one and
 * launches its animation, and a Canvas draws whatever the list holds. A rainbow is removed once
 * its animation returns, so the list only holds running ones.
 */
package com.a.gbox.d

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private val rainbow = listOf(
    Color.Red, Color(0xFFFF7F00), Color.Yellow, Color.Green, Color.Blue, Color(0xFF4B0082), Color(0xFF8B00FF)
)

/** The brushes that a rainbow is drawn with, one picked at random for each. */
val rainbowColors: List<Brush> = listOf(
    Brush.radialGradient(rainbow),
    Brush.sweepGradient(rainbow),
    Brush.linearGradient(rainbow),
)

/**
 * The rainbows on screen: each tap starts one at its point, and it is dropped when its animation
 * is done.
 */
class AnimatedLikeState(private val scope: CoroutineScope, private val screenSize: Float) {

    // A snapshot list, so each add and remove triggers a redraw of the Canvas that reads it.
    val rainbows = mutableStateListOf<AnimatedRainbow>()

    fun onTap(offset: Offset) {
        val rainbow = AnimatedRainbow(offset, screenSize)
        rainbows.add(rainbow)
        scope.launch {
            // Suspends until the animation ends, and only then is the rainbow removed.
            rainbow.startAnim()
            rainbows.remove(rainbow)
        }
    }
}

@Composable
fun rememberAnimatedLikeState(): AnimatedLikeState {
    val scope = rememberCoroutineScope()
    // The screen width converted from dp to pixels, which is passed to each rainbow.
    val screenSize = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
    // Created once per composition; the scope and screenSize from the first composition are kept.
    return remember { AnimatedLikeState(scope, screenSize) }
}

/** Draws every running rainbow. */
@Composable
fun AnimatedLike(modifier: Modifier = Modifier, state: AnimatedLikeState) {
    Canvas(modifier) {
        state.rainbows.forEach { with(it) { draw() } }
    }
}
