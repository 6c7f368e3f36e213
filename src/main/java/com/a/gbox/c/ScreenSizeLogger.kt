/*
 * Logs the pixel width and height of the LayoutCoordinates it receives, followed by a fixed second
 * line.
 */
package com.a.gbox.c

import androidx.compose.ui.layout.LayoutCoordinates

import com.a.find.bird.util.LogUtil

import kotlin.Pair

class ScreenSizeLogger: (LayoutCoordinates)->Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val screenSize = Pair(coordinates.size.width, coordinates.size.height)
        LogUtil.printLog(msg = "Screen size:[${screenSize.first},${screenSize.second}]\nZone size:[]")
    }
}
