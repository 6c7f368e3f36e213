/*
 * Shared translucent ARGB colors; the leading byte of each value sets its alpha.
 */
package com.a.find.tank.theme

import androidx.compose.ui.graphics.Color

object TankColor {
    val common_fire_bg = Color(0x88ffffff)
    val common_joy_bg = Color(0xccffffff)
    val common_fire_bullet = Color(0x88ff5252)
    val common_fire_inner_bullet = Color(0xccff1744)
}
