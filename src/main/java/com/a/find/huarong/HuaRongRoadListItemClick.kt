/*
 * List item click that passes this level's key to the supplied handler.
 */
package com.a.find.huarong

import com.a.find.huarong.view.ChessInfo

class HuaRongRoadListItemClick(
    private val handle: (String) -> Unit,
    private val chessInfo: ChessInfo,
) : () -> Unit {
    override fun invoke() {
        handle(chessInfo.key)
    }
}
