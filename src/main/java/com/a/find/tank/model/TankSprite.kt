/*
 * Shared integer constants for player plane and bullet sprites: sizes and bullet kind codes.
 */
package com.a.find.tank.model

/** 游戏精灵模型 **/
// 玩家飞机
const val PLAYER_PLANE_PROTECT = 32
const val PLAYER_PLANE_SPRITE_SIZE = 38

// 子弹
const val BULLET_SINGLE = 0
const val BULLET_DOUBLE = 1
const val BULLET_SPRITE_WIDTH = 6
const val BULLET_SPRITE_HEIGHT = 18
