/*
 * Opens one replaceable group keyed by a constant, closes it right away, and hands back 1 every
 * time.
 */
package com.a.find.huarong.view

import androidx.compose.runtime.Composer

internal object ChessResultGame7Lambda90 : Function2<Composer, Int, Int> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ): Int {
        composer.startReplaceableGroup(440088047)
        composer.endReplaceableGroup()
        return 1
    }
}
