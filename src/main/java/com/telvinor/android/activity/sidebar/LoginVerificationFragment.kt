/*
 * Runs the login verification-code screen. The screen reads the email, password, code duration and
 * analytics link type from its arguments and passes them to an activity-scoped view model. It then
 * reacts to that model's LiveData. View states switch between the code-entry panel, the
 * expired/resend panel and an invalid-code error. A login success returns the user's email as the
 * activity result and finishes the activity. Injection in onCreate must happen before the lazy
 * view model is first read, and arguments must come from create, because initView casts the link
 * type without a null check.
 */
package com.telvinor.android.activity.sidebar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.common.T
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.databinding.FragmentVerificationBinding
import com.telvinor.android.domain.country.model.EmergencyMessage
import com.telvinor.android.repositories.authentication.model.AuthenticationErrorResponse
import javax.inject.Inject

class LoginVerificationFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: FragmentVerificationBinding
    /**
     * Scoped to the activity rather than the fragment, so the model and its timer state outlive
     * fragment recreation. The lazy delegate defers the lookup until onViewCreated, after
     * viewModelFactory has been injected.
     */
    private val viewModel: LoginVerificationViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(LoginVerificationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate. If getFeatureComponent returns null,
        // viewModelFactory stays uninitialized and the first viewModel access throws
        // UninitializedPropertyAccessException.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels and arguments are applied before the observers attach, so any view state
        // delivered on subscription lands on a fully labelled screen.
        initView(savedInstanceState)
        // A null or unmatched state falls back to the code-entry view.
        viewModel.viewState.observe(
            viewLifecycleOwner,
            { viewState: ViewState? ->
                when (viewState) {
                    ViewState.CODE_VALID -> showCodeValidView()
                    ViewState.CODE_EXPIRED -> showCodeExpiredView()
                    ViewState.CODE_INVALID -> showCodeInvalidView()
                    else -> showCodeValidView()
                }
            },
        )
        viewModel.loginSuccess.observe(
            viewLifecycleOwner,
            { authData ->
                val activity: Activity = requireActivity()
                val intent = Intent()
                // The result intent carries only the email, under the "user_email" key, and is
                // paired with RESULT_OK.
                intent.putExtra(
                    "user_email",
                    authData.user.email,
                )
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            },
        )
        viewModel.loginFailure.observe(
            viewLifecycleOwner,
            { authenticationErrorResponse ->
                binding.signInButton.setLoading(false)
                // Only GENERIC_FAILURE re-enables the resend button and code field and shows a
                // toast. For any other response, only the sign-in spinner stops and the field
                // stays disabled.
                if (authenticationErrorResponse ==
                    AuthenticationErrorResponse.GENERIC_FAILURE
                ) {
                    binding.resendButton.setLoading(false)
                    binding.verificationCode.isEnabled = true
                    Toast.makeText(
                        requireContext(),
                        TextProviderImpl.get(
                            T.takeaway.general.error_message,
                        ),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            },
        )
        viewModel.emergencyMessage.observe(
            viewLifecycleOwner,
            { emergencyMessage: EmergencyMessage ->
                val loginActivity = requireActivity() as? LoginActivity
                loginActivity?.showEmergencyMessage(
                    emergencyMessage,
                )
            },
        )
        setClickListener()
    }

    private fun initView(savedInstanceState: Bundle?) {
        binding.verificationInfo.text = TextProviderImpl.get(
            T.takeaway.verification_code_dialog.code_sent,
        )
        binding.verificationCode.setLabel(
            TextProviderImpl
                .get(T.takeaway.verification_code_dialog.verification_code),
        )
        binding.signInButton.text = TextProviderImpl.get(
            T.takeaway.verification_code_dialog.sign_in_button,
        )
        binding.verificationResendInfo.text = TextProviderImpl.get(
            T.takeaway.verification_code_dialog.code_expired_short,
        )

        binding.resendButton.text = TextProviderImpl.get(
            T.takeaway.verification_code_dialog.resend_button,
        )
        val bundle = arguments
        if (bundle != null) {
            val email = bundle.getString(
                USER_EMAIL,
            )
            // A hard cast, so a missing or wrongly typed argument throws here.
            val analyticsLinkType = bundle.getSerializable(
                ANALYTICS_LINK_TYPE,
            ) as AnalyticsLoginVerificationLinkType
            // getInt yields 0 when the key is absent, which then shows as "0" minutes.
            val duration = bundle.getInt(CODE_DURATION)
            val password = bundle.getString(USER_PASSWORD)
            if (email != null) {
                val verificationTextInfo = TextProviderImpl.get(
                    T.takeaway.verification_code_dialog.code_sent,
                )
                    .replace("{email}", email)
                    .replace("{minutes}", duration.toString())
                val stringBuilder = SpannableStringBuilder(verificationTextInfo)
                binding.verificationInfo.apply {
                    stringBuilder
                        .setSpan(
                            StyleSpan(Typeface.BOLD),
                            verificationTextInfo.indexOf(email),
                            verificationTextInfo.indexOf(email) + email.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    text = stringBuilder
                }
            }
            // The model is seeded only on first creation. After recreation, the activity-scoped
            // model already holds its values, and re-seeding would overwrite them. The timer is
            // restarted on every view creation.
            if (savedInstanceState == null) {
                viewModel.init(duration, email, password, analyticsLinkType)
            }
            viewModel.startTimer()
        }
    }

    /**
     * Clears and focuses the field so a freshly sent code can be typed without deleting the old
     * one.
     */
    private fun showCodeValidView() {
        with(binding) {
            resendButton.setLoading(false)
            verificationCode.setErrorEnabled(false)
            verificationCode.setText("")
            verificationCode.focus()
            verificationCodeSent.visibility = View.VISIBLE
            verificationCodeResend.visibility = View.GONE
        }
    }

    /**
     * Hides the keyboard because the code field is hidden in this state. The field's text is left
     * as is.
     */
    private fun showCodeExpiredView() {
        with(binding) {
            resendButton.setLoading(false)
            val context: Context = requireContext()
            val verificationCodeEditText = verificationCode
            hideKeyboard(context, verificationCodeEditText)
            verificationCodeSent.visibility = View.GONE
            verificationCodeResend.visibility = View.VISIBLE
        }
    }

    private fun hideKeyboard(
        context: Context,
        view: View,
    ) {
        // Passing 0 as flags hides the soft keyboard unconditionally for the view's window.
        val inputMethodManager = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Re-enables the field that the sign-in click disabled and stops both spinners, so the user
     * can retry.
     */
    private fun showCodeInvalidView() {
        with(binding) {
            signInButton.setLoading(false)
            resendButton.setLoading(false)
            verificationCode.isEnabled = true
            verificationCode.setErrorText(
                TextProviderImpl.get(
                    T.takeaway.verification_code_dialog.code_invalid,
                ),
            )
            verificationCode.setErrorEnabled(true)
        }
    }

    private fun setClickListener() {
        with(binding) {
            signInButton.setOnClickListener {
                // Empty input is rejected locally, with no call to the view model.
                if (verificationCode.text.isNullOrEmpty()) {
                    verificationCode.setErrorText(
                        TextProviderImpl.get(
                            T.takeaway.verification_code_dialog.code_invalid,
                        ),
                    )
                    verificationCode.setErrorEnabled(true)
                } else {
                    verificationCode.setErrorEnabled(false)
                    // The field stays locked while the request runs. It is unlocked by the
                    // invalid-code view or a generic failure.
                    verificationCode.isEnabled = false
                    signInButton.setLoading(true)
                    viewModel.login(verificationCode.text)
                }
            }
            resendButton.setOnClickListener {
                // This spinner is cleared by every view-state handler and by a generic failure.
                resendButton.setLoading(true)
                viewModel.resendCode()
            }
        }
    }

    companion object {
        /**
         * Bundle keys shared by create, which writes them, and initView, which reads them.
         */
        private const val USER_EMAIL = "email"
        private const val USER_PASSWORD = "password"
        private const val CODE_DURATION = "duration"
        private const val ANALYTICS_LINK_TYPE = "analytics_link_type"

        /**
         * Builds the fragment with all four arguments set. These arguments, including the
         * password, are kept with the fragment's state across recreation.
         */
        fun create(
            email: String,
            password: String,
            duration: Int,
            analyticsLinkType: AnalyticsLoginVerificationLinkType,
        ) = LoginVerificationFragment()
            .apply {
                arguments = Bundle().apply {
                    putString(USER_EMAIL, email)
                    putString(USER_PASSWORD, password)
                    putInt(CODE_DURATION, duration)
                    putSerializable(ANALYTICS_LINK_TYPE, analyticsLinkType)
                }
            }
    }
}
