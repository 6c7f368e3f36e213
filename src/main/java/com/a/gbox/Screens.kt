/*
 * Compose screens for a drawer-based app. Home, Account and Help each place a TopBar above centred
 * text, and they differ only in what the bar's icon click does. Home calls
 * RouterManager.openDrawer, Account forwards the lambda it is given, and Help pops
 * RouterManager.navController's back stack. RainbowDemo draws a background image under
 * AnimatedLike and, while a finger is held down, sends tap positions to the shared animated-like
 * state on a repeating coroutine. PreviewAppDemo renders AppDemoScreen at 300 by 300 dp for the
 * preview tool.
 */
package com.a.gbox

import android.view.MotionEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.a.RouterManager
import com.a.gbox.c.AppDemoScreen
import com.a.gbox.d.AnimatedLike
import com.a.gbox.d.rememberAnimatedLikeState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun HomeScreen() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // TopBar's openDrawer parameter is the icon's click action, and here it opens the drawer
        // through RouterManager instead of using a callback passed in.
        TopBar(title = "Home", icon = Icons.Filled.Menu, openDrawer = { RouterManager.openDrawer() })

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "Home Page content here.")
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RainbowDemo() {
    val systemUiController = rememberSystemUiController()
    //设置透明统计栏目的内容颜色
    SideEffect {
        // SideEffect runs after every successful composition, so the bar colour is applied again
        // on each recomposition; transparent bars with dark icons let the background image show
        // behind them.
        systemUiController.setSystemBarsColor(Color.Transparent, darkIcons = true)
    }

    val state = rememberAnimatedLikeState()
    val coroutineScope = rememberCoroutineScope()

    // Assigned on ACTION_DOWN and cancelled on ACTION_UP or ACTION_CANCEL, so the repeating taps
    // last only while the finger is down. Remembered, so a recomposition keeps it.
    var job by remember { mutableStateOf<Job?>(null) }

    Surface(
        modifier = Modifier.fillMaxSize()
            .pointerInteropFilter { event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The tap position comes from the ACTION_DOWN event captured in this
                        // lambda, so every repeat lands on that point even if the finger moves,
                        // since ACTION_MOVE is not handled.
                        job = coroutineScope.launch {
                            while (true) {
                                state.onTap(Offset(event.x, event.y))
                                // Holding the finger down for one second gives about five onTap
                                // calls, at 0, 200, 400, 600 and 800 ms; cancelling the job stops
                                // the loop at this suspension point.
                                delay(200)
                            }
                        }
                    }
                    MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL -> {
                        job?.cancel()
                    }
                }
             // The filter reports every event as handled, which keeps the later ACTION_UP or
             // ACTION_CANCEL of the same gesture coming here after ACTION_DOWN.
             true
        },
    ){
        //设置要背景为图片
        Image(painter = painterResource(id = R.drawable.bg), contentDescription = "")
        // AnimatedLike is drawn after the Image inside the Surface, so the animation appears on
        // top of the background.
        AnimatedLike(Modifier.fillMaxSize(), state)
    }
}
//创建一个假函数PreviewXXX来承载对Yyyy的调用
@Preview(name = "previewWidth", widthDp = 300, heightDp = 300, showBackground = true)
@Composable
fun PreviewAppDemo() {
    // The empty lambda means the bar icon does nothing in the preview.
    AppDemoScreen(openDrawer = {

    })
}

@Composable
fun Account(openDrawer: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Account does not choose the icon action itself; whatever lambda the caller passes runs
        // on click.
        TopBar(title = "Account", icon = Icons.Filled.Menu, openDrawer = openDrawer)

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "Account.", style = MaterialTheme.typography.h4)
        }
    }
}

@Composable
fun Help() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(
            title = "Help",
            icon = Icons.Filled.ArrowBack,
            openDrawer = { RouterManager.navController.popBackStack() })

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "Help.", style = MaterialTheme.typography.h4)
        }
    }
}
