/*
 * Hides the success display by setting successLiveData to false.
 */
package com.a.find.huarong

class SuccessHideAction(
    private val viewModel: RoadViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.successLiveData.value = false
    }
}
