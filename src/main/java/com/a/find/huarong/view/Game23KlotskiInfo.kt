/*
 * Returns one more starting layout on top of Game2KlotskiInfo, together with auto-complete steps
 * from ChessResult.game7 and a constant false success flag.
 */
package com.a.find.huarong.view

class Game23KlotskiInfo : Game2KlotskiInfo() {
    override fun getChessPositionList(): ArrayList<ChessPositionInfo> {
        return ArrayList<ChessPositionInfo>().apply {
            // zu[2] and zu[3] are listed before zu[0] and zu[1]. Across the list each index 0 to 3
            // of zu is still used exactly once.
            add(ChessPositionInfo(zu[2], 0, 0))
            add(ChessPositionInfo(zu[3], 0, 1))
            add(ChessPositionInfo(cao, 1, 0))
            add(ChessPositionInfo(zu[0], 3, 0))
            add(ChessPositionInfo(zu[1], 3, 1))
            add(ChessPositionInfo(zhang, 0, 2))
            add(ChessPositionInfo(guan, 1, 2))
            add(ChessPositionInfo(ma, 3, 2))
            add(ChessPositionInfo(zhao, 1, 3))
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
