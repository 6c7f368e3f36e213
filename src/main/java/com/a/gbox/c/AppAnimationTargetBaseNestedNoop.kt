/*
 * No-argument function that does nothing and returns Unit.
 */
package com.a.gbox.c

/**
 * 空回调。
 */
internal object AppAnimationTargetBaseNestedNoop : Function0<Unit> {
    override fun invoke() = Unit
}
