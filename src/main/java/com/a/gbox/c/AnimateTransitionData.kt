/*
 * Wraps a size State and an alpha State so that callers read them as plain properties.
 */
package com.a.gbox.c

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.Dp

/**
 * The size and alpha that one transition animates together; each read follows the transition.
 */
class AnimateTransitionData(size: State<Dp>, alpha: State<Float>) {
    val size by size
    val alpha by alpha
}
