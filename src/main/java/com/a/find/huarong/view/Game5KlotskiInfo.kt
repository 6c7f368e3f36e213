/*
 * Supplies a ten-piece layout and a copied ChessResult.game5 step list; hasSuccessResult is not
 * overridden, so Game2KlotskiInfo decides it.
 */
package com.a.find.huarong.view

import java.util.ArrayList

class Game5KlotskiInfo : Game2KlotskiInfo()
{
    /**
     * ma_port, guan and huang_port share first coordinate 1 at second values 2, 3 and 4, with a zu
     * pair at first coordinate 0 and another at first coordinate 3.
     */
    override fun getChessPositionList(): ArrayList<ChessPositionInfo>
    {
        val chessPositionList = ArrayList<ChessPositionInfo>()
        chessPositionList.add(ChessPositionInfo(zhang, 0, 0))
        chessPositionList.add(ChessPositionInfo(cao, 1, 0))
        chessPositionList.add(ChessPositionInfo(zhao, 3, 0))

        chessPositionList.add(ChessPositionInfo(zu[0], 0, 2))
        chessPositionList.add(ChessPositionInfo(zu[1], 0, 3))
        chessPositionList.add(ChessPositionInfo(ma_port, 1, 2))
        chessPositionList.add(ChessPositionInfo(guan, 1, 3))
        chessPositionList.add(ChessPositionInfo(huang_port, 1, 4))
        chessPositionList.add(ChessPositionInfo(zu[2], 3, 2))
        chessPositionList.add(ChessPositionInfo(zu[3], 3, 3))

        return chessPositionList
    }

    /**
     * Each call copies ChessResult.game5 into a new list.
     */
    override fun getAutoCompleteStep(): ArrayList<Chess>
    {
        return ArrayList(ChessResult.game5.toList())
    }
}
