/*
 * Picks the AnimatedContent transition for an Int state by comparing the target value with the
 * initial value, so the content slides in the direction of the change while it cross-fades.
 */
package com.a.gbox.c

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with

/**
 * AnimatedContent 的过渡：数值变大时新内容从底部滑入、旧内容向顶部滑出，变小时方向相反，同时淡入淡出。
 */
@OptIn(ExperimentalAnimationApi::class)
internal object AppAnimationContentTransform : Function1<AnimatedContentTransitionScope<Int>, ContentTransform> {
    /**
     * Equal values fall into the else branch, so a change to the same value animates like a
     * decrease. For example, going from 3 to 5 enters from +fullHeight (below) and exits to
     * -fullHeight (above), while going from 5 to 3 reverses both offsets.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<Int>): ContentTransform =
        if (scope.targetState > scope.initialState) {
            (slideInVertically(
                initialOffsetY = { fullHeight ->
                    fullHeight
                }) + fadeIn())
                .with(slideOutVertically(
                    targetOffsetY = { fullHeight ->
                        -fullHeight // 取负小于0实现顶部出屏
                    }) + fadeOut())
        } else {
            // 大到小 ， 和上面的 不同 ， targetOffsetY 和 initialOffsetY 的方向反过来
            (slideInVertically(
                initialOffsetY = { fullHeight ->
                    -fullHeight // 取负小于0实现顶部入屏
                }) + fadeIn())
                .with(slideOutVertically(
                    targetOffsetY = { fullHeight ->
                        fullHeight
                    }) + fadeOut())
        }
}
