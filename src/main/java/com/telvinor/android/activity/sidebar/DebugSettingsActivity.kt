/*
 * Builds a debug settings screen for switching the web service and BFF base URLs, setting a stamp
 * card URL, toggling an analytics preference, and opening the deeplink test and local feature
 * toggle screens. Each choice is stored in Prefs.App, and changing either base URL logs the user
 * out and relaunches the app after a delay. DebugSettingsViewModel supplies the feature URL list,
 * reloaded in every onResume. Its LiveData drive the loading state of the edit button, the VPN
 * warning banner and the list picker. The lazy viewModel needs factory, which onCreate injects
 * before any setup method reads viewModel.
 */
package com.telvinor.android.activity.sidebar

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.LegacyTools
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.Splash
import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.core.sidebar.DebugSettingsViewModel
import com.telvinor.android.databinding.ActivityDebugSettingsViewBinding
import com.telvinor.android.ui.activity.ListPickerActivity
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.activity.transitionExitSlideLeftEnterSlideLeft
import com.telvinor.android.ui.activity.transitionExitSlideRightEnterSlideRight
import com.telvinor.android.ui.widget.TakeawayEditText
import com.telvinor.android.ui.widget.WarningBanner
import com.telvinor.android.ui.widget.applyTakeawayStyle
import javax.inject.Inject

class DebugSettingsActivity : AppCompatActivity() {
	companion object {
		/**
		 * Milliseconds the relaunch waits after logout (2,000 ms is 2 s).
		 */
		const val DELAY_IN_MILIS: Long = 2_000
		/**
		 * Sent with the list picker intent and matched in onActivityResult to recognise the
		 * picker's reply.
		 */
		const val REQUEST_CODE_SELECT_FEATURE_URL = 8_015
	}

	private lateinit var binding: ActivityDebugSettingsViewBinding

	/**
	 * onBackPressed returns this intent with RESULT_OK only when it holds extras; otherwise the
	 * default back handling runs with the RESULT_CANCELED set in onCreate.
	 */
	private val resultIntent = Intent()

	@Inject
	lateinit var factory: ViewModelProvider.Factory

	@Inject
	lateinit var takeawayConfiguration: TakeawayConfiguration

