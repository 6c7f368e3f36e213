/*
 * Singleton Composer callback that records one empty replaceable group with a constant key, then
 * always returns 1.
 */
package com.a.find.huarong.view

import androidx.compose.runtime.Composer

internal object ChessResultGame7Lambda83 : Function2<Composer, Int, Int> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ): Int {
        composer.startReplaceableGroup(440087359)
        composer.endReplaceableGroup()
        return 1
    }
}
