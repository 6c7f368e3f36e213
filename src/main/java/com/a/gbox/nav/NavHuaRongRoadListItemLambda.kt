/*
 * Navigates to HuaRongRoad by writing the given key in place of "{key}" in its route.
 */
package com.a.gbox.nav

import com.a.RouterManager

internal object NavHuaRongRoadListItemLambda : Function1<String, Unit> {
  override fun invoke(key: String) {
    RouterManager.navController.navigate(route = DrawerScreens.HuaRongRoad.route.replace("{key}", key))
  }
}
