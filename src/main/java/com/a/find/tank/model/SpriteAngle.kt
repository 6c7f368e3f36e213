/*
 * Pairs one angle in two units; nothing here keeps the two values consistent.
 */
package com.a.find.tank.model

data class SpriteAngle(
    val degree : Double,    // 角度
    val radian : Double,    // 弧度
)
