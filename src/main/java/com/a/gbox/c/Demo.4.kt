package com.a.gbox.c

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

//region 开始飞机飞行的动画
@Composable
fun AppAnimationPlaneFly() {
    val stateCount = remember { mutableStateOf(0) }
    // Animates from the shown value toward stateCount over 3000 ms with ease-out. A tap mid-flight
    // retargets from the current position rather than restarting, e.g. 0 → 300 dp.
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
    val offsetData = remember { mutableStateOf(IntOffset(0, 0)) }
    Text(text = "拖拽喷气式飞机", style = MaterialTheme.typography.h4)
    Box(
        modifier = Modifier.size(300.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Remembered so the same gesture lambda is reused across recompositions. pointerInput is
        // keyed on Unit, so the drag coroutine is never restarted.
        val block = remember<suspend PointerInputScope.() -> Unit>(offsetData) {
            {
                detectDragGestures { _, dragAmount ->
                    val current = offsetData.value
                    // toInt drops the fractional part of each delta.
                    offsetData.value = IntOffset(
                        current.x + dragAmount.x.toInt(),
                        current.y + dragAmount.y.toInt()
                    )
                }
            }
        }
        // The offset is applied before pointerInput, so the touch area moves with the image.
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
