/*
 * Gives the same spring as the Dp spec, for Float values of a HeartState transition, and both
 * directions animate alike.
 */
package com.a.gbox.c

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable

class UpdateTransitionFloatSpec: @Composable (Transition.Segment<HeartState>) -> SpringSpec<Float> {
    @Composable
    override fun invoke(segment: Transition.Segment<HeartState>): SpringSpec<Float> {
        // No visibilityThreshold is passed, so spring's default applies to these Float values.
        return spring(
            dampingRatio = Spring.DampingRatioNoBouncy,
            stiffness = Spring.StiffnessMedium,
        )
    }
}
