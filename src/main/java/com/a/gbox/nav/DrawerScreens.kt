/*
 * Declares every app screen as an object of a sealed class, holding its menu title, navigation
 * route, drawer position and visibility. The activity maps each object to a composable under its
 * route, so adding a screen means adding an object here and an entry there.
 */
package com.a.gbox.nav

import com.a.child.ui.utils.toUiString
import com.a.find.huarong.HuaRongRouter
import com.a.find.plane.RouterPlane
import com.a.find.tank.RouterTank
import com.a.gbox.R
import com.a.pac.RouterPac

/**
 * The app's screens, one object per screen; the drawer lists the visible ones in index order.
 */
sealed class DrawerScreens(val title: String, val route: String, val index: Int, val visible: Boolean = true) {
    object Home : DrawerScreens(R.string.menu_home.toUiString(), "qb://home", 0)
    object BirdGame : DrawerScreens(R.string.menu_bird.toUiString(), "qb://bird", 1)
    /**
     * Hidden from the drawer; the route carries a {key} argument, so this screen is reached by
     * navigating with a key rather than from the menu.
     */
    object HuaRongRoad : DrawerScreens(R.string.menu_road.toUiString(), "qb://router_huarong?key={key}", 2, false)
    object HuaRongRoadList : DrawerScreens(R.string.menu_road_list.toUiString(), "qb://router_huarong_list", 3)
    /**
     * Also hidden from the drawer, and uses the route constant from HuaRongRouter.
     */
    object HuaRongHistory : DrawerScreens(R.string.menu_road_history.toUiString(), HuaRongRouter.ROUTER_HUARONG_HISTORY, 4, false)
    object Plane : DrawerScreens(R.string.menu_plane.toUiString(), RouterPlane.RouterPlaneMain, 5)
    object Tetris : DrawerScreens(R.string.menu_tetris.toUiString(), "qb://tetris", 6)
    object AppDemo : DrawerScreens(R.string.menu_demo.toUiString(), "qb://app_demo", 7)
    object RainbowDemo : DrawerScreens(R.string.menu_rainbow.toUiString(), "qb://rainbow", 8)
    object TankGame : DrawerScreens(R.string.menu_tank.toUiString(), RouterTank.RouterTankMain, 9)
    object PacMan : DrawerScreens(R.string.menu_pac_man.toUiString(), RouterPac.RouterPac, 10)
}
