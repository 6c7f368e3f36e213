/*
 * Gives Game2KlotskiInfo a ten-piece layout that opens with three zu pieces at first coordinates
 * 0, 1 and 2 with second value 0, and returns the ChessResult.game7 steps with hasSuccessResult
 * fixed at false.
 */
package com.a.find.huarong.view

import java.util.ArrayList

class Game32KlotskiInfo : Game2KlotskiInfo()
{
    /**
     * Entries are not added in zu index order: zu[1] is the ninth entry, at (1, 4), right after
     * huang_port at (1, 3).
     */
    override fun getChessPositionList(): ArrayList<ChessPositionInfo>
    {
        val chessPositionInfoList = ArrayList<ChessPositionInfo>()
        chessPositionInfoList.add(ChessPositionInfo(zu[2], 0, 0))
        chessPositionInfoList.add(ChessPositionInfo(zu[3], 1, 0))
        chessPositionInfoList.add(ChessPositionInfo(zu[0], 2, 0))
        chessPositionInfoList.add(ChessPositionInfo(ma, 3, 0))
        chessPositionInfoList.add(ChessPositionInfo(cao, 0, 1))
        chessPositionInfoList.add(ChessPositionInfo(zhang, 2, 1))
        chessPositionInfoList.add(ChessPositionInfo(zhao, 3, 2))
        chessPositionInfoList.add(ChessPositionInfo(huang_port, 1, 3))
        chessPositionInfoList.add(ChessPositionInfo(zu[1], 1, 4))
        chessPositionInfoList.add(ChessPositionInfo(guan, 2, 4))
        return chessPositionInfoList
    }

    override fun hasSuccessResult(): Boolean
    {
        return false
    }

    /**
     * A fresh ArrayList copy is returned, so callers may edit it without changing
     * ChessResult.game7.
     */
    override fun getAutoCompleteStep(): ArrayList<Chess>
    {
        return ArrayList(ChessResult.game7.toList())
    }
}
