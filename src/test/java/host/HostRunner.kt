package host

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the host, with what Android does before Application.onCreate and Robolectric
 * leaves off by default: creating the manifest's content providers (Firebase's and Facebook's
 * init providers, WorkManager's and App Startup's initializers), and a default handler for
 * exceptions no thread catches, which Android always has (it prints them here). Each test gets a
 * sandbox of its own, as each start of the app gets a fresh process: no static state of one run
 * (preferences, components, singletons) reaches the next.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    /**
     * The class name matches nothing; it only makes each test method's configuration differ, so no
     * two tests share a sandbox.
     */
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquireClass("host.process.${method.declaringClass.name}.${method.name}")
            .build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // The setter is found by reflection on the environment's own class and turned on before
        // the Application is created.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // Set before super.beforeTest, so it is in place for everything the test starts.
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("uncaught in thread ${thread.name}:")
            error.printStackTrace()
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
