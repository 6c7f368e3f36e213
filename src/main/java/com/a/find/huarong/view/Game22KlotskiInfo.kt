/*
 * Arranges ten pieces into one starting position for a subclass of Game2KlotskiInfo. It uses
 * ChessResult.game7 for auto-complete steps and returns false from hasSuccessResult.
 */
package com.a.find.huarong.view

class Game22KlotskiInfo : Game2KlotskiInfo() {
    override fun getChessPositionList(): ArrayList<ChessPositionInfo> {
        return ArrayList<ChessPositionInfo>().apply {
            add(ChessPositionInfo(ma, 0, 0))
            add(ChessPositionInfo(cao, 1, 0))
            add(ChessPositionInfo(zu[0], 3, 0))
            add(ChessPositionInfo(zu[1], 3, 1))
            add(ChessPositionInfo(zhang, 0, 2))
            add(ChessPositionInfo(guan, 1, 2))
            add(ChessPositionInfo(zhao, 3, 2))
            // zu[2] and zu[3] share the first number 1 and take the second numbers 3 and 4.
            add(ChessPositionInfo(zu[2], 1, 3))
            add(ChessPositionInfo(zu[3], 1, 4))
            add(ChessPositionInfo(huang, 2, 3))
        }
    }

    override fun getAutoCompleteStep(): ArrayList<Chess> {
        return ArrayList(ChessResult.game7.toList())
    }

    override fun hasSuccessResult(): Boolean {
        return false
    }
}
