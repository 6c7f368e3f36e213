/*
 * Gates logging behind one static switch: d, i and e all write at verbose priority under the
 * bracketed tag, and setDebug turns output on or off for every caller.
 */
package com.a.child.ui.utils;

import android.util.Log;

public class LogHelper {

    private static final String TAG = "DoraemonKit";
    /**
     * Starts true, so messages are logged until setDebug(false) is called.
     */
    private static boolean IS_DEBUG = true;

    public static void d(String tag, String msg) {
        if (!IS_DEBUG) {
            return;
        }
        // The wrapped tag becomes the log tag, so tag "net" logs under "[net]: ".
        Log.v("[" + tag + "]: ", msg);
    }

    public static void i(String tag, String msg) {
        if (!IS_DEBUG) {
            return;
        }
        Log.v("[" + tag + "]: ", msg);
    }

    public static void e(String tag, String msg) {
        if (!IS_DEBUG) {
            return;
        }
        Log.v("[" + tag + "]: ", msg);
    }

    public static void setDebug(boolean isDebug) {
        IS_DEBUG = isDebug;
    }
}
