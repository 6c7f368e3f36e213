/*
 * Drag-start handler that starts movement; the touch position offset is ignored.
 */
package com.a.find.tank

import androidx.compose.ui.geometry.Offset

class JoyStickStartDrag(private val viewModel: TankGameViewModel) : (Offset) -> Unit {
    override fun invoke(it: Offset) {
        viewModel.startMove()
    }
}
