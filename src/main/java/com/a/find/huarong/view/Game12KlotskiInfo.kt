/*
 * Overrides three Game2KlotskiInfo hooks for one puzzle: an initial placement of ten pieces, a
 * copy of ChessResult.game7 as auto-complete moves, and a constant false success flag.
 */
package com.a.find.huarong.view

class Game12KlotskiInfo : Game2KlotskiInfo() {
    override fun getChessPositionList(): ArrayList<ChessPositionInfo> {
        return arrayListOf<ChessPositionInfo>().apply {
            add(ChessPositionInfo(cao, 0, 0))
            add(ChessPositionInfo(zu[0], 2, 0))
            add(ChessPositionInfo(zu[1], 2, 1))
            add(ChessPositionInfo(zhang, 3, 0))
            add(ChessPositionInfo(ma_port, 0, 2))
            add(ChessPositionInfo(zhao_port, 2, 2))
            add(ChessPositionInfo(guan, 0, 3))
            add(ChessPositionInfo(huang_port, 2, 3))
            add(ChessPositionInfo(zu[2], 0, 4))
            add(ChessPositionInfo(zu[3], 3, 4))
        }
    }

    /**
     * A new ArrayList on each call, holding the same Chess elements as game7.
     */
    override fun getAutoCompleteStep(): ArrayList<Chess> =
        ArrayList<Chess>(ChessResult.game7.toList())

    override fun hasSuccessResult(): Boolean = false
}
