/*
 * Describes one puzzle layout for Game2KlotskiInfo: ten pieces at fixed coordinates, a step list
 * copied from ChessResult.game7, and hasSuccessResult fixed at false.
 */
package com.a.find.huarong.view

import java.util.ArrayList

class Game30KlotskiInfo : Game2KlotskiInfo()
{
    /**
     * A new list is built on every call, so a caller may change it without affecting later calls;
     * all four zu entries appear, added in index order 2, 3, 0, 1.
     */
    override fun getChessPositionList(): ArrayList<ChessPositionInfo>
    {
        val chessPositionInfoList = ArrayList<ChessPositionInfo>()
        chessPositionInfoList.add(ChessPositionInfo(cao, 0, 0))
        chessPositionInfoList.add(ChessPositionInfo(ma, 2, 0))
        chessPositionInfoList.add(ChessPositionInfo(zhang, 3, 0))
        chessPositionInfoList.add(ChessPositionInfo(guan, 0, 2))
        chessPositionInfoList.add(ChessPositionInfo(zu[2], 2, 2))
        chessPositionInfoList.add(ChessPositionInfo(zu[3], 3, 2))
        chessPositionInfoList.add(ChessPositionInfo(zu[0], 2, 3))
        chessPositionInfoList.add(ChessPositionInfo(zu[1], 3, 3))
        chessPositionInfoList.add(ChessPositionInfo(zhao, 0, 3))
        chessPositionInfoList.add(ChessPositionInfo(huang, 1, 3))
        return chessPositionInfoList
    }

    override fun hasSuccessResult(): Boolean
    {
        return false
    }

    /**
     * toList() and the ArrayList constructor both build new lists, so clearing or editing the
     * result leaves ChessResult.game7 intact.
     */
    override fun getAutoCompleteStep(): ArrayList<Chess>
    {
        return ArrayList(ChessResult.game7.toList())
    }
}
