/*
 * Lets takeaway screens lay a full-screen restaurant map over the host activity's own layout.
 * initMapsLayout must run first: it finds the map views in the activity and hides them. showMap
 * then adds a SupportMapFragment and, once the map is ready, reveals the layout with a circular
 * animation. setMapView fills the map in one of two ways: a single pin with an address card, or
 * clustered markers. Tapping a marker swaps it for a highlighted pin, slides in a restaurant card
 * and requests a route polyline. The fields maps, clusterManager, selectedRestaurant,
 * selectedMarker and currentShownRoute are shared by these steps and reset by closeMap and by taps
 * on empty map.
 */
package com.telvinor.android.activity.content;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.telvinor.android.Dataset;
import com.telvinor.android.R;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.common.T;
import com.telvinor.android.common.TextProviderImpl;
import com.telvinor.android.common.ext.ContextKt;
import com.telvinor.android.common.tools.PermissionUtils;
import com.telvinor.android.commonkotlin.logs.TakeawayLog;
import com.telvinor.android.commonkotlin.result.TResult;
import com.telvinor.android.core.restaurantlist.uimapper.RestaurantListItemUiMapper;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.ordermode.OrderMode;
import com.telvinor.android.domain.restaurant.model.OpeningStatus;
import com.telvinor.android.domain.routing.model.Route;
import com.telvinor.android.domain.routing.usecase.GetRoute;
import com.telvinor.android.domain.selectedlocation.model.SelectedLocation;
import com.telvinor.android.domain.selectedlocation.usecase.GetSelectedLocation;
import com.telvinor.android.repositories.addresses.AddressFormatterImpl;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.restaurant.model.RestaurantList;
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem;
import com.telvinor.android.ui.widget.CompactRestaurantCard;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.util.JavaUseCaseExecutor;
import com.telvinor.android.views.MapWrapperLayout;
import com.telvinor.restaurantlistui.RestaurantSearchViewUtilsKt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

/**
 * Base fragment for content shown inside a TakeawayActivity. Subclasses supply getContentLayout
 * and usually initLayout, and must call initMapsLayout before any map method is used.
 */
@Deprecated
public abstract class TakeawayContent<ActivityType extends TakeawayActivity> extends Fragment {

    /**
     * Root of the map layout, taken from the activity rather than inflated here. Its visibility is
     * the open-map flag read by isMapVisible and isValidRestaurantMap.
     */
    protected RelativeLayout mapsLayout;
    protected MapWrapperLayout mapsContent;
    protected FrameLayout mapsRestaurantInfoContainer;
    protected TakeawayButton mapCloseButton;
    /**
     * Null until the getMapAsync callback runs, and set back to null by closeMap, so most map
     * methods check it first.
     */
    protected GoogleMap maps;
    protected SupportMapFragment mMapFragment;
    /**
     * Location passed to the last camera move. moveCameraToBoundsOfMarkers compares it by
     * reference to decide whether to restore previousCameraPosition.
     */
    private SelectedLocation previousSelectedLocation = null;
    /**
     * Camera position saved by closeMap, so reopening the map for the same selected location can
     * return to where the user left it.
     */
    private CameraPosition previousCameraPosition = null;
    /**
     * Replaced by a new instance on each setupMarkerCluster call; while it is null,
     * resetSelectedRestaurant does nothing.
     */
    private ClusterManager<RestaurantClusterItem> clusterManager;
    /**
     * Restaurant taken out of the cluster and drawn as selectedMarker. The two are kept in step by
     * the click, reset and mode-switch handlers.
     */
    private RestaurantListItem selectedRestaurant;
    private Marker selectedMarker;
    /**
     * Restaurants last drawn as clusters. setMapView compares against it to skip redrawing the
     * same list, and onSwitchOrderingMode rebuilds from it.
     */
    protected List<RestaurantListItem> restaurants;
    /**
     * Created on the first drawn route. clearPolyline empties it but keeps the list.
     */
    protected List<Polyline> currentShownRoute;
    protected DisplayMetrics displayMetrics;
    @Inject
    public FeatureToggleRepository featureToggleRepository;
    @Inject
    protected GetRoute getRoute;

    @Inject
    protected GetSelectedLocation getSelectedLocation;
    @Inject
    protected LanguageRepository languageRepository;

    @Inject
    protected ViewModelInjectionFactory viewModelFactory;
    protected ActivityType activity;
    protected Dataset dataset;
    /**
     * Chooses animateCamera over moveCamera for the first camera fit. showMap sets it and closeMap
     * restores it to true.
     */
    private boolean animateMapCamera = true;
    @Inject
    protected CountryRepository countryRepository;

