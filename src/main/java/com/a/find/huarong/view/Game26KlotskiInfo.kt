/*
 * Provides a Game2KlotskiInfo subclass whose layout puts zu pieces at both ends of the first
 * number. Its auto-complete steps come from ChessResult.game7, and hasSuccessResult is false.
 */
package com.a.find.huarong.view

class Game26KlotskiInfo : Game2KlotskiInfo() {
    override fun getChessPositionList(): ArrayList<ChessPositionInfo> {
        return ArrayList<ChessPositionInfo>().apply {
            add(ChessPositionInfo(zu[2], 0, 0))
            add(ChessPositionInfo(zu[3], 0, 1))
            add(ChessPositionInfo(cao, 1, 0))
            add(ChessPositionInfo(zu[0], 3, 0))
            add(ChessPositionInfo(zu[1], 3, 1))
            add(ChessPositionInfo(guan, 1, 2))
            // ma, zhang, zhao and huang share the second number 3, at first numbers 0 through 3.
            add(ChessPositionInfo(ma, 0, 3))
            add(ChessPositionInfo(zhang, 1, 3))
            add(ChessPositionInfo(zhao, 2, 3))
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
