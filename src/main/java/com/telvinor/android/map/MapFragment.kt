/*
 * Shows a Google map for a route: onCreateView inflates the layout and asks the embedded map for
 * its instance, and onMapReady registers view model observers that apply UI settings, bounds
 * padding, markers and the route polyline. mapInstance is assigned only in onMapReady, so every
 * observer and helper that touches it runs after that callback. The Parcelable stored under
 * "arguments" goes to the view model, which then calculates the route to its destination. Without
 * arguments no route is requested. Subclasses must supply viewModelFactory before the view model
 * is first used.
 */
package com.telvinor.android.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.telvinor.android.commonkotlin.logs.TakeawayLog
import com.telvinor.android.domain.routing.model.Route
import com.telvinor.android.map.databinding.FragmentMapBinding

abstract class MapFragment : Fragment(), OnMapReadyCallback {

    /**
     * Read on the first access of viewModel, which happens in onMapReady, so it must be set before
     * then.
     */
    abstract var viewModelFactory: ViewModelProvider.Factory

    /** Activity used as the view model store owner when set; otherwise the fragment itself is used */
    var viewModelOwnerContext: FragmentActivity? = null

    private lateinit var binding: FragmentMapBinding
    private lateinit var mapInstance: GoogleMap
    private var currentRoute: Route? = null
    private var showRouteOnMap = true
    private var boundsPadding: Int = 0

    /**
     * Scoped to viewModelOwnerContext when that is set, so any fragment of that activity using the
     * same store gets the same MapViewModel; otherwise it is scoped to this fragment.
     */
    private val viewModel by lazy {
        viewModelFactory.let {
            viewModelOwnerContext?.let { ctx -> ViewModelProvider(ctx, it).get(MapViewModel::class.java) }
                ?: ViewModelProvider(this, it).get(MapViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentMapBinding.inflate(inflater, container, false).apply {
            binding = this
            if (savedInstanceState == null) {
                // initialize the map only if no previous saved instance state available
                (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this@MapFragment)
            }
        }.root

    override fun onMapReady(googleMap: GoogleMap) {
        mapInstance = googleMap
        with(mapInstance) {
            setOnMarkerClickListener {
                // consume marker clicks so the default marker behaviour does not run
                true
            }
        }

        // The stored padding is read when a route is rendered; a route that arrives before any
        // padding uses 0.
        viewModel.mapBoundsPadding.observe(this) { padding ->
            boundsPadding = padding
        }

        // Each MapSettings flag maps onto one UiSettings property; all of them default to false.
        viewModel.mapUiSettings.observe(viewLifecycleOwner) { settings ->
            mapInstance.uiSettings.apply {
                setAllGesturesEnabled(settings.allGesturesEnabled)
                isCompassEnabled = settings.setCompassEnabled
                isZoomControlsEnabled = settings.setZoomControlsEnabled
                isMyLocationButtonEnabled = settings.setMyLocationButtonEnabled
            }
        }

        // With only a destination, one marker is placed and the camera is centered on it at
        // ZOOM_LEVEL 13.
        viewModel.destinationOnlyPosition.observe(viewLifecycleOwner) { position ->
            setMarker(position, MAP_DESTINATION_MARKER)
            mapInstance.moveCamera(CameraUpdateFactory.newLatLngZoom(position, ZOOM_LEVEL))
        }

        // Each emission adds new origin and destination markers and a polyline without removing
        // earlier ones.
        viewModel.route.observe(viewLifecycleOwner) {
            currentRoute = it
            setMarker(currentRoute!!.destination.toLatLng(), MAP_DESTINATION_MARKER)
            setMarker(currentRoute!!.origin.toLatLng(), MAP_ORIGIN_MARKER)
            // The route color needs a context, so while the fragment is detached the markers are
            // set but no polyline is drawn and the camera is not fitted.
            context?.let { ctx ->
                renderRoute(it, ContextCompat.getColor(ctx, MAP_ROUTE_COLOR))
            }
        }

        /** Do not proceed further when there is no arguments available */
        arguments?.getParcelable<MapArguments>("arguments")?.let {
            // init receives the arguments before calculateRoute is asked for their destination.
            viewModel.init(it)
            viewModel.calculateRoute(it.destination)
        }
    }

    /**
     * A null position adds no marker; a non-null one gets an icon rasterized from the vector
     * drawable.
     */
    private fun setMarker(
        position: LatLng?,
        @DrawableRes markerIconResId: Int
    ) {
        position?.let {
            mapInstance.addMarker(MarkerOptions().position(it).icon(bitmapDescriptorFromVector(markerIconResId)))
        }
    }

    private fun renderRoute(
        route: Route,
        @ColorInt mHexColor: Int
    ) {
        // The bounds cover every route point. LatLngBounds.Builder.build throws
        // IllegalStateException when no point was included, so an empty points list fails at the
        // fit below.
        val bounds = LatLngBounds.Builder()
        route.points.forEach { point ->
            bounds.include(point.toLatLng())
        }
        // The flag only controls the polyline; the camera is fitted to the route either way.
        if (showRouteOnMap) {
            mapInstance.addPolyline(
                PolylineOptions()
                    .color(mHexColor)
                    .width(POLYLINE_WIDTH)
                    .addAll(route.points.map { it.toLatLng() })
            )
        }
        fitPreviewMapToMarkers(bounds.build(), boundsPadding)
    }

    /**
     * Moves the camera so that the given bounds fit on the map with the given padding.
     */
    private fun fitPreviewMapToMarkers(bounds: LatLngBounds, padding: Int) {
        // This form of newLatLngBounds needs the map view already laid out; otherwise the Maps SDK
        // throws.
        mapInstance.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
    }

    private fun bitmapDescriptorFromVector(@DrawableRes vectorResId: Int): BitmapDescriptor? {
        return ContextCompat.getDrawable(requireContext(), vectorResId)?.run {
            // Sizing the drawable to its intrinsic size makes it fill the bitmap exactly. For
            // example, a 48x64 px drawable becomes a 48x64 ARGB bitmap. A drawable that cannot be
            // loaded yields null.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            draw(Canvas(bitmap))
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    /**
     * first is the latitude and second the longitude.
     */
    private fun Pair<Double, Double>.toLatLng() = LatLng(first, second)

    /**
     * Only logs; nothing is released here.
     */
    override fun onDestroy() {
        super.onDestroy()
        TakeawayLog.log("Map Module (Fragment): onDestroy")
    }

    companion object {
        /**
         * Polyline width in screen pixels.
         */
        private const val POLYLINE_WIDTH = 10f
        private const val ZOOM_LEVEL = 13f
        private val MAP_ORIGIN_MARKER = com.telvinor.android.ui.R.drawable.ic_map_origin
        private val MAP_DESTINATION_MARKER = com.telvinor.android.ui.R.drawable.ic_restaurant_pin_selected
        private val MAP_ROUTE_COLOR = com.telvinor.android.ui.R.color.jet_digital_blue
    }
}
