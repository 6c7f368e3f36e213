/*
 * Describes a Klotski level: the starting cell of each piece, the steps that solve it, and the
 * winning position of 曹操. Subclasses override the open getters. chessList and autoCompleteStep are
 * lazy, so those overrides are first called after the subclass is fully built rather than from
 * this class's constructor.
 */
package com.a.find.huarong.view

import androidx.compose.material.MaterialTheme
import androidx.compose.ui.unit.IntOffset
import com.a.find.huarong.chessAssets

/**
 * x and y count cells, not pixels, and chessList multiplies them by CHESS_CELL.
 */
data class ChessPositionInfo(val chess: Chess, val x: Int, val y: Int)

/**
 * Level 1, and the pieces that every level places: each level gives their cells and the steps
 * that solve it.
 */
open class KlotskiInfo {
    val cao = Chess("曹操", { MaterialTheme.chessAssets.caocao }, 2, 2)
    val guan = Chess("关羽", { MaterialTheme.chessAssets.guanyu }, 2, 1)
    val zhang = Chess("张飞", { MaterialTheme.chessAssets.zhangfei }, 1, 2)
    val zhao = Chess("赵云", { MaterialTheme.chessAssets.zhaoyun }, 1, 2)
    val ma = Chess("马超", { MaterialTheme.chessAssets.machao }, 1, 2)
    val huang = Chess("黄忠", { MaterialTheme.chessAssets.huangzhong }, 1, 2)
    val zhang_port = Chess("张飞2", { MaterialTheme.chessAssets.zhangfei_port }, 2, 1)
    val zhao_port = Chess("赵云2", { MaterialTheme.chessAssets.zhaoyun_port }, 2, 1)
    val ma_port = Chess("马超2", { MaterialTheme.chessAssets.machao_port }, 2, 1)
    val huang_port = Chess("黄忠2", { MaterialTheme.chessAssets.huangzhong_port }, 2, 1)
    /**
     * The names 卒0 to 卒3 all differ, so each 卒 can be told apart by the name that ChessBoard
     * passes to onMove.
     */
    val zu = List(4) { Chess("卒$it", { MaterialTheme.chessAssets.zu }, 1, 1) }

    /**
     * In this level the cells run from x 0 to 3 and from y 0 to 4.
     */
    open fun getChessPositionList(): ArrayList<ChessPositionInfo> = arrayListOf(
        ChessPositionInfo(zhang, 0, 0),
        ChessPositionInfo(cao, 1, 0),
        ChessPositionInfo(zhao, 3, 0),
        ChessPositionInfo(huang, 0, 2),
        ChessPositionInfo(guan, 1, 2),
        ChessPositionInfo(ma, 3, 2),
        ChessPositionInfo(zu[1], 1, 3),
        ChessPositionInfo(zu[2], 2, 3),
        ChessPositionInfo(zu[0], 0, 4),
        ChessPositionInfo(zu[3], 3, 4),
    )

    /**
     * Returns a new ArrayList, so changing it leaves ChessResult.game1 untouched.
     */
    open fun getAutoCompleteStep(): ArrayList<Chess> = ArrayList(ChessResult.game1.toList())

    open fun hasSuccessResult(): Boolean = true

    /** The pieces at their starting cells. */
    val chessList: List<Chess> by lazy {
        getChessPositionList().map { moveTo(it.chess, IntOffset(it.x * CHESS_CELL, it.y * CHESS_CELL)) }
    }

    /**
     * Lazy like chessList, so a subclass's override is used. successPosition below, by contrast,
     * is built during construction and relies on cao being initialised above it.
     */
    val autoCompleteStep: List<Chess> by lazy { getAutoCompleteStep() }

    /** 曹操 at the exit, the middle of the bottom edge. */
    val successPosition: Chess = moveTo(cao, IntOffset(CHESS_CELL, 3 * CHESS_CELL))
}
