/*
 * Runs the plane game on a fixed tick and exposes its state as flows for Stage. The screen reports
 * its size through onStageSize. onGameInit resets the round and launches one endless loop that
 * calls onGameTick, which moves and spawns bullets and enemies and hands them to onGameSettle for
 * hits, scoring and game over. Drags move the player plane between ticks, and the pause flag set
 * by the lifecycle observer freezes the ticks.
 */
package com.a.find.plane.viewmodel

import android.app.Application
import androidx.compose.ui.unit.dp
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.a.find.plane.R
import com.a.find.plane.model.Bullet
import com.a.find.plane.model.EnemyPlane
import com.a.find.plane.model.GameState
import com.a.find.plane.model.PlayerPlane
import com.a.find.plane.util.SoundPoolUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * One round of the plane game: the player plane fires on a rhythm, enemy planes come down from
 * the top, a bullet that hits an enemy destroys it and scores one, and an enemy that reaches the
 * player ends the round.
 */
class GameViewModel(application: Application) : AndroidViewModel(application) {

    val gameStateFlow = MutableStateFlow(GameState.Waiting)

    /**
     * Mutable within this module, while other code reads it through playerPlaneStateFlow.
     */
    internal val _playerPlaneStateFlow = MutableStateFlow(PlayerPlane())
    val playerPlaneStateFlow: StateFlow<PlayerPlane> = _playerPlaneStateFlow

    val enemyPlanesStateFlow = MutableStateFlow<List<EnemyPlane>>(emptyList())
    val bulletsStateFlow = MutableStateFlow<List<Bullet>>(emptyList())
    val scoreStateFlow = MutableStateFlow(0)

    private var stageWidth = 0f
    private var stageHeight = 0f
    private var tick = 0L
    /**
     * Set by onGamePause and cleared by onGameResume, and while it is set the ticks do nothing.
     */
    private var paused = false
    private var loop: Job? = null

    fun onSoundPoolInit() {
        // Builds the sound singleton before the first sound is played, and the singleton keeps the
        // application context.
        SoundPoolUtil.getInstance(getApplication())
    }

    fun onStageSize(width: Float, height: Float) {
        stageWidth = width
        stageHeight = height
        // A zero width means the plane was never placed, so only the first size report places it
        // and later resizes leave it where it is.
        if (_playerPlaneStateFlow.value.width == 0f) {
            placePlayerPlane()
        }
    }

    /** Starts a round: no enemies, no bullets, score 0, the player plane at the bottom centre. */
    fun onGameInit() {
        tick = 0
        scoreStateFlow.value = 0
        enemyPlanesStateFlow.value = emptyList()
        bulletsStateFlow.value = emptyList()
        placePlayerPlane()
        gameStateFlow.value = GameState.Running
        // Launched once and reused by later rounds. Between rounds or while paused, onGameTick
        // returns at once, and viewModelScope ends the loop when the view model is cleared.
        if (loop == null) {
            loop = viewModelScope.launch {
                while (true) {
                    delay(TICK_MILLIS)
                    onGameTick()
                }
            }
        }
    }

    fun onGamePause() {
        paused = true
    }

    fun onGameResume() {
        paused = false
    }

    /** Puts the player plane at the bottom centre, once the stage has reported its size. */
    private fun placePlayerPlane() {
        // Without a stage size the plane cannot be placed, so it keeps zero size until
        // onStageSize.
        if (stageHeight == 0f) return
        val size = dp2px(PLANE_SIZE.dp).toFloat()
        // Centred across, with one plane height of space below it. For example, on a 1080 by 2200
        // px stage at density 2.75 the size is 176, so x is 452 and y is 1848.
        onPlayerPlaneStateFlowChange(PlayerPlane((stageWidth - size) / 2, stageHeight - size * 2, size, size))
    }

    /** Moves the player plane by a drag, kept on the stage. */
    fun onPlayerPlaneDrag(dx: Float, dy: Float) {
        val plane = _playerPlaneStateFlow.value
        if (gameStateFlow.value != GameState.Running) return
        // coerceAtLeast(0f) keeps the upper bound from going below 0 on a stage narrower than the
        // plane, where coerceIn would throw.
        val x = (plane.x + dx).coerceIn(0f, (stageWidth - plane.width).coerceAtLeast(0f))
        val y = (plane.y + dy).coerceIn(0f, (stageHeight - plane.height).coerceAtLeast(0f))
        onPlayerPlaneStateFlowChange(PlayerPlane(x, y, plane.width, plane.height))
    }

