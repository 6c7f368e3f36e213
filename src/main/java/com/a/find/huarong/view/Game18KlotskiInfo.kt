/*
 * Supplies a Game2KlotskiInfo subclass with its own ten-piece layout, auto-complete steps copied
 * from ChessResult.game7, and a constant false from hasSuccessResult.
 */
package com.a.find.huarong.view

class Game18KlotskiInfo : Game2KlotskiInfo() {
    override fun getChessPositionList(): ArrayList<ChessPositionInfo> {
        return ArrayList<ChessPositionInfo>().apply {
            // cao is placed at 0, 0 here, while every other layout in these files puts it at 1, 0.
            add(ChessPositionInfo(cao, 0, 0))
            add(ChessPositionInfo(guan, 2, 0))
            add(ChessPositionInfo(ma, 2, 1))
            add(ChessPositionInfo(zu[0], 3, 1))
            add(ChessPositionInfo(zu[1], 3, 2))
            add(ChessPositionInfo(zhang, 0, 2))
            add(ChessPositionInfo(huang, 1, 2))
            add(ChessPositionInfo(zu[2], 2, 3))
            add(ChessPositionInfo(zu[3], 3, 3))
            add(ChessPositionInfo(zhao_port, 1, 4))
        }
    }

    override fun getAutoCompleteStep(): ArrayList<Chess> {
        return ArrayList(ChessResult.game7.toList())
    }

    override fun hasSuccessResult(): Boolean {
        return false
    }
}
