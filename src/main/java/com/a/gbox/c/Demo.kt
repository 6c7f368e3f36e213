/*
 * Builds a scrollable Compose demo page of animation, gesture, bitmap and small DSL examples.
 * AppDemoScreen is the entry: it reads a counter from AppDemoViewModel, colours the system bars,
 * then stacks the examples in one vertically scrolling column, with AppAnimation nesting the
 * animation demos in a fixed order. Most demos keep their state in remember, so it lasts only
 * while they stay in composition. The two draggable-point boxes in AppDemoScreen share one
 * pointOffset, and the red point follows the ViewModel count. The DSL demos build their values
 * through the top-level dependencies and create builders before rendering them as Text.
 */
package com.a.gbox.c

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import android.view.MotionEvent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.palette.graphics.Palette
import com.a.find.plane.view.fastShowAndHiddenEasing
import com.a.find.plane.view.imageResource
import com.a.gbox.AppDemoViewModel
import com.a.gbox.R
import com.a.gbox.TopBar
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.delay

/**
 * Toggling isOpaque changes the target of animateFloatAsState, which eases the heart icon's alpha
 * between 1 and 0.2 over 3000 ms. A click mid-animation retargets from the current value rather
 * than restarting.
 */
@Composable
fun AppAnimationFloatAsState() {
    var isOpaque by remember { mutableStateOf(true) }
    // tween(3000, 0, FastOutSlowInEasing) means a 3000 ms duration, no start delay and an ease-out
    // curve.
    val alpha: Float = animateFloatAsState(targetValue = if (isOpaque) 1f else .2f, animationSpec = tween(3000, 0, FastOutSlowInEasing)).value
    Column(modifier = Modifier.size(300.dp, 300.dp).background(Color(0xFFFFF8DC)).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = "基于Float更新状态", style = MaterialTheme.typography.h4)
        Button(onClick = { isOpaque = !isOpaque }, colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF9E1B32), contentColor = Color(0xCCFFFFFF)), content = { Text(text = "点击") })
        Icon(imageVector = Icons.Filled.Favorite, contentDescription = "Localized description", modifier = Modifier.size(300.dp).alpha(alpha), tint = Color(0xFFE30022))
    }
}

/**
 * 颜色渐变动画
 * **/
@Composable
fun AppAnimationColor() {
    // Each call passes a different animation spec to AppAnimationAnimateColor so the variants can
    // be compared side by side. These calls and Spacers emit straight into the caller's layout,
    // here the Column in AppAnimation.
    AppAnimationAnimateColor(" 基于spring的动画", spring(dampingRatio = 0.2f, stiffness = 1500f))
    Spacer(modifier = Modifier.height(10.dp))
    AppAnimationAnimateColor(" 基于tween的动画", tween(2000, 40, LinearOutSlowInEasing))
    Spacer(Modifier.height(10.dp))
    // repeatable(3, tween(200), RepeatMode.Reverse) runs three 200 ms iterations, and each odd
    // iteration plays backwards.
    AppAnimationAnimateColor(" 基于repeatable的动画", repeatable(3, tween(200), RepeatMode.Reverse))
    Spacer(Modifier.height(10.dp))
    // infiniteRepeatable with the same tween never stops on its own; it keeps reversing every 200
    // ms.
    AppAnimationAnimateColor(" 基于infiniteRepeatable的动画", infiniteRepeatable(tween(200), RepeatMode.Reverse))
    Spacer(Modifier.height(10.dp))
    // snap(20) has no interpolation: after a 20 ms delay the value jumps straight to its target.
    AppAnimationAnimateColor(" 基于snap的动画", snap(20))
}

/**
 * 多个属性的使用极致封装
 */