    /** One step of a running round. */
    fun onGameTick() {
        // Nothing moves before the first size report, outside a running round, or while paused.
        if (gameStateFlow.value != GameState.Running || paused || stageHeight == 0f) return
        tick++
        val plane = _playerPlaneStateFlow.value
        val bulletSpeed = dp2px(BULLET_SPEED.dp).toFloat()
        // Bullets rise BULLET_SPEED dp per tick and are dropped once their bottom edge passes the
        // top.
        var bullets = bulletsStateFlow.value
            .map { Bullet(it.x, it.y - bulletSpeed, it.width, it.height) }
            .filter { it.y + it.height > 0 }
        // tick is raised before this check, so the first bullet comes on tick 15 and then every 15
        // ticks, about every 240 ms.
        if (tick % FIRE_TICKS == 0L) {
            val w = dp2px(BULLET_WIDTH.dp).toFloat()
            val h = dp2px(BULLET_HEIGHT.dp).toFloat()
            // Centred on the plane and placed just above its top edge.
            bullets = bullets + Bullet(plane.x + (plane.width - w) / 2, plane.y - h, w, h)
            onPlayByRes(getApplication(), R.raw.bullet_single, 0)
        }
        val enemySpeed = dp2px(ENEMY_SPEED.dp).toFloat()
        // Enemies fall ENEMY_SPEED dp per tick and are dropped once their top edge passes the
        // bottom.
        var enemies = enemyPlanesStateFlow.value
            .map { EnemyPlane(it.x, it.y + enemySpeed, it.width, it.height) }
            .filter { it.y < stageHeight }
        // Every 60 ticks, about once a second, an enemy starts one size above the top at a random
        // x that keeps it on the stage.
        if (tick % ENEMY_TICKS == 0L) {
            val size = dp2px(ENEMY_SIZE.dp).toFloat()
            enemies = enemies + EnemyPlane(Random.nextFloat() * (stageWidth - size).coerceAtLeast(0f), -size, size, size)
        }
        onGameSettle(bullets, enemies)
    }

    /**
     * Each enemy hit by a bullet is destroyed with that bullet and scores one; an enemy that
     * overlaps the player plane ends the round.
     */
    fun onGameSettle(bullets: List<Bullet>, enemies: List<EnemyPlane>) {
        // A bullet overlapping two enemies destroys both and scores two, while two bullets on one
        // enemy are both spent but score one.
        val hit = enemies.filter { enemy -> bullets.any { it.overlaps(enemy) } }
        val spent = bullets.filter { bullet -> hit.any { bullet.overlaps(it) } }
        // Removal uses equality, which for these classes, having no equals of their own, is
        // identity, so only the very objects found are removed.
        val left = enemies - hit.toSet()
        bulletsStateFlow.value = bullets - spent.toSet()
        enemyPlanesStateFlow.value = left
        if (hit.isNotEmpty()) {
            scoreStateFlow.value += hit.size
            // Plays one explosion sound per tick, however many enemies were hit.
            onPlayByRes(getApplication(), R.raw.explosion, 0)
        }
        // Checked against the survivors only, so an enemy shot on this tick cannot end the round.
        if (left.any { it.overlaps(_playerPlaneStateFlow.value) }) {
            gameStateFlow.value = GameState.Over
            onPlayByRes(getApplication(), R.raw.over, 0)
        }
    }

    companion object {
        /**
         * Each tick waits this long plus the time the tick's own work takes, which comes to about
         * 60 ticks a second.
         */
        const val TICK_MILLIS = 16L
        const val FIRE_TICKS = 15L
        const val ENEMY_TICKS = 60L
        const val PLANE_SIZE = 64
        const val ENEMY_SIZE = 40
        const val BULLET_WIDTH = 6
        const val BULLET_HEIGHT = 16
        const val BULLET_SPEED = 8
        const val ENEMY_SPEED = 2
    }
}
