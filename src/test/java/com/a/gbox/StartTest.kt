/*
 * Launches MainActivity through the launcher intent under Robolectric, then checks the start
 * screen and that every visible drawer entry navigates to its own route. The empty compose rule
 * attaches to whatever activity the scenario starts, so launch in @Before must run before any rule
 * query, and close in @After releases the activity. Navigation is confirmed by reading the current
 * route from RouterManager.navController rather than from what the screen shows.
 */
package com.a.gbox

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.a.RouterManager
import com.a.gbox.nav.DrawerScreens
import com.a.gbox.nav.NavManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app as a person starts it: MainActivity from the launcher's intent. Running this class alone
 * (mvn -B test -Dtest=StartTest) prints what the start screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun launch() {
        val context = ApplicationProvider.getApplicationContext<App>()
        // The !! fails the test if the manifest declares no launcher activity, and the next
        // assertion checks that this intent resolves to MainActivity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        scenario = ActivityScenario.launch(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @After
    fun close() = scenario.close()

    /** A swipe from the screen's left edge opens the drawer, which then shows every visible screen. */
    private fun openDrawer(visible: List<DrawerScreens>) {
        rule.onRoot().performTouchInput { swipeRight(startX = left, endX = right) }
        rule.waitForIdle()
        // performScrollTo lets titles further down a long drawer list be reached, and a title that
        // is not found fails the test.
        visible.forEach { rule.onNodeWithText(it.title).performScrollTo().assertIsDisplayed() }
    }

    @Test
    fun opensOnLevelListAndTheDrawerOpensEveryVisibleScreen() {
        println(rule.onRoot().printToString())
        rule.onNodeWithText("华容道").assertExists()
        rule.onNodeWithText("1 第1关").assertExists()
        assertEquals(DrawerScreens.HuaRongRoadList.route, RouterManager.navController.currentDestination?.route)

        val visible = NavManager.getDrawerScreenList().filter { it.visible }
        // Exactly nine visible screens are expected, so adding or hiding a drawer entry means
        // changing this count.
        assertEquals(9, visible.size)
        for (screen in visible) {
            // The drawer is reopened on every pass, since each click navigates to another screen.
            openDrawer(visible)
            rule.onNodeWithText(screen.title).performScrollTo().performClick()
            rule.waitForIdle()
            assertEquals(screen.route, RouterManager.navController.currentDestination?.route)
        }
    }
}