@Composable
fun AppAnimationUpdate2() {
    // 这里使用只是为了方便演示，通常情况下，我们不会在内部去构造动画的属性值
    var kindState by remember { mutableStateOf(HeartState.SMALL) }
    // updateTransitionData receives the current HeartState and returns an object whose size and
    // alpha are read below. Keeping both properties in one object ties them to the same state
    // change.
    val transitionData = updateTransitionData(kindState)

    Text(text = "同时处理多个属性封装版本", style = MaterialTheme.typography.h4)
    Image(
        painter = painterResource(id = R.drawable.ic_like),
        contentDescription = "heart",
        modifier = Modifier.size(transitionData.size).alpha(
            transitionData.alpha
        )
    )

    // Each click flips kindState between SMALL and BIG. The new state recomposes this function and
    // feeds updateTransitionData the new target.
    Text(text = "点击切换", modifier = Modifier.padding(top=10.dp, bottom = 50.dp).clickable {
        kindState = if (kindState == HeartState.SMALL) {
            HeartState.BIG
        } else {
            HeartState.SMALL
        }
    })
}

/**
 * 多个属性使用问题：
 *
 * 1.目标值每次不一样
 * 2.多个属性更新目标值过程中，可能只有一两个属性更新完毕，其它属性不更新。因为动画是一对一的赋值
 */
@Composable
fun AppAnimationUpdate() {
    // 这里使用只是为了方便演示，通常情况下，我们不会在内部去构造动画的属性值
    var kindState by remember { mutableStateOf(HeartState.SMALL) }
    // One transition drives both child animations from the same target state. Size and alpha
    // therefore start together and move toward the same HeartState on every toggle.
    val transitionState = updateTransition(kindState, label = "")
    // SMALL maps to 40 dp and any other state to 60 dp. The transition animates between these two
    // values when kindState flips.
    val size: Dp by transitionState.animateDp(
        label = "改变大小") { state ->
        if (state == HeartState.SMALL) 40.dp else 60.dp
    }
    // Alpha follows the same transition: 0.5 for SMALL and 1.0 otherwise, so the heart grows and
    // brightens in step.
    val alpha: Float by transitionState.animateFloat(
        label = "改变透明度") { state ->
        if (state == HeartState.SMALL) 0.5f else 1.0f
    }

    Text(text = "同时处理多个属性", style = MaterialTheme.typography.h4)
    Image(
        painter = painterResource(id = R.drawable.ic_like),
        contentDescription = "heart",
        modifier = Modifier.size(size).alpha(alpha)
    )

    Text(text = "点击切换", modifier = Modifier.padding(top=10.dp, bottom = 50.dp).clickable {
        kindState = if (kindState == HeartState.SMALL) {
            HeartState.BIG
        } else {
            HeartState.SMALL
        }
    })
}

/**
 * 基于状态的动画
 *
 * 1.两段式或多段式动画都只能进行一对一的处理
 */
@Composable
fun AppAnimationIntAsState() {
    // 这里使用只是为了方便演示，通常情况下，我们不会在内部去构造动画的属性值
    var alphaState by remember { mutableStateOf(0) }
    // animateIntAsState tweens the displayed integer toward alphaState over 3000 ms. animateValue
    // lags behind alphaState while it is moving. For example, it goes 0 → 100 after the first
    // flip.
    val animateValue by animateIntAsState(
        targetValue = alphaState,
        animationSpec = tween(
            durationMillis = 3000,
            easing = FastOutSlowInEasing
        ),
        finishedListener = { }
    )

    Text(text = "基于状态的动画", style = MaterialTheme.typography.h4)
    // 进入时切换一次目标值，触发动画
    LaunchedEffect(key1 = Unit) {
        // LaunchedEffect(Unit) runs once when this composable enters composition. It flips the
        // target from 0 to 100, so the heart fades in over 3 s without a click.
        alphaState = if (alphaState == 0) 100 else 0
    }
    // animateValue / 100f maps the 0..100 integer to an alpha of 0..1. For example, 50 becomes
    // 0.5.
    Image(
        painter = painterResource(id = R.drawable.ic_like),
        contentDescription = "heart",
        modifier = Modifier.alpha(animateValue / 100f)
    )

    // The label shows the target alphaState, not the animated value. It therefore reads 100 or 0
    // immediately, while the image is still fading.
    Text(text = "点击切换$alphaState", modifier = Modifier.padding(top=10.dp, bottom = 50.dp).clickable {
        alphaState = if (alphaState == 0) 100 else 0
    })
}

/**
 * The order of these calls is the top-to-bottom order on screen. Each child keeps its own
 * remembered state.
 */
