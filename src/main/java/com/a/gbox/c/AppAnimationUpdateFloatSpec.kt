/*
 * Spring spec for Float animations of a HeartState transition, the same for every segment.
 */
package com.a.gbox.c

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer

/**
 * [androidx.compose.animation.core.animateFloat] 的动画规格：默认弹簧。
 */
internal object AppAnimationUpdateFloatSpec : Function3<Transition.Segment<HeartState>, Composer, Int, SpringSpec<Float>> {
    /**
     * spring() with no arguments uses the library defaults for damping, stiffness and threshold.
     */
    override fun invoke(
        segment: Transition.Segment<HeartState>,
        composer: Composer,
        changed: Int,
    ): SpringSpec<Float> =
        spring()
}
