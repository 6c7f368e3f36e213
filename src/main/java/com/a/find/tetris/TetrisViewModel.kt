/*
 * Holds the running Tetris game in state flows that the screen collects, and applies each player
 * action to the immutable TetrisGame, keeping the new copy only when the move fits. A single
 * coroutine, started by the first reset, ticks the piece down. Sounds play through SoundPoolUtil
 * when they are enabled.
 */
package com.a.find.tetris

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.a.find.plane.util.SoundPoolUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Runs a Tetris game: the piece falls a row at each tick while the game is neither paused nor over.
 */
class TetrisViewModel(application: Application) : AndroidViewModel(application) {

    val game = MutableStateFlow(TetrisGame())
    val paused = MutableStateFlow(false)
    val soundOn = MutableStateFlow(true)
    /**
     * Set by the first onReset and never cleared, so later resets reuse the same ticking
     * coroutine.
     */
    private var loop: Job? = null

    /** Starts over with an empty well. */
    fun onReset() {
        game.value = TetrisGame(piece = Piece.random())
        paused.value = false
        play(R.raw.start)
        if (loop == null) {
            loop = viewModelScope.launch {
                while (true) {
                    delay(TICK_MILLIS)
                    // onDown does nothing once the game is over, so the loop idles until a reset.
                    if (!paused.value) onDown()
                }
            }
        }
    }

    /**
     * Every action except pause, reset and sound is ignored while paused or after game over.
     */
    private fun playing() = !paused.value && !game.value.over

    fun onLeft() = onMove(-1)

    fun onRight() = onMove(1)

    private fun onMove(dx: Int) {
        if (!playing()) return
        game.value.move(dx, 0)?.let {
            game.value = it
            play(R.raw.move)
        }
    }

    fun onRotate() {
        if (!playing()) return
        game.value.rotate()?.let {
            game.value = it
            play(R.raw.rotate)
        }
    }

    /** A row down; a piece that can't fall further locks. */
    fun onDown() {
        if (!playing() || game.value.piece == null) return
        // A blocked fall locks the piece instead, so each tick both moves and places pieces.
        game.value = game.value.move(0, 1) ?: lock(game.value)
    }

    /** Down to the bottom, where the piece locks. */
    fun onDrop() {
        if (!playing() || game.value.piece == null) return
        play(R.raw.drop)
        game.value = lock(game.value.drop())
    }

    private fun lock(game: TetrisGame): TetrisGame {
        val locked = game.lock(Piece.random())
        // A lock that cleared rows raises lines, and that triggers the clearing sound.
        if (locked.lines > game.lines) play(R.raw.clean)
        return locked
    }

    fun onPause() {
        paused.value = !paused.value
    }

    fun onSounds() {
        soundOn.value = !soundOn.value
    }

    private fun play(resId: Int) {
        if (soundOn.value) SoundPoolUtil.getInstance(getApplication()).playByRes(resId, 0)
    }

    companion object {
        const val TICK_MILLIS = 500L
    }
}
