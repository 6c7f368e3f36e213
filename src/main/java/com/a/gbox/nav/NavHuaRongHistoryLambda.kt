/*
 * Destination that passes the route's "key" argument to HuaRongHistoryScreen, or an empty string
 * when it is absent.
 */
package com.a.gbox.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.a.find.huarong.HuaRongHistoryScreen

internal val NavHuaRongHistoryLambda: @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
  HuaRongHistoryScreen(key = backStackEntry.arguments?.getString("key") ?: "")
}
