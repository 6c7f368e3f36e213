/*
 * Draws a tank game screen in Jetpack Compose: TankGameScreen makes the system bars transparent
 * and hosts Stage, which observes the game state, the player tank and the computer tanks from a
 * TankGameViewModel and layers them over a background. Each tank is two stacked images, placed by
 * its own offset and turned by its angle. TankOp overlays two groups of controls, each a fire
 * button above a joystick. Each joystick sends its canvas and drag gestures to the view model and
 * places its knob from the view model's joystick state.
 */
package com.a.find.tank

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.a.find.tank.model.ComputerGreenTank
import com.a.find.tank.model.GameAction
import com.a.find.tank.model.GameState
import com.a.find.tank.model.PlayerTank
import com.a.find.tank.model.SpriteState
import com.a.find.tank.theme.TankColor
import com.a.find.tank.view.FarBackground
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun TankGameScreen() {
    val gameViewModel = viewModel<TankGameViewModel>()
    val composeScope = rememberCoroutineScope()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val systemUiController = rememberSystemUiController()
    val context = LocalContext.current
    Surface(
        color = MaterialTheme.colors.background
    ) {
        // Keyed on Unit, so this runs once each time the screen enters composition. The status bar
        // asks for dark icons (true) and the navigation bar for light ones (false).
        LaunchedEffect(key1 = Unit) {
            with(systemUiController) {
                setStatusBarColor(Color.Transparent, true)
                setNavigationBarColor(Color.Transparent, false)
            }
            setUpSystemBars(systemUiController, context, composeScope)
        }
        Stage(gameViewModel = gameViewModel)
    }
}

@Composable
fun Stage(gameViewModel: TankGameViewModel) {
    // GameState.Waiting and a fresh PlayerTank are shown only until the LiveData emits for the
    // first time.
    val gameState: GameState by gameViewModel.liveGameState.observeAsState(GameState.Waiting)
    val tank: PlayerTank by gameViewModel.liveTankSpriteState.observeAsState(PlayerTank())
    // Not delegated, so the value stays null until the list is first posted; the drawing code
    // below checks for that with ?.
    val computerTank = gameViewModel.listComputerTankSpriteState.observeAsState()

    // Both calls run only the first time Stage enters composition with this view model, so a
    // recreated activity goes on with the same tanks and ticks.
    LaunchedEffect(key1 = Unit, block = {
        if (gameViewModel.listComputerTankSpriteState.value == null) {
            gameViewModel.initVM()
            gameViewModel.startMoveThread()
        }
    })

    // Box draws its children in order: background, player tank, computer tanks, then the controls.
    // The controls are therefore on top and get touches first.
    Box {
        FarBackground()
        TankSprite(gameState = gameState, state = tank, gameAction = GameAction())
        // Only living computer tanks are drawn
        computerTank.value?.filter { it.state == SpriteState.LIFE }?.forEach {
            TankComputerSprite(
                gameState = gameState,
                state = it,
                gameAction = GameAction()
            )
        }
        TankOp()
    }
}

@Composable
fun TankComputerSprite(
    gameState: GameState,
    state: ComputerGreenTank, gameAction: GameAction
) {
    // drawableIds must hold at least two entries, or indexing throws.
    val tankImg1 = painterResource(id = state.drawableIds[0])
    val tankImg2 = painterResource(id = state.drawableIds[1])

    // The lambda form of offset reads the position during layout, so a moving tank is placed again
    // without recomposing. The rotation comes after the offset and turns the box about its own
    // centre.
    Box(modifier = Modifier
        .offset { state.getCurrentIntOffset() }
        .rotate(state.angle.degree.toFloat())) {
        Image(
            painter = tankImg1, contentDescription = "", modifier = Modifier.align(
                Alignment.Center
            ), contentScale = ContentScale.FillBounds
        )
        // Drawn after the first image, so it lies on top of it; both are centred and stretched to
        // the box.
        Image(
            painter = tankImg2, contentDescription = "", modifier = Modifier.align(
                Alignment.Center
            ), contentScale = ContentScale.FillBounds
        )
    }
}


