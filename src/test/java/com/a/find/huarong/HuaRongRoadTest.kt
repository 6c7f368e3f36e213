/*
 * Robolectric UI tests for the Hua Rong Road sliding puzzle. They open levels from the list, drag
 * pieces, run auto-complete to a win, check the saved result and the history, and reset mid-play.
 * Pieces are found by their content descriptions, and their positions are read in root pixels.
 * Auto-complete and the timer are driven with a paused main clock, so the steps run in a fixed
 * amount of virtual time.
 */
package com.a.find.huarong

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.a.RouterManager
import com.a.child.ui.utils.ContextUtils
import com.a.gbox.MainActivity
import com.a.gbox.nav.DrawerScreens
import com.a.gbox.runUntil
import com.a.gbox.screenViewModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The board is laid out in pixels (800 x 1000), so the screen is a phone's at xxhdpi. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HuaRongRoadTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Looked up afresh on each call, so it follows the current screen's view model.
     */
    private fun model() = screenViewModel<RoadViewModel>()

    private fun position(name: String): Offset =
        rule.onNodeWithContentDescription(name).fetchSemanticsNode().positionInRoot

    private fun openLevel(number: Int) {
        // Scrolls first, since later levels are off screen.
        rule.onNodeWithText("$number 第${number}关").performScrollTo().performClick()
        rule.waitForIdle()
    }

    @Test
    fun listShowsThe32LevelsAndOpensTheChosenOne() {
        (1..32).forEach { rule.onNodeWithText("$it 第${it}关").assertExists() }
        // No entry exists past level 32.
        rule.onAllNodesWithText("33 ", substring = true).assertCountEquals(0)
        openLevel(5)
        rule.onNodeWithText("第5关").assertExists()
        assertEquals(DrawerScreens.HuaRongRoad.route, RouterManager.navController.currentDestination?.route)
        // Level 5's key is game5.
        assertEquals("game5", model().roadKey)
    }

    @Test
    fun dragMovesAPieceOneFreeCellAndCountsTheMove() {
        openLevel(1)
        val start = position("卒2")
        rule.onNodeWithContentDescription("卒2").performTouchInput { swipeDown() }
        rule.waitForIdle()
        // One cell is 200 pixels on the 800 x 1000 board, so a single swipe moves the piece
        // exactly one cell down.
        assertEquals(start.y + 200f, position("卒2").y, 0.5f)
        assertEquals(1, model().countLiveData.value)
        // the first move starts the seconds
        waitForTheFirstSecond()
    }

    /** The seconds' first tick, which a background thread posts as the timer starts. */
    private fun waitForTheFirstSecond() = rule.runUntil { (model().secondLiveData.value ?: 0) >= 1 }

    /** Runs level 1's auto-complete to the win: its 135 steps take 500 ms each. */
    private fun autoCompleteLevelOne() {
        // With autoAdvance off, time passes only when advanced: 135 steps at 500 ms need 67,500
        // ms, so 70,000 ms covers them.
        rule.mainClock.autoAdvance = false
        rule.onNodeWithText("自动完成").performClick()
        rule.mainClock.advanceTimeBy(70_000)
        rule.mainClock.autoAdvance = true
        rule.waitForIdle()
    }

    @Test
    fun autoCompletePlaysTheStepsToTheWinAndTheHistoryListsTheResult() {
        openLevel(1)
        autoCompleteLevelOne()
        assertEquals(true, model().successLiveData.value)
        val count = model().countLiveData.value!!
        rule.onNodeWithText("恭喜过关").assertExists()
        // this score, and the best score, which it is on a first win
        rule.onAllNodesWithText("$count 步", substring = true).assertCountEquals(2)
        rule.onNodeWithText("最佳成绩", substring = true).assertExists()
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText("恭喜过关").assertDoesNotExist()
        // The result is written as JSON to the level's file, which is named by its key.
        assertTrue(File(ContextUtils.getFilePath("game1")).readText().contains("\"count\":$count"))

        // the history lists the result, also after a restart
        rule.onNodeWithText("历史").performClick()
        rule.waitForIdle()
        assertEquals(DrawerScreens.HuaRongHistory.route, RouterManager.navController.currentDestination?.route)
        rule.onNodeWithText("第1关").assertExists()
        rule.onNodeWithText("${count}步").assertExists()
        // After the activity is recreated, the history is opened by route with key game1 and must
        // still show the count.
        rule.activityRule.scenario.recreate()
        rule.waitForIdle()
        rule.runOnIdle { RouterManager.goto(HuaRongRouter.ROUTER_HUARONG_HISTORY, mapOf("{key}" to "game1")) }
        rule.onNodeWithText("${count}步").assertExists()
    }

    @Test
    fun levelsWithoutStepsShowTheIWantButton() {
        openLevel(7)
        // Level 7 has no stored steps, so it offers this button in place of auto-complete.
        rule.onNodeWithText("我想要").assertExists()
        rule.onNodeWithText("自动完成").assertDoesNotExist()
    }

    @Test
    fun resetPutsThePiecesBackAndStopsAutoComplete() {
        openLevel(1)
        val start = position("卒2")
        rule.onNodeWithContentDescription("卒2").performTouchInput { swipeDown() }
        // the timer's next tick, a second later, finds it stopped
        waitForTheFirstSecond()
        rule.onNodeWithText("重置").performClick()
        assertEquals(start, position("卒2"))
        assertEquals(0, model().countLiveData.value)
        assertEquals(0, model().secondLiveData.value)

        rule.mainClock.autoAdvance = false
        rule.onNodeWithText("自动完成").performClick()
        // About four 500 ms steps run before the reset.
        rule.mainClock.advanceTimeBy(2_000)
        rule.onNodeWithText("重置").performClick()
        // Long enough for all 135 steps, so reaching a win here would mean the reset had not
        // stopped auto-complete.
        rule.mainClock.advanceTimeBy(70_000)
        rule.mainClock.autoAdvance = true
        rule.waitForIdle()
        assertEquals(start, position("卒2"))
        assertEquals(0, model().countLiveData.value)
        rule.onNodeWithText("恭喜过关").assertDoesNotExist()
    }
}
