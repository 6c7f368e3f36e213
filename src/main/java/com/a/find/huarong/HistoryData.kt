/*
 * Holds one history record; as a data class it compares by its three values.
 */
package com.a.find.huarong

data class HistoryData(val count: Int, val second: Int, val timestamp: Long)
