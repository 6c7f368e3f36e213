/*
 * Base colours that GBoxTheme feeds into its Material light and dark palettes.
 */
package com.a.child.ui.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFFFAD00)
val Purple500 = Color(0xFF7F4E0C)
val Purple700 = Color(0xFFF4D5A2)
val Teal200 = Color(0xFF03DAC5)
