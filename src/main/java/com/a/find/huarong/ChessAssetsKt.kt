/*
 * Exposes the active ChessAssets to Compose code through a composition local that the chessAssets
 * extension on MaterialTheme reads.
 */
@file:JvmName("ChessAssetsKt")

package com.a.find.huarong

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf

/**
 * With no provider above the caller, readers get DarkChess.
 */
var LocalChessAssets = compositionLocalOf<ChessAssets> { DarkChess }


val MaterialTheme.chessAssets:ChessAssets
    @Composable
    get() = LocalChessAssets.current
