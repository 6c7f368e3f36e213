/*
 * Spring spec for Dp animations of a HeartState transition; all arguments are ignored.
 */
package com.a.gbox.c

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

/**
 * [androidx.compose.animation.core.animateDp] 的动画规格：默认弹簧，带 Dp 的可见阈值。
 */
internal object AppAnimationUpdateDpSpec : Function3<Transition.Segment<HeartState>, Composer, Int, SpringSpec<Dp>> {
    /**
     * Passing Dp.VisibilityThreshold makes the spring finish once the value is within that Dp
     * distance of the target, whatever the segment.
     */
    override fun invoke(
        segment: Transition.Segment<HeartState>,
        composer: Composer,
        changed: Int,
    ): SpringSpec<Dp> =
        spring(visibilityThreshold = Dp.VisibilityThreshold)
}
