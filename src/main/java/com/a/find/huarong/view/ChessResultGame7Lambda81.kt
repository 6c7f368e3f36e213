/*
 * Stateless callback: starts a replaceable group under its own fixed key, ends it immediately, and
 * returns 1.
 */
package com.a.find.huarong.view

import androidx.compose.runtime.Composer

internal object ChessResultGame7Lambda81 : Function2<Composer, Int, Int> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ): Int {
        composer.startReplaceableGroup(440087162)
        composer.endReplaceableGroup()
        return 1
    }
}
