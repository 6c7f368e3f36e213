package com.a.find.plane

import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.lifecycle.ViewModelProvider
import com.a.RouterManager
import com.a.find.plane.model.EnemyPlane
import com.a.find.plane.model.GameState
import com.a.find.plane.viewmodel.GameViewModel
import com.a.gbox.MainActivity
import com.a.gbox.nav.DrawerScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlaneGameTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** The round's ticks run on the main looper, every 16 ms. */
    private fun play(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        rule.waitForIdle()
    }

    @Test
    fun aRoundFromTheDrawerWithHitsGameOverResetAndExit() {
        rule.runOnIdle { RouterManager.openDrawer() }
        rule.onNodeWithText(DrawerScreens.Plane.title).performScrollTo().performClick()
        rule.waitForIdle()
        val model = ViewModelProvider(RouterManager.navController.currentBackStackEntry!!)[GameViewModel::class.java]
        assertEquals(GameState.Running, model.gameStateFlow.value)

        val start = model.playerPlaneStateFlow.value
        rule.onNodeWithContentDescription("player plane").performTouchInput { swipeLeft() }
        val plane = model.playerPlaneStateFlow.value
        assertTrue(plane.x < start.x)
        assertEquals(start.y, plane.y, 0.5f)

        // an enemy in the line of fire is shot down and scores
        model.enemyPlanesStateFlow.value = listOf(EnemyPlane(plane.x, plane.y - 200f, plane.width, 40f))
        play(1_000)
        assertEquals(1, model.scoreStateFlow.value)
        rule.onNodeWithText("score: 1").assertExists()
        assertTrue(model.bulletsStateFlow.value.isNotEmpty())

        // an enemy that reaches the player ends the round
        model.enemyPlanesStateFlow.value = listOf(EnemyPlane(plane.x, plane.y, 40f, 40f))
        play(50)
        assertEquals(GameState.Over, model.gameStateFlow.value)
        rule.onAllNodesWithText("score: 1").assertCountEquals(2)
        rule.onNodeWithText("重新开始").performClick()
        rule.waitForIdle()
        assertEquals(GameState.Running, model.gameStateFlow.value)
        assertEquals(0, model.scoreStateFlow.value)
        rule.onNodeWithText("重新开始").assertDoesNotExist()

        val again = model.playerPlaneStateFlow.value
        model.enemyPlanesStateFlow.value = listOf(EnemyPlane(again.x, again.y, 40f, 40f))
        play(50)
        rule.onNodeWithText("退出游戏").performClick()
        rule.waitForIdle()
        assertEquals(DrawerScreens.HuaRongRoadList.route, RouterManager.navController.currentDestination?.route)
    }
}
