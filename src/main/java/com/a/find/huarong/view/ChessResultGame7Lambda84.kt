/*
 * Starts and ends one replaceable group back to back with a fixed key, ignoring p1 and returning
 * 1.
 */
package com.a.find.huarong.view

import androidx.compose.runtime.Composer

internal object ChessResultGame7Lambda84 : Function2<Composer, Int, Int> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ): Int {
        composer.startReplaceableGroup(440087455)
        composer.endReplaceableGroup()
        return 1
    }
}
