/*
 * Log severity levels, each mapped to the lowercase string stored under LOG_TYPE.
 */
package com.renvalio.kirk.logs

enum class LogType(val logType: String) {
    ERROR("error"),
    WARNING("warning"),
    INFO("info"),
    DEBUG("debug"),
    VERBOSE("verbose")
}
