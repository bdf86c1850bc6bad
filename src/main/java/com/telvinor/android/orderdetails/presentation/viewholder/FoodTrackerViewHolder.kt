/*
 * Shows a food tracker web page inside a list row, with a shimmering skeleton while it loads and
 * an error view when it fails. bind wires the share button, the error view's retry and a
 * WebViewClient, then starts the load. The WebView callbacks and a delayed timeout check move a
 * private state between LOADING, SUCCESS and FAILURE. That state gates every transition: setup
 * runs once per holder, errors count only while LOADING, and the loading UI is skipped when
 * already loading. Success stops the shimmers and fades out the skeleton layout; failure fades the
 * skeleton texts and shows the error view.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import android.animation.Animator
import android.graphics.Shader
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsFoodtrackerBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.TileDrawable
import java.io.IOException

class FoodTrackerViewHolder(private val binding: ItemOrderDetailsFoodtrackerBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This state is shared by bind, the client callbacks and the timeout check. It starts at NONE
     * and is never set back, so only the first bind call does any setup.
     */
    private var webViewState = WebViewState.NONE

    fun bind(item: ListItemUiModel.FoodTracker) {
        if (webViewState != WebViewState.NONE) return

        binding.shareFoodTrackerButton.setOnClickListener {
            item.shareButtonListener.invoke()
        }

        with(binding.foodTrackerSkeletonTop) {
            ContextCompat.getDrawable(context, R.drawable.history_order_foodtracker_background)?.let { drawable ->
                background = TileDrawable(drawable, Shader.TileMode.REPEAT)
            }
        }

        with(binding.foodTrackerEmptyState) {
            setTitle(item.errorStateTitle)
            setMessage(item.errorStateMessage)
            setButtonText(item.errorStateActionTitle)
            // Retry reloads the same URL with the same timeout. loadUrl moves the state from
            // FAILURE back to LOADING and hides this view again.
            setOnButtonClickListener { loadUrl(item.url, item.webViewTimeout) }
        }

        with(binding.foodTrackerWebView) {
            // Avoid triggering vibrations and long-press actions
            isHapticFeedbackEnabled = false
            isLongClickable = false
            setOnLongClickListener { true }

            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    onFoodTrackerLoadingSuccess()
                }
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    // A null request counts as the main frame. Errors from subresources are
                    // ignored, so they don't fail the whole tracker.
                    if (request?.isForMainFrame != false) {
                        onFoodTrackerLoadingError()
                    }
                }

                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                    // A 400 is only logged and never shows the error view, even for the main
                    // frame. Other HTTP errors fail the load only for the main frame or a null
                    // request.
                    if (errorResponse?.statusCode == WEB_VIEW_BAD_REQUEST) {
                        TakeawayLog.log(IOException(WEB_VIEW_BAD_REQUEST_MESSAGE))
                    } else if (request?.isForMainFrame != false) {
                        onFoodTrackerLoadingError()
                    }
                }

                // Every SSL error fails the load, whichever frame it comes from.
                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    onFoodTrackerLoadingError()
                }
            }
        }

        loadUrl(item.url, item.webViewTimeout)
    }

    /**
     * Starts the load, schedules a timeout check, then switches the UI to loading. Inside with,
     * loadUrl(url) resolves to WebView.loadUrl, not to this two-argument method.
     */
    private fun loadUrl(url: String, timeout: Long) {
        with(binding.foodTrackerWebView) {
            loadUrl(url) // returns immediately
            // Treat the load as failed if it hasn't completed within the timeout
            postDelayed({
                // progress runs from 0 to 100. For example, with a 5000 ms timeout and progress at
                // 80 after 5 s, the load is stopped and reported as failed. If the state has
                // already left LOADING, the error call does nothing.
                if (progress < COMPLETE_PROGRESS) {
                    stopLoading()
                    onFoodTrackerLoadingError()
                }
            }, timeout)
            // The state becomes LOADING only here. Error callbacks and the timeout check have no
            // effect until it does.
            onFoodTrackerLoading()
        }
    }

    /**
     * During a loading error, fade out the Skeleton texts over 250ms.
     * Play sequence: texts fade out, shimmer stops. The error view is displayed.
     */
    private fun onFoodTrackerLoadingError() {
        // Only a LOADING state can fail. A timeout after success, or a second error for the same
        // load, changes nothing.
        if (webViewState != WebViewState.LOADING) return
        webViewState = WebViewState.FAILURE

        with(binding) {
            foodTrackerTitleSkeleton.animate().alpha(0f).setDuration(SKELETON_ANIMATION_DURATION).start()
            foodTrackerStatusSkeleton.animate().alpha(0f).setDuration(SKELETON_ANIMATION_DURATION).start()
            foodTrackerSkeletonTop.stopShimmer()
            with(foodTrackerEmptyState) { visibility = View.VISIBLE }
        }
    }

    /**
     * During a loading, fade in the Skeleton texts over 250ms.
     * Play sequence: texts fade in, shimmer starts. The error view is hidden.
     */
    private fun onFoodTrackerLoading() {
        // Returns early when already loading, so a repeated call neither restarts the animations
        // nor hides the error view.
        if (webViewState == WebViewState.LOADING) return
        webViewState = WebViewState.LOADING

        with(binding) {
            // Skeleton is already fully shown
            if (foodTrackerTitleSkeleton.alpha == 1f) return

            foodTrackerTitleSkeleton.animate().alpha(1f).setDuration(SKELETON_ANIMATION_DURATION).start()
            foodTrackerStatusSkeleton.animate().alpha(1f).setDuration(SKELETON_ANIMATION_DURATION).start()

            foodTrackerSkeletonTop.startShimmer()
            foodTrackerTitleSkeleton.startShimmer()
            foodTrackerStatusSkeleton.startShimmer()

            with(foodTrackerEmptyState) { visibility = View.GONE }
        }
    }

    /**
     * During a loading success, stop Skeleton shimmers and fade out the whole Skeleton layout.
     */
    private fun onFoodTrackerLoadingSuccess() {
        // Sets SUCCESS without checking the current state, so it also applies after a failure or a
        // timeout stop. After this, error callbacks and the timeout check do nothing.
        webViewState = WebViewState.SUCCESS
        with(binding) {
            foodTrackerSkeletonTop.stopShimmer()
            foodTrackerTitleSkeleton.stopShimmer()
            foodTrackerStatusSkeleton.stopShimmer()

            foodTrackerSkeletonLayout.animate().alpha(0f).setDuration(WEB_VIEW_ANIMATION_DURATION)
                .setInterpolator(FastOutSlowInInterpolator()).setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The layout is marked GONE only once the 1000 ms fade ends, so the fade
                        // stays visible while it runs.
                        foodTrackerSkeletonLayout.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                }).start()
        }
    }

    companion object {
        private const val WEB_VIEW_BAD_REQUEST = 400
        private const val WEB_VIEW_ANIMATION_DURATION = 1000L
        private const val SKELETON_ANIMATION_DURATION = 250L
        private const val WEB_VIEW_BAD_REQUEST_MESSAGE =
            "WebView is returning BadRequest from web frontEnd due to GoogleMaps API initialized without a callback: https://developers.google.com/maps/documentation/javascript/load-maps-js-api#required_parameters"
        /**
         * This is the WebView progress value that counts as fully loaded in the timeout check.
         */
        private const val COMPLETE_PROGRESS = 100
    }

    /**
     * NONE is only the initial state. loadUrl and the callbacks set the other three.
     */
    private enum class WebViewState {
        SUCCESS,
        FAILURE,
        LOADING,
        NONE
    }
}
