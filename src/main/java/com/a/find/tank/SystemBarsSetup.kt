/*
 * Hides the status and navigation bars through SystemUiController and locks an Activity context to
 * landscape.
 */
package com.a.find.tank

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo

import com.google.accompanist.systemuicontroller.SystemUiController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun setUpSystemBars(
    systemUiController: SystemUiController,
    activity: Context,
    composableScope: CoroutineScope
) {
    systemUiController.isSystemBarsVisible = false
    systemUiController.isStatusBarVisible = false
    systemUiController.isNavigationBarVisible = false
    systemUiController.isNavigationBarContrastEnforced = true
    // Orientation is set only when the context is an Activity; other contexts get only the bar
    // changes.
    if (activity is Activity)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    composableScope.launch {
    }
}
