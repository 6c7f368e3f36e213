/*
 * End-to-end UI test of the bird game under Robolectric. It opens the game from the drawer, drives
 * it with taps and played frames, and checks flight, scoring, game over, restart and exit. The
 * view model is read directly, and pipes are set by hand so that each phase is deterministic.
 */
package com.a.find.bird

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.a.RouterManager
import com.a.find.plane.model.GameState
import com.a.gbox.MainActivity
import com.a.gbox.nav.DrawerScreens
import com.a.gbox.openFromDrawer
import com.a.gbox.play
import com.a.gbox.screenViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BirdGameTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun tapToFlyBetweenPipesScoreThenRestartAndExit() {
        rule.openFromDrawer(DrawerScreens.BirdGame)
        val game = screenViewModel<BirdGameViewModel>()
        assertEquals(GameState.Waiting, game.gameState.value)

        // The first tap on the bird starts the run from Waiting.
        rule.onNodeWithContentDescription("bird").performClick()
        assertEquals(GameState.Running, game.gameState.value)
        val start = game.birdY.value
        rule.play(160)
        val fallen = game.birdY.value
        assertTrue(fallen > start)
        rule.onNodeWithContentDescription("bird").performClick()
        // A tap lifts the bird exactly 40 above the point it had fallen to.
        assertEquals(fallen - 40f, game.birdY.value, 0.01f)

        // pipes come in from the right
        rule.play(500)
        assertTrue(game.pipes.value.single().x < game.stageWidth)

        // a pair whose gap holds the bird, about to be passed
        game.pipes.value = listOf(Pipe(game.birdX - game.pipeWidth + 1f, game.birdY.value - 50f))
        rule.play(16)
        assertEquals(1, game.score.value)
        rule.onNodeWithText("1").assertExists()

        // no more taps: the bird falls to the ground
        game.pipes.value = emptyList()
        rule.play(5_000)
        assertEquals(GameState.Over, game.gameState.value)
        rule.onNodeWithText("score: 1").assertExists()
        rule.onNodeWithText("best: 1").assertExists()

        rule.onNodeWithContentDescription("restart").performClick()
        assertEquals(GameState.Running, game.gameState.value)
        assertEquals(0, game.score.value)
        // A second run that scores nothing keeps best at 1.
        rule.play(5_000)
        rule.onNodeWithText("best: 1").assertExists()
        rule.onNodeWithContentDescription("exit").performClick()
        rule.waitForIdle()
        // Exit lands on the level list.
        assertEquals(DrawerScreens.HuaRongRoadList.route, RouterManager.navController.currentDestination?.route)
    }
}
