/*
 * Supplies the spring spec for Dp values driven by a HeartState transition. The segment is never
 * read, so every state change uses the same spec.
 */
package com.a.gbox.c

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

class UpdateTransitionDpSpec: @Composable (Transition.Segment<HeartState>) -> SpringSpec<Dp> {
    @Composable
    override fun invoke(segment: Transition.Segment<HeartState>): SpringSpec<Dp> {
        // No-bounce damping avoids overshoot, and the Dp visibility threshold lets the animation
        // finish once it is that close to its target.
        return spring(
            dampingRatio = Spring.DampingRatioNoBouncy,
            stiffness = Spring.StiffnessMedium,
            visibilityThreshold = Dp.VisibilityThreshold
        )
    }
}
