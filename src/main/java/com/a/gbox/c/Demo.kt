package com.a.gbox.c

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun AppAnimationFloatAsState() {
    // remember keeps the flag across recompositions; it resets to opaque only when this leaves the
    // composition.
    var isOpaque by remember { mutableStateOf(true) }
    // Toggling mid-fade retargets from the current alpha rather than restarting, so the fade
    // always runs between 1 and 0.2 over 3000 ms with no delay.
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
    // A damping ratio of 0.2 overshoots and bounces before settling.
    AppAnimationAnimateColor(" 基于spring的动画", spring(dampingRatio = 0.2f, stiffness = 1500f))
    Spacer(modifier = Modifier.height(10.dp))
    AppAnimationAnimateColor(" 基于tween的动画", tween(2000, 40, LinearOutSlowInEasing))
    Spacer(Modifier.height(10.dp))
    // With Reverse, three iterations end on the target; an even count would finish with a jump.
    AppAnimationAnimateColor(" 基于repeatable的动画", repeatable(3, tween(200), RepeatMode.Reverse))
    Spacer(Modifier.height(10.dp))
    // Never settles, swinging back and forth every 200 ms.
    AppAnimationAnimateColor(" 基于infiniteRepeatable的动画", infiniteRepeatable(tween(200), RepeatMode.Reverse))
    Spacer(Modifier.height(10.dp))
    // Jumps straight to the target after a 20 ms delay.
    AppAnimationAnimateColor(" 基于snap的动画", snap(20))
}
