// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf.FirebasePerformance): hands out traces.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {

    /** A new, not yet started trace with the given name. */
    fun newTrace(traceName: String): Trace = Trace(traceName)

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
