// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf.metrics.Trace): times a trace and keeps its attributes and metrics.
package com.google.firebase.perf.metrics

import android.os.SystemClock
import android.util.Log

class Trace internal constructor(private val name: String) {

    private val attributes = LinkedHashMap<String, String>()
    private val metrics = LinkedHashMap<String, Long>()
    private var startTimeMs: Long = -1
    private var endTimeMs: Long = -1

    @Synchronized
    fun start() {
        if (startTimeMs >= 0) {
            Log.w(TAG, "Trace '$name' has already started, should not start again!")
            return
        }
        startTimeMs = SystemClock.elapsedRealtime()
    }

    @Synchronized
    fun stop() {
        if (startTimeMs < 0) {
            Log.w(TAG, "Trace '$name' has not been started so unable to stop!")
            return
        }
        if (endTimeMs >= 0) {
            Log.w(TAG, "Trace '$name' has already stopped, should not stop again!")
            return
        }
        endTimeMs = SystemClock.elapsedRealtime()
        // Nothing is sent to Firebase here: the duration, attributes and metrics only go to logcat
        // at debug level.
        Log.d(TAG, "Trace '$name' took ${endTimeMs - startTimeMs} ms, attributes $attributes, metrics $metrics")
    }

    @Synchronized
    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    @Synchronized
    fun putMetric(metricName: String, value: Long) {
        metrics[metricName] = value
    }

    private companion object {
        const val TAG = "FirebasePerformance"
    }
}
