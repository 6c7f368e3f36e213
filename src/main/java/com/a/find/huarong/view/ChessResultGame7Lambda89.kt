/*
 * Callback object keeping the composer's group calls balanced: one empty replaceable group, then
 * result 1.
 */
package com.a.find.huarong.view

import androidx.compose.runtime.Composer

internal object ChessResultGame7Lambda89 : Function2<Composer, Int, Int> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ): Int {
        composer.startReplaceableGroup(440087947)
        composer.endReplaceableGroup()
        return 1
    }
}
