/*
 * Publishes a new player plane value to the view model's internal state flow.
 */
package com.a.find.plane.viewmodel

import androidx.lifecycle.viewModelScope

import com.a.find.plane.model.PlayerPlane

import kotlinx.coroutines.launch

internal fun GameViewModel.onPlayerPlaneStateFlowChange(plane: PlayerPlane) {
    // emit is a suspend call, so it runs in a coroutine scoped to the view model.
    viewModelScope.launch {
        _playerPlaneStateFlow.emit(plane)
    }
}
