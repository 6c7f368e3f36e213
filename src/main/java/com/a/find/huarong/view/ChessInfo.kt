/*
 * Lists every Klotski stage as a closed set of singleton objects, each tying together a string
 * key, a display name, a board layout and a stage number. The name comes from a string resource
 * through toUiString, and is evaluated once, when the object is first accessed. After that it is
 * held as a val. Each stage's board comes from its own KlotskiInfo type, so adding a stage means
 * adding one object here and one layout class.
 */
package com.a.find.huarong.view

import com.a.child.ui.utils.toUiString
import com.a.find.huarong.R

/**
 * Sealed, so a when over ChessInfo can cover every stage without an else branch. Each subclass is
 * an object, so there is one instance per stage, and the KlotskiInfo it holds is created once and
 * shared by every caller. index is the stage's number and falls back to 0 when a stage omits it.
 */
sealed class ChessInfo(val key: String, val name: String, val info: KlotskiInfo, val index: Int = 0) {
    /**
     * The first stage uses the base KlotskiInfo, while each later stage uses its own
     * GameNKlotskiInfo subclass. Its key "game1" and index 1 follow the pattern every object here
     * keeps: the key is "game" followed by the index. A new stage should keep the two in step.
     */
    object GameOne : ChessInfo(key = "game1", name = R.string.road_game1.toUiString(), info = KlotskiInfo(), 1)
    /**
     * Up to GameStage10 the stage number is passed by position, and as the fourth argument it
     * lands in index, overriding the default of 0.
     */
    object GameTwo : ChessInfo(key = "game2", name = R.string.road_game2.toUiString(), info = Game2KlotskiInfo(), 2)
    object GameThree : ChessInfo(key = "game3", name = R.string.road_game3.toUiString(), info = Game3KlotskiInfo(), 3)
    object GameFour : ChessInfo(key = "game4", name = R.string.road_game4.toUiString(), info = Game4KlotskiInfo(), 4)
    object GameFive : ChessInfo(key = "game5", name = R.string.road_game5.toUiString(), info = Game5KlotskiInfo(), 5)
    object GameSix : ChessInfo(key = "game6", name = R.string.road_game6.toUiString(), info = Game6KlotskiInfo(), 6)
    object GameSeven : ChessInfo(key = "game7", name = R.string.road_game7.toUiString(), info = Game7KlotskiInfo(), 7)

    /**
     * From stage 8 on, the objects are named GameStageN instead of GameN, so a when over ChessInfo
     * must list them under these names.
     */
    object GameStage8 : ChessInfo(key = "game8", name = R.string.road_game8.toUiString(), info = Game8KlotskiInfo(), 8)

    object GameStage9 : ChessInfo(key = "game9", name = R.string.road_game9.toUiString(), info = Game9KlotskiInfo(), 9)
    object GameStage10 : ChessInfo(key = "game10", name = R.string.road_game10.toUiString(), info = Game10KlotskiInfo(), 10)
    /**
     * From here on, index is passed by name. It fills the same parameter as the positional numbers
     * above, so the result is the same.
     */
    object GameStage11 : ChessInfo(key = "game11", name = R.string.road_game11.toUiString(), info = Game11KlotskiInfo(), index = 11)
    object GameStage12 : ChessInfo(key = "game12", name = R.string.road_game12.toUiString(), info = Game12KlotskiInfo(), index = 12)
    object GameStage13 : ChessInfo(key = "game13", name = R.string.road_game13.toUiString(), info = Game13KlotskiInfo(), index = 13)
    object GameStage14 : ChessInfo(key = "game14", name = R.string.road_game14.toUiString(), info = Game14KlotskiInfo(), index = 14)
    object GameStage15 : ChessInfo(key = "game15", name = R.string.road_game15.toUiString(), info = Game15KlotskiInfo(), index = 15)
    object GameStage16 : ChessInfo(key = "game16", name = R.string.road_game16.toUiString(), info = Game16KlotskiInfo(), index = 16)
    object GameStage17 : ChessInfo(key = "game17", name = R.string.road_game17.toUiString(), info = Game17KlotskiInfo(), index = 17)
    object GameStage18 : ChessInfo(key = "game18", name = R.string.road_game18.toUiString(), info = Game18KlotskiInfo(), index = 18)
    object GameStage19 : ChessInfo(key = "game19", name = R.string.road_game19.toUiString(), info = Game19KlotskiInfo(), index = 19)
    object GameStage20 : ChessInfo(key = "game20", name = R.string.road_game20.toUiString(), info = Game20KlotskiInfo(), index = 20)
    object GameStage21 : ChessInfo(key = "game21", name = R.string.road_game21.toUiString(), info = Game21KlotskiInfo(), index = 21)
    object GameStage22 : ChessInfo(key = "game22", name = R.string.road_game22.toUiString(), info = Game22KlotskiInfo(), index = 22)
    object GameStage23 : ChessInfo(key = "game23", name = R.string.road_game23.toUiString(), info = Game23KlotskiInfo(), index = 23)
    object GameStage24 : ChessInfo(key = "game24", name = R.string.road_game24.toUiString(), info = Game24KlotskiInfo(), index = 24)
    object GameStage25 : ChessInfo(key = "game25", name = R.string.road_game25.toUiString(), info = Game25KlotskiInfo(), index = 25)
    object GameStage26 : ChessInfo(key = "game26", name = R.string.road_game26.toUiString(), info = Game26KlotskiInfo(), index = 26)
    object GameStage27 : ChessInfo(key = "game27", name = R.string.road_game27.toUiString(), info = Game27KlotskiInfo(), index = 27)
    object GameStage28 : ChessInfo(key = "game28", name = R.string.road_game28.toUiString(), info = Game28KlotskiInfo(), index = 28)
    object GameStage29 : ChessInfo(key = "game29", name = R.string.road_game29.toUiString(), info = Game29KlotskiInfo(), index = 29)
    object GameStage30 : ChessInfo(key = "game30", name = R.string.road_game30.toUiString(), info = Game30KlotskiInfo(), index = 30)
    object GameStage31 : ChessInfo(key = "game31", name = R.string.road_game31.toUiString(), info = Game31KlotskiInfo(), index = 31)
    /**
     * This is the last stage. The 32 objects are numbered 1 to 32 with none skipped or repeated,
     * so the highest index also equals the number of stages.
     */
    object GameStage32 : ChessInfo(key = "game32", name = R.string.road_game32.toUiString(), info = Game32KlotskiInfo(), index = 32)
}
