/*
 * Singleton that leaves the composer's groups balanced after one empty replaceable group,
 * returning 1 regardless of input.
 */
package com.a.find.huarong.view

import androidx.compose.runtime.Composer

internal object ChessResultGame7Lambda99 : Function2<Composer, Int, Int> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ): Int {
        composer.startReplaceableGroup(440088945)
        composer.endReplaceableGroup()
        return 1
    }
}
