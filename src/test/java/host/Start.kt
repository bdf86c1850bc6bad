package host

import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start command's host (README, "Start"), run by JUnitCore: the manifest's Application, its
 * launcher activity, then each activity the app starts, printing each screen reached.
 * -Dhost.backend: "stub", a base URL, or none (the app's defaults); -Dhost.budget: seconds each
 * screen may take to settle (default 15).
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class Start {

    @Test
    fun start() {
        // Started before the Application is first asked for, so the base URLs are written before
        // its onCreate reads them.
        val server = Host.startBackend(System.getProperty("host.backend"))
        try {
            println("backend ${server?.baseUrl() ?: System.getProperty("host.backend") ?: "the app's defaults"}")
            // With the lazy Application, this call creates it and runs its onCreate.
            val app = RuntimeEnvironment.getApplication()
            println("application ${app.javaClass.name}")
            // A host.budget that is not a whole number of seconds fails here with
            // NumberFormatException.
            val budget = Duration.ofSeconds(System.getProperty("host.budget", "15").toLong())
            Host.follow(Host.launcherIntent(app), budget) { print(Host.describe(it)) }
        } finally {
            // The stub server is stopped even when following the screens throws.
            server?.stop()
        }
    }
}
