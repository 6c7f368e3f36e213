/*
 * Supplies a base layout of ten pieces and auto-complete steps from ChessResult.game2, inheriting
 * everything else from KlotskiInfo. The Game15 to Game29 classes extend it and replace both of
 * these methods.
 */
package com.a.find.huarong.view

/**
 * open so the level classes can subclass it and reuse the piece fields it inherits.
 */
open class Game2KlotskiInfo : KlotskiInfo() {
    override fun getChessPositionList(): ArrayList<ChessPositionInfo> {
        return ArrayList<ChessPositionInfo>().apply {
            add(ChessPositionInfo(zhang, 0, 0))
            add(ChessPositionInfo(cao, 1, 0))
            add(ChessPositionInfo(zhao, 3, 0))
            add(ChessPositionInfo(huang, 0, 2))
            add(ChessPositionInfo(guan, 1, 2))
            add(ChessPositionInfo(ma_port, 1, 3))
            add(ChessPositionInfo(zu[0], 0, 4))
            add(ChessPositionInfo(zu[1], 3, 2))
            add(ChessPositionInfo(zu[2], 3, 3))
            add(ChessPositionInfo(zu[3], 3, 4))
        }
    }

    /**
     * Unlike its subclasses, this uses game2 and leaves hasSuccessResult to KlotskiInfo.
     */
    override fun getAutoCompleteStep(): ArrayList<Chess> {
        return ArrayList(ChessResult.game2.toList())
    }
}
