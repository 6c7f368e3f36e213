/*
 * Draws the background drawable stretched to its bounds inside a top-start Column and logs each
 * time it composes; a preview shows it at 720 by 1280 dp.
 */
package com.a.find.bird.view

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
import com.a.find.bird.R
import com.a.find.bird.util.LogUtil

@Composable
fun FarBackground(modifier: Modifier){
    // This runs on every composition and recomposition, so the message repeats.
    LogUtil.printLog(msg = "FarBackground()")

    //背景图
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier goes here with fillMaxSize appended; FillBounds stretches the
        // drawable without keeping its aspect ratio, and a null description marks it decorative.
        Image(
            painter = painterResource(R.drawable.background),
            contentDescription = null,
            modifier = modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
    }
}

@Preview(widthDp = 720, heightDp = 1280,showSystemUi = true,showBackground = true)
@Composable
fun previewBackground(){
    FarBackground(Modifier.fillMaxSize())
}
