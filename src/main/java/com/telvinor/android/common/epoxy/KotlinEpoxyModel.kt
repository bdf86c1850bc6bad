package com.telvinor.android.common.epoxy

import android.view.View
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyModel

/**
 * Base class for an Epoxy model that binds to its view through a binding created from that view.
 */
abstract class KotlinEpoxyModel<Binding>(
    @LayoutRes private val layoutRes: Int,
    private val bindingTransformation: (View) -> Binding
) : EpoxyModel<View>() {

    /**
     * Holds the bound view only between bind and unbind; cleared to null on unbind.
     */
    private var view: View? = null

    final override fun bind(view: View) {
        this.view = view
        // A new binding object is created from the view on every bind; none is cached.
        onBind(bindingTransformation(view))
    }

    abstract fun onBind(binding: Binding)

    override fun unbind(view: View) {
        super.unbind(view)
        onUnbind(view)
    }

    /**
     * Not an override itself; runs when the framework unbinds the model, or when called directly with the view.
     */
    fun onUnbind(view: View) {
        this.view = null
        onUnbind(bindingTransformation(view))
    }

    open fun onUnbind(binding: Binding) {
        // Do nothing by default.
    }

    @LayoutRes
    override fun getDefaultLayout() = layoutRes

}
