/*
 * Singleton invoke that emits an empty replaceable group under a fixed key; the Int argument goes
 * unused.
 */
package com.a.find.huarong.view

import androidx.compose.runtime.Composer

internal object ChessResultGame7Lambda91 : Function2<Composer, Int, Int> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ): Int {
        composer.startReplaceableGroup(440088148)
        composer.endReplaceableGroup()
        return 1
    }
}
