/*
 * Player-controlled tank sprite that adds a shield counter, lives, an entry-animation flag and
 * bullet and bomb award counters on top of Sprite's movement and collision logic; reBirth puts it
 * back into a fresh living state.
 */
package com.a.find.tank.model

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.a.find.tank.R

/**
 * 坦克
 */
data class PlayerTank(
    override var id: Long = System.currentTimeMillis(),
    override var name: String = "铁皮",
    override val drawableIds: List<Int> = listOf(R.drawable.t_body_blue, R.drawable.t_turret_blue),
    val bombDrawableIds: Int = R.drawable.explosion1,
    override var segment: Int = 4,
    override var offset: Offset = Offset(100f, 100f),
    override var width: Dp = PLAYER_PLANE_SPRITE_SIZE.dp,
    override var height: Dp = PLAYER_PLANE_SPRITE_SIZE.dp,
    override var angle: SpriteAngle = SpriteAngle(0.0, 0.0),
    var protect: Int = PLAYER_PLANE_PROTECT,
    var life: Int = 1,
    var animateIn: Boolean = true,
    var bulletAward: Int = 65536,
    var bombAward: Int = 0,
) : Sprite() {

    /**
     * Lowers the shield by one per call and stops at zero. Starting from PLAYER_PLANE_PROTECT,
     * isNoProtect becomes true after that many calls.
     */
    fun reduceProtect() {
        if (protect > 0) {
            protect--
        }
    }

    /**
     * 已经没有护盾了
     */
    fun isNoProtect() = protect <= 0

    override fun reBirth() {
        state = SpriteState.LIFE
        animateIn = true
        // The tank restarts at startOffset, not at its constructor offset, and both award counters
        // are reset to zero rather than to their defaults.
        offset = startOffset
        protect = PLAYER_PLANE_PROTECT
        bulletAward = 0
        bombAward = 0
    }

}
