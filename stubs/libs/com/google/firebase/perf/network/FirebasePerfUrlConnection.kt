// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf.network.FirebasePerfUrlConnection): instrument hands the connection back.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {

    /** Nothing is measured here, so the connection is returned as it was given. */
    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
