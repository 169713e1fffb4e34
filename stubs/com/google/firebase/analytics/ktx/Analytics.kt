// Stand-in for Firebase Analytics ktx (not served): the same instance as FirebaseAnalytics.getInstance,
// which drops its input.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null)
