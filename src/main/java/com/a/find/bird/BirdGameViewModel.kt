/*
 * Runs the bird game's physics on a fixed tick and exposes its state as flows for the screen to
 * collect. The screen first reports the play area through onStageSize. onStart then launches one
 * endless tick loop that moves the bird, the road and the pipes, spawns and scores pipes, and
 * checks for collisions, while onTap lifts the bird between ticks. All positions are in pixels
 * with y growing downward, obtained by multiplying the dp constants by unit.
 */
package com.a.find.bird

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.a.find.plane.model.GameState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.random.Random

/** A pair of pipes: its left edge and the top of the gap between the two pipes, in pixels. */
data class Pipe(val x: Float, val gapTop: Float, val passed: Boolean = false)

/**
 * One bird game: the bird falls a step at each tick and rises a step at each tap; pairs of pipes
 * come in from the right; passing a pair scores one; touching a pipe or the ground ends the round.
 */
class BirdGameViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Stays Waiting until the first onStart, and is Over from a collision until the next onStart.
     */
    val gameState = MutableStateFlow(GameState.Waiting)
    val birdY = MutableStateFlow(0f)
    val pipes = MutableStateFlow<List<Pipe>>(emptyList())
    val score = MutableStateFlow(0)
    val bestScore = MutableStateFlow(0)

    /** How far the road has moved, in pixels. */
    val roadOffset = MutableStateFlow(0f)

    /** Sizes in pixels, set by the screen from its layout. */
    var stageWidth = 0f
    /**
     * Top of the ground strip in pixels. The round ends when the bird's bottom reaches it, and the
     * lower pipes reach down to it.
     */
    var groundTop = 0f
    /**
     * Pixels per dp, which is 1 until the screen reports its density.
     */
    var unit = 1f

    /**
     * A fixed column at a quarter of the stage width, since the bird only moves up and down.
     */
    val birdX get() = stageWidth / 4
    val birdWidth get() = BIRD_WIDTH * unit
    val birdHeight get() = BIRD_HEIGHT * unit
    val pipeWidth get() = PIPE_WIDTH * unit
    val gapHeight get() = GAP_HEIGHT * unit

    /**
     * Counts the ticks of the running round from 0. Pipes spawn on tick 1 and then every
     * PIPE_TICKS ticks after it.
     */
    private var tick = 0L
    private var loop: Job? = null

    fun onStageSize(width: Float, groundTop: Float, unit: Float) {
        stageWidth = width
        this.groundTop = groundTop
        this.unit = unit
        // The bird is recentred only while waiting, so a size change in the middle of a round
        // leaves it where it is.
        if (gameState.value == GameState.Waiting) {
            birdY.value = groundTop / 2
        }
    }

    /** A tap on the waiting screen starts a round. */
    fun onStart() {
        tick = 0
        score.value = 0
        pipes.value = emptyList()
        birdY.value = groundTop / 2
        gameState.value = GameState.Running
        // The loop is launched once and reused by every later round, and between rounds onTick
        // returns at once. It runs in viewModelScope, so it ends when the view model is cleared.
        if (loop == null) {
            loop = viewModelScope.launch {
                while (true) {
                    delay(TICK_MILLIS)
                    onTick()
                }
            }
        }
    }

    fun onTap() {
        if (gameState.value == GameState.Running) {
            // Subtracting moves the bird up, since y grows downward. For example, at unit 3 a tap
            // lifts it 120 px, and it stops at the top edge.
            birdY.value = (birdY.value - RISE * unit).coerceAtLeast(0f)
        }
    }

    fun onTick() {
        if (gameState.value != GameState.Running) return
        // At unit 3, each tick the bird drops 4.5 px and the road and pipes move 6 px.
        tick++
        birdY.value += FALL * unit
        roadOffset.value += SPEED * unit
        // A pair is dropped only once its right edge has moved past the left side of the stage.
        val moved = pipes.value.map { it.copy(x = it.x - SPEED * unit) }.filter { it.x + pipeWidth > 0 }.toMutableList()
        // Spawns happen on ticks 1, 101, 201 and so on, which at SPEED 2 puts pairs 200 dp apart.
        if (tick % PIPE_TICKS == 1L) {
            val margin = MARGIN * unit
            // The lowest gapTop allowed, which keeps the gap MARGIN clear of the ground. For
            // example, at unit 3 with groundTop 2000, margin is 120 and the gap is 420, so gapTop
            // ranges from 120 to 1460 and the gap ends 120 px above the ground. On a stage too
            // short for that, the range shrinks to margin alone.
            val lowest = margin + (groundTop - gapHeight - 2 * margin).coerceAtLeast(0f)
            // a new gap lies within the bird's reach of the last one, above it or below
            val last = moved.lastOrNull()?.gapTop
            // The last pair in the list is the newest, since new pairs are appended and filtering
            // keeps order. For example, with last at 500 and REACH of 150 dp at unit 3, from is
            // 120 and to is 950.
            val from = if (last == null) margin else maxOf(margin, last - REACH * unit)
            val to = if (last == null) lowest else minOf(lowest, last + REACH * unit)
            // The new pair starts at the right edge, just off the stage.
            moved += Pipe(stageWidth, from + Random.nextFloat() * (to - from))
        }
        // Scoring runs after the move, so a pair is counted on the tick its right edge clears
        // birdX.
        pipes.value = moved.map { pipe ->
            if (!pipe.passed && pipe.x + pipeWidth < birdX) {
                score.value += 1
                pipe.copy(passed = true)
            } else {
                pipe
            }
        }
        // Checked against the updated pipes, after scoring on the same tick, and bestScore only
        // ever grows.
        if (birdY.value + birdHeight >= groundTop || pipes.value.any { hits(it) }) {
            gameState.value = GameState.Over
            bestScore.value = maxOf(bestScore.value, score.value)
        }
    }

    /** The bird touches the pipe pair when it overlaps it across and is outside the gap. */
    fun hits(pipe: Pipe): Boolean {
        // Horizontal overlap between the bird's box and the pipe column.
        val across = birdX + birdWidth > pipe.x && birdX < pipe.x + pipeWidth
        // The inequalities are strict, so a bird exactly touching the gap's top or bottom edge
        // counts as outside the gap.
        val inGap = birdY.value > pipe.gapTop && birdY.value + birdHeight < pipe.gapTop + gapHeight
        return across && !inGap
    }

    companion object {
        /**
         * Each tick waits this long plus the time the tick's own work takes, which comes to about
         * 60 ticks a second.
         */
        const val TICK_MILLIS = 16L
        const val PIPE_TICKS = 100L

        // sizes and steps in dp
        const val BIRD_WIDTH = 34f
        const val BIRD_HEIGHT = 24f
        const val PIPE_WIDTH = 52f
        const val GAP_HEIGHT = 140f
        const val MARGIN = 40f
        const val FALL = 1.5f
        const val RISE = 40f
        const val SPEED = 2f

        /** How far the next gap may lie from the last: the bird's fall from entering one pair to entering the next. */
        const val REACH = PIPE_TICKS * FALL
    }
}
