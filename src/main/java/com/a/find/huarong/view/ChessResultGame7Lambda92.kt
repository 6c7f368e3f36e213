/*
 * Records one empty replaceable group on the composer, start and end strictly paired, and returns
 * 1.
 */
package com.a.find.huarong.view

import androidx.compose.runtime.Composer

internal object ChessResultGame7Lambda92 : Function2<Composer, Int, Int> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ): Int {
        composer.startReplaceableGroup(440088248)
        composer.endReplaceableGroup()
        return 1
    }
}
