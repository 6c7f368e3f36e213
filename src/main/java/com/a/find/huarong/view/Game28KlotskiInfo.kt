/*
 * Replaces Game2KlotskiInfo's layout with its own placement of ten pieces. It reuses
 * ChessResult.game7 for auto-complete and returns false from hasSuccessResult.
 */
package com.a.find.huarong.view

class Game28KlotskiInfo : Game2KlotskiInfo() {
    override fun getChessPositionList(): ArrayList<ChessPositionInfo> {
        return ArrayList<ChessPositionInfo>().apply {
            add(ChessPositionInfo(ma, 0, 0))
            add(ChessPositionInfo(cao, 1, 0))
            add(ChessPositionInfo(zhang, 3, 0))
            // zu[0] and zu[1] are split between first numbers 0 and 3 at second number 2.
            add(ChessPositionInfo(zu[0], 0, 2))
            add(ChessPositionInfo(guan, 1, 2))
            add(ChessPositionInfo(zu[1], 3, 2))
            add(ChessPositionInfo(zhao, 0, 3))
            add(ChessPositionInfo(zu[2], 1, 3))
            add(ChessPositionInfo(zu[3], 2, 3))
            add(ChessPositionInfo(huang, 3, 3))
        }
    }

    override fun getAutoCompleteStep(): ArrayList<Chess> {
        return ArrayList(ChessResult.game7.toList())
    }

    override fun hasSuccessResult(): Boolean {
        return false
    }
}
