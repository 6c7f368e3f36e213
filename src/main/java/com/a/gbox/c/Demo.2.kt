package com.a.gbox.c

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 多个属性的使用极致封装
 */
@Composable
fun AppAnimationUpdate2() {
    // 这里使用只是为了方便演示，通常情况下，我们不会在内部去构造动画的属性值
    var kindState by remember { mutableStateOf(HeartState.SMALL) }
    val transitionData = updateTransitionData(kindState)

    Text(text = "同时处理多个属性封装版本", style = MaterialTheme.typography.h4)
    Image(
        painter = painterResource(id = R.drawable.ic_like),
        contentDescription = "heart",
        modifier = Modifier.size(transitionData.size).alpha(
            transitionData.alpha
        )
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
 * 多个属性使用问题：
 *
 * 1.目标值每次不一样
 * 2.多个属性更新目标值过程中，可能只有一两个属性更新完毕，其它属性不更新。因为动画是一对一的赋值
 */
@Composable
fun AppAnimationUpdate() {
    // 这里使用只是为了方便演示，通常情况下，我们不会在内部去构造动画的属性值
    var kindState by remember { mutableStateOf(HeartState.SMALL) }
    // Both values follow this one transition, so they start and finish together whenever kindState
    // changes.
    val transitionState = updateTransition(kindState, label = "")
    // SMALL gives 40.dp at alpha 0.5f; BIG gives 60.dp at alpha 1.0f.
    val size: Dp by transitionState.animateDp(
        label = "改变大小") { state ->
        if (state == HeartState.SMALL) 40.dp else 60.dp
    }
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

    // Tapping during an animation retargets it from the current values.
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
        // Keyed on Unit, this runs once when the composable enters composition, not on
        // recomposition, so the image fades from 0 to 100 on first show.
        alphaState = if (alphaState == 0) 100 else 0
    }
    Image(
        painter = painterResource(id = R.drawable.ic_like),
        contentDescription = "heart",
        modifier = Modifier.alpha(animateValue / 100f)
    )

    // The label shows the target value, which jumps at once, while the image takes 3000 ms to
    // reach it.
    Text(text = "点击切换$alphaState", modifier = Modifier.padding(top=10.dp, bottom = 50.dp).clickable {
        alphaState = if (alphaState == 0) 100 else 0
    })
}
