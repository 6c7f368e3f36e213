/*
 * Turns epoch milliseconds into "yyyy-MM-dd HH:mm:ss" text in the device's default time zone and
 * locale.
 */
package com.a.child.ui.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Formatter {

    fun formatDate(timestamp: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(timestamp))
}
