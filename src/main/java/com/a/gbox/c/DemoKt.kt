/*
 * Compose animation demos: a column that tracks vertical drags and hosts a visibility toggle, a
 * panel whose background colour animates between red and blue, and a helper that maps a HeartState
 * onto an animated size and alpha. Each demo keeps its own remembered flag or transition, and
 * clicks flip that state so Compose recomposes and animates toward the new target.
 */
package com.a.gbox.c

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/****动画*****/
@Composable
fun AppAnimationScrollable() {
    // Remembered so the scroll position survives recomposition; the scrollable modifier below
    // feeds vertical drag deltas into it.
    val scroller = rememberScrollState()
    Column(  //全局属性
        modifier = Modifier
            .fillMaxSize()
            .padding(18.dp)  //距离
            .scrollable(scroller, orientation = Orientation.Vertical),//监听y轴滑动
        horizontalAlignment = Alignment.Start // 水平对齐
    ) {
        AppAnimationVisibility()
    }
}

/**
 * The colour starts red, and each Button click flips the flag to animate between red and blue
 * using the caller's spec; the animated colour paints both the column and the icon background.
 */
@Composable
fun AppAnimationAnimateColor(title: String, color: AnimationSpec<Color>) {
    //自动学习，判断类型
    var onCondition by remember { mutableStateOf(true) }
    val value by animateColorAsState(targetValue = if (onCondition) Color.Red else Color.Blue, animationSpec = color)
    // Keyed on Unit, so it runs once on first composition and not on later recompositions; setting
    // the flag to false starts a red-to-blue animation right away.
    LaunchedEffect(key1 = Unit) {
        onCondition = false
    }
    Column(
        modifier = Modifier
            .size(300.dp, 300.dp)
            .background(value)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = title, style = MaterialTheme.typography.h4)
        Button(
            onClick = { onCondition = !onCondition },
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF9E1B32), contentColor = Color(0xCCFFFFFF))
        ) {
            Text("Cow", style = MaterialTheme.typography.h4)
        }
        Icon(
            imageVector = Icons.Filled.Favorite,
            contentDescription = "Localized description",
            modifier = Modifier
                .background(value)
                .size(300.dp),
            tint = Color(0xFFE30022)
        )
    }
}

/**
 * Shows a header, then content that starts visible and enters by sliding vertically while fading
 * from alpha 0, or exits by sliding sideways while fading to 0, then a clickable label that
 * toggles it.
 */
@Composable
fun AppAnimationVisibility() {
    Text("显示隐藏动画1", style = MaterialTheme.typography.h4)
    //当前开关
    var visiblePicture by remember {
        mutableStateOf(true)
    }
    AnimatedVisibility(visible = visiblePicture,//控制开关
        enter = slideInVertically() + fadeIn(initialAlpha = 0f),//进场动画
        exit = slideOutHorizontally() + fadeOut(targetAlpha = 0f)) {//出场动画
        AppAnimationVisibilityContent()//自己动画1
    }
    Text(
        "点击切换", modifier = Modifier//全局属性
            .padding(top = 10.dp, bottom = 50.dp)
            .clickable {//点击事件
                // Changing the remembered flag recomposes AnimatedVisibility, which then plays the
                // exit or enter animation.
                visiblePicture = !visiblePicture
            }
    )
}

/**
 * SMALL targets 40dp at alpha 0.5, and any other state targets 60dp at alpha 1, so changing state
 * animates size and alpha together on one transition.
 */
@Composable
fun updateTransitionData(state: HeartState): AnimateTransitionData {
    //传递状态
    val transition = updateTransition(targetState = state, label = "")
    //应用动画：大小和透明度随状态变化
    val animateDp = transition.animateDp(label = "改变大小") { state ->
        if (state == HeartState.SMALL) 40.dp else 60.dp
    }
    val animateFloat = transition.animateFloat(label = "改变透明度") { state ->
        if (state == HeartState.SMALL) 0.5f else 1f
    }
    // Keyed on the transition, which updateTransition keeps across recompositions, so the same
    // wrapper is reused; it is given the State objects rather than snapshots of their values.
    return remember(transition) { AnimateTransitionData(animateDp,animateFloat) }
}
