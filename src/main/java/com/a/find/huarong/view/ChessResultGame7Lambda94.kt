/*
 * Stateless callback: one begin and one end of a replaceable group, then 1, independent of p1.
 */
package com.a.find.huarong.view

import androidx.compose.runtime.Composer

internal object ChessResultGame7Lambda94 : Function2<Composer, Int, Int> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ): Int {
        composer.startReplaceableGroup(440088448)
        composer.endReplaceableGroup()
        return 1
    }
}
