// Stand-in for Firebase Performance's Kotlin extension (analytics service not rebuilt): Firebase.performance.
package com.google.firebase.perf.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance

/** The [FirebasePerformance] instance. */
val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
