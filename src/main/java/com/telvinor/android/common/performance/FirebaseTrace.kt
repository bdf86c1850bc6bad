/*
 * Wraps a Firebase Performance trace and skips every call when newTrace gives null. The app
 * instance id lives in the companion, so the one value set through the Application extension is
 * shared by all traces. It is attached as user_pseudo_id when each trace stops, not when it
 * starts.
 */
package com.telvinor.android.common.performance

import android.app.Application
import com.google.firebase.perf.FirebasePerformance

open class FirebaseTrace constructor(key: String) : Trace {
    companion object {
        private var appInstanceId: String? = null

        fun Application.setAppInstanceId(newAppInstanceId: String?) {
            appInstanceId = newAppInstanceId
        }
    }

    private val trace: com.google.firebase.perf.metrics.Trace? = FirebasePerformance.getInstance().newTrace(key)

    override fun start() {
        trace?.start()
    }

    override fun stop() {
        appInstanceId?.let { instanceId ->
            trace?.putAttribute("user_pseudo_id", instanceId)
        }

        trace?.stop()
    }

    override fun putAttribute(name: String, value: String) {
        trace?.putAttribute(name, value)
    }

    override fun putMetric(name: String, value: Long) {
        trace?.putMetric(name, value)
    }
}
