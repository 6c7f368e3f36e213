/*
 * Builds a layout in which ma, zhang, zhao and huang all appear in their _port forms, on top of
 * Game2KlotskiInfo. Auto-complete uses ChessResult.game7, and hasSuccessResult returns false.
 */
package com.a.find.huarong.view

class Game29KlotskiInfo : Game2KlotskiInfo() {
    override fun getChessPositionList(): ArrayList<ChessPositionInfo> {
        return ArrayList<ChessPositionInfo>().apply {
            add(ChessPositionInfo(zu[2], 0, 0))
            add(ChessPositionInfo(zu[3], 0, 1))
            add(ChessPositionInfo(cao, 1, 0))
            add(ChessPositionInfo(zu[0], 3, 0))
            add(ChessPositionInfo(zu[1], 3, 1))
            // The four _port pieces fill first numbers 0 and 2 at second numbers 2 and 3.
            add(ChessPositionInfo(ma_port, 0, 2))
            add(ChessPositionInfo(zhang_port, 2, 2))
            add(ChessPositionInfo(zhao_port, 0, 3))
            add(ChessPositionInfo(huang_port, 2, 3))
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