@Composable
fun TankSprite(
    gameState: GameState,
    state: PlayerTank, gameAction: GameAction
) {
    // Same layering as TankComputerSprite: the second drawable is painted over the first, and both
    // move and turn together.
    val tankImg1 = painterResource(id = state.drawableIds[0])
    val tankImg2 = painterResource(id = state.drawableIds[1])

    Box(modifier = Modifier
        .offset { state.getCurrentIntOffset() }
        .rotate(state.angle.degree.toFloat())) {
        Image(
            painter = tankImg1, contentDescription = "", modifier = Modifier.align(
                Alignment.Center
            ), contentScale = ContentScale.FillBounds
        )
        Image(
            painter = tankImg2, contentDescription = "", modifier = Modifier.align(
                Alignment.Center
            ), contentScale = ContentScale.FillBounds
        )
    }
}

@Composable
fun TankOp() {
    // The 32 dp padding keeps both control groups away from the screen edges. The two inner boxes
    // fill the same area and pin one group bottom-left and the other bottom-right.
    Box(modifier = Modifier
        .padding(32.dp)
        .fillMaxSize()) {
        Box(
            contentAlignment = Alignment.BottomStart,
            modifier = Modifier.fillMaxSize()
        ) {
            Column {
                FireButton(modifier = Modifier)
                Spacer(modifier = Modifier.height(20.dp))
                JoyStick(modifier = Modifier)
                Spacer(modifier = Modifier.height(20.dp))
            }
        }

        Box(
            contentAlignment = Alignment.BottomEnd,
            modifier = Modifier.fillMaxSize()
        ) {
            Column {
                // offset shifts only where the button is drawn, 60 dp to the right. The Column's
                // measured width does not change.
                FireButton(modifier = Modifier.offset(x = 60.dp))
                Spacer(modifier = Modifier.height(20.dp))
                JoyStick(modifier = Modifier)
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}

@Composable
fun FireButton(modifier: Modifier) {
    // On the 64 dp canvas the outer ring has a radius of 32 dp and the inner dot 16 dp.
    Canvas(modifier = modifier.size(64.dp, 64.dp), onDraw = {
        drawCircle(
            color = TankColor.common_fire_bullet,
            radius = size.width / 2
        )
        drawCircle(
            color = TankColor.common_fire_inner_bullet,
            radius = size.width / 4
        )
    })
}

@Composable
fun JoyStick(modifier: Modifier) {
    // viewModel() with no key returns the same instance TankGameScreen got from the same
    // ViewModelStoreOwner. Both joysticks therefore feed one view model.
    val gameViewModel: TankGameViewModel = viewModel()
    val composeScope = rememberCoroutineScope()
    val joyState = gameViewModel.liveJoyStickState.observeAsState()

    // The 120 dp box centres the 64 dp knob over the background circle while the joystick offset
    // is zero.
    Box(modifier = Modifier.size(120.dp, 120.dp), contentAlignment = Alignment.Center) {
        // Joystick background; also reports the drawing area to the view model
        Canvas(modifier = modifier.size(120.dp, 120.dp), onDraw = {
            val w = this.size.width
            val h = this.size.height
            gameViewModel.updateJoyStickState(Offset(0f, 0f), this)
            drawCircle(
                color = TankColor.common_joy_bg,
                radius = w / 2,
                center = Offset(w / 2, h / 2)
            )
        })
        // joyState is the State object observeAsState remembers, so this lambda is built once. It
        // reads the current value at layout time, and the knob falls back to the centre before any
        // joystick state exists.
        val intOffset: Density.() -> IntOffset = remember(joyState) {
            {
                joyState.value?.currentIntOffset ?: IntOffset.Zero
            }
        }
        // Draggable joystick knob
        Canvas(
            modifier = modifier
                .size(64.dp, 64.dp)
                .offset(intOffset)
                .pointerInput(Unit) {
                    // pointerInput(Unit) keeps one gesture detector for as long as the knob stays
                    // composed. Its start, end and drag callbacks are built from gameViewModel
                    // when the detector is first set up.
                    detectDragGestures(
                        onDragStart = JoyStickStartDrag(gameViewModel),
                        onDragEnd = JoyStickRelease(gameViewModel),
                        onDrag = JoyStickDrag(gameViewModel)
                    )
                },
            onDraw = {
                drawCircle(
                    color = Color.White,
                    radius = size.width / 2
                )
            }
        )
    }
}
