/*
 * Holds the route string for the tank main screen.
 */
package com.a.find.tank

object RouterTank {

    // 坦克 - 主界面
    const val RouterTankMain = "qb://RouterTankMain"

}
