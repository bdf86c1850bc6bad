/*
 * Application class that sets up startup: it builds a DatasetInteractor from inherited
 * dependencies, registers Adjust lifecycle tracking and prepares TLS. It then reacts to each
 * country the interactor emits by pointing request helpers, the home widget job and dynamic
 * shortcuts at that country. It also exposes the order mode, read synchronously, a lazily created
 * request helper and Crashlytics context keys. The static instance is set only when onCreate runs,
 * so callers before that get null.
 */
package com.telvinor.android

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.net.ConnectivityManager
import android.os.PersistableBundle
import android.util.Pair

import androidx.multidex.MultiDex

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvinor.android.common.ext.isTalkbackEnabled
import com.telvinor.android.common.sharedprefs.Prefs
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.user.model.UserSocialType
import com.telvinor.android.requests.RequestHelper
import com.telvinor.android.requests.XMLRequestHelper
import com.telvinor.android.widget.ReceiverJobService
import com.telvinor.android.widget.shortcuts.DynamicShortcutsManager

import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.Locale

import javax.net.ssl.SSLContext

private const val JOB_ID = 17

class Dataset : TakeawayApplication() {

    val productRemarkMap = HashMap<String, List<Pair<String, String>>>()
    private var xmlRequestHelper: RequestHelper? = null

    private lateinit var datasetInteractor: DatasetInteractor

    override fun onCreate() {
        TakeawayLog.log("Dataset::onCreate()")
        super.onCreate()
        // The interactor must exist before the country observer below subscribes, since reading a
        // lateinit property before it is set throws.
        datasetInteractor = DatasetInteractor(countryRepository, setOrderModeAndOrderFlow, dispatchers)

        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        // Updates the security provider through Google Play services and creates a TLSv1.2 context
        // with default managers; each of the four caught failures is only logged, so startup
        // continues.
        try {
            ProviderInstaller.installIfNeeded(this)
            val sslContext = SSLContext.getInstance("TLSv1.2")
            sslContext.init(null, null, null)
            sslContext.createSSLEngine()
        } catch (e: GooglePlayServicesRepairableException) {
            TakeawayLog.log(e)
        } catch (e: GooglePlayServicesNotAvailableException) {
            TakeawayLog.log(e)
        } catch (e: NoSuchAlgorithmException) {
            TakeawayLog.log(e)
        } catch (e: KeyManagementException) {
            TakeawayLog.log(e)
        }

        instance = this
        // observeForever has no lifecycle owner, so this observer stays for the life of the
        // process; each country the interactor posts reaches updateCountry on the main thread.
        datasetInteractor.countryObservable.observeForever {
            updateCountry(it)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * Runs the order mode use case on the calling thread and only logs failures.
     */
    fun load() {
        try {
            getGetOrderMode().executeSynchronously()
        } catch (e: Exception) {
            TakeawayLog.log(e)
        }
    }

    private fun initRequestHelper() {
        // Creates a new XMLRequestHelper when the field is null or holds another RequestHelper
        // type; an existing XMLRequestHelper is kept.
        if (xmlRequestHelper !is XMLRequestHelper)
            xmlRequestHelper = XMLRequestHelper(this, takeawayConfiguration)
    }

    val requestHelper: RequestHelper
        get() {
            if (xmlRequestHelper == null)
                initRequestHelper()
            return xmlRequestHelper ?: throw IllegalStateException("Failed to initialize Request Helper")
        }

    internal fun updateCountry(country: Country?) {
        // Runs even for a null country, so the request helper exists either way; the
        // country-specific updates below run only for a non-null country.
        initRequestHelper()
        country?.let {
            // Fully qualified because this RequestHelper is a different class from the imported
            // com.telvinor.android.requests.RequestHelper.
            com.telvinor.android.repositories.shared.request.RequestHelper.setCurrentCountryIsoCode(it.isoCode)
            updateWidget(it)
            DynamicShortcutsManager.updateDynamicShortcuts(this, listOf(), it)
        }
    }

    private fun updateWidget(country: Country) {
        val extras = PersistableBundle()
        // The widget job receives an action built from the package, e.g.
        // "<package>.widget.UPDATE", plus the country code, logo URL and platform name.
        extras.putString("action", packageName + ".widget.UPDATE")
        extras.putString(
            "countrykey",
            country.countryInternalCode
        )
        extras.putString("countryLogo", country.logoUrl)
        extras.putString("countryUrl", country.platformName)
        val serviceComponent = ComponentName(this, ReceiverJobService::class.java)
        val builder =
            JobInfo.Builder(
                JOB_ID,
                serviceComponent
            )
        builder.setExtras(extras)
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        val jobScheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // Scheduling with the same fixed JOB_ID replaces any pending job with that id, so only the
        // latest country's update is kept.
        jobScheduler.schedule(builder.build())
        // The platform name is stored under the countryUrl preference.
        Prefs.App.countryUrl.save(country.platformName)
    }

    /**
     * Every read runs the use case synchronously; unlike load(), exceptions reach the caller.
     */
    val orderMode: OrderMode
        get() = getGetOrderMode().executeSynchronously()

    fun setOrderingMode(orderMode: OrderMode?, orderFlow: OrderFlow?) {
        // Both values are required; if either is null the call does nothing.
        if (orderMode != null && orderFlow != null) {
            datasetInteractor.setOrderingMode(orderMode, orderFlow)
        }
    }

    fun setCrashlyticsTracking() {
        FirebaseCrashlytics.getInstance().apply {
            // Missing values are replaced with text placeholders; a null language read ends up as
            // an empty string.
            setCustomKey("currentLanguage", Prefs.App.language.get("no language").orEmpty())
            setCustomKey("xmlVersion", takeawayConfiguration.webServiceVersion)
            setCustomKey(
                "currentCountry",
                datasetInteractor.country?.isoCode?.uppercase(Locale.getDefault())
                    ?: "no country code"
            )
            // Reading orderMode here runs the order mode use case synchronously.
            setCustomKey("currentOrderMethod", orderMode.type)

            val user = userRepository.user

            // A logged-out user is identified by client id, or "no client id"; a logged-in user by
            // their own id, only when it is non-null, with "email" or "social" as the login type.
            if (!user.isLoggedIn) {
                setUserId(clientIdsRepository.clientId ?: "no client id")
                setCustomKey("logged in", false)
            } else {
                user.id?.let {
                    setUserId(it)
                }
                setCustomKey("logged in", true)
                setCustomKey("logged in type", if (user.socialType == UserSocialType.EMAIL) "email" else "social")
            }

            // The key is set only when TalkBack is on; it is never written as false.
            if (applicationContext.isTalkbackEnabled()) {
                setCustomKey("accessibility enabled", true)
            }
        }
    }

    companion object {

        private var instance: Dataset? = null

        @JvmStatic
        fun isOnline(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            // True only when an active network exists, is available and is connected; no network
            // gives false.
            return netInfo != null && netInfo.isAvailable && cm.activeNetworkInfo?.isConnected == true
        }

        /**
         * Get the singleton instance
         *
         * @return Dataset instance that can be null!!!
         */
        @JvmStatic
        fun instance(): Dataset? = instance
    }
}
