/*
 * Long identity function that returns its argument unchanged, so 42 gives 42.
 */
package com.a.gbox.c

/**
 * 原样返回传入的值。
 */
internal object AppAnimationTargetBaseLongIdentity : Function1<Long, Long> {
    override fun invoke(value: Long) =value
}
