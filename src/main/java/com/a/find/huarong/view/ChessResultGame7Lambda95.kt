/*
 * Singleton Composer callback whose only effect is an empty, balanced replaceable group with a
 * fixed key.
 */
package com.a.find.huarong.view

import androidx.compose.runtime.Composer

internal object ChessResultGame7Lambda95 : Function2<Composer, Int, Int> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ): Int {
        composer.startReplaceableGroup(440088548)
        composer.endReplaceableGroup()
        return 1
    }
}
