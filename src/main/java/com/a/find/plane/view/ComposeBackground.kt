/*
 * Draws one drawable stretched across the whole area the caller gives it, with a preview that
 * shows it filling the screen.
 */
package com.a.find.plane.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.a.find.plane.R
import com.a.find.plane.util.LogUtil

@Composable
fun FarBackground(
    modifier: Modifier = Modifier
) {
    // The tag keeps its default; only the message is passed.
    LogUtil.printLog(msg = "FarBackground()")
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier goes to the image rather than the column, followed by fillMaxSize.
        // FillBounds stretches the drawable without keeping its aspect ratio, and the null
        // description leaves the image out of accessibility.
        Image(
            painter = painterResource(R.drawable.background),
            contentDescription = null,
            modifier = modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
    }
}

@Preview
@Composable
fun PreviewBackground() {
    FarBackground(modifier = Modifier.fillMaxSize())
}
