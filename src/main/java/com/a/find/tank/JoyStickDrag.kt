/*
 * Pointer drag handler that forwards each drag delta to the view model's joystick state.
 */
package com.a.find.tank

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.consumeAllChanges

class JoyStickDrag(private val viewModel: TankGameViewModel) :
    (PointerInputChange, Offset) -> Unit {
    override fun invoke(event: PointerInputChange, dragAmount: Offset) {
        // Marks the change consumed so other pointer handlers that check consumption ignore it.
        event.consumeAllChanges()
        viewModel.updateJoyStickState(dragAmount)
    }
}
