package com.a.gbox.c

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.a.gbox.R

/**
 * [androidx.compose.animation.AnimatedVisibility] 的内容：心形图片，背景色随进出状态在蓝色和红色之间过渡。
 */
internal val AppAnimationVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    val color: State<Color> = transition.animateColor(
        transitionSpec = { spring() },
        label = "颜色变化"
    ) { enterExitState ->
        if (enterExitState == EnterExitState.Visible) Color.Blue else Color.Red
    }
    Image(
        painter = painterResource(id = R.drawable.heart),
        contentDescription = "heart",
        modifier = Modifier.background(color.value))
}
