/*
 * Each invocation pairs one startReplaceableGroup with one endReplaceableGroup on the composer and
 * returns 1.
 */
package com.a.find.huarong.view

import androidx.compose.runtime.Composer

internal object ChessResultGame7Lambda88 : Function2<Composer, Int, Int> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ): Int {
        composer.startReplaceableGroup(440087849)
        composer.endReplaceableGroup()
        return 1
    }
}
