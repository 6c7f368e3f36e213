/*
 * Draws the map drawable stretched across all available space as a static backdrop.
 */
package com.a.find.tank.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.a.find.tank.R

@Composable
fun FarBackground() {
     // FillBounds scales width and height separately, so the map distorts to fit the screen; red
     // shows only through transparent map pixels.
     Image(
        modifier = Modifier.background(Color.Red).fillMaxSize(),
        painter = painterResource(id = R.drawable.new_map),
        contentDescription = "",
        contentScale = ContentScale.FillBounds
    )
}
