package com.a.gbox.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Numbered aliases for each screen's composable; the numbers don't follow file order. Repointing a
 * lambda_N changes which screen that name shows, so keep each name bound to its screen.
 */
public object NavManagerComposables {
  internal val lambda_1: @Composable (NavBackStackEntry) -> Unit =
      NavHomeScreenLambda

  internal val lambda_2: @Composable (NavBackStackEntry) -> Unit =
      NavBirdGameLambda

  internal val lambda_3: @Composable (NavBackStackEntry) -> Unit =
      NavHuaRongRoadLambda

  internal val lambda_4: @Composable (NavBackStackEntry) -> Unit =
      NavHuaRongRoadListLambda

  internal val lambda_5: @Composable (NavBackStackEntry) -> Unit =
      NavHuaRongHistoryLambda

  internal val lambda_6: @Composable (NavBackStackEntry) -> Unit =
      NavPlaneLambda

  internal val lambda_7: @Composable (NavBackStackEntry) -> Unit =
      NavTetrisLambda

  internal val lambda_8: @Composable (NavBackStackEntry) -> Unit =
      NavAppDemoLambda

  internal val lambda_9: @Composable (NavBackStackEntry) -> Unit =
      NavRainbowDemoLambda

  internal val lambda_10: @Composable (NavBackStackEntry) -> Unit =
      NavTankGameLambda

  internal val lambda_11: @Composable (NavBackStackEntry) -> Unit =
      NavPacManLambda
}
