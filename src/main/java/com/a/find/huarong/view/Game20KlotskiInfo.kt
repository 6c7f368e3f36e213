/*
 * Overrides Game2KlotskiInfo with another arrangement of the same ten pieces. It returns the steps
 * held in ChessResult.game7 for auto-complete and false for hasSuccessResult.
 */
package com.a.find.huarong.view

class Game20KlotskiInfo : Game2KlotskiInfo() {
    override fun getChessPositionList(): ArrayList<ChessPositionInfo> {
        return ArrayList<ChessPositionInfo>().apply {
            add(ChessPositionInfo(zu[0], 0, 0))
            add(ChessPositionInfo(zu[1], 0, 1))
            add(ChessPositionInfo(cao, 1, 0))
            add(ChessPositionInfo(zu[2], 3, 0))
            add(ChessPositionInfo(zu[3], 3, 1))
            add(ChessPositionInfo(zhang, 0, 2))
            add(ChessPositionInfo(ma, 1, 2))
            add(ChessPositionInfo(huang, 2, 2))
            add(ChessPositionInfo(zhao, 3, 2))
            add(ChessPositionInfo(guan, 1, 4))
        }
    }

    /**
     * The steps are placed in a new ArrayList on each call. Callers can therefore add or remove
     * steps without touching ChessResult.game7, though the Chess elements themselves are shared.
     */
    override fun getAutoCompleteStep(): ArrayList<Chess> {
        return ArrayList(ChessResult.game7.toList())
    }

    override fun hasSuccessResult(): Boolean {
        return false
    }
}
