/*
 * Holds one log record as a mutable map of field names to values.
 */
package com.telvinor.android.common.logs.kibana

class KibanaLog {
    val log = mutableMapOf<String, String>()
}
