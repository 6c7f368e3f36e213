/*
 * Debug logging through LogHelper.d, tagged GBox unless another tag is given.
 */
package com.a.find.plane.util

import com.a.child.ui.utils.LogHelper

object LogUtil {

    fun printLog(msg: String, tag: String = "GBox") {
        LogHelper.d(tag, msg)
    }
}
