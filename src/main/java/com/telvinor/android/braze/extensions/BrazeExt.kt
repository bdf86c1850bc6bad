/*
 * Wraps the Braze content-card refresh in a suspend function. It subscribes a one-shot listener,
 * triggers a refresh from cache or from the server, and resumes the coroutine with all cards from
 * the first update event. contentCardsRefresh chooses the refresh source from the fromCache flag.
 */
package com.telvinor.android.braze.extensions

import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IFireOnceEventSubscriber
import com.braze.models.cards.Card
import com.telvinor.android.common.logs.kibana.KibanaLog
import com.telvinor.android.common.logs.kibana.KibanaLogger
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun Braze.cardContentUpdate(
    fromCache: Boolean = true,
    kibanaLogger: KibanaLogger
): List<Card> =
    suspendCancellableCoroutine { cont ->

        val eventHandler = object : IFireOnceEventSubscriber<ContentCardsUpdatedEvent> {
            override fun trigger(message: ContentCardsUpdatedEvent) {
                // A cancelled continuation is not resumed. If a resume still throws
                // IllegalStateException, it is caught and logged here, so the error is reported
                // through the logger instead of escaping the callback.
                if (!cont.isCancelled) {
                    try {
                        cont.resume(message.allCards)
                    } catch (e: IllegalStateException) {
                        kibanaLogger.log(
                            KibanaLog().apply {
                                log["Message"] = "Error when retrieving cardContentUpdate"
                                log["StackTrace"] = e.stackTraceToString()
                                log["Module"] = "braze"
                                log["je_logtype"] = "error"
                            }
                        )
                    }
                }
            }
        }

        // The subscription is made before the refresh requests, so that the update event they
        // produce is not missed.
        subscribeToContentCardsUpdates(eventHandler)
        requestFeedRefresh()
        contentCardsRefresh(fromCache)
    }

/**
 * Requesting content cards refresh. If fromCache is true, the data will be loaded from cache.
 * If fromCache is set to false it will request the refresh from the Braze server.
 */
fun Braze.contentCardsRefresh(fromCache: Boolean) {
    if (fromCache) {
        this.requestContentCardsRefreshFromCache()
    } else {
        this.requestContentCardsRefresh()
    }
}
