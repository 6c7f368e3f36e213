/*
 * Keeps a tank game's state in LiveData: one player tank, a list of computer tanks and a joystick
 * knob offset. initVM seeds the tanks, and startMoveThread then runs two main-thread loops that
 * move the tanks and turn the computer tanks. Joystick drags clamp the knob, turn the player tank
 * toward it, and startMove and stopMove decide whether the player tank moves. Each update sets a
 * copied tank or a new list as the LiveData value, so observers see a new value each time.
 */
package com.a.find.tank

import android.app.Application
import android.util.Log
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.a.find.tank.model.ComputerGreenTank
import com.a.find.tank.model.GameState
import com.a.find.tank.model.PlayerTank
import com.a.find.tank.model.SpriteState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.atan2

class TankGameViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * Largest knob offset from centre on each axis, in either direction. x and y are clamped
         * separately, so the knob can reach a corner such as (50, 50).
         */
        const val JOY_STICK_BOUND = 50f
    }

    /**
     * Read on every movement tick. While false, the player tank stays put and computer tanks skip
     * collision checks, so they keep the LIFE state.
     */
    var playerTankMoveFlag = false
    val liveGameState = MutableLiveData<GameState>()
    val liveTankSpriteState = MutableLiveData<PlayerTank>()
    val listComputerTankSpriteState = MutableLiveData<ArrayList<ComputerGreenTank>>()
    val liveJoyStickState = MutableLiveData<JoyStickState>()

    /**
     * Must run before startMoveThread has any effect, since both loops skip their work while these
     * values are null.
     */
    fun initVM() {

        val tempList = ArrayList<ComputerGreenTank>().apply {
            // Thirteen computer tanks, each given its own random sprite.
            repeat(13) {
                add(ComputerGreenTank().apply { randomSprite() })
            }
        }

        liveTankSpriteState.value = PlayerTank().apply { randomSprite() }
        listComputerTankSpriteState.value = tempList

    }

    fun startMoveThread() {
        // Movement tick, about every 10 ms, running until viewModelScope is cancelled. The player
        // moves only while the move flag is set; computer tanks move on every tick. The ticks wait
        // on an IO thread, and each update runs on the main thread, so it reads the list that the
        // last update set.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                while (true) {
                    withContext(Dispatchers.Main) {
                        if (playerTankMoveFlag && liveTankSpriteState.value != null) {
                            updatePlayerTank()
                        }

                        if (listComputerTankSpriteState.value != null) {
                            updateComputerListTank()
                        }
                    }
                    delay(10)
                }
            }
        }

        // Every 3000 ms this loop gives each living computer tank a new angle. Like the move tick,
        // it runs on the main thread, so the two loops never set the list at the same moment.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                while (true) {
                    withContext(Dispatchers.Main) {
                        if (listComputerTankSpriteState.value != null) {
                            changeComputerListAngle()
                        }
                    }
                    delay(3000)
                }
            }
        }

    }

    fun startMove() {
        playerTankMoveFlag = true
    }

    fun stopMove() {
        playerTankMoveFlag = false
    }

    private fun updatePlayerTankState(state: PlayerTank) {
        liveTankSpriteState.value = state
    }

    /**
     * Does nothing while no player tank is set. Otherwise getTankAngleByRadian converts the
     * joystick radian into the tank's angle.
     */
    private fun updatePlayerTankAngle(radian: Float) {
        liveTankSpriteState.value?.apply {
            val angle = getTankAngleByRadian(radian.toDouble())
            Log.e("PlayerTank", "angle = $angle")
            updatePlayerTankState(copy(angle = angle))
        }
    }

    private fun updatePlayerTank() {
        (liveTankSpriteState.value ?: PlayerTank()).apply {
            // moveTarget yields the next offset. Only the offset is replaced in the copy, and the
            // angle and state are kept.
            val currentOffset = moveTarget()
            val newState = copy(offset = currentOffset)
            Log.e("PlayerTank", "offset = ${newState.offset}")
            updatePlayerTankState(newState)
        }
    }

    private fun updateComputerListTank() {
        listComputerTankSpriteState.value?.apply {
            // Only tanks that are still alive keep moving
            val lifeTanks = filter { it.state == SpriteState.LIFE }
            // A fresh list is set each tick. A tank whose state leaves LIFE here is still
            // set once, then dropped on the next tick by the filter.
            ArrayList<ComputerGreenTank>().apply {
                lifeTanks.forEach { item ->
                    val currentOffset = item.moveTarget()
                    // Collisions are checked only while the player is moving. The !! relies on
                    // initVM having set a player tank.
                    val state = if (playerTankMoveFlag) {
                        item.checkCollisionState(liveTankSpriteState.value!!)
                    } else {
                        SpriteState.LIFE
                    }
                    add(item.copy(offset = currentOffset, angle = item.angle, state = state))
                }
            }.apply {
                listComputerTankSpriteState.value = this
            }
        }
    }

    private fun changeComputerListAngle() {
        listComputerTankSpriteState.value?.apply {
            val lifeTanks = filter { it.state == SpriteState.LIFE }
            ArrayList<ComputerGreenTank>().apply {
                lifeTanks.forEach { item ->
                    val angle = item.changeRandomAngle()
                    add(item.copy(angle = angle))
                }
            }.apply {
                listComputerTankSpriteState.value = this
            }
        }
    }


    /**
     * Adds the drag to the stored knob offset, clamps each axis to plus or minus JOY_STICK_BOUND,
     * turns the player tank toward the result and stores it. For example, a knob at (40, 0)
     * dragged by (20, -10) reaches (60, -10), which clamps to (50, -10).
     */
    fun updateJoyStickState(
        dragAmount: Offset,
        drawScope: DrawScope? = null
    ) {

        // A DrawScope passed in takes priority. Otherwise the one stored by an earlier call is
        // carried forward.
        val inputDraw = drawScope ?: liveJoyStickState.value?.drawScope

        liveJoyStickState.value?.apply {

            var offsetX = current.x + dragAmount.x
            var offsetY = current.y + dragAmount.y

            offsetX = when {
                offsetX > JOY_STICK_BOUND -> {
                    JOY_STICK_BOUND
                }
                offsetX < -JOY_STICK_BOUND -> {
                    -JOY_STICK_BOUND
                }
                else -> {
                    offsetX
                }
            }

            offsetY = when {
                offsetY > JOY_STICK_BOUND -> {
                    JOY_STICK_BOUND
                }
                offsetY < -JOY_STICK_BOUND -> {
                    -JOY_STICK_BOUND
                }
                else -> {
                    offsetY
                }
            }

            // The angle comes from the clamped offset, not the raw drag. For example, (0, 50)
            // gives π/2 and (-50, 0) gives π.
            val radian: Float = atan2(offsetY, offsetX)

            updatePlayerTankAngle(radian)

            liveJoyStickState.value = JoyStickState(current = Offset(offsetX, offsetY), inputDraw)
        } ?: run {
            // With no stored state yet, the drag is stored as the offset unclamped, and the tank
            // is not turned.
            liveJoyStickState.value = JoyStickState(current = dragAmount, inputDraw)
        }
    }

    /**
     * Centres the knob and clears the stored DrawScope. The player tank keeps its last angle, and
     * the move flag is left as it is.
     */
    fun resetJoyStickState() {
        liveJoyStickState.value = JoyStickState(current = Offset(0f, 0f), drawScope = null)
    }

}
