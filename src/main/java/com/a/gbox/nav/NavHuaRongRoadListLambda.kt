/*
 * Destination showing HuaRongRoadListScreen, which opens the drawer through RouterManager and
 * hands strings to NavHuaRongRoadListItemLambda to navigate to HuaRongRoad.
 */
package com.a.gbox.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.a.RouterManager
import com.a.find.huarong.HuaRongRoadListScreen

internal val NavHuaRongRoadListLambda: @Composable (NavBackStackEntry) -> Unit = {
  HuaRongRoadListScreen(
      openDrawer = RouterManager.openDrawer,
      handle = NavHuaRongRoadListItemLambda,
  )
}
