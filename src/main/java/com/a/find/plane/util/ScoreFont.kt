/*
 * The score font as a top-level property, plus a plain getter function for callers that use a
 * call.
 */
package com.a.find.plane.util

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.a.find.plane.R

/** The font of the score and the game-over board. */
@get:JvmName("scoreFontFamily")
val scoreFontFamily: FontFamily = FontFamily(Font(R.font.riskofrainsquare))

/**
 * Allowed because the JvmName renames the property's JVM getter, which leaves this JVM name free.
 */
fun getScoreFontFamily(): FontFamily = scoreFontFamily
