/*
 * Unit tests that run the bird game's rules directly on BirdGameViewModel, with no UI. They cover
 * the clamp at the top on a tap, collision with a pipe outside its gap, scoring each pair only
 * once, and a simple tapping strategy that survives 100 pipe periods. Each test starts from a
 * fresh running round with no pipes.
 */
package com.a.find.bird

import androidx.test.core.app.ApplicationProvider
import com.a.find.plane.model.GameState
import com.a.gbox.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BirdRulesTest {

    /** A 400 x 600 stage whose ground starts at 500, in dp-sized pixels; the bird flies at x 100. */
    private fun round() = BirdGameViewModel(ApplicationProvider.getApplicationContext<App>()).apply {
        onStageSize(400f, 500f, 1f)
        onStart()
        pipes.value = emptyList()
    }

    @Test
    fun aTapLiftsTheBirdNoHigherThanTheTop() {
        val round = round()
        round.birdY.value = 10f
        round.onTap()
        // 10 minus the lift would be negative, so y clamps to 0.
        assertEquals(0f, round.birdY.value)
    }

    @Test
    fun aPipeIsHitOutsideItsGapOnly() {
        val round = round()
        round.birdY.value = 200f
        // across the bird (x 100 to 134), gap from 150 to 290
        assertFalse(round.hits(Pipe(90f, 150f)))
        assertTrue(round.hits(Pipe(90f, 210f)))
        assertTrue(round.hits(Pipe(90f, 60f)))
        // not across the bird
        assertFalse(round.hits(Pipe(134f, 300f)))
        // This pipe spans the bird, and its gap starts at 300, below the bird's top at 200, so the
        // tick ends the run.
        round.pipes.value = listOf(Pipe(92f, 300f))
        round.onTick()
        assertEquals(GameState.Over, round.gameState.value)
    }

    @Test
    fun aPassedPairScoresOnce() {
        val round = round()
        round.birdY.value = 200f
        // The first pair is already behind the bird, so one tick scores it; the second is far to
        // the right.
        round.pipes.value = listOf(Pipe(49f, 150f), Pipe(1000f, 150f))
        round.onTick()
        assertEquals(1, round.score.value)
        // The pair is now marked passed, so the next tick adds nothing.
        round.onTick()
        assertEquals(1, round.score.value)
    }

    @Test
    fun aPlayerWhoTapsWhenTheBirdWouldDropOutOfTheNextGapPassesEveryPair() {
        // ground at 720: the gaps' tops may lie anywhere from 40 to 540, as on a phone
        val round = round().apply { onStageSize(400f, 720f, 1f); onStart() }
        repeat(100 * BirdGameViewModel.PIPE_TICKS.toInt()) {
            val next = round.pipes.value.firstOrNull { !it.passed }
            // Taps until one more fall would leave the bird's bottom above the bottom edge of the
            // next gap.
            while (next != null && round.birdY.value + round.birdHeight + BirdGameViewModel.FALL >= next.gapTop + round.gapHeight) {
                round.onTap()
            }
            round.onTick()
        }
        assertEquals(GameState.Running, round.gameState.value)
        // Requires at least 95 pairs passed out of the run.
        assertTrue("score ${round.score.value}", round.score.value >= 95)
    }
}
