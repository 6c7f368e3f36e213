/*
 * Sets up a further puzzle start on top of Game2KlotskiInfo, placing ten pieces and using
 * ChessResult.game7 as its source of auto-complete steps.
 */
package com.a.find.huarong.view

class Game13KlotskiInfo : Game2KlotskiInfo() {
    /**
     * Entries keep insertion order, so zu[1] precedes zu[0] in the returned list.
     */
    override fun getChessPositionList(): ArrayList<ChessPositionInfo> {
        return arrayListOf<ChessPositionInfo>().apply {
            add(ChessPositionInfo(zhang, 0, 0))
            add(ChessPositionInfo(cao, 1, 0))
            add(ChessPositionInfo(zu[1], 3, 0))
            add(ChessPositionInfo(zu[0], 3, 1))
            add(ChessPositionInfo(ma_port, 0, 2))
            add(ChessPositionInfo(zu[2], 2, 2))
            add(ChessPositionInfo(zu[3], 3, 2))
            add(ChessPositionInfo(zhao, 0, 3))
            add(ChessPositionInfo(guan, 1, 3))
            add(ChessPositionInfo(huang, 3, 3))

        }
    }

    override fun getAutoCompleteStep(): ArrayList<Chess> =
        ArrayList<Chess>(ChessResult.game7.toList())

    /**
     * Always false; no state is consulted.
     */
    override fun hasSuccessResult(): Boolean = false
}
