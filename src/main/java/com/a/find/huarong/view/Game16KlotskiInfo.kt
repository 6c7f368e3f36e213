/*
 * Gives Game2KlotskiInfo a different layout of cao, ma, zhang, zhao, huang, guan and the four zu
 * pieces. The auto-complete steps come from ChessResult.game7, and hasSuccessResult is fixed at
 * false.
 */
package com.a.find.huarong.view

class Game16KlotskiInfo : Game2KlotskiInfo() {
    /**
     * Each call builds a new list, so a caller that edits the result does not change the layout
     * the next call returns.
     */
    override fun getChessPositionList(): ArrayList<ChessPositionInfo> {
        return ArrayList<ChessPositionInfo>().apply {
            add(ChessPositionInfo(cao, 1, 0))
            add(ChessPositionInfo(ma, 0, 1))
            add(ChessPositionInfo(zhang, 3, 1))
            add(ChessPositionInfo(zhao, 1, 2))
            add(ChessPositionInfo(huang, 2, 2))
            add(ChessPositionInfo(zu[0], 0, 3))
            add(ChessPositionInfo(zu[1], 3, 3))
            add(ChessPositionInfo(guan, 0, 4))
            add(ChessPositionInfo(zu[2], 2, 4))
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
