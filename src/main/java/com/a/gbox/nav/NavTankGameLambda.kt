/*
 * Navigation destination that shows TankGameScreen and ignores its back-stack entry.
 */
package com.a.gbox.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.a.find.tank.TankGameScreen

internal val NavTankGameLambda: @Composable (NavBackStackEntry) -> Unit = {
  TankGameScreen()
}
