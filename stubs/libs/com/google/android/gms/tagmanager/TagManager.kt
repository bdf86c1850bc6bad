// Stand-in for Google Tag Manager v3 (com.google.android.gms.tagmanager.TagManager): loads containers from their raw resource and owns the data layer.
package com.google.android.gms.tagmanager

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.annotation.RawRes
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

class TagManager private constructor(private val context: Context) {

    /** The one data layer shared by every container of this tag manager. */
    val dataLayer: DataLayer = DataLayer()

    @Volatile
    private var verboseLogging = false

    fun setVerboseLoggingEnabled(enableVerboseLogging: Boolean) {
        verboseLogging = enableVerboseLogging
    }

    /**
     * Loads the container [containerId]. No network is reached from here, so the container is
     * the default one bundled as the raw resource [defaultContainerResourceId]; the result is
     * delivered on the calling thread's looper, as the library does.
     */
    fun loadContainerPreferFresh(containerId: String, @RawRes defaultContainerResourceId: Int): PendingResult<ContainerHolder> {
        val pending = ContainerPendingResult(Looper.myLooper() ?: Looper.getMainLooper())
        Thread({ pending.setResult(loadDefaultContainer(containerId, defaultContainerResourceId)) }, "GTM container $containerId").start()
        return pending
    }

    private fun loadDefaultContainer(containerId: String, @RawRes resourceId: Int): ContainerHolder {
        val text = try {
            context.resources.openRawResource(resourceId).bufferedReader().use { it.readText() }
        } catch (e: Resources.NotFoundException) {
            Log.w(TAG, "Default container resource for $containerId not found", e)
            return LoadedContainer(containerId, emptyMap(), Status(CommonStatusCodes.INTERNAL_ERROR, "Default container not found"))
        }
        val values = LinkedHashMap<String, Any?>()
        try {
            val json = JSONObject(text)
            json.keys().forEach { key -> values[key] = json.opt(key) }
        } catch (e: JSONException) {
            // A binary (protobuf) container is taken as it is; its values are not read here.
            if (verboseLogging) Log.v(TAG, "Container $containerId is not JSON, values not read")
        }
        if (verboseLogging) Log.v(TAG, "Loaded container $containerId from its default resource")
        return LoadedContainer(containerId, values, Status(CommonStatusCodes.SUCCESS))
    }

    private class LoadedContainer(
        val containerId: String,
        val values: Map<String, Any?>,
        private val status: Status
    ) : ContainerHolder {
        override fun getStatus(): Status = status
    }

    /** Completes once the load thread hands its holder in; callbacks run on [looper]. */
    private class ContainerPendingResult(looper: Looper) : PendingResult<ContainerHolder>() {
        private val handler = Handler(looper)
        private val done = CountDownLatch(1)
        private val lock = Any()
        private var result: ContainerHolder? = null
        private var callback: ResultCallback<in ContainerHolder>? = null
        private var canceled = false

        fun setResult(holder: ContainerHolder) {
            val toNotify = synchronized(lock) {
                if (result != null) return
                result = holder
                done.countDown()
                callback.also { callback = null }
            }
            toNotify?.let { deliver(it, holder) }
        }

        private fun deliver(target: ResultCallback<in ContainerHolder>, holder: ContainerHolder) {
            handler.post {
                if (!isCanceled) target.onResult(holder)
            }
        }

        /**
         * Google Play services' pending result throws IllegalStateException when await is called
         * on the main thread; this stub has no such check and simply blocks that thread until the
         * load thread finishes.
         */
        override fun await(): ContainerHolder {
            done.await()
            return synchronized(lock) { result!! }
        }

        override fun await(time: Long, unit: TimeUnit): ContainerHolder {
            if (!done.await(time, unit)) {
                return LoadedContainer("", emptyMap(), Status(CommonStatusCodes.TIMEOUT))
            }
            return synchronized(lock) { result!! }
        }

        /**
         * In the library, cancel completes the result at once with a CANCELED status; here the
         * latch is left untouched, so await still blocks until the load ends and then returns the
         * loaded holder, and only callbacks are dropped.
         */
        override fun cancel() {
            synchronized(lock) {
                canceled = true
                callback = null
            }
        }

        override fun isCanceled(): Boolean = synchronized(lock) { canceled }

        override fun setResultCallback(callback: ResultCallback<in ContainerHolder>) {
            val ready = synchronized(lock) {
                if (canceled) return
                result ?: run {
                    this.callback = callback
                    null
                }
            }
            ready?.let { deliver(callback, it) }
        }

        override fun setResultCallback(callback: ResultCallback<in ContainerHolder>, time: Long, unit: TimeUnit) {
            setResultCallback(callback)
            handler.postDelayed({
                val timedOut = synchronized(lock) {
                    if (result == null && this.callback === callback) {
                        this.callback = null
                        true
                    } else {
                        false
                    }
                }
                if (timedOut) callback.onResult(LoadedContainer("", emptyMap(), Status(CommonStatusCodes.TIMEOUT)))
            }, unit.toMillis(time))
        }
    }

    companion object {
        private const val TAG = "GoogleTagManager"

        @Volatile
        private var instance: TagManager? = null

        @JvmStatic
        fun getInstance(context: Context): TagManager =
            instance ?: synchronized(this) {
                instance ?: TagManager(context.applicationContext ?: context).also { instance = it }
            }
    }
}