@Composable
fun AppAnimation() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        AppAnimationTargetBase()
        AppAnimationDragPlane()
        AppAnimationPlaneFly()
        AppAnimationColor()

        Spacer(modifier = Modifier.height(10.dp))

        AppAnimationFloatAsState()

        AppAnimationIntAsState()

        AppAnimationContent()
        AppAnimationVisibility()

        AppAnimationUpdate2()
        AppAnimationUpdate()

        AppAnimationPlane()

    }
}

/**
 * 动画底层Api使用1
 */
@Composable
fun AppAnimationTargetBase() {
    // remember keeps one TargetBasedAnimation across recompositions, so the frame loop below
    // always queries the same 0-to-10 Int animation lasting 5172 ms.
    val anim = remember {
        //TargetBased动画
        TargetBasedAnimation(
            animationSpec = tween(durationMillis = 5172), // 动画时长
            typeConverter = Int.VectorConverter,
            initialValue = 0,
            targetValue = 10
        )
    }
    var animationValue by remember { mutableStateOf(0) }
    var playTime by remember { mutableStateOf(0L) }
    // The loop takes the first frame's timestamp as time zero. On each later frame it sets
    // playTime to the elapsed nanoseconds and samples the animation at that time. For example,
    // 5172 ms is 5,172,000,000 ns. The loop exits once isFinishedFromNanos reports that playTime
    // has reached the end, and animationValue then stays at 10.
    LaunchedEffect(Unit) {
        val startTime = withFrameNanos { it }

        do {
            val frameTime = withFrameNanos { it }
            // 计算动画时长
            playTime = frameTime - startTime

            // 根据动画时长获取动画数值
            animationValue = anim.getValueFromNanos(playTime)

        } while (!anim.isFinishedFromNanos(playTime))
    }
    Text(
        "动画底层Api使用1",
        modifier = Modifier.clickable { },
        style = MaterialTheme.typography.h4
    )
    Box(
        modifier = Modifier.size(300.dp, 300.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Both fields are state, so this text recomposes on every frame the loop runs. It shows
        // the raw nanosecond time next to the sampled integer.
        Text(
            "playTime:${playTime},animationValue:${animationValue}",
            modifier = Modifier.clickable { },
            style = MaterialTheme.typography.h4
        )
    }
}

//region 开始飞机飞行的动画
@Composable
fun AppAnimationPlaneFly() {
    // stateCount holds the target vertical offset in dp. animateIntAsState turns it into a value
    // that moves there over 3000 ms.
    val stateCount = remember { mutableStateOf(0) }
    val state = animateIntAsState(
        stateCount.value,
        animationSpec = tween(3000, 0, FastOutSlowInEasing),
        finishedListener = { }
    )
    Text(
        text = "点击起飞喷气式飞机",
        style = MaterialTheme.typography.h4,
        modifier = Modifier.clickable {
            // Toggle the target offset between the top and 300 dp down
            stateCount.value = if (stateCount.value == 0) 300 else 0
        }
    )
    Box(
        modifier = Modifier.size(300.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // state.value is reinterpreted as dp for the y offset, so the image slides from 0 to 300
        // dp down inside the 300 dp box and back on the next click.
        Image(
            painter = painterResource(id = R.drawable.app_animation_plane_fly),
            contentDescription = null,
            modifier = Modifier.offset(0.dp, state.value.dp),
            contentScale = ContentScale.FillBounds
        )
    }
}
//endregion

//region 通过拖动话飞机的动画效果
@Composable
fun AppAnimationDragPlane() {
    // offsetData is the image's accumulated drag offset, held in the State object itself rather
    // than delegated with `by`. The gesture lambda below reads and writes .value on each drag
    // event.
    val offsetData = remember { mutableStateOf(IntOffset(0, 0)) }
    Text(text = "拖拽喷气式飞机", style = MaterialTheme.typography.h4)
    Box(
        modifier = Modifier.size(300.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The gesture block is remembered with offsetData as its key. Because offsetData is itself
        // remembered, the same block instance is reused across recompositions.
        val block = remember<suspend PointerInputScope.() -> Unit>(offsetData) {
            {
                // Each drag event adds its dragAmount to the stored offset, with each component
                // truncated toward zero by toInt. The image below reads x and y as dp.
                detectDragGestures { _, dragAmount ->
                    val current = offsetData.value
                    offsetData.value = IntOffset(
                        current.x + dragAmount.x.toInt(),
                        current.y + dragAmount.y.toInt()
                    )
                }
            }
        }
        Image(
            painter = painterResource(id = R.drawable.app_animation_plane_fly),
            contentDescription = null,
            modifier = Modifier
                .offset(
                    offsetData.value.x.dp,
                    offsetData.value.y.dp
                )
                .pointerInput(Unit, block),
            contentScale = ContentScale.FillBounds
        )
    }
}
//endregion

@Composable
fun AppAnimationPlane() {
    //创建一个无限循环的动画
    val infiniteTransition = rememberInfiniteTransition()
    // The infinite transition ramps alpha from 0 to 1 every 100 ms and then restarts at 0. The
    // shape of each ramp comes from fastShowAndHiddenEasing.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 100,
                easing = fastShowAndHiddenEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
    )
    Text(text = "喷气式飞机", style = MaterialTheme.typography.h4)
    Box(modifier = Modifier.size(300.dp), contentAlignment = Alignment.TopStart) {
        // The off image is visible only when alpha ≥ 0.5. Together with the next image, this swaps
        // between two frames each cycle.
        Image(painter = painterResource(id = R.drawable.plane_normal_off), contentDescription = null,
            modifier = Modifier,
            contentScale = ContentScale.FillBounds,
            alpha = if(alpha < 0.5f) 0f else 1f
        )
        // The on image is visible only when alpha ≤ 0.5, the mirror of the previous test. Exactly
        // one frame shows except at alpha = 0.5, where both do.
        Image(painter = painterResource(id = R.drawable.plane_normal_on), contentDescription = null,
            modifier = Modifier,
            contentScale = ContentScale.FillBounds,
            alpha = if((1 - alpha) < 0.5f)  0f else 1f
        )
    }
}

/**
 * 定义value为State类型的int变量，指定类型，不指定变量再重组时会被删除
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun AppAnimationContent() {
    Text(text = "数字动画", style = MaterialTheme.typography.h4)
    var value by remember { mutableStateOf(0) }
    // AnimatedContent cross-fades whenever targetState changes. The old number fades out while the
    // new one fades in.
    AnimatedContent(
        targetState = value,
        transitionSpec = { fadeIn() with fadeOut() }
    ) { targetCount ->
        // Make sure to use <targetCount>, not <value>, in the composable
        // when specifying the Text's content. targetCount and value are
        // the same when the animation finishes, but they are different
        // at the beginning and while the animation is running!
        Text(text = "" + targetCount, fontWeight = FontWeight.Bold, fontSize = 30.sp)
    }
    // The loop counts 1, 2, …, 10 and then back to 0, one step per second, so it cycles through 11
    // values. It runs until this composable leaves composition, when its coroutine is cancelled.
    LaunchedEffect(Unit) {
        while (true) {
            if (value == 10) {
                value = 0
            } else {
                value++
            }
            delay(1000)
        }
    }
}

/**
 * 点击图片时用 Palette 取图片主色作为文字背景色
 */
@Composable
fun showBitmapColor() {
    // colorState starts blue and is the only thing the click handler below changes.
    var colorState by remember {
        mutableStateOf(Color.Blue)
    }
    // imageResource yields an android Bitmap here: its result is passed to Palette.from and
    // converted with asImageBitmap.
    val bitmap = imageResource(id = R.drawable.tank)
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(text = "点击更新背景颜色", Modifier
            .size(200.dp)
            .background(colorState))
        Image(bitmap = bitmap.asImageBitmap(), contentDescription = null,
            modifier = Modifier
                .size(200.dp)
                .clickable {
                    //对 bitmap 生成调色板并取主色
                    val palette = Palette
                        .from(bitmap)
                        .generate()
                    // Palette generation runs synchronously inside the click handler.
                    // getDominantColor returns its argument, red, when the palette has no dominant
                    // swatch.
                    colorState = Color(palette.getDominantColor(Color.Red.toArgb()))
                })
    }
}

/**
 * Writing the color into the MutableState makes every composable that reads it recompose.
 */
private fun setBitmapColor(bitmapColor: MutableState<Color>, color: Color) {
    bitmapColor.value = color
}

/**
 * Shows the whole sprite sheet, then cuts out one of its four horizontal frames,
 * scaled to 200 x 200, and draws it on a red canvas.
 */
@Composable
fun showPartBitmap(animationValue: Int = 1) {
    val areaBitmap = imageResource(R.drawable.car)

    // The sheet is assumed to hold four equal frames side by side, so each frame is a quarter of
    // the width. Integer division drops any remainder: a 402-pixel-wide sheet gives frames 100
    // pixels wide.
    val partWidth = areaBitmap.width / 4
    val matrix = Matrix()
    // The scale factors make the cut frame exactly 200 × 200 pixels. For example, a 400 × 100
    // sheet has 100-pixel frames, giving a scale of 2 × 2.
    matrix.postScale(
        (200 / partWidth.toFloat()),
        (200 / areaBitmap.height.toFloat())
    )
    // The source x is animationValue * partWidth, so only values 0 to 3 lie inside the sheet. With
    // 100-pixel frames, animationValue 1 starts at x = 100. The final true turns on bilinear
    // filtering for the scaled copy.
    val partBitmap = Bitmap.createBitmap(
        areaBitmap,
        animationValue * partWidth,
        0,
        partWidth,
        areaBitmap.height,
        matrix,
        true
    )
    val partImageBitmap = partBitmap.asImageBitmap()
    // The full sheet is drawn first, then the Canvas draws the extracted frame on a red 200 × 200
    // dp background.
    Image(bitmap = areaBitmap.asImageBitmap(), contentDescription = null)
    Canvas(
        onDraw = {
            drawImage(partImageBitmap)
        },
        modifier = Modifier
            .background(Color.Red)
            .size(200.dp, 200.dp)
    )
}

@Composable
fun previewDemoScreen() {
    // Passes an empty drawer callback, so the top bar's menu icon does nothing in this entry
    // point.
    AppDemoScreen {}
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AppDemoScreen(openDrawer: () -> Unit) {
    // viewModel() returns the ViewModel scoped to the current owner. collectAsState recomposes
    // this screen whenever count emits a new value.
    val viewModel: AppDemoViewModel = viewModel()
    val count by viewModel.count.collectAsState()

    var pointOffset by remember { mutableStateOf(IntOffset(0, 0)) }

    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful composition of this function, so the bar color is
    // re-applied on each recomposition.
    SideEffect {
        // Blue system bars with dark icons
        systemUiController.setSystemBarsColor(
            color = Color.Blue,
            darkIcons = true
        )
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // Keyed on Unit, initCount is called once when this screen enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.initCount()
        }

        TopBar("Demo", Icons.Filled.Menu, { openDrawer() })

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            Text("Dsl使用", style = MaterialTheme.typography.h4)
            ListDependency()
            Spacer(modifier = Modifier.height(20.dp))
            showBitmapColor()
            Spacer(modifier = Modifier.height(20.dp))

            Text("显示部分图片",  style = MaterialTheme.typography.h4)
            showPartBitmap(0)
            Spacer(modifier = Modifier.height(20.dp))
            showPartBitmap(1)

            Spacer(modifier = Modifier.height(20.dp))
            AppAnimation()

            Spacer(modifier = Modifier.height(20.dp))
            Text(text = "使用动画移动",  style = MaterialTheme.typography.h4)
            // This point only reads pointOffset. It moves when the point in the next box is
            // dragged, because both share the same state.
            Box(Modifier.size(200.dp), content = {
                Image(painter = painterResource(id = R.drawable.point_blue), contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .offset(pointOffset.x.dp, pointOffset.y.dp),
                    contentScale = ContentScale.FillBounds)
            })

            Spacer(modifier = Modifier.height(20.dp))
            Text(text = "横向或者竖向移动控件",  style = MaterialTheme.typography.h4)
            Box(Modifier.size(200.dp), content = {
                Image(painter = painterResource(id = R.drawable.point_blue), contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .offset(pointOffset.x.dp, pointOffset.y.dp)
                        .draggable(
                            orientation = Orientation.Horizontal,
                            state = rememberDraggableState {
                                // Horizontal drag deltas are added to x, and each step's fraction
                                // is truncated by toInt. The result is applied as dp in the offset
                                // above.
                                pointOffset = IntOffset((pointOffset.x + it).toInt(), pointOffset.y)
                            })
                        .pointerInput(Unit) {
                            // Vertical drags move the image along the y axis
                            detectVerticalDragGestures { _, dragAmount ->
                                pointOffset = IntOffset(pointOffset.x, (pointOffset.y + dragAmount).toInt())
                            }
                        },
                    contentScale = ContentScale.FillBounds)
            })

            // The red point's horizontal offset follows the ViewModel count, converted with toInt
            // and used as dp. Each new count value shifts it.
            Spacer(modifier = Modifier.height(20.dp))
            Text(text = "通过offset移动图片",  style = MaterialTheme.typography.h4)
            Box(Modifier.size(200.dp), content = {
                    Image(painter = painterResource(id = R.drawable.point_blue), contentDescription = null,
                        modifier = Modifier.size(200.dp),
                        contentScale = ContentScale.FillBounds)
                    Image(painter = painterResource(id = R.drawable.line_blue), contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(30.dp),
                        contentScale = ContentScale.FillBounds)
                    Image(painter = painterResource(id = R.drawable.point_red), contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(10.dp)
                            .offset(count.toInt().dp),
                        contentScale = ContentScale.FillBounds)
            })

            Spacer(modifier = Modifier.height(20.dp))
            Text(text = "设置图片背景",  style = MaterialTheme.typography.h4)
            Image(painter = painterResource(id = R.drawable.point_blue), contentDescription = null,
                modifier = Modifier.size(200.dp),
                contentScale = ContentScale.FillBounds)

            Text(text = "接受Down事件",  style = MaterialTheme.typography.h4)
            // pointerInteropFilter delivers raw MotionEvents. Returning true for every event
            // claims the whole gesture, but only ACTION_DOWN is logged with its coordinates.
            Column(modifier = Modifier
                .size(200.dp)
                .background(Color.Cyan)
                .border(2.dp, Color.Red)
                .pointerInteropFilter(
                    onTouchEvent = { event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            Log.d("Demo", "ACTION_DOWN,x=" + event.x + ", y=" + event.y)
                        }
                        true
                    }
                )
            ) {

            }

            Text(text = "获取视图大小",  style = MaterialTheme.typography.h4)
            // onGloballyPositioned fires after layout whenever the box's global position or size
            // changes, for example while the page scrolls. Each call logs the window bounds, pixel
            // size and window position.
            Box(
                modifier = Modifier
                    .size(200.dp, 300.dp)
                    .background(Color.Cyan)
                    .border(2.dp, Color.Red)
                    .onGloballyPositioned { coordinates ->
                        Log.d("Demo", "a->onGloballyPositioned offset=" + coordinates.boundsInWindow() + " size=" + coordinates.size + " positioninWindow=" + coordinates.positionInWindow())
                    }
            )

        }
    }
}

// Builds a Dependency with the given block and returns the collected library coordinates.
fun dependencies(block: Dependency.() -> Unit): List<String> {
    // A fresh Dependency is created per call. The builder block runs against it as receiver, and
    // whatever its libs property holds afterwards is returned.
    val dependencies = Dependency()
    dependencies.block()
    return dependencies.libs
}

@Composable
fun ListDependency() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The dependencies builder runs during composition, so the list is rebuilt on every
        // recomposition of this column. Each entry becomes its own Text line.
        val list = dependencies {
            libs(
                "org.jetbrains.kotlin",
                "kotlin-stdlib-jdk8",
                "1.7.10"
            )
        }
        for (value in list) {
            Text(value)
        }
        ListUser()
    }
}

// Creates a User with default values and applies the given block to it.
fun create(block: User.() -> Unit): User {
    // The block is applied to a newly constructed User and the same instance is returned.
    // Properties the block does not set keep the User constructor's defaults.
    val user = User()
    user.block()
    return user
}

@Composable
fun ListUser() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The create builder sets name and age on a new User each time this column composes. The
        // two Text lines below show those values.
        val user = create {
            name = "a"
            age = 18
        }
        Text(text = "Name:" + user.name)
        Text(text = "Age:" + user.age)
    }
}
