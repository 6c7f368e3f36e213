/*
 * Gives one puzzle layout as a Game2KlotskiInfo subclass: ten pieces with start coordinates,
 * auto-complete steps copied from ChessResult.game7, and a success flag fixed at false.
 */
package com.a.find.huarong.view

class Game10KlotskiInfo : Game2KlotskiInfo() {
    override fun getChessPositionList(): ArrayList<ChessPositionInfo> {
        return arrayListOf<ChessPositionInfo>().apply {
            add(ChessPositionInfo(zhang, 0, 0))
            add(ChessPositionInfo(cao, 1, 0))
            add(ChessPositionInfo(zu[0], 0, 2))
            add(ChessPositionInfo(zu[1], 1, 2))
            add(ChessPositionInfo(zu[2], 2, 2))
            add(ChessPositionInfo(zu[3], 3, 2))
            add(ChessPositionInfo(ma_port, 0, 3))
            add(ChessPositionInfo(zhao_port, 2, 3))
            add(ChessPositionInfo(guan, 0, 4))
            add(ChessPositionInfo(huang_port, 2, 4))
        }
    }

    /**
     * Each call wraps game7 in a new ArrayList, so edits made by callers leave the shared steps
     * unchanged.
     */
    override fun getAutoCompleteStep(): ArrayList<Chess> =
        ArrayList<Chess>(ChessResult.game7.toList())

    override fun hasSuccessResult(): Boolean = false
}
