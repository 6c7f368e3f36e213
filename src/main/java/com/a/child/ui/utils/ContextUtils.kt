/*
 * Keeps one application Context handed over through init and serves it, file paths and string
 * resources to code that has no Context of its own. init must run before any other member or
 * toUiString is used.
 */
package com.a.child.ui.utils

import android.annotation.SuppressLint
import android.content.Context
import java.io.File

/**
 * Holds the application context that App hands over at start, for code that runs outside a
 * composable or an activity.
 */
@SuppressLint("StaticFieldLeak")
object ContextUtils {

    /**
     * Reading this lateinit field before init throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * The JvmName gives this getter a JVM name other than getApplicationContext, so it does not
     * clash with the function of that name below.
     */
    @get:JvmName("applicationContext")
    val applicationContext: Context
        get() = context

    fun init(context: Context) {
        this.context = context
    }

    fun getApplicationContext(): Context = context

    /**
     * The file in the app's files folder that holds the history of the level with this key.
     */
    fun getFilePath(key: String): String = File(context.filesDir, "$key.json").path
}

/**
 * The string resource with this id.
 */
fun Int.toUiString(): String = ContextUtils.applicationContext.getString(this)
