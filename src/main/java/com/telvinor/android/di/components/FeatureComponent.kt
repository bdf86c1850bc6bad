/*
 * Child graph of AppComponent, obtained through featureComponentBuilder(), that performs members
 * injection for a set of activities, fragments and a messaging service. Each inject overload fills
 * the @Inject members of one class. It uses the modules listed here plus every binding inherited
 * from the parent graph. Overloads are chosen by static type, so an object passed as one of its
 * supertypes gets only that type's members injected. A screen or service must call its overload
 * before reading any injected field.
 */
package com.telvinor.android.di.components

import com.telvinor.android.activity.DeepLinkHandlerActivity
import com.telvinor.android.activity.LegalInfoActivity
import com.telvinor.android.activity.LoyaltyPointsActivity
import com.telvinor.android.activity.fragment.BrazeAfterOrderFragmentImpl
import com.telvinor.android.activity.fragment.BrazeBannerFragmentImpl
import com.telvinor.android.activity.fragment.BrazeModalFragmentImpl
import com.telvinor.android.activity.map.MapActivityImpl
import com.telvinor.android.activity.map.MapFragmentImpl
import com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity
import com.telvinor.android.activity.sidebar.DebugSettingsActivity
import com.telvinor.android.activity.sidebar.DeeplinkTestActivity
import com.telvinor.android.activity.sidebar.LocalFeatureToggleActivity
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.activity.sidebar.LoginVerificationActivity
import com.telvinor.android.activity.sidebar.LoginVerificationFragment
import com.telvinor.android.activity.sidebar.login.SocialLoginFragment
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountFragment
import com.telvinor.android.checkout.dinein.CheckoutDineInFragment
import com.telvinor.android.di.modules.analytics.TrackingManagerModule
import com.telvinor.android.di.modules.features.FeatureViewModelModule
import com.telvinor.android.di.modules.orderflow.DeliveryAreaModule
import com.telvinor.android.di.modules.orderflow.MenuModule
import com.telvinor.android.di.modules.orderflow.RestaurantModule
import com.telvinor.android.di.modules.orderflow.SidebarModule
import com.telvinor.android.notification.FirebaseCloudMessagingService
import com.telvinor.support.ContactSupportFragment
import dagger.Subcomponent

/**
 * These modules add bindings on top of those inherited from AppComponent. Each build() on the
 * builder returns a new graph instance.
 */
@Subcomponent(
    modules = [
        TrackingManagerModule::class,
        FeatureViewModelModule::class,
        RestaurantModule::class,
        MenuModule::class,
        SidebarModule::class,
        DeliveryAreaModule::class
    ]
)
interface FeatureComponent {

    fun inject(activity: DeepLinkHandlerActivity)

    fun inject(legalInfoActivity: LegalInfoActivity)

    fun inject(loyaltyPointsActivity: LoyaltyPointsActivity)

    fun inject(brazeAfterOrderFragmentImpl: BrazeAfterOrderFragmentImpl)

    fun inject(brazeBannerFragmentImpl: BrazeBannerFragmentImpl)

    fun inject(brazeModalFragmentImpl: BrazeModalFragmentImpl)

    fun inject(activity: MapActivityImpl)

    fun inject(fragment: MapFragmentImpl)

    fun inject(ageVerificationFragmentImpl: AgeVerificationFragmentImpl)

    fun inject(personalInformationActivity: PersonalInformationActivity)

    fun inject(activity: DebugSettingsActivity)

    fun inject(activity: DeeplinkTestActivity)

    fun inject(activity: LocalFeatureToggleActivity)

    fun inject(loginActivity: LoginActivity)

    fun inject(loginVerificationActivity: LoginVerificationActivity)

    fun inject(loginVerificationFragment: LoginVerificationFragment)

    fun inject(socialLoginFragment: SocialLoginFragment)

    fun inject(connectSocialAccountFragment: ConnectSocialAccountFragment)

    fun inject(checkoutDineInFragment: CheckoutDineInFragment)

    /**
     * The messaging service uses the same members injection as screens; its injected fields stay
     * unset until this call runs.
     */
    fun inject(service: FirebaseCloudMessagingService)

    fun inject(supportFragment: ContactSupportFragment)

    /**
     * The builder has no setters, so Dagger must be able to create each listed module itself, and
     * all other inputs come from the parent graph.
     */
    @Subcomponent.Builder
    interface Builder {

        fun build(): FeatureComponent
    }
}
