/*
 * Starts a replaceable group, ends it with nothing inside, and returns 1; no state is kept between
 * calls.
 */
package com.a.find.huarong.view

import androidx.compose.runtime.Composer

internal object ChessResultGame7Lambda96 : Function2<Composer, Int, Int> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ): Int {
        composer.startReplaceableGroup(440088646)
        composer.endReplaceableGroup()
        return 1
    }
}
