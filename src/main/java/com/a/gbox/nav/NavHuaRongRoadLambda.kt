/*
 * Destination that passes the route's "key" argument to HuaRongRoadScreen, or an empty string when
 * it is absent.
 */
package com.a.gbox.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.a.find.huarong.HuaRongRoadScreen

internal val NavHuaRongRoadLambda: @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
  HuaRongRoadScreen(key = backStackEntry.arguments?.getString("key") ?: "")
}
