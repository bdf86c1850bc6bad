package com.telvinor.android.analytics.google.tagmanager

import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.tagmanager.ContainerHolder
import com.google.android.gms.tagmanager.TagManager
import com.telvinor.android.analytics.clearValues
import com.telvinor.android.analytics.google.GoogleAnalyticsParams
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Class used to handle data registration and processing to google tag manager
 */
class GTMContainerServiceImpl @Inject constructor(private val tagManager: TagManager,
                                                  private val container: GTMContainer) : GTMContainerService {

    /**
     * Written from the load callback and read in pushEvent; events pushed before the load callback
     * only wait in the queue.
     */
    private var containerLoaded: Boolean = false

    private val pendingEvents: ConcurrentLinkedQueue<GoogleAnalyticsParams> = ConcurrentLinkedQueue()

    private val executor: ExecutorService

    init {
        // A single thread keeps flushes sequential, so queued params reach the data layer in
        // insertion order.
        executor = Executors.newSingleThreadExecutor()
        tagManager.setVerboseLoggingEnabled(false)
        loadContainer()
    }

    /**
     * Method to load the container with a timeout
     */
    private fun loadContainer() {

        // A fresh container is preferred, with the bundled raw resource as fallback. The callback
        // waits up to TIMEOUT seconds.
        val pending = tagManager.loadContainerPreferFresh(container.containerId, container.containerResId)
        pending.setResultCallback(object : ResultCallback<ContainerHolder> {
            override fun onResult(containerHolder: ContainerHolder) {
                // On failure or timeout the holder falls back to the bundled container, so the
                // queue is flushed to the data layer either way.
                containerLoaded = true
                flushDataLayerQueue()
            }
        }, TIMEOUT.toLong(), TimeUnit.SECONDS)

    }

    /**
     * Method run in a worker to dispatch the events to the GTM container
     * if the container is loaded
     */
    private fun flushDataLayerQueue() {
        executor.submit {
            while (!pendingEvents.isEmpty()) {
                val params = pendingEvents.poll()
                if (params != null) {
                    // Entries are skipped silently when the data layer is null.
                    tagManager.dataLayer?.push(params.params)
                }
            }
        }
    }

    override fun pushEvent(eventToken: String, analyticsParams: GoogleAnalyticsParams, clearAfterUpdate: Boolean) {
        // This mutates the caller's map: the "event" key carries the token the container matches
        // on.
        analyticsParams.params.put("event", eventToken)

        pendingEvents.add(analyticsParams)

        if (clearAfterUpdate) {
            // The entry built by clearValues is queued right after the event, so it is pushed
            // after it.
            val analyticsToClear = analyticsParams.clearValues()
            pendingEvents.add(analyticsToClear)
        }

        if (containerLoaded) {
            flushDataLayerQueue()
        }
    }

    companion object {
        const val TIMEOUT = 5
    }
}
