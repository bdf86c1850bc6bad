/*
 * Log record that carries an optional throwable alongside the inherited field map, which starts
 * empty.
 */
package com.renvalio.kirk.logs

class ExceptionLog(val throwable: Throwable?) : CaptainsLog()
