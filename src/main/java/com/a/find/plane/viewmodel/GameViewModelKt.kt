/*
 * Converts a Compose Dp to pixels with DensityUtil and the application's resources.
 */
package com.a.find.plane.viewmodel

import android.app.Application

import androidx.compose.ui.unit.Dp

import com.a.find.plane.util.DensityUtil

import kotlin.math.roundToInt

/**
 * The dp value is rounded to a whole number first, so 1.5.dp is converted as 2.
 */
fun GameViewModel.dp2px(dp: Dp) =
    DensityUtil.dp2px(getApplication<Application>().resources, dp.value.roundToInt())
