/*
 * Lays out ten pieces for a level derived from Game2KlotskiInfo, using zhao_port in place of the
 * parent's zhao. It also swaps in ChessResult.game7 for auto-complete and reports hasSuccessResult
 * as false.
 */
package com.a.find.huarong.view

class Game17KlotskiInfo : Game2KlotskiInfo() {
    override fun getChessPositionList(): ArrayList<ChessPositionInfo> {
        return ArrayList<ChessPositionInfo>().apply {
            add(ChessPositionInfo(ma, 0, 0))
            add(ChessPositionInfo(cao, 1, 0))
            add(ChessPositionInfo(zhang, 3, 0))
            add(ChessPositionInfo(guan, 0, 2))
            // zhao_port is used here where Game2KlotskiInfo places zhao; its position is 2, 2.
            add(ChessPositionInfo(zhao_port, 2, 2))
            add(ChessPositionInfo(zu[0], 0, 3))
            add(ChessPositionInfo(zu[1], 0, 4))
            add(ChessPositionInfo(huang, 1, 3))
            add(ChessPositionInfo(zu[2], 3, 3))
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
