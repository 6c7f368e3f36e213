/*
 * Constant-key replaceable group with no content between its start and end calls; return value is
 * 1.
 */
package com.a.find.huarong.view

import androidx.compose.runtime.Composer

internal object ChessResultGame7Lambda93 : Function2<Composer, Int, Int> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ): Int {
        composer.startReplaceableGroup(440088348)
        composer.endReplaceableGroup()
        return 1
    }
}
