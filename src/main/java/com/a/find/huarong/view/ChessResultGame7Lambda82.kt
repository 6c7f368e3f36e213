/*
 * Opens and closes an empty replaceable group on the given composer with a fixed key; p1 is
 * ignored.
 */
package com.a.find.huarong.view

import androidx.compose.runtime.Composer

internal object ChessResultGame7Lambda82 : Function2<Composer, Int, Int> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ): Int {
        composer.startReplaceableGroup(440087261)
        composer.endReplaceableGroup()
        return 1
    }
}
