/*
 * Shows a screen of switches that read and write local feature flags through an injected
 * FeatureFlagClient. onCreate inflates the layout, sets up the toolbar, injects dependencies, then
 * binds each switch to one flag so that its starting state comes from the client and each toggle
 * writes straight back. The activity reports a cancelled result unless back is pressed while
 * resultIntent holds extras.
 */
package com.telvinor.android.activity.sidebar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.commonkotlin.featureflag.FeatureFlag
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient
import com.telvinor.android.databinding.ActivityLocalFeatureToggleBinding
import com.telvinor.android.ui.activity.transitionExitSlideRightEnterSlideRight
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject

class LocalFeatureToggleActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLocalFeatureToggleBinding

    @Inject
    lateinit var featureFlagClient: FeatureFlagClient

    private val resultIntent = Intent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocalFeatureToggleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.localFeatureToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Must run before setUpSwitches, which reads the lateinit featureFlagClient.
        TakeawayApplication.featureComponent?.inject(this)

        setUpSwitches()

        binding.localFeatureToolbar.setNavigationOnClickListener {
            finish()
            this.transitionExitSlideRightEnterSlideRight()
        }
        // Default result; onBackPressed replaces it with RESULT_OK only when resultIntent has
        // extras.
        setResult(Activity.RESULT_CANCELED)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }

        else -> false
    }

    private fun setUpSwitches() {
        val switchStampCardsOverview = binding.switchStampCardsOverview
        // The checked state is set before the listener is attached, so loading the current value
        // does not call set.
        switchStampCardsOverview.isChecked =
            featureFlagClient.get(FeatureFlag.ShowStampCardsOverview)
        switchStampCardsOverview.setOnCheckedChangeListener { _, isChecked ->
            featureFlagClient.set(FeatureFlag.ShowStampCardsOverview, isChecked)
        }

        val switchFoodTrackerEvents = binding.switchFoodTrackerEvents
        switchFoodTrackerEvents.isChecked =
            featureFlagClient.get(FeatureFlag.FoodTrackerEvents)
        switchFoodTrackerEvents.setOnCheckedChangeListener { _, isChecked ->
            featureFlagClient.set(FeatureFlag.FoodTrackerEvents, isChecked)
        }
    }

    override fun onBackPressed() {
        // True only when extras exist and are not empty; a null bundle gives null, which is not
        // false.
        if (resultIntent.extras?.isEmpty == false) {
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
