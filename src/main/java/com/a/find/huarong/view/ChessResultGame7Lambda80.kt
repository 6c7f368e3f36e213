/*
 * Singleton callback that opens and at once closes one replaceable group with a fixed key,
 * returning 1.
 */
package com.a.find.huarong.view

import androidx.compose.runtime.Composer

internal object ChessResultGame7Lambda80 : Function2<Composer, Int, Int> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ): Int {
        composer.startReplaceableGroup(440087064)
        composer.endReplaceableGroup()
        return 1
    }
}
