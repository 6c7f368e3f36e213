/*
 * Long identity function; any value, including negatives, comes back unchanged.
 */
package com.a.gbox.c

/**
 * 原样返回传入的时间值。
 */
internal object AppAnimationTargetBaseStartTime : Function1<Long, Long> {
    override fun invoke(value: Long) =value
}
