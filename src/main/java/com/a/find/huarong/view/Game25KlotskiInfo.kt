/*
 * Overrides the parent layout with a ten-piece arrangement for this level. It also returns
 * ChessResult.game7's steps for auto-complete and false from hasSuccessResult.
 */
package com.a.find.huarong.view

class Game25KlotskiInfo : Game2KlotskiInfo() {
    override fun getChessPositionList(): ArrayList<ChessPositionInfo> {
        return ArrayList<ChessPositionInfo>().apply {
            add(ChessPositionInfo(zu[0], 0, 0))
            add(ChessPositionInfo(cao, 1, 0))
            add(ChessPositionInfo(zu[1], 3, 0))
            add(ChessPositionInfo(ma, 0, 1))
            add(ChessPositionInfo(zhang, 3, 1))
            add(ChessPositionInfo(zhao, 1, 2))
            add(ChessPositionInfo(huang, 2, 2))
            add(ChessPositionInfo(zu[2], 0, 3))
            add(ChessPositionInfo(zu[3], 3, 3))
            // guan is placed at 1, 4, below zhao and huang, which sit at 1, 2 and 2, 2.
            add(ChessPositionInfo(guan, 1, 4))
        }
    }

    override fun getAutoCompleteStep(): ArrayList<Chess> {
        return ArrayList(ChessResult.game7.toList())
    }

    override fun hasSuccessResult(): Boolean {
        return false
    }
}
