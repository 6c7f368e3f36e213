/*
 * Builds a ten-piece opening for a Game2KlotskiInfo subclass in which both zhao_port and
 * huang_port take part. Auto-complete draws on ChessResult.game7, and hasSuccessResult always
 * returns false.
 */
package com.a.find.huarong.view

class Game19KlotskiInfo : Game2KlotskiInfo() {
    override fun getChessPositionList(): ArrayList<ChessPositionInfo> {
        return ArrayList<ChessPositionInfo>().apply {
            add(ChessPositionInfo(zu[0], 0, 0))
            add(ChessPositionInfo(zu[1], 0, 1))
            add(ChessPositionInfo(cao, 1, 0))
            add(ChessPositionInfo(zhang, 3, 0))
            add(ChessPositionInfo(ma, 0, 2))
            add(ChessPositionInfo(guan, 1, 2))
            add(ChessPositionInfo(zhao_port, 1, 3))
            // huang_port sits directly after zhao_port, at 1, 4 under 1, 3.
            add(ChessPositionInfo(huang_port, 1, 4))
            add(ChessPositionInfo(zu[2], 3, 2))
            add(ChessPositionInfo(zu[3], 3, 3))
        }
    }

    override fun getAutoCompleteStep(): ArrayList<Chess> {
        return ArrayList(ChessResult.game7.toList())
    }

    override fun hasSuccessResult(): Boolean {
        return false
    }
}
