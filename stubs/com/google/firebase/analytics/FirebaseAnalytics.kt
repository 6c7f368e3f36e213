// Stand-in for Google's Firebase Analytics SDK, an analytics service that is not rebuilt here.
// It has only the members that GBox calls; it logs each event it is given and sends nothing.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    private var collectionEnabled = false

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun logEvent(name: String, params: Bundle?) {
        if (collectionEnabled) {
            // Writes the event to Logcat only, while the real SDK uploads it to Firebase.
            Log.i("FirebaseAnalytics", "$name $params")
        }
    }

    object Event {
        const val VIEW_ITEM = "view_item"
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
