/*
 * Navigation destination that shows RainbowDemo and ignores its back-stack entry.
 */
package com.a.gbox.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.a.gbox.RainbowDemo

internal val NavRainbowDemoLambda: @Composable (NavBackStackEntry) -> Unit = {
  RainbowDemo()
}
