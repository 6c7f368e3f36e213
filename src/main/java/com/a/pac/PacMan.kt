/*
 * Composable that only shows the text label Pac.
 */
package com.a.pac

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun PacMan() {
    Text("Pac")
}
