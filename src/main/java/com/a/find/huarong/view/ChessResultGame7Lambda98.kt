/*
 * Pairs startReplaceableGroup and endReplaceableGroup around nothing, using a fixed key, and
 * returns the constant 1.
 */
package com.a.find.huarong.view

import androidx.compose.runtime.Composer

internal object ChessResultGame7Lambda98 : Function2<Composer, Int, Int> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ): Int {
        composer.startReplaceableGroup(440088844)
        composer.endReplaceableGroup()
        return 1
    }
}