    /**
     * Uses the Activity overload of onAttach. The cast is checked only against TakeawayActivity,
     * the bound of ActivityType, and the dataset is cached here for later order-mode lookups.
     */
    @Override
    public void onAttach(Activity attachedActivity) {
        super.onAttach(attachedActivity);

        this.activity = (ActivityType) attachedActivity;
        dataset = this.activity.getDataset();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Captured before initLayout so subclasses can size views from it while building their
        // layout.
        displayMetrics = activity.getResources().getDisplayMetrics();
        return initLayout(inflater, container, savedInstanceState);
    }

    /**
     * Creates the root layout of this fragment; by default the container is returned.
     */
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return container;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * When this returns null, showMap and closeMap do nothing.
     */
    public abstract View getContentLayout();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The route polylines belong to the map, so they are removed together with the view.
        clearPolyline();
    }

    public boolean onBackPressed() {
        return false;
    }

    /**
     * Finds the map views through the activity's mainLayout, zeroes the layout margins and wires
     * the close button to closeMap. Must run before showMap or setMapView, since those read the
     * fields set here.
     */
    protected void initMapsLayout() {
        mapsLayout = activity.findViewById(R.id.mainLayout).findViewById(R.id.mapsLayout);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mapsLayout.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        mapsLayout.setLayoutParams(params);
        mapsContent = mapsLayout.findViewById(R.id.mapsContainer);
        mapsRestaurantInfoContainer = mapsLayout.findViewById(R.id.mapsRestaurantInfoContainer);
        mapCloseButton = mapsLayout.findViewById(R.id.mapsCloseButton);
        mapCloseButton.setOnClickListener((view) -> {
            closeMap();
        });
        // Set GONE directly because setMapLayoutVisible only animates when the layout is attached
        // to a window. Otherwise the next call would leave the visibility unchanged.
        mapsLayout.setVisibility(View.GONE);
        setMapLayoutVisible(false);
    }

    /**
     * Circular reveal or conceal of the map layout. It starts from the centre of
     * bottomBarMapViewButton when the fragment view has one, else from the layout centre. Nothing
     * happens while the layout is detached.
     */
    private void setMapLayoutVisible(boolean isVisible) {

        if (ViewCompat.isAttachedToWindow(mapsLayout)) {

            View originView = getView() == null ? null : getView().findViewById(R.id.bottomBarMapViewButton);
            // The diagonal covers the whole layout from any start point inside it. For example,
            // 1080 by 1920 px gives a radius of about 2202.
            int finalRadius = (int) Math.hypot(mapsLayout.getWidth(), mapsLayout.getHeight());
            int cx, cy;

            if (originView == null) {
                cx = mapsLayout.getWidth() / 2;
                cy = mapsLayout.getHeight() / 2;
            } else {
                int[] loc = new int[2];

                // The button's window coordinates plus half its size give the centre used as the
                // animation origin.
                originView.getLocationInWindow(loc);
                cx = loc[0] + originView.getWidth() / 2;
                cy = loc[1] + originView.getHeight() / 2;
            }

            if (isVisible) {
                // Made visible before the reveal starts; otherwise the growing circle would be
                // drawn on a hidden view.
                mapsLayout.setVisibility(View.VISIBLE);
                Animator anim = ViewAnimationUtils.createCircularReveal(mapsLayout, cx, cy, 0, finalRadius).setDuration(350);
                anim.setInterpolator(new AccelerateInterpolator());
                anim.start();
            } else {
                Animator anim = ViewAnimationUtils.createCircularReveal(mapsLayout, cx, cy, finalRadius, 0).setDuration(250);
                anim.setInterpolator(new FastOutSlowInInterpolator());
                // GONE is applied only when the shrink ends, so the view stays visible while the
                // circle closes.
                anim.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mapsLayout.setVisibility(View.GONE);
                    }
                });
                anim.start();
            }
        }
    }

    /**
     * True only when the layout is shown and the map callback has also delivered a map.
     */
    public boolean isMapVisible() {
        return mapsLayout != null && mapsLayout.getVisibility() == View.VISIBLE && maps != null;
    }

    /**
     * Adds a new SupportMapFragment into mapsContainer on every call. executePendingTransactions
     * attaches it at once so getMapAsync runs on an added fragment. An IllegalStateException, as
     * commit throws after state is saved, leaves the map hidden.
     */
    public void showMap(boolean animateMapCamera) {

        if (getContentLayout() != null) {

            try {
                mMapFragment = SupportMapFragment.newInstance();
                FragmentTransaction mapFragmentTransaction = getFragmentManager().beginTransaction();
                mapFragmentTransaction.add(R.id.mapsContainer, mMapFragment);
                mapFragmentTransaction.commit();
                getFragmentManager().executePendingTransactions();

                mMapFragment.getMapAsync(googleMap -> {
                    maps = googleMap;
                    if (maps != null) {
                        // Tapping empty map clears the route and returns any selected restaurant
                        // to the clusters.
                        maps.setOnMapClickListener(latLng -> {
                            clearPolyline();
                            resetSelectedRestaurant();
                        });
                        // Passes mapsContent the sum of two dimension resources, using the larger
                        // pair on tablets.
                        if (ContextKt.isTablet(activity)) {
                            mapsContent.init(maps, getResources().getDimensionPixelSize(R.dimen.xxlarge) + getResources().getDimensionPixelSize(R.dimen.large));
                        } else {
                            mapsContent.init(maps, getResources().getDimensionPixelSize(R.dimen.xlarge) + getResources().getDimensionPixelSize(R.dimen.medium));
                        }

                        // The reveal waits for the map to exist, so the layout is never shown
                        // empty. After it, the layout is brought to the front and the activity is
                        // told.
                        setMapLayoutVisible(true);

                        activity.bringToFront(mapsLayout);
                        activity.onShowMapAnimationEnd();
                    }

                });
            } catch (IllegalStateException e) {
                // ignored, the map is simply not shown
            }
            // Stored even when the map could not be added, and read later by
            // moveCameraToBoundsOfMarkers.
            this.animateMapCamera = animateMapCamera;
        }
    }

    /**
     * Removes each polyline from the map, then empties the list so a later clear does not remove
     * them twice.
     */
    public void clearPolyline() {
        if (currentShownRoute != null) {
            for (Polyline p : currentShownRoute) {
                p.remove();
            }
            currentShownRoute.clear();
        }
    }

    /**
     * Draws the route for the given restaurant coordinates. A zero latitude or longitude counts as
     * no position and only clears the current route.
     */
    private void showRoute(double latitude, double longitude) {

        TakeawayLog.log("Map : Show route");

        if (latitude == 0 || longitude == 0) {
            clearPolyline();
            return;
        }

        // Runs asynchronously. By the time the result arrives the map may already be closed, which
        // is why both branches check maps.
        JavaUseCaseExecutor.executeResultUseCase(getRoute, new GetRoute.Parameters(new Pair<>(latitude, longitude)), (routeResult) -> {

            if (routeResult instanceof TResult.Success) {
                Route route = ((TResult.Success<Route>) routeResult).getValue();

                // Route points become a 10 px line in the secondary colour, one LatLng per Pair of
                // first as latitude and second as longitude.
                PolylineOptions options = new PolylineOptions();
                options.color(activity.getResources().getColor(R.color.secondary_color));
                options.width(10);

                for (Pair<Double, Double> points : route.getPoints()) {
                    options.add(new LatLng(points.getFirst(), points.getSecond()));
                }

                if (maps != null) {
                    // Clearing before adding keeps at most one route on the map.
                    clearPolyline();
                    if (currentShownRoute == null) {
                        currentShownRoute = new ArrayList<>();
                    }
                    currentShownRoute.add(maps.addPolyline(options));
                }
            } else {
                if (maps != null) {
                    clearPolyline();
                }
            }
        });

    }

    /**
     * Restores the screen's content layout. The current camera is saved first, because maps
     * becomes null at the end of this method.
     */
    public void closeMap() {
        View contentLayout = getContentLayout();
        if (contentLayout != null) {
            if (maps != null) {
                previousCameraPosition = maps.getCameraPosition();
            }
            if (mapsRestaurantInfoContainer != null) {
                mapsRestaurantInfoContainer.removeAllViews();
            }
            // The removal is only committed, not executed at once, so the map fragment goes away
            // asynchronously while the conceal animation runs.
            FragmentTransaction mapFragmentTransaction = getFragmentManager().beginTransaction();
            mapFragmentTransaction.remove(mMapFragment);
            mapFragmentTransaction.commit();

            clearPolyline();

            setMapLayoutVisible(false);

            contentLayout.setVisibility(View.VISIBLE);
            activity.bringToFront(contentLayout);
            // Clearing these makes isMapVisible false and makes late callbacks skip work. The next
            // open animates the camera again and starts with no selection.
            maps = null;
            animateMapCamera = true;
            selectedRestaurant = null;
        }
    }

    public void resetTexts() {
        //Override to reset the texts when needed
    }

    /**
     * Fills the info container with the address layout. Inflating with the container as root
     * attaches the views to it, so the lookups below search the container.
     */
    public void showRestaurantAddressInfo(RestaurantListItem restaurant) {
        if (mapsRestaurantInfoContainer == null) {
            return;
        }
        mapsRestaurantInfoContainer.removeAllViews();
        mapsRestaurantInfoContainer.setTranslationY(0f);
        View view = activity.getLayoutInflater().inflate(R.layout.menu_card_info_address, mapsRestaurantInfoContainer);
        TextView address = view.findViewById(R.id.address);
        TextView addressText = view.findViewById(R.id.addressText);
        TextView postcodeText = view.findViewById(R.id.postcodeText);
        TextView opensAt = view.findViewById(R.id.opensAt);
        address.setText(TextProviderImpl.INSTANCE.get(T.menu.info.INSTANCE.getAddress()));

        AddressFormatterImpl addressFormatterImpl = new AddressFormatterImpl();

        // The formatter gets street, house number, postcode, city and the country ISO code, and
        // returns a single display string.
        String street = addressFormatterImpl.invoke(
                restaurant.getAddress().getStreet(),
                restaurant.getAddress().getHouseNumber(),
                restaurant.getAddress().getPostcode(),
                restaurant.getAddress().getCity(), countryRepository.getCountry().getIsoCode());

        // A formatted address that is blank or whitespace only falls back to the no-address text.
        if (street.trim().length() > 0) {
            addressText.setText(street);
        } else {
            addressText.setText(TextProviderImpl.INSTANCE.get(T.menu.info.INSTANCE.getRestaurant_no_address()));
        }

        // An empty postcode leaves postcodeText as the layout defines it.
        if (!restaurant.getAddress().getPostcode().isEmpty()) {
            postcodeText.setText(restaurant.getAddress().getPostcode());
            postcodeText.setVisibility(View.VISIBLE);
        }

        OrderMode mode = dataset.getOrderMode();
        final String hint;

        // CLOSED shows the closed text. PREORDER shows the order-ahead text with "$time" replaced
        // by the opening time, e.g. "18:30", or the unknown-time text when no time exists. Any
        // other status gives an empty hint, and opensAt stays as laid out.
        if (restaurant.getOpeningStatus(mode).equals(OpeningStatus.CLOSED)) {
            hint = TextProviderImpl.INSTANCE.get(T.accessibility.restaurant_list.INSTANCE.getClosed());
        } else if (restaurant.getOpeningStatus(mode).equals(OpeningStatus.PREORDER)) {
            String time = restaurant.getOpeningTime(mode);
            final String orderAheadText;
            if (!TextUtils.isEmpty(time)) {
                orderAheadText = TextProviderImpl.INSTANCE.get(T.accessibility.restaurant_list.INSTANCE.getOrder_ahead()).replace("$time", time);
            } else {
                orderAheadText = TextProviderImpl.INSTANCE.get(T.accessibility.restaurant_list.INSTANCE.getOrder_ahead_unknown());
            }
            hint = orderAheadText;
        } else {
            hint = "";
        }
        if (!TextUtils.isEmpty(hint)) {
            opensAt.setText(hint);
            opensAt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a restaurant as a compact card. The first child of the container is reused as the card
     * when there is one, so repeated taps rebind one card instead of stacking cards.
     */
    public void updateRestaurantInfoBox(RestaurantListItem restaurant) {
        Boolean isLimitRatings = featureToggleRepository.isLimitNumberOfRatingsEnabled();
        if (mapsRestaurantInfoContainer == null || restaurant == null) {
            return;
        }
        // A copy with promoted visibility off is bound and passed on click. The lambda captures
        // it, so it must be final.
        final RestaurantListItem finalRestaurant = restaurant.withPromotedVisible(false);
        CompactRestaurantCard card;
        if (mapsRestaurantInfoContainer.getChildCount() == 0) {
            card = new CompactRestaurantCard(getContext());
            card.setShadowEnabled(true);
            mapsRestaurantInfoContainer.addView(card);
        } else {
            card = (CompactRestaurantCard) mapsRestaurantInfoContainer.getChildAt(0);
        }
        // The click hands the restaurant to the activity, which is cast to RestaurantListActivity,
        // then returns the marker to the clusters.
        card.setOnClickListener((v) -> {
            ((RestaurantListActivity) activity).setSelectedRestaurant(finalRestaurant, null);
            resetSelectedRestaurant();
        });
        RestaurantSearchViewUtilsKt.bindRestaurant(card, new RestaurantListItemUiMapper(TextProviderImpl.INSTANCE).mapFromDomain(new RestaurantListItemUiMapper.Parameters(finalRestaurant, countryRepository.getCountry(), languageRepository.getCurrentLanguage(), dataset.getOrderMode(), isLimitRatings)));
    }

    /**
     * Animates the card to a new selection. If a restaurant was already selected, or the new one
     * is null, the card slides down first and is refilled only after that animation ends.
     * Otherwise the card is filled and slides straight up.
     */
    private void setClickedRestaurant(final RestaurantListItem restaurant) {

        if (mapsRestaurantInfoContainer == null) {
            return;
        }

        // Re-selecting the same restaurant while its card is fully shown does nothing.
        if (restaurant == selectedRestaurant && mapsRestaurantInfoContainer.getTranslationY() == 0) {
            return;
        }

        Animator.AnimatorListener listenerAdapter = null;
        if (selectedRestaurant != null || restaurant == null) {

            //hide the view before the selected restaurant (or nothing if null) changes
            listenerAdapter = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    //only update the info box when a restaurant is selected, do NOT update it when nothing is selected.
                    if (restaurant != null) {
                        updateRestaurantInfoBox(restaurant);
                        mapsRestaurantInfoContainer.animate().translationY(0).setInterpolator(new DecelerateInterpolator())
                                .setListener(null).setDuration(350).start();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            };
            // Moves the card below its resting place by its height plus bottom margin. For
            // example, a 300 px card with a 16 px margin moves 316 px down in 200 ms.
            mapsRestaurantInfoContainer.animate()
                    .translationY(mapsRestaurantInfoContainer.getHeight() + ((ViewGroup.MarginLayoutParams) mapsRestaurantInfoContainer.getLayoutParams()).bottomMargin).setInterpolator(new AccelerateInterpolator())
                    .setDuration(200).setListener(listenerAdapter).start();
        } else {
            updateRestaurantInfoBox(restaurant);
            // The listener is cleared because a ViewPropertyAnimator keeps it between animations.
            // Otherwise an old end handler would run again after this slide-up.
            mapsRestaurantInfoContainer.animate().setListener(null).translationY(0).setInterpolator(new DecelerateInterpolator())
                    .setDuration(350).start();
        }
        // Updated right away, before any hide animation finishes, so later taps compare against
        // the new selection.
        this.selectedRestaurant = restaurant;
    }

    /**
     * Returns the highlighted restaurant to the clusters as an ordinary item, then hides the card.
     * The addItem call must run before selectedRestaurant is nulled, since it reads that field.
     */
    public void resetSelectedRestaurant() {
        if (clusterManager == null) {
            return;
        }
        if (selectedMarker != null) {
            selectedMarker.remove();
            clusterManager.addItem(new RestaurantClusterItem(selectedRestaurant));
        }
        setClickedRestaurant(null);
        selectedMarker = null;
        selectedRestaurant = null;
        clusterManager.cluster();
    }

    /**
     * Draws a restaurant list on the open map. An invalid or unchanged list only triggers a
     * recluster. Otherwise the close-button label is set, everything on the map is cleared, and
     * the list is drawn in single or cluster mode.
     */
    public void setMapView(final RestaurantList restaurantList, final boolean showAddress, final boolean showSelectedRestaurant) {

        if (!this.isValidRestaurantMap(restaurantList)) {
            if (clusterManager != null) {
                clusterManager.cluster();
            }
            return;
        }

        if (mapCloseButton != null) {
            // Without showAddress the button reads back; with it, close map.
            if (!showAddress) {
                mapCloseButton.setText(TextProviderImpl.INSTANCE.get(T.restaurants.map.INSTANCE.getBack()));
                mapCloseButton.setContentDescription(TextProviderImpl.INSTANCE.get(T.restaurants.map.INSTANCE.getBack()));
            } else {
                mapCloseButton.setText(TextProviderImpl.INSTANCE.get(T.restaurants.header.INSTANCE.getClose_map()));
                mapCloseButton.setContentDescription(TextProviderImpl.INSTANCE.get(T.restaurants.header.INSTANCE.getClose_map()));
            }
        }

        restaurants = new ArrayList<>();
        selectedMarker = null;
        // GoogleMap.clear removes all markers and polylines, including the highlighted pin, which
        // is why selectedMarker is dropped first.
        maps.clear();

        if (clusterManager != null) {
            clusterManager.clearItems();
        }

        UiSettings uiSettings = maps.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setMapToolbarEnabled(false);

        // A single restaurant with showAddress gets the address card, a highlighted pin at zIndex
        // 100 and a fixed zoom of 14.3. It is not clustered, and its route is requested.
        if (showAddress && restaurantList.size() == 1) {
            if (PermissionUtils.isLocationPermissionGranted(getContext())) {
                //noinspection MissingPermission
                maps.setMyLocationEnabled(true);
            }
            RestaurantListItem restaurant = restaurantList.get(0);

            showRestaurantAddressInfo(restaurant);

            LatLng pos = new LatLng(restaurant.getAddress().getLatitude(), restaurant.getAddress().getLongitude());
            maps.addMarker(new MarkerOptions().position(pos).zIndex(100.0f).icon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_restaurant_pin_selected)));
            CameraPosition cameraPosition = new CameraPosition(pos, 14.3f, 0f, 0f);
            maps.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            showRoute(restaurant);
        } else {
            setupMarkerCluster(restaurantList);
        }
    }

    private boolean isValidRestaurantMap(RestaurantList restaurantList) {
        // False for a null or empty list, when the map layout is hidden or the map is not ready,
        // and when the list equals the one drawn last.
        return restaurantList != null && mapsLayout != null && mapsLayout.getVisibility() == View.VISIBLE && maps != null && !restaurantList.isEmpty() && !restaurantList.equals(restaurants);
    }

    /**
     * Builds a new ClusterManager with the custom renderer and routes the map's camera-idle and
     * marker-click events through it. The parameter shadows the field, so this.restaurants is the
     * copy kept for later comparisons.
     */
    private void setupMarkerCluster(final RestaurantList restaurants) {
        maps.clear();
        clusterManager = new ClusterManager<>(activity, maps);
        RestaurantClusterRenderer rcr = new RestaurantClusterRenderer(activity, maps, clusterManager);
        clusterManager.setRenderer(rcr);
        clusterManager.setOnClusterItemClickListener(this::onClusterItemClick);
        clusterManager.setOnClusterClickListener(this::onClusterClick);
        maps.setOnCameraIdleListener(clusterManager);
        maps.setOnMarkerClickListener(clusterManager);

        boolean addedRestaurant = false;

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        clusterManager.clearItems();
        this.restaurants.clear();
        for (RestaurantListItem restaurant : restaurants) {
            if (maps == null) {
                break;
            }

            builder.include(new LatLng(restaurant.getAddress().getLatitude(), restaurant.getAddress().getLongitude()));

            this.restaurants.add(restaurant);
            // Matching by id keeps a selection across redraws. The previously selected restaurant
            // gets the highlighted pin instead of a cluster item.
            if (selectedRestaurant != null && restaurant.getId().equals(selectedRestaurant.getId())) {
                selectedMarker = maps.addMarker(new MarkerOptions().zIndex(100.0f).position(new LatLng(selectedRestaurant.getAddress().getLatitude(),
                        selectedRestaurant.getAddress().getLongitude())).icon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_restaurant_pin_selected)));
            } else {
                clusterManager.addItem(new RestaurantClusterItem(restaurant));
            }
            addedRestaurant = true;
        }

        if (addedRestaurant && maps != null) {
            LatLngBounds bounds = builder.build();
            // Limits the camera centre to the box around every restaurant, so the user cannot pan
            // the target outside them.
            maps.setLatLngBoundsForCameraTarget(bounds);
            moveMapPosition(bounds);
        }

        // Without location permission the my-location layer stays off. The early return also skips
        // the final clearPolyline, which maps.clear has in effect already done.
        if (!PermissionUtils.isLocationPermissionGranted(getContext())) {
            return;
        }
        //noinspection MissingPermission
        maps.setMyLocationEnabled(true);
        clearPolyline();
    }

    /**
     * Moves the highlight to the tapped item. The old selection is added back to the clusters, the
     * tapped item is removed from them and drawn as a pin at zIndex 100, and its card and route
     * are shown.
     */
    private boolean onClusterItemClick(RestaurantClusterItem restaurantItem) {
        if (selectedMarker != null && selectedRestaurant != null) {
            clusterManager.addItem(new RestaurantClusterItem(selectedRestaurant));
            selectedMarker.remove();
        }
        clusterManager.removeItem(restaurantItem);
        clusterManager.cluster();
        // Called while selectedRestaurant still holds the old value. A different restaurant
        // therefore takes the hide-then-refill path.
        setClickedRestaurant(restaurantItem.restaurant);
        selectedRestaurant = restaurantItem.restaurant;
        selectedMarker = maps.addMarker(
                new MarkerOptions()
                        .zIndex(100.0f)
                        .position(new LatLng(selectedRestaurant.getAddress().getLatitude(), selectedRestaurant.getAddress().getLongitude()))
                        .icon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_restaurant_pin_selected)));
        showRoute(restaurantItem.restaurant);
        // Returning false leaves the click unconsumed, so the map's default marker-click handling
        // can still run.
        return false;
    }

    /**
     * Zooms one level in on the tapped cluster over 350 ms. Returning true consumes the click.
     */
    private boolean onClusterClick(Cluster<RestaurantClusterItem> cluster) {
        if (cluster != null) {
            maps.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(cluster.getPosition(), maps.getCameraPosition().zoom + 1),
                    350,
                    null);
        }
        return true;
    }

    /**
     * With no selection, looks up the selected location on the main dispatcher and fits the camera
     * asynchronously. With a selection, centres on it at zoom 14.3 and shows its card.
     */
    private void moveMapPosition(final LatLngBounds bounds) {

        if (maps == null) {
            return;
        }

        if (selectedRestaurant == null) {

            getSelectedLocation.execute(Dispatchers.getMain(), location -> {

                moveCameraToBoundsOfMarkers(bounds, location);
                return Unit.INSTANCE;
            });
        } else {
            CameraPosition cameraPosition = new CameraPosition(
                    new LatLng(selectedRestaurant.getAddress().getLatitude(), selectedRestaurant.getAddress().getLongitude()),
                    14.3f, 0f, 0f);
            maps.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            setClickedRestaurant(selectedRestaurant);
        }
    }

    /**
     * Picks the camera in priority order. The saved position is used if the location object is the
     * same one as last time and a position was saved. Next come the location's coordinates when
     * both exist, then the centre of the marker bounds, each at zoom 14.3.
     */
    private void moveCameraToBoundsOfMarkers(final LatLngBounds bounds, SelectedLocation location) {

        CameraUpdate cameraPos;
        if (previousSelectedLocation == location && previousCameraPosition != null) {
            cameraPos = CameraUpdateFactory.newCameraPosition(previousCameraPosition);
        } else if (location != null && location.getLatitude() != null && location.getLongitude() != null) {
            final LatLng loc = new LatLng(location.getLatitude(), location.getLongitude());
            cameraPos = CameraUpdateFactory.newCameraPosition(new CameraPosition(loc, 14.3f, 0f, 0f));
        } else {
            cameraPos = CameraUpdateFactory.newCameraPosition(new CameraPosition(bounds.getCenter(), 14.3f, 0f, 0f));
        }

        if (animateMapCamera) {
            maps.animateCamera(cameraPos);
        } else {
            maps.moveCamera(cameraPos);
        }
        // Stored after the move so the next call can detect the same location object.
        previousSelectedLocation = location;
    }

    /**
     * Requests a route only with a map, location permission and a restaurant. It also needs a
     * selected location with both coordinates and a restaurant address with both coordinates; if
     * any is missing, nothing is drawn and the old route stays.
     */
    private void showRoute(final RestaurantListItem restaurant) {

        if (maps == null || !PermissionUtils.isLocationPermissionGranted(getContext()) || restaurant == null) {
            return;
        }

        getSelectedLocation.execute(Dispatchers.getMain(), location -> {

            if (location == null) {
                return Unit.INSTANCE;
            }

            final Double latitude = location.getLatitude();
            final Double longitude = location.getLongitude();
            //We need the latitude and longitude of the user location
            if (latitude == null || longitude == null) {
                return Unit.INSTANCE;
            }
            //We need the latitude and longitude of the restaurant location
            if (restaurant.getAddress().getLatitude() == null || restaurant.getAddress().getLongitude() == null) {
                return Unit.INSTANCE;
            }
            showRoute(restaurant.getAddress().getLatitude(), restaurant.getAddress().getLongitude());

            return Unit.INSTANCE;
        });
    }

    /**
     * Rasterises a drawable into an ARGB_8888 bitmap at its intrinsic size. A 48 by 64 px drawable
     * gives a 48 by 64 bitmap. createBitmap rejects non-positive sizes, so the drawable needs a
     * positive intrinsic width and height.
     */
    public BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Rebuilds the clusters from the last drawn list. Only restaurants whose order mode is
     * DELIVERY_AND_PICKUP or the new mode are kept. Because maps.clear also removes the
     * highlighted pin, that pin is redrawn when the selected restaurant, matched by reference,
     * survives the filter.
     */
    public void onSwitchOrderingMode(OrderMode newOrderMode) {

        if (isMapVisible() && clusterManager != null) {
            clusterManager.clearItems();
            maps.clear();
            for (RestaurantListItem restaurant : restaurants) {
                if (restaurant.getOrderMode().isOneOf(OrderMode.DELIVERY_AND_PICKUP, newOrderMode)) {
                    RestaurantClusterItem item = new RestaurantClusterItem(restaurant);

                    if (selectedMarker != null && selectedRestaurant == restaurant) {
                        selectedMarker = maps.addMarker(new MarkerOptions().zIndex(100.0f).position(new LatLng(selectedRestaurant.getAddress().getLatitude(),
                                selectedRestaurant.getAddress().getLongitude())).icon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_restaurant_pin_selected)));
                    }

                    clusterManager.addItem(item);
                }
            }
            clusterManager.cluster();
        }

        // A selection unavailable in the new mode has its card, route and pin removed. Otherwise
        // its route is requested again; showRoute returns early when there is no selection.
        if (selectedRestaurant != null && !selectedRestaurant.getOrderMode().isOneOf(OrderMode.DELIVERY_AND_PICKUP, newOrderMode)) {
            setClickedRestaurant(null);
            if (selectedMarker != null) {
                clearPolyline();
                selectedMarker.remove();
                selectedMarker = null;
                selectedRestaurant = null;
            }
        } else {
            showRoute(selectedRestaurant);
        }
    }

    /**
     * Adapts a restaurant to the clustering library. A null restaurant is placed at latitude 0,
     * longitude 0, and title and snippet are null.
     */
    private class RestaurantClusterItem implements ClusterItem {
        private RestaurantListItem restaurant;

        RestaurantClusterItem(RestaurantListItem restaurant) {

            this.restaurant = restaurant;
        }

        @Override
        public LatLng getPosition() {
            if (restaurant != null) {
                return new LatLng(restaurant.getAddress().getLatitude(), restaurant.getAddress().getLongitude());
            }
            return new LatLng(0, 0);
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public String getSnippet() {
            return null;
        }
    }

    /**
     * Draws cluster icons in three sizes with the item count as text. More than 20 items use the
     * large icon, 11 to 20 the medium one and up to 10 the small one, so 15 items show "15" on the
     * medium background.
     */
    private class RestaurantClusterRenderer extends DefaultClusterRenderer<RestaurantClusterItem> {

        private final IconGenerator mClusterIconGeneratorBig = new IconGenerator(getContext());
        private final IconGenerator mClusterIconGeneratorMed = new IconGenerator(getContext());
        private final IconGenerator mClusterIconGeneratorSml = new IconGenerator(getContext());

        /**
         * Field initialisers call the enclosing fragment's getResources, so the renderer can only
         * be built while the fragment is attached.
         */
        final Drawable clusterIconBig = getResources().getDrawable(R.drawable.map_cluster_large);
        final Drawable clusterIconMed = getResources().getDrawable(R.drawable.map_cluster_medium);
        final Drawable clusterIconSml = getResources().getDrawable(R.drawable.map_cluster_small);

        RestaurantClusterRenderer(Context context, GoogleMap map, ClusterManager<RestaurantClusterItem> clusterManager) {
            super(context, map, clusterManager);

            setupIconGen(mClusterIconGeneratorBig, clusterIconBig, getContext());
            setupIconGen(mClusterIconGeneratorMed, clusterIconMed, getContext());
            setupIconGen(mClusterIconGeneratorSml, clusterIconSml, getContext());
        }

        @Override
        protected void onBeforeClusterRendered(Cluster<RestaurantClusterItem> cluster, MarkerOptions markerOptions) {

            if (cluster.getSize() > 20) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mClusterIconGeneratorBig.makeIcon(String.valueOf(cluster.getSize()))));
            } else if (cluster.getSize() > 10) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mClusterIconGeneratorMed.makeIcon(String.valueOf(cluster.getSize()))));
            } else {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mClusterIconGeneratorSml.makeIcon(String.valueOf(cluster.getSize()))));
            }
        }

        @Override
        protected void onBeforeClusterItemRendered(RestaurantClusterItem item, MarkerOptions markerOptions) {
            // Every single restaurant uses the plain pin. The icon is set before super is called.
            markerOptions.icon(bitmapDescriptorFromVector(activity, R.drawable.ic_restaurant_pin));
            super.onBeforeClusterItemRendered(item, markerOptions);
        }

        /**
         * Uses a centred TextView, sized to the background drawable, as the generator's content.
         * The id amu_text is where IconGenerator puts the text passed to makeIcon.
         */
        private void setupIconGen(IconGenerator generator, Drawable drawable, Context context) {
            TextView textView = new TextView(context);
            textView.setTextColor(ContextCompat.getColor(context, R.color.jet_digital_orange));
            textView.setTypeface(ResourcesCompat.getFont(context, R.font.jet_sans_bold));
            textView.setId(R.id.amu_text);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(new FrameLayout.LayoutParams(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
            generator.setContentView(textView);
            generator.setBackground(drawable);
        }
    }
}
