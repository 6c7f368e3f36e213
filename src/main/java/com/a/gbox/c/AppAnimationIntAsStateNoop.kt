/*
 * Int callback that ignores its argument, for places requiring a listener.
 */
package com.a.gbox.c

/**
 * 空回调。
 */
internal object AppAnimationIntAsStateNoop : Function1<Int, Unit> {
    override fun invoke(value: Int) = Unit
}
