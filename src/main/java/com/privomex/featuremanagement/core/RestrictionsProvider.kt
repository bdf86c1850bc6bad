/*
 * Declares a named source of a restriction value, plus built-in property names.
 */
package com.privomex.featuremanagement.core

interface RestrictionsProvider {
  val property: String
  val provide: () -> String?

  companion object TargetingProperties {
    const val APP_VERSION = "AppVersion"
    const val COUNTRY = "Country"
  }
}
