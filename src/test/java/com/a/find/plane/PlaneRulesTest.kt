/*
 * Tests GameViewModel's rules with no screen. onGameSettle removes each bullet with every enemy it
 * overlaps and scores a point per enemy. An enemy ends the round only when its box overlaps the
 * player's. onGameTick moves nothing while the round is over or paused. Boxes are x, y, width and
 * height in pixels.
 */
package com.a.find.plane

import androidx.test.core.app.ApplicationProvider
import com.a.find.plane.model.Bullet
import com.a.find.plane.model.EnemyPlane
import com.a.find.plane.model.GameState
import com.a.find.plane.model.PlayerPlane
import com.a.find.plane.viewmodel.GameViewModel
import com.a.gbox.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaneRulesTest {

    private fun round(): GameViewModel = GameViewModel(ApplicationProvider.getApplicationContext<App>()).apply {
        // The 300 by 500 stage is set before onGameInit, and then the player is placed by hand.
        onStageSize(300f, 500f)
        onGameInit()
        // the player plane at (118, 372), 64 x 64
        _playerPlaneStateFlow.value = PlayerPlane(118f, 372f, 64f, 64f)
    }

    @Test
    fun aBulletDestroysEveryEnemyItHitsAndScoresEach() {
        val round = round()
        val missed = EnemyPlane(100f, 100f, 40f, 40f)
        val flying = Bullet(10f, 130f, 6f, 16f)
        // one bullet into two overlapping enemies; the other bullet and enemy are apart
        round.onGameSettle(
            listOf(Bullet(205f, 130f, 6f, 16f), flying),
            listOf(missed, EnemyPlane(200f, 100f, 40f, 40f), EnemyPlane(190f, 120f, 40f, 40f))
        )
        assertEquals(2, round.scoreStateFlow.value)
        assertEquals(listOf(missed), round.enemyPlanesStateFlow.value)
        assertEquals(listOf(flying), round.bulletsStateFlow.value)
        assertEquals(GameState.Running, round.gameStateFlow.value)
    }

    @Test
    fun anEnemyEndsTheRoundOnlyWhenItOverlapsThePlayer() {
        val round = round()
        // touching the top edge is not yet a collision
        round.onGameSettle(emptyList(), listOf(EnemyPlane(118f, 332f, 40f, 40f)))
        assertEquals(GameState.Running, round.gameStateFlow.value)
        // One pixel lower, spanning 333 to 373, it overlaps and ends the round.
        round.onGameSettle(emptyList(), listOf(EnemyPlane(118f, 333f, 40f, 40f)))
        assertEquals(GameState.Over, round.gameStateFlow.value)
        // nothing moves once the round is over
        round.onGameTick()
        assertEquals(333f, round.enemyPlanesStateFlow.value.single().y)
    }

    @Test
    fun theRoundPausesWithTheScreen() {
        val round = round()
        round.enemyPlanesStateFlow.value = listOf(EnemyPlane(10f, 10f, 40f, 40f))
        round.onGamePause()
        // Paused, a tick leaves the enemy at y 10; after resuming, one tick moves it.
        round.onGameTick()
        assertEquals(10f, round.enemyPlanesStateFlow.value.single().y)
        round.onGameResume()
        round.onGameTick()
        assertFalse(round.enemyPlanesStateFlow.value.single().y == 10f)
    }
}
