package com.a.find.tank.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.a.find.tank.R

/**
 * 子弹
 */
data class Bullet(
    override var id: Long = System.currentTimeMillis(),
    override var name: String = "蓝色单发子弹",
    override var type: Int = BULLET_SINGLE,
    val drawableId: Int = R.drawable.bullet_blue,
    override var width: Dp = BULLET_SPRITE_WIDTH.dp,
    override var height: Dp = BULLET_SPRITE_HEIGHT.dp,
    override var state: SpriteState = SpriteState.DEATH,
    override var init: Boolean = false,
    var hit: Int = 1//命中消灭的数量
) : Sprite()
