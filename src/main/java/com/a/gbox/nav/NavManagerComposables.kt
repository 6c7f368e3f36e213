/*
 * Gathers the destination content for every screen in one object, so a navigation graph can refer
 * to it by name. Each property aliases a top-level lambda that receives the NavBackStackEntry.
 * Only the huaRongRoad and huaRongHistory entries read arguments from it.
 */
package com.a.gbox.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Each screen's composable, under the name of its screen.
 */
public object NavManagerComposables {
  /**
   * The properties are internal while the object is public, so code outside this module sees the
   * object but none of its members.
   */
  internal val home: @Composable (NavBackStackEntry) -> Unit =
      NavHomeScreenLambda

  internal val birdGame: @Composable (NavBackStackEntry) -> Unit =
      NavBirdGameLambda

  internal val huaRongRoad: @Composable (NavBackStackEntry) -> Unit =
      NavHuaRongRoadLambda

  internal val huaRongRoadList: @Composable (NavBackStackEntry) -> Unit =
      NavHuaRongRoadListLambda

  internal val huaRongHistory: @Composable (NavBackStackEntry) -> Unit =
      NavHuaRongHistoryLambda

  internal val plane: @Composable (NavBackStackEntry) -> Unit =
      NavPlaneLambda

  internal val tetris: @Composable (NavBackStackEntry) -> Unit =
      NavTetrisLambda

  internal val appDemo: @Composable (NavBackStackEntry) -> Unit =
      NavAppDemoLambda

  internal val rainbowDemo: @Composable (NavBackStackEntry) -> Unit =
      NavRainbowDemoLambda

  internal val tankGame: @Composable (NavBackStackEntry) -> Unit =
      NavTankGameLambda

  internal val pacMan: @Composable (NavBackStackEntry) -> Unit =
      NavPacManLambda
}
