/*
 * Supplies one more Game2KlotskiInfo layout: ten pieces with start coordinates, game7
 * auto-complete steps, and no success result.
 */
package com.a.find.huarong.view

class Game14KlotskiInfo : Game2KlotskiInfo() {
    /**
     * This layout places ma rather than ma_port, and a new list is built on every call.
     */
    override fun getChessPositionList(): ArrayList<ChessPositionInfo> {
        return arrayListOf<ChessPositionInfo>().apply {
            add(ChessPositionInfo(zhang, 0, 0))
            add(ChessPositionInfo(cao, 1, 0))
            add(ChessPositionInfo(ma, 3, 0))
            add(ChessPositionInfo(zu[1], 0, 2))
            add(ChessPositionInfo(zu[0], 1, 2))
            add(ChessPositionInfo(zu[2], 2, 2))
            add(ChessPositionInfo(zu[3], 3, 2))
            add(ChessPositionInfo(zhao, 0, 3))
            add(ChessPositionInfo(guan, 1, 3))
            add(ChessPositionInfo(huang, 3, 3))
        }
    }

    override fun getAutoCompleteStep(): ArrayList<Chess> =
        ArrayList<Chess>(ChessResult.game7.toList())

    override fun hasSuccessResult(): Boolean = false
}
