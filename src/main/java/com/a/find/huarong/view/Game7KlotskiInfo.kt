/*
 * Defines a layout that uses both zhao and zhao_port, returns the ChessResult.game7 steps, and has
 * hasSuccessResult return false.
 */
package com.a.find.huarong.view

import java.util.ArrayList

class Game7KlotskiInfo : Game2KlotskiInfo()
{
    /**
     * zhao at (3, 0) and zhao_port at (1, 3) are added as separate entries; each call builds a new
     * list.
     */
    override fun getChessPositionList(): ArrayList<ChessPositionInfo>
    {
        val chessPositionList = ArrayList<ChessPositionInfo>()
        chessPositionList.add(ChessPositionInfo(cao, 0, 0))
        chessPositionList.add(ChessPositionInfo(zhang, 2, 0))
        chessPositionList.add(ChessPositionInfo(zhao, 3, 0))
        chessPositionList.add(ChessPositionInfo(ma_port, 0, 2))
        chessPositionList.add(ChessPositionInfo(guan, 2, 2))

        chessPositionList.add(ChessPositionInfo(zu[0], 0, 3))
        chessPositionList.add(ChessPositionInfo(zu[1], 0, 4))
        chessPositionList.add(ChessPositionInfo(zhao_port, 1, 3))
        chessPositionList.add(ChessPositionInfo(zu[2], 3, 3))
        chessPositionList.add(ChessPositionInfo(zu[3], 3, 4))
        return chessPositionList
    }

    /**
     * Game30, Game31, Game32, Game8 and Game9 return this same ChessResult.game7 sequence, each as
     * its own copy.
     */
    override fun getAutoCompleteStep(): ArrayList<Chess>
    {
        return ArrayList(ChessResult.game7.toList())
    }

    override fun hasSuccessResult(): Boolean
    {
        return false
    }
}
