/*
 * Plays the plane game through the real app. It opens from the drawer, and a swipe on the player
 * plane moves it. An enemy placed ahead is shot down and scores, and an enemy on the player ends
 * the round; the game-over buttons then restart or leave. Enemies are written straight into the
 * view model's state flows, and the main looper is run with play, so each meets a bullet or the
 * player at a known place. The second test leaves the screen and comes back, checking that the
 * round pauses, resumes and keeps its lifecycle observer count.
 */
package com.a.find.plane

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.a.RouterManager
import com.a.find.plane.model.EnemyPlane
import com.a.find.plane.model.GameState
import com.a.find.plane.viewmodel.GameViewModel
import com.a.gbox.MainActivity
import com.a.gbox.nav.DrawerScreens
import com.a.gbox.openFromDrawer
import com.a.gbox.play
import com.a.gbox.screenViewModel
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaneGameTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aRoundFromTheDrawerWithHitsGameOverResetAndExit() {
        rule.openFromDrawer(DrawerScreens.Plane)
        val model = screenViewModel<GameViewModel>()
        assertEquals(GameState.Running, model.gameStateFlow.value)

        val start = model.playerPlaneStateFlow.value
        rule.onNodeWithContentDescription("player plane").performTouchInput { swipeLeft() }
        val plane = model.playerPlaneStateFlow.value
        assertTrue(plane.x < start.x)
        // Only x changes; y stays within half a pixel of where it was.
        assertEquals(start.y, plane.y, 0.5f)

        // an enemy in the line of fire is shot down and scores
        model.enemyPlanesStateFlow.value = listOf(EnemyPlane(plane.x, plane.y - 200f, plane.width, 40f))
        rule.play(1_000)
        assertEquals(1, model.scoreStateFlow.value)
        rule.onNodeWithText("score: 1").assertExists()
        assertTrue(model.bulletsStateFlow.value.isNotEmpty())

        // an enemy that reaches the player ends the round
        model.enemyPlanesStateFlow.value = listOf(EnemyPlane(plane.x, plane.y, 40f, 40f))
        rule.play(50)
        assertEquals(GameState.Over, model.gameStateFlow.value)
        // Game over shows a second score text besides the one in play.
        rule.onAllNodesWithText("score: 1").assertCountEquals(2)
        rule.onNodeWithText("重新开始").performClick()
        rule.waitForIdle()
        assertEquals(GameState.Running, model.gameStateFlow.value)
        assertEquals(0, model.scoreStateFlow.value)
        rule.onNodeWithText("重新开始").assertDoesNotExist()

        val again = model.playerPlaneStateFlow.value
        // A second round is ended at once to reach the 退出游戏 button.
        model.enemyPlanesStateFlow.value = listOf(EnemyPlane(again.x, again.y, 40f, 40f))
        rule.play(50)
        rule.onNodeWithText("退出游戏").performClick()
        rule.waitForIdle()
        assertEquals(DrawerScreens.HuaRongRoadList.route, RouterManager.navController.currentDestination?.route)
    }

    @Test
    fun aRoundLeftForAnotherScreenPausesAndGoesOnWithOneWatcherOnComingBack() {
        rule.openFromDrawer(DrawerScreens.Plane)
        val model = screenViewModel<GameViewModel>()
        val lifecycle = RouterManager.navController.currentBackStackEntry!!.lifecycle as LifecycleRegistry
        // These are the observers on the plane screen's back stack entry before leaving; coming
        // back must not add another.
        val watchers = lifecycle.observerCount
        fun enemyY() = model.enemyPlanesStateFlow.value.single().y

        rule.openFromDrawer(DrawerScreens.PacMan)
        // This is set while another screen is on top. 100 ms later the enemy has not moved, so
        // ticks are paused.
        model.enemyPlanesStateFlow.value = listOf(EnemyPlane(10f, 10f, 40f, 40f))
        rule.play(100)
        assertEquals(10f, enemyY())

        rule.runOnIdle { RouterManager.navController.popBackStack() }
        rule.waitForIdle()
        assertEquals(watchers, lifecycle.observerCount)
        rule.play(100)
        assertTrue(enemyY() > 10f)
    }
}
