/*
 * Overrides only the layout and the step list of Game2KlotskiInfo, pairing ten fixed piece
 * positions with a copy of ChessResult.game3; hasSuccessResult is inherited unchanged.
 */
package com.a.find.huarong.view

import java.util.ArrayList

class Game3KlotskiInfo : Game2KlotskiInfo()
{
    /**
     * The list is rebuilt on each call; zu[0] and zu[1] share first coordinate 0 at second values
     * 2 and 3, mirrored by zu[2] and zu[3] at first coordinate 3.
     */
    override fun getChessPositionList(): ArrayList<ChessPositionInfo>
    {
        val chessPositionList = ArrayList<ChessPositionInfo>()
        chessPositionList.add(ChessPositionInfo(zhang, 0, 0))
        chessPositionList.add(ChessPositionInfo(cao, 1, 0))
        chessPositionList.add(ChessPositionInfo(zhao, 3, 0))
        chessPositionList.add(ChessPositionInfo(zu[0], 0, 2))
        chessPositionList.add(ChessPositionInfo(zu[1], 0, 3))
        chessPositionList.add(ChessPositionInfo(huang, 1, 2))
        chessPositionList.add(ChessPositionInfo(zu[2], 3, 2))
        chessPositionList.add(ChessPositionInfo(zu[3], 3, 3))
        chessPositionList.add(ChessPositionInfo(guan, 0, 4))
        chessPositionList.add(ChessPositionInfo(ma_port, 2, 4))
        return chessPositionList
    }

    /**
     * Copies ChessResult.game3 into a new ArrayList, so edits by the caller stay local.
     */
    override fun getAutoCompleteStep(): ArrayList<Chess>
    {
        return ArrayList(ChessResult.game3.toList())
    }
}