	/**
	 * Built on first access, so it must not be read before onCreate injects factory, or the
	 * lateinit access throws.
	 */
	private val viewModel: DebugSettingsViewModel by lazy {
		val viewModelProvider: DebugSettingsViewModel =
			ViewModelProvider(this, factory).get(DebugSettingsViewModel::class.java)
		viewModelProvider
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityDebugSettingsViewBinding.inflate(layoutInflater)
		// Injection has to come before the setup calls below, since they read viewModel and
		// takeawayConfiguration.
		TakeawayApplication.featureComponent?.inject(this)

		setContentView(binding.root)
		setSupportActionBar(binding.debugSettingsToolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		binding.debugSettingsToolbar.setNavigationOnClickListener {
			finish()
			this.transitionExitSlideRightEnterSlideRight()
		}
		// Default result, kept unless onBackPressed finds extras.
		setResult(Activity.RESULT_CANCELED)
		setupWsUrlPicker()
		setupBffUrlPicker()
		setupStampCardsUrl()
		setupLocalFeatureToggle()
		setupDeeplinkTest()
		setupResetGetFeedbackCampaign()
		setUpBraze()
		subscribeFeatureUrls()
	}

	override fun onResume() {
		super.onResume()
		// Runs on each return to the screen, including coming back from the picker, so the URL
		// list is fetched again.
		viewModel.loadFeatureUrls()
	}

	private fun setupDeeplinkTest() {
		binding.deeplinkTest.setOnClickListener {
			startActivity(Intent(this, DeeplinkTestActivity::class.java))
			this.transitionExitSlideLeftEnterSlideLeft()
		}
	}

	private fun setupResetGetFeedbackCampaign() {
		binding.resetGetFeedbackCampaign.setOnClickListener {
			viewModel.resetGetFeedbackCampaign()
		}
		// Only a true emission shows the toast; false is ignored.
		viewModel.resetFeedbackSuccess.observe(this) { success ->
			if (success) {
				Toast.makeText(this, "GetFeedback Campaign reset", Toast.LENGTH_SHORT).show()
			}
		}
	}

	override fun onBackPressed() {
		val extras = resultIntent.extras
		if (extras != null && !extras.isEmpty) {
			setResult(Activity.RESULT_OK, resultIntent)
			finish()
		} else {
			super.onBackPressed()
		}
	}

	private fun setupWsUrlPicker() {
		binding.selectedUrl.setText(Prefs.App.selectedBaseUrl.get())
		binding.selectedUrlEditButton.setOnClickListener {
			// A null list means the URLs have not loaded, so the run branch shows a snackbar
			// instead of opening the picker.
			viewModel.featureUrls.value?.let { urls ->
				val message = "URL Picker WS: ${takeawayConfiguration.webServiceVersion}, AND: ${Build.VERSION.RELEASE}"
				val urlNames = urls.map { it.name }.toTypedArray()
				// A stored empty value counts as no choice, so the configured default marks the
				// current entry; indexOfFirst gives -1 when no entry's url matches.
				val currentUrl = Prefs.App.selectedBaseUrl.get().takeIf { it != "" }
					?: takeawayConfiguration.webServiceBaseUrl
				val currentUrlIndex = urls.indexOfFirst { it.url == currentUrl }
				val intent = ListPickerActivity.starterIntent(this, message, urlNames, null, currentUrlIndex)
				startActivityForResult(intent, REQUEST_CODE_SELECT_FEATURE_URL)
				this.transitionExitSlideLeftEnterSlideLeft()
			}
			?: run {
				val snackbar = Snackbar.make(binding.root, "Failed to retrieve Feature URLs. Make sure you are connected to Examplefood IT Wi-Fi or VPN.", Snackbar.LENGTH_LONG)
				snackbar.applyTakeawayStyle().show()
			}
		}
		binding.selectedUrlResetButton.setOnClickListener {
			// Reset saves this fixed URL and restarts exactly like a picked entry.
			selectWsUrl("https://www.ws.example")
		}
	}

	private fun setupBffUrlPicker() {
		binding.selectedBffUrl.setText(Prefs.App.selectedBffBaseUrl.get())
		binding.selectedBffUrl.setLabel(null)
		binding.selectedBffUrl.setLink(null)
		binding.selectedBffUrlEditButton.setOnClickListener {
			this@DebugSettingsActivity.dismissKeyboard()
			// The field is disabled before saving and is not re-enabled here, since a restart
			// follows.
			binding.selectedBffUrl.isEnabled = false
			selectBffUrl(binding.selectedBffUrl.text)
		}
		binding.selectedBffUrlResetButton.setOnClickListener { selectBffUrl("https://apps-api.bff.example/api/v1/") }
	}

	private fun subscribeFeatureUrls() {
		// The banner starts hidden; an error emission shows it and any featureUrls emission
		// dismisses it.
		binding.vpnWarning.visibility = View.GONE

		viewModel.featureUrlsIsLoading.observe(this) { loading ->
			binding.selectedUrlEditButton.setLoading(loading ?: false)
		}
		viewModel.featureUrlsRequestError.observe(this) {
			binding.selectedUrlEditButton.setLoading(false)
			binding.vpnWarning.visibility = View.VISIBLE
			binding.vpnWarning.text = ("Your device is not connected to VPN or Examplefood IT Wi-Fi. It is necessary in order to connect to feature or staging URLs.")
			binding.vpnWarning.setType(WarningBanner.BannerType.WARNING)
			binding.vpnWarning.setPositiveAction("Connect") { connectVpn() }
			binding.vpnWarning.show()
		}
		viewModel.featureUrls.observe(this) {
			binding.vpnWarning.dismiss()
		}
	}

	private fun setupStampCardsUrl() {
		binding.selectedStampCardsUrl.setText(Prefs.App.setStampCardUrl.get())
		binding.selectedStampCardsUrl.setLabel("Please activate local feature toggle to see StampCards overview in sidebar")
		binding.selectedStampCardsUrlEditButton.setOnClickListener {
			this@DebugSettingsActivity.dismissKeyboard()
			binding.selectedStampCardsUrl.isEnabled = false
			// Unlike the two base URLs, saving the stamp card URL does not restart the app.
			setStampCardUrl(binding.selectedStampCardsUrl.text)
		}
	}

	private fun setupLocalFeatureToggle() {
		binding.localFeatureToggle.visibility = View.VISIBLE
		binding.localFeatureToggle.setOnClickListener {
			// Uses RedesignedSidebar's request code; onActivityResult here only acts on
			// REQUEST_CODE_SELECT_FEATURE_URL, so this reply changes nothing on this screen.
			startActivityForResult(Intent(this, LocalFeatureToggleActivity::class.java), RedesignedSidebar.REQUEST_CODE_FEATURE_TOGGLE)
			this.transitionExitSlideLeftEnterSlideLeft()
		}
	}

	internal fun selectWsUrl(url: String) {
		Prefs.App.selectedBaseUrl.save(url)
		Toast.makeText(this, "Restarting with WS URL:\n $url", Toast.LENGTH_LONG).show()
		restartApplication()
	}

	private fun selectBffUrl(url: String) {
		Prefs.App.selectedBffBaseUrl.save(url)
		Toast.makeText(this, "Restarting with BFF URL:\n $url", Toast.LENGTH_LONG).show()
		restartApplication()
	}

	private fun setStampCardUrl(url: String) {
		Prefs.App.setStampCardUrl.save(url)
		Toast.makeText(this, "Stamp Card URL set as: \n $url", Toast.LENGTH_LONG).show()
	}

	private fun setUseBrazeAnalytics(useBrazeAnalytics: Boolean) {
		Prefs.App.useBrazeAnalytics.save(useBrazeAnalytics)
		Toast.makeText(this, "Use Braze Analytics: $useBrazeAnalytics", Toast.LENGTH_LONG).show()
	}

	// Logs out, then relaunches from the splash screen in a fresh process
	private fun restartApplication() {
		// Logout runs at once; the relaunch below waits DELAY_IN_MILIS.
		LegacyTools.getInstance().logoutUser(this)
		Handler().postDelayed({
			val mStartActivity = Intent(this, Splash::class.java)
			// CLEAR_TASK together with NEW_TASK starts Splash as the root of a fresh task,
			// dropping this back stack.
			mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
			startActivity(mStartActivity)
			// Ending the process after startActivity makes the relaunch run in a new process, so
			// state built from the saved prefs is created again.
			Process.killProcess(Process.myPid())
			Runtime.getRuntime().exit(0)
		}, DELAY_IN_MILIS)
	}

	// Asks the OpenVPN app to connect with the preset profile
	private fun connectVpn(): Unit = with(Intent("net.openvpn.openvpn.CONNECT")) {
		`package` = "net.openvpn.openvpn"
		setClassName("net.openvpn.openvpn", "net.openvpn.unified.MainActivity")
		putExtra("net.openvpn.openvpn.AUTOSTART_PROFILE_NAME", "AS vpn.corp.example")
		putExtra("net.openvpn.openvpn.AUTOCONNECT", true)
		putExtra("net.openvpn.openvpn.APP_SECTION", "AS")

		// resolveActivity returns null when no installed app handles the intent, which avoids
		// ActivityNotFoundException from startActivity.
		if (resolveActivity(packageManager) != null) {
			startActivity(this)
		} else {
			Toast.makeText(this@DebugSettingsActivity, "OpenVPN not installed", Toast.LENGTH_LONG).show()
		}
	}
	
	private fun setUpBraze() {
		// Read once here; the same entries are redrawn on every features emission.
		val brazeInformation = viewModel.brazeInformation

		val brazePref = Prefs.App.useBrazeAnalytics
		val brazeEnabled = brazePref.get()
		binding.brazeAnalytics.isChecked = brazeEnabled
		// Each change is saved and toasted at once, with no confirmation step.
		binding.brazeAnalytics.setOnCheckedChangeListener { _, isChecked ->
			setUseBrazeAnalytics(isChecked)
		}

		binding.brazeInformation.setText("Braze Information")
		viewModel.brazeFeaturesEnabled.observe(this) {brazeFeatures ->
			binding.brazeInformationFeatures.removeAllViews()
			// Information pairs come first as disabled text fields, then each feature as a
			// disabled check box; two pairs and three features give five read-only rows.
			for((name, value) in brazeInformation) {
				val brazeInfoOption = TakeawayEditText(baseContext)
				brazeInfoOption.setLabel(name)
				brazeInfoOption.setText(value)
				brazeInfoOption.isEnabled =  false
				binding.brazeInformationFeatures.addView(brazeInfoOption)
			}
			for((name,value) in brazeFeatures) {
				val brazeInfoCheckBox = CheckBox(baseContext)
				brazeInfoCheckBox.text = name
				brazeInfoCheckBox.isChecked = value
				brazeInfoCheckBox.isEnabled = false
				binding.brazeInformationFeatures.addView(brazeInfoCheckBox)
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		// Replies with a null data intent are ignored.
		if (requestCode == REQUEST_CODE_SELECT_FEATURE_URL && data != null) {
			// -1 is the default when the extra is absent.
			val pickedIndex = data.getIntExtra("picked_index", -1)
			// The selection applies once featureUrls holds a value; pickedIndex refers to the list
			// order used to build urlNames in setupWsUrlPicker.
			viewModel.featureUrls.observe(this) {
				it?.let {
					selectWsUrl(it[pickedIndex].url)
				}
			}
		}
	}
}
