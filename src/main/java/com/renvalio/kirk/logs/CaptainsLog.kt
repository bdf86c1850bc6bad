/*
 * Base log record whose data lives in a string-keyed map, with shared key constants subclasses use
 * when filling it.
 */
package com.renvalio.kirk.logs

@SuppressWarnings("TooManyFunctions")
open class CaptainsLog {
    @SuppressWarnings("ConstructorParameterNaming")
    val fields: HashMap<String, Any> = HashMap()

    companion object {
        const val LOG_TYPE = "je_logtype"
        const val MODULE = "Module"
        const val MODULE_FEATURE = "ModuleFeature"
        const val RESPONSE_TIME = "ResponseTime"
        const val MESSAGE = "Message"
        const val EVENT_TIME = "EventTime"
        const val STACK_TRACE = "StackTrace"
    }
}
