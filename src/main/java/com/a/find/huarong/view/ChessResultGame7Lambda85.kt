/*
 * Empty replaceable group callback: begin and end calls are paired with nothing between them,
 * result always 1.
 */
package com.a.find.huarong.view

import androidx.compose.runtime.Composer

internal object ChessResultGame7Lambda85 : Function2<Composer, Int, Int> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ): Int {
        composer.startReplaceableGroup(440087553)
        composer.endReplaceableGroup()
        return 1
    }
}
