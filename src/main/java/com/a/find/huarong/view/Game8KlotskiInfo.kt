/*
 * Gives Game2KlotskiInfo a layout with the zu pieces paired at first coordinates 0 and 3, reuses
 * ChessResult.game7 for its steps, and has hasSuccessResult return false.
 */
package com.a.find.huarong.view

import java.util.ArrayList

class Game8KlotskiInfo : Game2KlotskiInfo()
{
    /**
     * zu[0] and zu[1] take (0, 0) and (0, 1), while zu[2] and zu[3] take (3, 0) and (3, 1); zhao
     * and zhao_port both appear, at (1, 2) and (2, 3).
     */
    override fun getChessPositionList(): ArrayList<ChessPositionInfo>
    {
        val chessPositionInfoList = ArrayList<ChessPositionInfo>()
        chessPositionInfoList.add(ChessPositionInfo(zu[0], 0, 0))
        chessPositionInfoList.add(ChessPositionInfo(zu[1], 0, 1))
        chessPositionInfoList.add(ChessPositionInfo(cao, 1, 0))
        chessPositionInfoList.add(ChessPositionInfo(zu[2], 3, 0))
        chessPositionInfoList.add(ChessPositionInfo(zu[3], 3, 1))
        chessPositionInfoList.add(ChessPositionInfo(zhang, 0, 2))
        chessPositionInfoList.add(ChessPositionInfo(zhao, 1, 2))
        chessPositionInfoList.add(ChessPositionInfo(ma_port, 2, 2))
        chessPositionInfoList.add(ChessPositionInfo(zhao_port, 2, 3))
        chessPositionInfoList.add(ChessPositionInfo(guan, 1, 4))
        return chessPositionInfoList
    }

    override fun hasSuccessResult(): Boolean
    {
        return false
    }

    /**
     * A new ArrayList is returned on each call, so callers' edits never reach ChessResult.game7.
     */
    override fun getAutoCompleteStep(): ArrayList<Chess>
    {
        return ArrayList(ChessResult.game7.toList())
    }
}
