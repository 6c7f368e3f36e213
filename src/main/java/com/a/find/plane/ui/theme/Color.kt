/*
 * Opaque grey with full alpha and equal red, green and blue.
 */
package com.a.find.plane.ui.theme

import androidx.compose.ui.graphics.Color

val COLOR_999 = Color(0xFF999999)
