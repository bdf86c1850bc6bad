/*
 * Holds the logging endpoint and batch size, the field keys a log map uses, and the values the
 * kibana builder functions store under LOG_TYPE to mark a record as info, debug, error or warning.
 */
package com.telvinor.android.common.logs.kibana

const val HTTP_LOGGING_URL = "https://rest.api.example/applications/logging"
const val HTTP_LOGGING_BATCH_SIZE = 25

const val OS_VERSION = "os_version"
const val APP_NAME = "app_name"
const val LOG_TYPE = "je_logtype"
const val FEATURE = "je_feature"
const val ENVIRONMENT = "je_environment"
const val ANON_ID = "je_installation"
const val TENANT = "je_tenant"
const val FEATURE_VERSION = "je_feature_version"
const val MODULE_FEATURE = "ModuleFeature"

const val MESSAGE = "Message"
const val EVENT_TIME = "EventTime"
const val STACK_TRACE = "StackTrace"
const val MODULE = "Module"

const val LOG_TYPE_INFO = "info"
const val LOG_TYPE_DEBUG = "debug"
const val LOG_TYPE_ERROR = "error"
const val LOG_TYPE_WARNING = "warning"
