/*
 * An exception with a fixed message stating that coordinates are required.
 */
package com.telvinor.android.throwable

class NoCoordinatesException: Exception("Coordinates are required")
