/*
 * Navigation destination that shows BirdGameScreen and ignores its back-stack entry.
 */
package com.a.gbox.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.a.find.bird.BirdGameScreen

internal val NavBirdGameLambda: @Composable (NavBackStackEntry) -> Unit = {
  BirdGameScreen()
}
