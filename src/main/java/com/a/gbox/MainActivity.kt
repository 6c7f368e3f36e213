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
                val drawerState = rememberDrawerState(DrawerValue.Closed)
                val scope = rememberCoroutineScope()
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
                        mapOf(
                            DrawerScreens.Home to NavManagerComposables.lambda_1,
                            DrawerScreens.BirdGame to NavManagerComposables.lambda_2,
                            DrawerScreens.HuaRongRoad to NavManagerComposables.lambda_3,
                            DrawerScreens.HuaRongRoadList to NavManagerComposables.lambda_4,
                            DrawerScreens.HuaRongHistory to NavManagerComposables.lambda_5,
                            DrawerScreens.Plane to NavManagerComposables.lambda_6,
                            DrawerScreens.Tetris to NavManagerComposables.lambda_7,
                            DrawerScreens.AppDemo to NavManagerComposables.lambda_8,
                            DrawerScreens.RainbowDemo to NavManagerComposables.lambda_9,
                            DrawerScreens.TankGame to NavManagerComposables.lambda_10,
                            DrawerScreens.PacMan to NavManagerComposables.lambda_11,
                        ).forEach { (screen, content) ->
                            composable(screen.route) { content(it) }
                        }
                    }
                }
            }
        }
    }
}
