/*
 * Composable OK button whose click hides the success display by setting successLiveData to false,
 * the same action SuccessHideAction and SuccessHideClick perform.
 */
package com.a.find.huarong

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

class SuccessHideButton(
    private val viewModel: RoadViewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Button(
            onClick = {
                viewModel.successLiveData.value = false
            },
            content = {
                Text(text = "OK")
            }
        )
    }
}
