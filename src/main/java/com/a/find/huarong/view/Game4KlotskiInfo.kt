/*
 * Follows the same pattern as Game3: a fixed ten-piece layout and a private copy of
 * ChessResult.game4, with hasSuccessResult left to Game2KlotskiInfo.
 */
package com.a.find.huarong.view

import java.util.ArrayList

class Game4KlotskiInfo : Game2KlotskiInfo()
{
    /**
     * Entries are added in three groups separated by blank lines; list order follows those groups
     * rather than zu index order, giving zu[0], zu[2], then zu[1], zu[3].
     */
    override fun getChessPositionList(): ArrayList<ChessPositionInfo>
    {
        val chessPositionList = ArrayList<ChessPositionInfo>()
        chessPositionList.add(ChessPositionInfo(zu[0], 0, 0))
        chessPositionList.add(ChessPositionInfo(zhang, 0, 1))
        chessPositionList.add(ChessPositionInfo(zu[2], 3, 0))
        chessPositionList.add(ChessPositionInfo(cao, 1, 0))

        chessPositionList.add(ChessPositionInfo(zhao, 3, 1))
        chessPositionList.add(ChessPositionInfo(zu[1], 0, 3))
        chessPositionList.add(ChessPositionInfo(huang, 1, 2))
        chessPositionList.add(ChessPositionInfo(zu[3], 3, 3))

        chessPositionList.add(ChessPositionInfo(guan, 0, 4))
        chessPositionList.add(ChessPositionInfo(ma_port, 2, 4))

        return chessPositionList
    }

    /**
     * Returns a new ArrayList holding the ChessResult.game4 steps.
     */
    override fun getAutoCompleteStep(): ArrayList<Chess>
    {
        return ArrayList(ChessResult.game4.toList())
    }
}
