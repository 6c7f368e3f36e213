/*
 * Navigation destination that shows AppDemoScreen with RouterManager.openDrawer as its drawer
 * opener.
 */
package com.a.gbox.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.a.RouterManager
import com.a.gbox.c.AppDemoScreen

internal val NavAppDemoLambda: @Composable (NavBackStackEntry) -> Unit = {
  AppDemoScreen(openDrawer = RouterManager.openDrawer)
}
