/*
 * Entry activity that builds the app's whole UI in Compose, wrapping a navigation host in a modal
 * drawer. The nav controller and a drawer-opening callback go to RouterManager, so code elsewhere
 * can route and open the drawer. Picking an entry in the drawer closes it and navigates to that
 * route. Each DrawerScreens entry is paired with its composable and registered under its route.
 */
package com.a.gbox

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.DrawerValue
import androidx.compose.material.ModalDrawer
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.a.RouterManager
import com.a.child.ui.theme.GBoxTheme
import com.a.gbox.c.Drawer
import com.a.gbox.nav.DrawerScreens
import com.a.gbox.nav.NavManagerComposables
import com.a.gbox.nav.defaultNav
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            GBoxTheme {
                val navController = rememberNavController()
                // Starts closed; open and close are suspend calls, which is why they run in the
                // coroutine scope below.
                val drawerState = rememberDrawerState(DrawerValue.Closed)
                val scope = rememberCoroutineScope()
                // The callback launches in the composition's scope because drawerState.open
                // suspends.
                RouterManager.initRouter(navController) { scope.launch { drawerState.open() } }
                ModalDrawer(
                    drawerState = drawerState,
                    drawerContent = {
                        Drawer(onDestinationClicked = { route ->
                            scope.launch { drawerState.close() }
                            navController.navigate(route)
                        })
                    }
                ) {
                    NavHost(navController = navController, startDestination = defaultNav.route) {
                        // Each screen must appear in this map; a route missing from it has no
                        // destination in the graph.
                        mapOf(
                            DrawerScreens.Home to NavManagerComposables.home,
                            DrawerScreens.BirdGame to NavManagerComposables.birdGame,
                            DrawerScreens.HuaRongRoad to NavManagerComposables.huaRongRoad,
                            DrawerScreens.HuaRongRoadList to NavManagerComposables.huaRongRoadList,
                            DrawerScreens.HuaRongHistory to NavManagerComposables.huaRongHistory,
                            DrawerScreens.Plane to NavManagerComposables.plane,
                            DrawerScreens.Tetris to NavManagerComposables.tetris,
                            DrawerScreens.AppDemo to NavManagerComposables.appDemo,
                            DrawerScreens.RainbowDemo to NavManagerComposables.rainbowDemo,
                            DrawerScreens.TankGame to NavManagerComposables.tankGame,
                            DrawerScreens.PacMan to NavManagerComposables.pacMan,
                        ).forEach { (screen, content) ->
                            composable(screen.route) { content(it) }
                        }
                    }
                }
            }
        }
    }
}
