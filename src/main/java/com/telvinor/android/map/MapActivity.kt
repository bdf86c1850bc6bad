/*
 * Hosts a map screen: it reads MapArguments from the launching intent, hands them to the
 * MapViewModel, and places a map fragment built with the same factory and arguments. The view
 * model then drives the screen through observed values for the title, location card, route
 * distance and destination-only state. Subclasses supply viewModelFactory, which both the lazy
 * viewModel and the fragment use during onCreate.
 */
package com.telvinor.android.map

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.map.databinding.ActivityMapBinding
import com.telvinor.android.ui.activity.transitionExitSlideRightEnterSlideRight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

abstract class MapActivity : AppCompatActivity(), CoroutineScope {
    private lateinit var binding: ActivityMapBinding

    /**
     * Created on first access, which happens in onCreate right after the arguments are read, so
     * viewModelFactory must already be set by then.
     */
    private val viewModel: MapViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MapViewModel::class.java]
    }

    abstract var viewModelFactory: ViewModelProvider.Factory

    /**
     * Coroutines launched in this scope run on the background Default dispatcher, so any view
     * updates inside them need a switch to the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.mapToolbar)
        // The intent must carry a parcelable MapArguments under the "arguments" key; otherwise
        // checkNotNull throws IllegalStateException and the screen does not start.
        val args = checkNotNull<MapArguments>(
            intent.getParcelableExtra("arguments")
        ) { "arguments are not set" }
        // init runs before the fragment is added and before any observer is attached, so the view
        // model holds the arguments before either uses it.
        viewModel.init(args)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // showUpButton picks only the icon (true gives the up drawable, false the close
            // drawable); the home button is shown either way and both go back.
            setHomeAsUpIndicator(
                if (args.showUpButton) {
                    com.telvinor.android.ui.R.drawable.ic_action_up_white
                } else {
                    com.telvinor.android.ui.R.drawable.ic_action_close_white
                }
            )
        }

        // replace swaps out any fragment already in the map container, so a recreated activity
        // ends up with a single fresh map fragment.
        supportFragmentManager.beginTransaction().run {
            replace(
                R.id.map,
                MapFragmentImpl().newInstance(
                    viewModelFactory,
                    args,
                    this@MapActivity
                )
            )
            commit()
        }
        viewModel.activityTitle.observe(this) { title = it }
        viewModel.locationCard.observe(this) {
            binding.run {
                name.text = it.name
                street.text = it.street
                postcode.text = it.postcode
            }
        }
        viewModel.route.observe(this) {
            binding.distanceText.text = it.distanceText
        }
        // The emitted value is ignored: any emission hides the distance row, and nothing here
        // shows it again.
        viewModel.destinationOnlyPosition.observe(this) {
            binding.distanceLayout.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button goes through onBackPressed so it gets the same slide transition
        // as the system back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide transition is applied after super has handled the back press.
        transitionExitSlideRightEnterSlideRight()
    }

    override fun onDestroy() {
        super.onDestroy()
        TakeawayLog.log("Map Module (Activity): onDestroy")
    }

}
