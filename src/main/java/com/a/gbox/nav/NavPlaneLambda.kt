/*
 * Navigation destination that shows PlaneScreen and ignores its back-stack entry.
 */
package com.a.gbox.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.a.find.plane.PlaneScreen

internal val NavPlaneLambda: @Composable (NavBackStackEntry) -> Unit = {
  PlaneScreen()
}
