/*
 * Shows one image, loaded by Glide from a URL kept in the fragment arguments, in a dialog styled
 * full screen, and a tap anywhere on the root view dismisses it. Create it through newInstance,
 * because getImageUrl throws when the argument is missing.
 */
package com.telvinor.android.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.ProductImageBinding

class ImageDialogFragment : DialogFragment() {

    companion object {
        const val IMAGE_URL = "imageurl"

        fun newInstance(imageUrl: String) = ImageDialogFragment().apply {
            arguments = Bundle(1).apply {
                putString(IMAGE_URL, imageUrl)
            }
        }
    }

    private lateinit var binding: ProductImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.ImageFullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProductImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Glide.with(view) ties the request to the host that contains this view, so the load is
        // not tied to a longer-lived context.
        Glide.with(binding.root)
            .load(getImageUrl())
            .into(binding.image)
        view.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // This clears the dismiss message only for retained instances, so tearing down the view
        // does not send the dismiss callback.
        if (dialog != null && retainInstance)
            dialog!!.setDismissMessage(null)
        super.onDestroyView()
    }

    /**
     * This fails fast when the fragment was built without the IMAGE_URL argument.
     */
    private fun getImageUrl(): String = arguments?.getString(IMAGE_URL)
        ?: throw IllegalStateException("ImageDialogFragment requires the image Url")
}
