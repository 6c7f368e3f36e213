/*
 * Opens the history route, filling the {key} placeholder with the view model's current roadKey.
 */
package com.a.find.huarong

import com.a.RouterManager

class RoadHistoryClick(
    private val viewModel: RoadViewModel
) : () -> Unit {
    override fun invoke() {
        RouterManager.goto(
            "qb://router_huarong_history?key={key}",
            mapOf(
                "{key}" to viewModel.roadKey
            )
        )
    }
}
