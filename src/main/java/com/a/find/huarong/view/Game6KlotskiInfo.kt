/*
 * Provides another fixed layout for Game2KlotskiInfo, paired with a copy of ChessResult.game6;
 * hasSuccessResult stays inherited.
 */
package com.a.find.huarong.view

import java.util.ArrayList

class Game6KlotskiInfo : Game2KlotskiInfo()
{
    /**
     * zu[0] and zu[1] both use second value 0, at first coordinates 0 and 3; ma_port, guan and
     * huang_port then take first coordinate 1 at second values 2, 3 and 4, as in Game5.
     */
    override fun getChessPositionList(): ArrayList<ChessPositionInfo>
    {
        val chessPositionList = ArrayList<ChessPositionInfo>()
        chessPositionList.add(ChessPositionInfo(zu[0], 0, 0))
        chessPositionList.add(ChessPositionInfo(zu[1], 3, 0))//兵
        chessPositionList.add(ChessPositionInfo(zhang, 0, 1))
        chessPositionList.add(ChessPositionInfo(cao, 1, 0))
        chessPositionList.add(ChessPositionInfo(zhao, 3, 1))
        chessPositionList.add(ChessPositionInfo(ma_port, 1, 2))
        chessPositionList.add(ChessPositionInfo(guan, 1, 3))
        chessPositionList.add(ChessPositionInfo(huang_port, 1, 4))
        chessPositionList.add(ChessPositionInfo(zu[2], 0, 3))
        chessPositionList.add(ChessPositionInfo(zu[3], 3, 3))
        return chessPositionList
    }

    /**
     * Because the result is a copy, callers can modify the returned steps without changing
     * ChessResult.game6.
     */
    override fun getAutoCompleteStep(): ArrayList<Chess>
    {
        return ArrayList(ChessResult.game6.toList())
    }
}
