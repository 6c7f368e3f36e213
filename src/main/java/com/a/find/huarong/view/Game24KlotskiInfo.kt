/*
 * Subclasses Game2KlotskiInfo to give a level its own piece positions. Auto-complete steps are
 * copied out of ChessResult.game7, and hasSuccessResult yields false.
 */
package com.a.find.huarong.view

class Game24KlotskiInfo : Game2KlotskiInfo() {
    override fun getChessPositionList(): ArrayList<ChessPositionInfo> {
        return ArrayList<ChessPositionInfo>().apply {
            add(ChessPositionInfo(ma, 0, 0))
            add(ChessPositionInfo(cao, 1, 0))
            add(ChessPositionInfo(zu[0], 3, 0))
            add(ChessPositionInfo(zu[1], 3, 1))
            add(ChessPositionInfo(zhang, 0, 2))
            add(ChessPositionInfo(guan, 1, 2))
            add(ChessPositionInfo(zhao, 3, 2))
            add(ChessPositionInfo(huang, 1, 3))
            // zu[2] and zu[3] share the second number 4, at first numbers 0 and 3.
            add(ChessPositionInfo(zu[2], 0, 4))
            add(ChessPositionInfo(zu[3], 3, 4))
        }
    }

    override fun getAutoCompleteStep(): ArrayList<Chess> {
        return ArrayList(ChessResult.game7.toList())
    }

    override fun hasSuccessResult(): Boolean {
        return false
    }
}
