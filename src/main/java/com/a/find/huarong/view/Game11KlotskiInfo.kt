/*
 * Defines another start layout over Game2KlotskiInfo that differs from the other layouts only in
 * where its ten pieces sit; auto-complete steps and the success flag follow the same pattern.
 */
package com.a.find.huarong.view

class Game11KlotskiInfo : Game2KlotskiInfo() {

    /**
     * The list is rebuilt on every call; coordinates here span 0 to 3 in the first value and 0 to
     * 4 in the second.
     */
    override fun getChessPositionList(): ArrayList<ChessPositionInfo> {
        return arrayListOf<ChessPositionInfo>().apply {
            add(ChessPositionInfo(cao, 0, 0))
            add(ChessPositionInfo(ma_port, 2, 0))
            add(ChessPositionInfo(zhao_port, 2, 1))
            add(ChessPositionInfo(zhang, 0, 2))
            add(ChessPositionInfo(huang, 1, 2))
            add(ChessPositionInfo(guan, 2, 2))
            add(ChessPositionInfo(zu[0], 0, 4))
            add(ChessPositionInfo(zu[1], 2, 3))
            add(ChessPositionInfo(zu[2], 3, 3))
            add(ChessPositionInfo(zu[3], 3, 4))
        }
    }

    override fun getAutoCompleteStep(): ArrayList<Chess> =
        ArrayList<Chess>(ChessResult.game7.toList())

    override fun hasSuccessResult(): Boolean = false
}
