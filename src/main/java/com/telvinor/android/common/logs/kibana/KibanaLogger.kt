/*
 * Hands records to Kirk by copying every field of a KibanaLog into a new CaptainsLog, and passes
 * device statistics requests straight through.
 */
package com.telvinor.android.common.logs.kibana

import com.renvalio.kirk.Kirk
import com.renvalio.kirk.logs.CaptainsLog
import javax.inject.Inject

class KibanaLogger @Inject constructor(private val kirk: Kirk) {

    fun log(kibanaLog: KibanaLog) {
        kirk.log(kibanaLog.toCaptainsLog())
    }

    fun logDeviceStats() {
        kirk.logDeviceStats()
    }

    private fun KibanaLog.toCaptainsLog() = CaptainsLog().apply {
        fields.putAll(log)
    }
}
