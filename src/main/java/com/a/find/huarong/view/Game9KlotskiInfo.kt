/*
 * Places ten pieces, three of them _port variants, returns a copy of the ChessResult.game7 steps,
 * and fixes hasSuccessResult at false.
 */
package com.a.find.huarong.view

import java.util.ArrayList

class Game9KlotskiInfo : Game2KlotskiInfo()
{
    /**
     * ma_port and zhao_port share second value 2 at first coordinates 0 and 2, and guan and
     * huang_port follow at second value 3; zu[0] and zu[1] end the list at (0, 4) and (3, 4).
     */
    override fun getChessPositionList(): ArrayList<ChessPositionInfo>
    {
        val chessPositionInfoList = ArrayList<ChessPositionInfo>()
        chessPositionInfoList.add(ChessPositionInfo(zhang, 0, 0))
        chessPositionInfoList.add(ChessPositionInfo(cao, 1, 0))
        chessPositionInfoList.add(ChessPositionInfo(zu[2], 3, 0))
        chessPositionInfoList.add(ChessPositionInfo(zu[3], 3, 1))
        chessPositionInfoList.add(ChessPositionInfo(ma_port, 0, 2))
        chessPositionInfoList.add(ChessPositionInfo(zhao_port, 2, 2))
        chessPositionInfoList.add(ChessPositionInfo(guan, 0, 3))
        chessPositionInfoList.add(ChessPositionInfo(huang_port, 2, 3))
        chessPositionInfoList.add(ChessPositionInfo(zu[0], 0, 4))
        chessPositionInfoList.add(ChessPositionInfo(zu[1], 3, 4))
        return chessPositionInfoList
    }

    override fun hasSuccessResult(): Boolean
    {
        return false
    }

    /**
     * Uses the same step source as Game7, copied so callers can modify it freely.
     */
    override fun getAutoCompleteStep(): ArrayList<Chess>
    {
        return ArrayList(ChessResult.game7.toList())
    }
}
