package com.a.gbox.c

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.palette.graphics.Palette
import com.a.find.plane.view.fastShowAndHiddenEasing
import com.a.find.plane.view.imageResource
import kotlinx.coroutines.delay

@Composable
fun AppAnimationPlane() {
    //创建一个无限循环的动画
    val infiniteTransition = rememberInfiniteTransition()
    // Restarts from 0 every 100 ms, so alpha sweeps 0 to 1 ten times a second and drives which of
    // the two frames below is drawn.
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
    // Both images are stacked in the same 300 dp box, so swapping their alpha swaps frames in
    // place.
    Box(modifier = Modifier.size(300.dp), contentAlignment = Alignment.TopStart) {
        Image(painter = painterResource(id = R.drawable.plane_normal_off), contentDescription = null,
            modifier = Modifier,
            contentScale = ContentScale.FillBounds,
            alpha = if(alpha < 0.5f) 0f else 1f
        )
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
    // remember keeps the counter across recompositions.
    var value by remember { mutableStateOf(0) }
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
    // The Unit key starts this loop once. Cancellation when the composable leaves the composition
    // is the only way the loop ends.
    LaunchedEffect(Unit) {
        while (true) {
            // Counts 0..10 and then wraps, so one full cycle is 11 values, about 11 seconds.
            if (value == 10) {
                value = 0
            } else {
                value++
            }
            // This is the suspension point where cancellation takes effect.
            delay(1000)
        }
    }
}

/**
 * 点击图片时用 Palette 取图片主色作为文字背景色
 */
@Composable
fun showBitmapColor() {
    // Stays blue until the first click.
    var colorState by remember {
        mutableStateOf(Color.Blue)
    }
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
                    // Falls back to red when the palette finds no dominant swatch.
                    colorState = Color(palette.getDominantColor(Color.Red.toArgb()))
                })
    }
}
