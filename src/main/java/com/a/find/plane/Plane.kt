/*
 * Hosts the plane game screen by getting a GameViewModel from the current ViewModelStoreOwner,
 * setting up sound, and drawing Stage with that view model. For as long as the screen stays in
 * composition, a GameLifecycleObserver wrapping the view model is attached to the host lifecycle.
 * A coroutine collects the view model's game state flow, starting the game when it sees Waiting
 * and popping the navigation back stack when it sees Exit.
 */
package com.a.find.plane

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.a.RouterManager
import com.a.find.plane.model.GameState
import com.a.find.plane.util.LogUtil
import com.a.find.plane.view.Stage
import com.a.find.plane.viewmodel.GameViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Composable
fun PlaneScreen() { // <== Your composable root

    // Throws if no owner is provided, so this composable must be placed under a
    // ViewModelStoreOwner.
    val viewModel: GameViewModel =
        viewModel(
            LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        )

    //客户端必须调用此方法初始化播放器
    viewModel.onSoundPoolInit()

    val coroutineScope = rememberCoroutineScope()
    val current = LocalLifecycleOwner.current.lifecycle
    // One observer while the screen is in composition, removed when it leaves.
    DisposableEffect(current) {
        val observer = GameLifecycleObserver(viewModel)
        current.addObserver(observer)
        onDispose { current.removeObserver(observer) }
    }
    // A surface container using the 'background' color from the theme
    Surface(color = MaterialTheme.colors.background) {
        // Keyed on Unit, so this block runs once when the content enters composition; the
        // collection runs in the remembered scope, which is cancelled when PlaneScreen leaves
        // composition.
        LaunchedEffect(key1 = Unit, block = {
            coroutineScope.launch {
                // Every emission is logged; a Waiting state calls onGameInit each time it is
                // emitted.
                viewModel.gameStateFlow.collect {
                    LogUtil.printLog("lifecycleScope gameState $it")
                    if (GameState.Waiting == it) { //判断到这个状态再开始
                        viewModel.onGameInit()
                    }
                    if (GameState.Exit == it) {//退出
                        RouterManager.navController.popBackStack()
                    }
                }
            }
        })
        Stage(viewModel)
    }
}
