/*
 * Emits one empty replaceable group keyed by a constant on each invocation and always returns 1.
 */
package com.a.find.huarong.view

import androidx.compose.runtime.Composer

internal object ChessResultGame7Lambda97 : Function2<Composer, Int, Int> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ): Int {
        composer.startReplaceableGroup(440088746)
        composer.endReplaceableGroup()
        return 1
    }
}
