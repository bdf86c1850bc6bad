/*
 * A RecyclerView row that shows either a Compose tip card or a view-based post-tip layout,
 * switching between them as a LiveData of tipping UI models emits. The holder is its own
 * LifecycleOwner, and the caller moves it through its states with onAppear, onDisappear and
 * onDestroy. bind installs the composition. Each emitted model then sets which of the two areas is
 * visible and fills the post-tip views through the private helpers.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.annotation.DrawableRes
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsTipDriverBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.tipping.screen.TipViewCard

internal class TipDriverViewHolder(
    private val binding: ItemOrderDetailsTipDriverBinding,
) : RecyclerView.ViewHolder(binding.root), LifecycleOwner {
    /**
     * Owned by this holder; after init it sits at CREATED until onAppear is called.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    init {
        // The registry already starts at INITIALIZED; moving to CREATED dispatches ON_CREATE to
        // any observers.
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    /**
     * Steps through STARTED so observers receive ON_START before ON_RESUME, matching the normal
     * upward sequence.
     */
    fun onAppear() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    /**
     * Mirrors onAppear downward, dispatching ON_PAUSE then ON_STOP and leaving the holder at
     * CREATED.
     */
    fun onDisappear() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    fun onDestroy() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override val lifecycle: LifecycleRegistry
        get() = lifecycleRegistry

    fun bind(tippingLiveData: LiveData<ListItemUiModel.TippingUiModel>) {
        binding.tippingComposeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the row is detached or recycled.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    TipViewScreen(item = tippingLiveData)
                }
            }
        }
    }

    // Shows the compose tip card, or the classic post-tip layout for error, processing and success states.
    @Composable
    fun TipViewScreen(item: LiveData<ListItemUiModel.TippingUiModel>) {
        // The state stays null until the LiveData holds a value; nothing is changed then, so views
        // keep their previous visibility.
        val state = item.observeAsState()
        state.value?.let { uiModel ->
            if (uiModel is ListItemUiModel.TippingUiModel.Card) {
                // GONE only hides the host ComposeView; the composition stays alive under the
                // strategy set in bind, so a later Card can show it again.
                toggleTipView(show = true)
                toggleTipLayout(show = false)
                TipViewCard(uiModel = uiModel)
            } else if (uiModel is ListItemUiModel.TippingUiModel.Error) {
                toggleTipView(show = false)
                toggleTipLayout(show = true)
                with(binding.postTipLayout) {
                    setupPostTipDescription(uiModel.errorBodyLabel)
                    setupPostTipIcon(uiModel.errorIcon)
                    togglePostTipLoading(false)
                    postTipTitle.setText(uiModel.errorTitleLabel)
                    setupPostTipErrorButton(uiModel)
                }
            } else if (uiModel is ListItemUiModel.TippingUiModel.Processing) {
                toggleTipView(show = false)
                toggleTipLayout(show = true)
                with(binding.postTipLayout) {
                    // Called with no arguments, so the description and icon are hidden while the
                    // spinner runs.
                    setupPostTipDescription()
                    setupPostTipIcon()
                    togglePostTipLoading(true)
                    togglePostTipRetry(false)
                    postTipTitle.setText(uiModel.loadingLabel)
                }
            } else if (uiModel is ListItemUiModel.TippingUiModel.Success) {
                toggleTipView(show = false)
                toggleTipLayout(show = true)
                with(binding.postTipLayout) {
                    setupPostTipDescription(uiModel.successBodyData)
                    setupPostTipIcon(uiModel.successIcon)
                    togglePostTipLoading(false)
                    togglePostTipRetry(false)
                    postTipTitle.setText(uiModel.successTitleLabel)
                }
            }
        }
    }

    private fun setupPostTipDescription(text: String? = null) {
        with(binding.postTipLayout) {
            // A null text hides the view but leaves its old text in place; an empty string still
            // makes it visible.
            postTipDescription.visibility = if (text != null) {
                postTipDescription.setText(text)
                VISIBLE
            } else {
                GONE
            }
        }
    }

    private fun setupPostTipIcon(@DrawableRes drawable: Int? = null) {
        with(binding.postTipLayout) {
            postTipStateIcon.visibility = if (drawable != null) {
                postTipStateIcon.setImageResource(drawable)
                VISIBLE
            } else {
                GONE
            }
        }
    }

    private fun toggleTipLayout(show: Boolean) {
        binding.postTipLayout.root.visibility = if (show) VISIBLE else GONE
    }

    private fun toggleTipView(show: Boolean) {
        binding.tippingComposeView.visibility = if (show) VISIBLE else GONE
    }

    private fun togglePostTipLoading(loading: Boolean) {
        // INVISIBLE rather than GONE keeps the spinner's space in the layout, so the title does
        // not shift when loading stops.
        binding.postTipLayout.postTipProgressBar.visibility = if (loading) VISIBLE else INVISIBLE
    }

    private fun setupPostTipErrorButton(uiModel: ListItemUiModel.TippingUiModel.Error) {
        // The retry button appears only when the model carries a retry callback.
        if (uiModel.onClickTryAgain != null) {
            with(binding.postTipLayout) {
                togglePostTipRetry(show = true)
                // Clears the loading flag that an earlier tap may have set before this model
                // arrived.
                postTipButton.isLoading = false
                postTipButton.setText(uiModel.retryButtonLabel)
                postTipButton.setOnClickListener {
                    // The button stays in its loading look until the next Error model resets it or
                    // another state hides it.
                    postTipButton.isLoading = true
                    uiModel.onClickTryAgain.invoke()
                }
            }
        } else {
            togglePostTipRetry(show = false)
        }
    }

    private fun togglePostTipRetry(show: Boolean) {
        binding.postTipLayout.postTipButton.visibility = if (show) VISIBLE else GONE
    }
}
