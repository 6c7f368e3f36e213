/*
 * Singleton that opens a replaceable group, closes it without emitting content, and returns 1
 * whatever p1 is.
 */
package com.a.find.huarong.view

import androidx.compose.runtime.Composer

internal object ChessResultGame7Lambda87 : Function2<Composer, Int, Int> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ): Int {
        composer.startReplaceableGroup(440087751)
        composer.endReplaceableGroup()
        return 1
    }
}
