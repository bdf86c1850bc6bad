/*
 * Abstract base for menu screens hosted by a MenuCardActivity. It declares the menu operations
 * each concrete screen must implement and holds the injected collaborators they share. The order
 * mode switch launcher registered here sends an OK result to executeOrderModeSwitch() and any
 * other result to cancelOrderModeSwitch(), both supplied by the subclass. It also builds the span
 * size lookup used while skeleton placeholders fill a multi-column grid.
 */
package com.telvinor.android.activity.content;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telvinor.android.activity.MenuCardActivity;
import com.telvinor.android.additivesallergens.info.AdditivesAllergensInfo;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.domain.servertime.repository.ServerTimeRepository;
import com.telvinor.android.menu.uimodel.CategoryUiModel;
import com.telvinor.android.menu.uimodel.MenuPageData;
import com.telvinor.android.menu.utils.MultiColumnGridLayoutManager;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.ui.adapter.MultiColumnSkeletonAdapter;
import com.telvinor.android.ui.dialog.callback.DialogCallback;

import java.util.List;

import javax.inject.Inject;

public abstract class BaseMenuContent extends TakeawayContent<MenuCardActivity> implements DialogCallback {

    /**
     * A subclass must assign this before the skeleton span lookup is queried, because
     * getSpanSize() reads it with no null check.
     */
    protected MultiColumnSkeletonAdapter multiColumnSkeletonAdapter;

    @Inject
    protected ViewModelProvider.Factory factory;
    @Inject
    protected TrackingManager trackingManager;
    @Inject
    protected AnalyticsTitleManager analyticsTitleManager;
    /**
     * Package-private, unlike the other injected fields, so only code in this package, such as
     * BaseMenuContent_MembersInjector, can assign it.
     */
    @Inject
    ServerTimeRepository serverTimeRepository;
    @Inject
    protected FeatureManager featureManager;

    static final String SEARCH_VISIBLE = "search_visible";
    static final String BASKET_ITEM_COUNT = "basket_item_count";
    static final String BASKET_BUTTON_VISIBLE = "basket_button_visible";
    static final String LAYOUT_MANAGER = "layout_manager";

    @Override
    public abstract View getContentLayout();

    public abstract void setProducts(MenuPageData items);

    public abstract void updateView();

    public abstract void setSortedCategoryNames(List<CategoryUiModel> sortedCategoryNames);

    public abstract void setHeaderImage(String iconUrl, boolean animate);

    public abstract void onSideDishSelected(int categoryIndex, int productIndex);

    public abstract void executeOrderModeSwitch();

    public abstract void cancelOrderModeSwitch();

    public abstract void showFoodInformationBottomSheet(View anchor, AdditivesAllergensInfo info);

    public abstract void setMenuCardSearchVisible(boolean menuCardSearchVisible);

    /**
     * Registered in a field initializer so that it runs during construction, before the component
     * is created; AndroidX rejects launchers registered after that point.
     */
    final ActivityResultLauncher<Intent> orderModeSwitchLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> {
            // Only RESULT_OK runs the switch; RESULT_CANCELED, as when the user backs out, and any
            // other code cancel it.
            if (result.getResultCode() == Activity.RESULT_OK) {
                executeOrderModeSwitch();
            } else {
                cancelOrderModeSwitch();
            }
        }
    );

    /**
     * Lets skeleton cells sit side by side while every other row takes the whole width. With a
     * span count of 3, positions whose view type is 2 or 3 get 1 span, so three share a row, and
     * any other type gets 3 and fills a row alone.
     */
    GridLayoutManager.SpanSizeLookup getSkeletonSpanSizeLookup(final MultiColumnGridLayoutManager multiColumnGridLayoutManager) {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                // Skeleton view types 2 and 3 take a single column; all others span the full row
                if (multiColumnSkeletonAdapter.getItemViewType(position) == 2 ||
                    multiColumnSkeletonAdapter.getItemViewType(position) == 3) {
                    return 1;
                } else {
                    // The span count is read at each call, so a later change to it applies to rows
                    // laid out afterwards without building a new lookup.
                    return multiColumnGridLayoutManager.getSpanCount();
                }
            }
        };
    }
}
