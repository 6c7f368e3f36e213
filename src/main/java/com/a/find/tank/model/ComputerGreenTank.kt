/*
 * Models a computer-controlled tank sprite with a protection countdown, a rebirth reset, and
 * movement that turns to a new random angle instead of moving when the bounding-box check fails.
 * moveTarget calls changeRandomAngle, which may fall back to getAvailableAngle.
 */
package com.a.find.tank.model

import android.util.Log
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.a.find.tank.R
import kotlin.random.Random

data class ComputerGreenTank(
    override var id: Long = System.currentTimeMillis(),
    override var name: String = "红蜘蛛",
    override val drawableIds: List<Int> = listOf(R.drawable.t_body_green, R.drawable.t_turret_green),
    //爆炸
    val bombDrawableIds: Int = R.drawable.explosion1,

    override var segment: Int = 4,
    override var offset: Offset = Offset(500f, 500f), // x ,y
    //图形的宽高
    override var width: Dp = 38.dp,
    override var height: Dp = 38.dp,
    override var angle: SpriteAngle = SpriteAngle(0.0, 0.0),
    override var state: SpriteState = SpriteState.LIFE,
    override var velocity: Int = 10,

    var protect: Int = 32,
    var life: Int = 1,
    var animateIn: Boolean = true,
    //奖励
    var bulletAward: Int = 1.shl(16),
    var bombAward: Int = 0,
) : Sprite() {

    /**
     * Each call lowers protect by one and stops at zero, so isNoProtect turns true after 32 calls
     * from a reset.
     */
    fun reduceProtect() {
        if (protect > 0) {
            protect -= 1
        }
    }

    fun isNoProtect() = protect <= 0

    override fun reBirth() {
        state = SpriteState.LIFE
        animateIn = true
        protect = 32
        // Awards are cleared to zero, not restored to their defaults; bulletAward starts at 1 shl
        // 16, which is 65536.
        bulletAward = 0
        bombAward = 0
    }

    fun changeRandomAngle(): SpriteAngle {
        // nextLong excludes its upper bound, so degree falls in -90 through 89.
        val degree = Random.nextLong(-90, 90)
        val angle = getTankAngleByDegree(degree.toDouble())
        return if (checkBoundingBox(angle)) {
            Log.e("checkBoundingBox", "angle: ${angle})")
            angle
        } else {
            // Look for a usable angle from the position the blocked move would reach
            val newAngle = getAvailableAngle(move(angle) + offset, angle.degree)
            Log.e("checkBoundingBox", "newAngle: ${newAngle}")
            newAngle
        }
    }

    override fun moveTarget(angle: SpriteAngle): Offset {
        return move(angle).let {
            if (checkBoundingBox(angle)) {
                offset + it
            } else {
                // On a rejected move the tank keeps its offset for this step and only turns, so
                // the next call tries the new angle.
                this@ComputerGreenTank.angle = changeRandomAngle()
                offset
            }
        }
    }
}
