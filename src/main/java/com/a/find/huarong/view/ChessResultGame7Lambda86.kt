/*
 * Balanced start/end replaceable group pair with a fixed key on the composer, then a constant 1
 * returned.
 */
package com.a.find.huarong.view

import androidx.compose.runtime.Composer

internal object ChessResultGame7Lambda86 : Function2<Composer, Int, Int> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ): Int {
        composer.startReplaceableGroup(440087653)
        composer.endReplaceableGroup()
        return 1
    }
}
