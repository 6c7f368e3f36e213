/*
 * On release, stops movement, then resets the joystick state in the view model.
 */
package com.a.find.tank

class JoyStickRelease(private val viewModel: TankGameViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.stopMove()
        viewModel.resetJoyStickState()
    }
}
