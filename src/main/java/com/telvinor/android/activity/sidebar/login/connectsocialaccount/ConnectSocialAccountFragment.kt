/*
 * Asks the user to re-enter the password of the email account that a social login matches, then
 * hands the result back to the hosting activity. The fragment arguments carry the email and social
 * type, and onViewCreated reads them before wiring the toolbar, the input UI and the observers, in
 * that order. The view model is scoped to the activity and reached lazily. It runs reenterPassword
 * and logout and emits loginSuccess, loginFailure and platformName. Those emissions drive the
 * confirm button's loading state, the info text and the activity result. viewModelFactory is
 * injected in onAttach, which must happen before anything first touches viewModel.
 */
package com.telvinor.android.activity.sidebar.login.connectsocialaccount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.databinding.FragmentReenterPasswordBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.domain.user.model.User
import com.telvinor.android.domain.user.model.UserSocialType
import javax.inject.Inject

class ConnectSocialAccountFragment : Fragment() {

    companion object {
        const val TAG = "TAG_CONNECT_SOCIAL_ACCOUNT_FRAGMENT"

        /**
         * Uses the activity's extra keys as argument keys, so both classes read the values through
         * the same constants.
         */
        fun newInstance(
            email: String?,
            socialType: UserSocialType
        ): ConnectSocialAccountFragment {
            val fragment = ConnectSocialAccountFragment()
            fragment.arguments = Bundle().apply {
                putString(ConnectSocialAccountActivity.EXTRA_REENTER_PASSWORD_EMAIL, email)
                putSerializable(ConnectSocialAccountActivity.EXTRA_REENTER_PASSWORD_SOCIAL_TYPE, socialType)
            }
            return fragment
        }
    }

    /**
     * A null email, which starterIntent accepts, comes back as an empty string, so the view model
     * and getInfo always get a non-null value.
     */
    private fun getEmail(): String {
        return arguments?.getString(ConnectSocialAccountActivity.EXTRA_REENTER_PASSWORD_EMAIL).orEmpty()
    }

    lateinit var binding: FragmentReenterPasswordBinding
    private lateinit var socialType: UserSocialType

    @Inject
    lateinit var viewModelFactory: ViewModelInjectionFactory
    /**
     * The lazy block runs on first use. It reads the lateinit factory, which throws if injection
     * in onAttach has not happened.
     */
    private val viewModel: ConnectSocialAccountViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ConnectSocialAccountViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        TakeawayApplication.featureComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReenterPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the argument is missing. newInstance always supplies it.
        socialType = arguments?.getSerializable(ConnectSocialAccountActivity.EXTRA_REENTER_PASSWORD_SOCIAL_TYPE) as UserSocialType

        setToolbar()
        setUi()
        setupObservers()
    }

    private fun setToolbar() {
        // This assumes the host is an AppCompatActivity. The title joins the brand name and the
        // localized password label with a single space.
        val activity = (activity as AppCompatActivity).also {
            it.setSupportActionBar(binding.reenterPasswordToolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.title = "${it.getString(R.string.brand_name)} ${TextProviderImpl.get(T.takeaway.login_dialog.password)}"
        }

        // Up navigation logs out of the given social type and then finishes without calling
        // setResult, so the caller gets the default cancelled result.
        binding.reenterPasswordToolbar.setNavigationOnClickListener {
            viewModel.logout(socialType)
            activity.finish()
        }
    }

    private fun setUi() {
        binding.reenterPasswordEditText.setErrorText(TextProviderImpl.get(T.takeaway.create_account.missing_password))
        binding.reenterPasswordEditText.setLink(TextProviderImpl.get(T.takeaway.sidebar.forgot_password))
        binding.reenterPasswordConfirmButton.text = TextProviderImpl.get(T.takeaway.login_dialog.reset_password_button)
        binding.reenterPasswordEditText.apply {
            val passwordLabel = TextProviderImpl.get(T.takeaway.login_dialog.password)
            setLabel(passwordLabel)
            // The label doubles as a placeholder only while accessibility is enabled.
            if (viewModel.isAccessibilityEnabled) {
                setPlaceholder(passwordLabel)
            }
        }
        binding.reenterPasswordConfirmButton.contentDescription = "${TextProviderImpl.get(T
            .accessibility.sidebar.reset_button)}. ${TextProviderImpl.get(T.accessibility.sidebar.reset_hint)}"
        // An empty password only shows the error and never reaches the view model. Otherwise the
        // button keeps loading until the loginSuccess or loginFailure observer clears it.
        binding.reenterPasswordConfirmButton.setOnClickListener {
            if (binding.reenterPasswordEditText.text.isNotEmpty()) {
                binding.reenterPasswordConfirmButton.setLoading(true)
                viewModel.reenterPassword(binding.reenterPasswordEditText.text, getEmail())
                binding.reenterPasswordEditText.setErrorEnabled(false)
            } else {
                binding.reenterPasswordEditText.setErrorEnabled(true)
            }
        }

        binding.reenterPasswordEditText.setOnLinkClickListener {
            startActivity(ForgotPasswordActivity.starterIntent(requireContext(), getEmail()))
        }
    }

    private fun setupObservers() {
        // Binding to viewLifecycleOwner removes these observers when the view is destroyed, so
        // they never touch a stale binding.
        viewModel.loginSuccess.observe(viewLifecycleOwner) { data -> onLoginSuccess(data.message, data.user) }
        viewModel.loginFailure.observe(viewLifecycleOwner) {
            binding.reenterPasswordConfirmButton.setLoading(false)
        }
        viewModel.platformName.observe(viewLifecycleOwner) {
            // The info text is rebuilt on every platformName emission. It uses the enum constant
            // name of the social type.
            binding.reenterPasswordInfo.text = getInfo(email = getEmail(), socialType = socialType.name, platformName = it)
        }
    }

    /**
     * The caller reads the "user_email" and "success_message" extras from this RESULT_OK intent.
     * The message may be null.
     */
    private fun onLoginSuccess(message: String? = null, user: User) {
        binding.reenterPasswordConfirmButton.setLoading(false)
        requireActivity().apply {
            val resultIntent = Intent().apply {
                putExtra("user_email", user.email)
                putExtra("success_message", message)
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    private fun getInfo(
        email: String,
        socialType: String,
        platformName: String
    ): String {
        // Each replace call is literal and changes every occurrence of its placeholder. For
        // example, a template containing "$countryname" with platformName "Demo" yields "Demo" in
        // that spot.
        return TextProviderImpl.get(T.takeaway.social_login.social_existing_account_generic)
            .replace("\$social", socialType)
            .replace("\$countryname", platformName)
            .replace("\$email", email)
    }
}
