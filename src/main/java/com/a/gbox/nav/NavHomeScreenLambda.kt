/*
 * Navigation destination that shows HomeScreen and ignores its back-stack entry.
 */
package com.a.gbox.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.a.gbox.HomeScreen

internal val NavHomeScreenLambda: @Composable (NavBackStackEntry) -> Unit = {
  HomeScreen()
}
