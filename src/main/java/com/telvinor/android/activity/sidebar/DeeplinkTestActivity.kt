/*
 * Shows a screen of buttons that each fire a menu deep link through the injected DeeplinkUtils,
 * using fixed coordinates and a restaurant identifier. Setup inflates the view binding, injects
 * from the feature component, installs the toolbar and wires the four buttons. The result starts
 * as cancelled, and back navigation reports success only when the result intent carries extras.
 */
package com.telvinor.android.activity.sidebar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.telvinor.android.TakeawayApplication
import com.telvinor.android.databinding.ActivityDeepLinkTestViewBinding
import com.telvinor.android.ui.activity.transitionExitSlideRightEnterSlideRight
import com.telvinor.android.util.DeeplinkUtils

import javax.inject.Inject

class DeeplinkTestActivity : AppCompatActivity() {

    private val resultIntent = Intent()

    private lateinit var binding: ActivityDeepLinkTestViewBinding

    @Inject
    lateinit var deeplinkUtils: DeeplinkUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDeepLinkTestViewBinding.inflate(layoutInflater)

        // Injection must happen before any button is clicked; a null featureComponent leaves
        // deeplinkUtils unset and a click would throw.
        TakeawayApplication.featureComponent?.inject(this)

        setContentView(binding.root)
        setSupportActionBar(binding.deepLinkTestToolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.deepLinkTestToolbar.setNavigationOnClickListener {
            finish()
            transitionExitSlideRightEnterSlideRight()
        }

        setResult(Activity.RESULT_CANCELED)

        setupValidDeeplink()
        setupGroceryDeeplink()
        setupInvalidCountryDeeplink()
        setupInvalidRestaurantDeeplink()
    }

    private fun setupInvalidRestaurantDeeplink() {
        binding.deepLinkTestInvalidRestaurant.setOnClickListener {
            // Uses the same coordinates as the valid link with a different identifier, so only the
            // restaurant id differs.
            deeplinkUtils.startDeeplinkToMenu(this, 52.373084, 13.458829, "UNKNOWN_REST_ID")
        }
    }

    private fun setupInvalidCountryDeeplink() {
        binding.deepLinkTestInvalidCountry.setOnClickListener {
            // Uses the valid link's identifier with different coordinates, so only the location
            // differs.
            deeplinkUtils.startDeeplinkToMenu(this, 44.059466, 11.588613, "hot-flames")
        }
    }

    private fun setupValidDeeplink() {
        binding.deepLinkTestValid.setOnClickListener {
            deeplinkUtils.startDeeplinkToMenu(this, 52.373084, 13.458829, "hot-flames")
        }
    }

    private fun setupGroceryDeeplink() {
        binding.deepLinkTestGrocery.setOnClickListener {
            deeplinkUtils.startDeeplinkToMenu(this, 52.3675734, 4.9041389, "shell-gooiseweg")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Unlike the toolbar navigation listener, this path finishes without the slide-right
            // transition.
            android.R.id.home -> {
                finish()
                true
            }
            else -> false
        }
    }

    override fun onBackPressed() {
        val extras = resultIntent.extras
        // Empty or absent extras fall through to default back handling, which keeps the cancelled
        // result set in onCreate.
        if (extras != null && !extras.isEmpty) {
            setResult(RESULT_OK, resultIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
