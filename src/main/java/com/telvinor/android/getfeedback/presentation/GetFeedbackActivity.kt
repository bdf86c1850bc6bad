/*
 * Hosts a GetFeedback form fragment supplied by a view model and closes itself in response to form
 * events. onCreate reads the feedback source from the intent and initializes the view model with
 * it and the fragment manager. It then subscribes to the form and close events, and reattaches a
 * form fragment the fragment manager already holds, as after recreation. While the activity is
 * started, a local broadcast receiver listens for SDK form actions. A close-form action removes
 * the fragment and either forwards the feedback result to tracking or closes the screen.
 * Subclasses supply the text provider and the view model factory.
 */
package com.telvinor.android.getfeedback.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.feedback.model.FeedbackFormDomainModel
import com.telvinor.android.getfeedback.databinding.ActivityGetFeedbackBinding
import com.telvinor.android.ui.activity.transitionExitSlideRightEnterSlideRight
import com.usabilla.sdk.ubform.sdk.entity.FeedbackResult
import com.usabilla.sdk.ubform.sdk.form.FormClient

abstract class GetFeedbackActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGetFeedbackBinding

    /**
     * Defines the source where this page has been opened.
     *
     * @see FeedbackFormDomainModel.FlowLocation
     */
    private lateinit var feedbackSource: FeedbackFormDomainModel.FlowLocation

    /**
     * Lazy so the subclass-provided factory is read only on first use in onCreate, not during
     * construction.
     */
    protected val viewModel: GetFeedbackViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GetFeedbackViewModel::class.java)
    }

    abstract var textProvider: TextProvider

    abstract var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGetFeedbackBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Must run before initialize, which reads the lateinit feedbackSource; swapping them
        // throws UninitializedPropertyAccessException.
        getArguments(intent)
        viewModel.initialize(feedbackSource, supportFragmentManager)
        observeEvents()
        setupToolbar()
        loadCachedForm()
    }

    /** Add a listener to the [LocalBroadcastManager], started here through [usabillaReceiver]. */
    override fun onStart() {
        super.onStart()
        // Paired with onStop, so broadcasts sent while the activity is stopped are not received.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(usabillaReceiver, intentFilter)
    }

    /** Removes the listener from the [LocalBroadcastManager] when ending this activity lifecycle. */
    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(usabillaReceiver)
    }

    private fun closeFeedbackScreen() {
        finish()
        transitionExitSlideRightEnterSlideRight()
    }

    private fun getArguments(intent: Intent) {
        intent.apply {
            // A missing or wrongly typed extra falls back to OTHER instead of failing.
            feedbackSource = (
                    getSerializableExtra(FEEDBACK_SOURCE) as? FeedbackFormDomainModel.FlowLocation
                    ) ?: FeedbackFormDomainModel.FlowLocation.OTHER
        }
    }

    private fun observeEvents() {
        viewModel.feedbackForm.observe(this) { formClient: FormClient ->
            attachFeedbackFragment(formClient)
        }

        viewModel.closeFeedback.observe(this) {
            closeFeedbackScreen()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.getFeedbackToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = textProvider.get(T.takeaway.sidebar.getfeedback)
        binding.getFeedbackToolbar.setNavigationOnClickListener {
            finish()
            transitionExitSlideRightEnterSlideRight()
        }
    }

    /** Will check if there is a fragment already created before. */
    private fun loadCachedForm() {
        // After recreation the fragment manager restores the tagged fragment; if it is a
        // FormClient, it is attached again and the survey view is tracked again.
        val fragment = supportFragmentManager.findFragmentByTag(USABILLA_FRAGMENT_TAG)
        if (fragment is FormClient) {
            attachFeedbackFragment(fragment)
        }
    }

    private fun attachFeedbackFragment(formClient: FormClient) {
        // Replacing with a fixed tag keeps at most one form fragment in the container, and the tag
        // lets loadCachedForm and the receiver find it.
        supportFragmentManager.beginTransaction()
            .replace(binding.usabillaContainer.id, formClient.fragment, USABILLA_FRAGMENT_TAG)
            .commit()
        // Runs on every attach, including reattaching a cached form.
        viewModel.trackHasViewFeedbackSurvey()
    }

    /** To react to [Usabilla] events. Should be registered in the [LocalBroadcastManager]. */
    private val usabillaReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the close-form action is handled; the other two actions in the filter are
            // received but ignored.
            when (val action: String? = intent.action) {
                "com.usabilla.closeForm" -> {
                    supportFragmentManager.findFragmentByTag(USABILLA_FRAGMENT_TAG)?.let {
                        supportFragmentManager
                            .beginTransaction()
                            .remove(it)
                            .commit()
                    }

                    @Suppress("DEPRECATION")
                    val feedbackResult =
                        intent.getParcelableExtra<FeedbackResult>("feedbackResult")
                    feedbackResult?.let {
                        viewModel.trackGetFeedbackEvents(feedbackResult)
                    } ?: run {
                        closeFeedbackScreen()
                    }
                }
            }
        }
    }

    /** Actions the [usabillaReceiver] listens to in the [LocalBroadcastManager]. */
    private val intentFilter = IntentFilter().apply {
        addAction("com.usabilla.closeForm")
        addAction("com.usabilla.closeCampaign")
        addAction("com.usabilla.entries")
    }

    companion object {
        private const val USABILLA_FRAGMENT_TAG = "USABILLA_FRAGMENT_TAG"

        /**
         * Public key under which callers put the FlowLocation into the starting intent; read back
         * in getArguments.
         */
        const val FEEDBACK_SOURCE = "FEEDBACK_SOURCE"
    }
}
