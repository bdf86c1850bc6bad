/*
 * Builds KibanaLog records: each function runs the caller's block on a fresh record, then stores
 * its level under LOG_TYPE. That level overwrites any LOG_TYPE the block set. Java callers see
 * these functions in KibanaLoggerKt.
 */
@file:JvmName("KibanaLoggerKt")

package com.telvinor.android.common.logs.kibana

inline fun kibanaErrorLog(block: KibanaLog.() -> Unit): KibanaLog {
    return KibanaLog().apply {
        block()
        log[LOG_TYPE] = LOG_TYPE_ERROR
    }
}

inline fun kibanaWarningLog(block: KibanaLog.() -> Unit): KibanaLog {
    return KibanaLog().apply {
        block()
        log[LOG_TYPE] = LOG_TYPE_WARNING
    }
}

inline fun kibanaInfoLog(block: KibanaLog.() -> Unit): KibanaLog {
    return KibanaLog().apply {
        block()
        log[LOG_TYPE] = LOG_TYPE_INFO
    }
}

inline fun kibanaDebugLog(block: KibanaLog.() -> Unit): KibanaLog {
    return KibanaLog().apply {
        block()
        log[LOG_TYPE] = LOG_TYPE_DEBUG
    }
}
