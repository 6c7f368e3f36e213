/*
 * Forwards the screen's pause and resume to GameViewModel. While paused, the tick loop keeps
 * running but onGameTick returns without changing anything.
 */
package com.a.find.plane

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.a.find.plane.viewmodel.GameViewModel

/**
 * The round pauses with the screen and goes on when the screen resumes.
 */
class GameLifecycleObserver(private val viewModel: GameViewModel) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        viewModel.onGamePause()
    }

    override fun onResume(owner: LifecycleOwner) {
        viewModel.onGameResume()
    }
}
