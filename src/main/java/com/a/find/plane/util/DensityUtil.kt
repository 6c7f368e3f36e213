/*
 * Converts dp to whole pixels, rounding to the nearest: 10 dp at density 2.75 gives 28.
 */
package com.a.find.plane.util

import android.content.res.Resources

object DensityUtil {

    fun dp2px(resources: Resources, dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
}
