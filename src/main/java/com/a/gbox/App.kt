/*
 * Application class that, at process start, hands the application context to ContextUtils and
 * turns on Firebase Analytics collection.
 */
package com.a.gbox

import android.app.Application
import com.a.child.ui.utils.ContextUtils
import com.google.firebase.analytics.FirebaseAnalytics

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        ContextUtils.init(applicationContext)
        FirebaseAnalytics.getInstance(applicationContext).setAnalyticsCollectionEnabled(true)
    }

}
