/*
 * Supplies a fixed ten-piece layout to Game2KlotskiInfo using the _port variants of ma, zhang and
 * zhao, and reuses the ChessResult.game7 step list with hasSuccessResult fixed at false.
 */
package com.a.find.huarong.view

import java.util.ArrayList

class Game31KlotskiInfo : Game2KlotskiInfo()
{
    /**
     * Each call returns a fresh list; ma_port, zhang_port and zhao_port share first coordinate 0,
     * with second values 0, 1 and 2.
     */
    override fun getChessPositionList(): ArrayList<ChessPositionInfo>
    {
        val chessPositionInfoList = ArrayList<ChessPositionInfo>()
        chessPositionInfoList.add(ChessPositionInfo(ma_port, 0, 0))
        chessPositionInfoList.add(ChessPositionInfo(zhang_port, 0, 1))
        chessPositionInfoList.add(ChessPositionInfo(zhao_port, 0, 2))
        chessPositionInfoList.add(ChessPositionInfo(cao, 2, 0))
        chessPositionInfoList.add(ChessPositionInfo(guan, 2, 2))
        chessPositionInfoList.add(ChessPositionInfo(zu[2], 0, 3))
        chessPositionInfoList.add(ChessPositionInfo(zu[3], 0, 4))
        chessPositionInfoList.add(ChessPositionInfo(zu[0], 2, 3))
        chessPositionInfoList.add(ChessPositionInfo(zu[1], 2, 4))
        chessPositionInfoList.add(ChessPositionInfo(huang, 3, 3))
        return chessPositionInfoList
    }

    override fun hasSuccessResult(): Boolean
    {
        return false
    }

    /**
     * Returns its own ArrayList copy, so callers may consume steps without altering
     * ChessResult.game7.
     */
    override fun getAutoCompleteStep(): ArrayList<Chess>
    {
        return ArrayList(ChessResult.game7.toList())
    }
}
