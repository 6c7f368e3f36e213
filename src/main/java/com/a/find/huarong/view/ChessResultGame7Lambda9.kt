/*
 * Stateless Function2 that wraps nothing in a replaceable group with a fixed key, always returning
 * 1.
 */
package com.a.find.huarong.view

import androidx.compose.runtime.Composer

internal object ChessResultGame7Lambda9 : Function2<Composer, Int, Int> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ): Int {
        composer.startReplaceableGroup(440080032)
        composer.endReplaceableGroup()
        return 1
    }
}
