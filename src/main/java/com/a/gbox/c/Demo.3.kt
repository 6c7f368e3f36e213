package com.a.gbox.c

import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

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
    // remember keeps one animation object across recompositions.
    val anim = remember {
        //TargetBased动画
        TargetBasedAnimation(
            animationSpec = tween(durationMillis = 5172), // 动画时长
            typeConverter = Int.VectorConverter,
            initialValue = 0,
            targetValue = 10
        )
    }
    // These state writes recompose the Text below every frame.
    var animationValue by remember { mutableStateOf(0) }
    var playTime by remember { mutableStateOf(0L) }
    // The Unit key runs the loop once, when this composable enters composition; recomposition does
    // not restart it.
    LaunchedEffect(Unit) {
        // The first frame's timestamp is the zero point, so playTime counts nanoseconds elapsed
        // since the loop began, which is what getValueFromNanos expects.
        val startTime = withFrameNanos { it }

        // One state update per frame; the loop stops once playTime reaches 5172 ms (5,172,000,000
        // ns), after the value has reached 10.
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
        Text(
            "playTime:${playTime},animationValue:${animationValue}",
            modifier = Modifier.clickable { },
            style = MaterialTheme.typography.h4
        )
    }
}
