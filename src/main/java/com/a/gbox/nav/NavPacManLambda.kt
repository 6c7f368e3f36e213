/*
 * Navigation destination that shows PacMan and ignores its back-stack entry.
 */
package com.a.gbox.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.a.pac.PacMan

internal val NavPacManLambda: @Composable (NavBackStackEntry) -> Unit = {
  PacMan()
}
