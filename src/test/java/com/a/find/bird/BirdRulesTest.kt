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
    fun theBirdFallsEachTickAndRisesAStepAtEachTap() {
        val round = round()
        assertEquals(250f, round.birdY.value)
        round.pipes.value = listOf(Pipe(1000f, 0f))
        round.onTick()
        assertEquals(251.5f, round.birdY.value)
        round.onTap()
        assertEquals(211.5f, round.birdY.value)
        round.birdY.value = 10f
        round.onTap()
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
        round.pipes.value = listOf(Pipe(92f, 300f))
        round.onTick()
        assertEquals(GameState.Over, round.gameState.value)
    }

    @Test
    fun theGroundEndsTheRound() {
        val round = round()
        round.pipes.value = listOf(Pipe(1000f, 0f))
        round.birdY.value = 500f - 24f - 1.5f - 0.1f
        round.onTick()
        assertEquals(GameState.Running, round.gameState.value)
        round.onTick()
        assertEquals(GameState.Over, round.gameState.value)
        round.onTick()
        assertEquals(GameState.Over, round.gameState.value)
    }

    @Test
    fun aPassedPairScoresOnceAndTheBestScoreIsKept() {
        val round = round()
        round.birdY.value = 200f
        round.pipes.value = listOf(Pipe(49f, 150f), Pipe(1000f, 150f))
        round.onTick()
        assertEquals(1, round.score.value)
        round.onTick()
        assertEquals(1, round.score.value)
        round.pipes.value = listOf(Pipe(49f, 150f, passed = false))
        round.onTick()
        assertEquals(2, round.score.value)
        round.birdY.value = 490f
        round.onTick()
        assertEquals(2, round.bestScore.value)
        round.onStart()
        assertEquals(0, round.score.value)
        round.birdY.value = 490f
        round.onTick()
        assertEquals(2, round.bestScore.value)
    }
}
