/*
 * Adds sixteen ViewModels to a Dagger multibound map from ViewModel class to ViewModel, so each
 * one can be looked up by its class. Each method pairs a @ViewModelKey with @Binds and @IntoMap.
 * Dagger fails the build if two bindings in the same component use the same key.
 */
package com.telvinor.android.di.modules.features

import androidx.lifecycle.ViewModel
import com.telvinor.android.activity.sidebar.LoginVerificationViewModel
import com.telvinor.android.activity.sidebar.login.LoginViewModel
import com.telvinor.android.activity.sidebar.login.SocialLoginViewModel
import com.telvinor.android.activity.sidebar.login.connectsocialaccount.ConnectSocialAccountViewModel
import com.telvinor.android.ageverification.AgeVerificationViewModel
import com.telvinor.android.checkout.dinein.CheckoutDineInViewModel
import com.telvinor.android.core.legal.LegalViewModel
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel
import com.telvinor.android.core.personalinformation.PersonalInformationViewModel
import com.telvinor.android.core.sidebar.DebugSettingsViewModel
import com.telvinor.android.di.keys.ViewModelKey
import com.telvinor.android.di.modules.viewmodel.ViewModelModule
import com.telvinor.android.map.MapViewModel
import com.telvinor.android.promotions.braze.afterorder.BrazeAfterOrderSharedViewModel
import com.telvinor.android.promotions.braze.afterorder.BrazeAfterOrderViewModel
import com.telvinor.android.promotions.braze.banner.BrazeBannerViewModel
import com.telvinor.android.promotions.braze.modal.BrazeModalViewModel
import com.telvinor.support.ContactSupportViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class FeatureViewModelModule : ViewModelModule() {

    /**
     * The key class and the parameter type must match. The map is read by class, so a mismatched
     * key would hand back a ViewModel of the wrong type.
     */
    @ViewModelKey(CheckoutDineInViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindDineInCheckoutViewModel(viewModel: CheckoutDineInViewModel): ViewModel

    @ViewModelKey(ContactSupportViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindContactSupportViewModel(viewModel: ContactSupportViewModel): ViewModel

    /**
     * Keyed by LoginVerificationViewModel; the method name may differ because Dagger ignores it.
     */
    @ViewModelKey(LoginVerificationViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindVerificationViewModel(viewModel: LoginVerificationViewModel): ViewModel

    @ViewModelKey(LoginViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    /**
     * Stored under ConnectSocialAccountViewModel; the method name plays no part in the lookup.
     */
    @ViewModelKey(ConnectSocialAccountViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindReenterPasswordViewModel(viewModel: ConnectSocialAccountViewModel): ViewModel

    @ViewModelKey(SocialLoginViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSocialLoginViewModel(viewModel: SocialLoginViewModel): ViewModel

    @ViewModelKey(MapViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindMapViewModel(viewModel: MapViewModel): ViewModel

    @ViewModelKey(LegalViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindLegalViewModel(viewModel: LegalViewModel): ViewModel

    @ViewModelKey(PersonalInformationViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindPersonalInformationViewModel(viewModel: PersonalInformationViewModel): ViewModel

    /**
     * Registered with no build-type check here, so the debug settings ViewModel is in the map of
     * every build that includes this module.
     */
    @ViewModelKey(DebugSettingsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindDebugSettingsViewModel(viewModel: DebugSettingsViewModel): ViewModel

    @ViewModelKey(BrazeBannerViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindBrazeBannerViewModel(viewModel: BrazeBannerViewModel): ViewModel

    @ViewModelKey(BrazeAfterOrderViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindBrazeAfterOrderViewModel(viewModel: BrazeAfterOrderViewModel): ViewModel

    /**
     * Has its own key, separate from BrazeAfterOrderViewModel, so the two after-order ViewModels
     * are distinct map entries of different classes.
     */
    @ViewModelKey(BrazeAfterOrderSharedViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindBrazeAfterOrderSharedViewModel(viewModel: BrazeAfterOrderSharedViewModel): ViewModel

    @ViewModelKey(BrazeModalViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindBrazeBrazeModalViewModel(viewModel: BrazeModalViewModel): ViewModel

    @ViewModelKey(LoyaltyPointsViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindLoyaltyPointsViewModel(viewModel: LoyaltyPointsViewModel): ViewModel

    /**
     * A new ViewModel is added by writing another method like this one with its own key; without
     * it the map has no entry for that class.
     */
    @ViewModelKey(AgeVerificationViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindAgeVerificationViewModel(viewModel: AgeVerificationViewModel): ViewModel

}
