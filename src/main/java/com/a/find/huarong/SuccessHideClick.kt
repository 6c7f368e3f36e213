/*
 * Click handler that hides the success display by clearing successLiveData.
 */
package com.a.find.huarong

class SuccessHideClick(
    private val viewModel: RoadViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.successLiveData.value = false
    }
}
