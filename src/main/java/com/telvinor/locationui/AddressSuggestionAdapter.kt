/*
 * Shows a list of Nominatim address suggestions in a RecyclerView, choosing a row layout for each
 * item by its subtype. getItemViewType maps each subtype to one of five layouts,
 * onCreateViewHolder inflates that layout and starts a looping loader animation if the layout has
 * one, and onBindViewHolder wires clicks, fills the row through handleNominatim and then sets the
 * check mark. Each branch of handleNominatim looks up view ids from the layout that
 * getItemViewType chose, so changing one mapping requires changing the other. Lists arrive through
 * submitList and are matched by diffCallback, while the selectedAddress setter refreshes only the
 * rows it affects.
 */
package com.telvinor.locationui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.ListAdapter
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.telvinor.android.common.T.location
import com.telvinor.android.common.TextProviderImpl.get
import com.telvinor.android.repositories.location.model.AutocompleteNominatim
import com.telvinor.android.repositories.location.model.DecorationType
import com.telvinor.android.repositories.location.model.GeocodeNominatim
import com.telvinor.android.repositories.location.model.LocationHistoryNominatim
import com.telvinor.android.repositories.location.model.Nominatim
import com.telvinor.android.repositories.location.model.NominatimListDecoration
import com.telvinor.android.repositories.location.model.PostcodeNominatim
import com.telvinor.android.repositories.location.model.SubAreaNominatim
import com.telvinor.android.repositories.location.model.UserAddressNominatim
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.userlocation.TimeoutError
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import com.telvinor.android.ui.R as ideaslibR
import com.telvinor.android.ui.widget.TakeawayTextView

/**
 * itemClickListener defaults to a no-op and receives the bound item when a non-decoration row is
 * tapped.
 */
class AddressSuggestionAdapter(
    private val itemClickListener: (Nominatim) -> Unit = {},
) :
    ListAdapter<Nominatim, AddressSuggestionViewHolder>(diffCallback) {

    // Rebuilt on every read by calling getItem for each position from 0 until itemCount, so each
    // access costs one pass over the list; the selectedAddress setter reads it twice.
    private val items: List<Nominatim>
        get() = (0 until itemCount).map { getItem(it) }

    // When null, a long press returns false and is not consumed; otherwise the listener's Boolean
    // result is returned as the consumed flag.
    var itemLongClickListener: ((Nominatim) -> Boolean)? = null

    // Formatted address of the row that shows a check mark. Decorations are skipped in the search,
    // and only the first matching row is found. Example: changing from A at position 3 to B at
    // position 5 notifies positions 3 and 5, so only those two rows rebind; a value found in no
    // row gives -1 and no notification.
    var selectedAddress: String? = null
        set(value) {
            val oldIndex = items.indexOfFirst { it !is NominatimListDecoration && it.formattedAddress == field }
            val newIndex = items.indexOfFirst { it !is NominatimListDecoration && it.formattedAddress == value }

            // Assigned only after both lookups so that oldIndex is computed against the previous
            // value; moving this line up would make both lookups find the new row.
            field = value

            if (oldIndex != -1) notifyItemChanged(oldIndex)
            if (newIndex != -1) notifyItemChanged(newIndex)
        }

    // ViewHolder = Objects representing data
    // ViewType = Type of object to select the correct layout
    companion object {
        /**
         * Values returned by getItemViewType and mapped to layouts in onCreateViewHolder; HEADER
         * serves both the recents and the suggestions decoration.
         */
        const val VIEWTYPE_HEADER = 0
        const val VIEWTYPE_TWOLINE = 1
        const val VIEWTYPE_ONELINE = 2
        const val VIEWTYPE_IMAGE = 3
        const val VIEWTYPE_GEOCODE = 4

        /**
         * Applied to both scaleX and scaleY of the loader view, shrinking the animation to 65% of
         * the view's size.
         */
        const val ANIMATION_SCALE = 0.65f
    }

    // Inflates the layout for viewType without attaching it, since RecyclerView attaches the view
    // itself. Only layouts that contain nominatimLoader get the animation, because findViewById
    // with a nullable type and ?.apply skip the rest.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressSuggestionViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val layout = when (viewType) {
            VIEWTYPE_HEADER -> R.layout.row_address_header
            VIEWTYPE_TWOLINE -> R.layout.row_address_two_lines
            VIEWTYPE_ONELINE -> R.layout.row_address_one_line
            VIEWTYPE_IMAGE -> R.layout.row_address_image
            VIEWTYPE_GEOCODE -> R.layout.row_address_geocode
            else -> throw IllegalArgumentException("Illegal state of viewType: $viewType")
        }

        return AddressSuggestionViewHolder(inflater.inflate(layout, parent, false)).apply {
            itemView.findViewById<ImageView?>(R.id.nominatimLoader)?.apply {
                // The composition is loaded from assets asynchronously, and the callback sets the
                // drawable once loading finishes, so the loader stays empty until then. This runs
                // once for each created holder, not on each bind.
                LottieComposition.Factory.fromAssetFileName(context, "loading_black.json") { composition ->
                    val drawable = LottieDrawable().apply {
                        setComposition(composition)
                        repeatMode = LottieDrawable.RESTART
                        repeatCount = LottieDrawable.INFINITE
                        playAnimation()
                    }
                    setImageDrawable(drawable)
                    scaleX = ANIMATION_SCALE
                    scaleY = ANIMATION_SCALE
                }
            }
        }
    }

    // Binds the item at position: it wires clicks for address rows, fills the row through
    // handleNominatim, and then sets the check-mark visibility.
    override fun onBindViewHolder(holder: AddressSuggestionViewHolder, position: Int) {
        val nominatim = getItem(position)

        // Decorations get no click listeners. Their view types are never used by address rows, so
        // a recycled decoration holder never carries an address listener.
        if (nominatim !is NominatimListDecoration) {
            holder.itemView.setOnClickListener {
                itemClickListener(nominatim)
            }

            holder.itemView.setOnLongClickListener {
                itemLongClickListener?.invoke(nominatim) ?: false
            }
        }

        handleNominatim(nominatim, holder, position)

        // Only the one-line and two-line layouts have a check mark, each under its own id.
        // Visibility is set on every bind, to either VISIBLE or GONE, because holders are recycled
        // and would otherwise keep a previous item's mark. Example: when selectedAddress equals
        // this row's formattedAddress, the mark is VISIBLE.
        if (getItemViewType(position) == VIEWTYPE_ONELINE) {
            val checkMarkImage = holder.itemView.findViewById<AppCompatImageView>(R.id.nominatimCheck1)
            checkMarkImage.visibility = if (selectedAddress == nominatim.formattedAddress) View.VISIBLE else View.GONE
        }

        if (getItemViewType(position) == VIEWTYPE_TWOLINE) {
            val checkMarkImage = holder.itemView.findViewById<AppCompatImageView>(R.id.nominatimCheck2)
            checkMarkImage.visibility =
                if (selectedAddress == nominatim.formattedAddress) View.VISIBLE else View.GONE
        }
    }

    // Fills the row's views according to the item's subtype. Views shared by several subtypes of
    // one layout, such as dividers and the loader, are set explicitly on each bind so that a
    // recycled row does not keep another item's state.
    private fun handleNominatim(nominatim: Nominatim, holder: AddressSuggestionViewHolder, position: Int) {
        when (nominatim) {
            is NominatimListDecoration -> {
                // Header rows are TextViews at their root and get the localized recents or
                // suggestions title; the image decoration's root is an ImageView.
                when (nominatim.type) {
                    DecorationType.RECENTS -> {
                        (holder.itemView as? TextView)?.text = get(location.list.header_recent)
                    }

                    DecorationType.SUGGESTIONS -> {
                        (holder.itemView as? TextView)?.text = get(location.list.header_suggestions)
                    }

                    DecorationType.BY_GOOGLE -> {
                        (holder.itemView as ImageView).setImageResource(R.drawable.powered_by_google)
                    }
                }
            }

            is UserLocationNominatim -> {
                // As getItemViewType decides, the current-location row uses the one-line layout
                // while address is null and the two-line layout once an address is set.
                when (getItemViewType(position)) {
                    VIEWTYPE_ONELINE -> {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.nominatimIcon1).setImageResource(
                            ideaslibR.drawable.ic_nominatim_4,
                        )

                        // The message depends on locationResult: null means the location is still
                        // being found, success means the address is being looked up, a timeout
                        // shows an error, and any other result shows the no-permission text.
                        when (nominatim.locationResult) {
                            null -> {
                                holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimMessage).text =
                                    get(location.locationservices.finding_location)
                            }

                            is UserLocationSuccess -> {
                                holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimMessage).text =
                                    get(location.locationservices.finding_address)
                            }

                            is TimeoutError -> {
                                holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimMessage).text =
                                    get(location.locationservices.location_error)
                            }

                            else -> {
                                holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimMessage).text =
                                    get(location.list.item_current_location_no_permission)
                            }
                        }

                        // The loader appears only in the two waiting states, null and success.
                        // Example: a TimeoutError result shows the error text with no loader.
                        holder.itemView.findViewById<ImageView>(R.id.nominatimLoader).visibility =
                            if (nominatim.locationResult == null || nominatim.locationResult is UserLocationSuccess) View.VISIBLE else View.GONE
                        // The current-location row is the only one-line row that shows its
                        // divider; the other one-line subtypes hide it.
                        holder.itemView.findViewById<View>(R.id.nominatimDivider1).visibility = View.VISIBLE
                    }

                    VIEWTYPE_TWOLINE -> {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.nominatimIcon2).setImageResource(
                            ideaslibR.drawable.ic_nominatim_4,
                        )
                        // Once an address is known, the first line shows the current-location
                        // label and the second line shows the resolved formattedAddress.
                        holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimFirstLine).text =
                            get(location.list.item_current_location_success)
                        holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimSecondLine).text =
                            nominatim.formattedAddress
                        holder.itemView.findViewById<View>(R.id.nominatimDivider2).visibility = View.VISIBLE
                    }
                }
            }

            is UserAddressNominatim -> {
                holder.itemView.findViewById<AppCompatImageView>(R.id.nominatimIcon2).setImageResource(
                    ideaslibR.drawable.ic_nominatim_2,
                )
                holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimFirstLine).text =
                    get(location.list.item_user_address)
                holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimSecondLine).text =
                    nominatim.formattedAddress
                // Divider2 is hidden for every two-line subtype except the current-location row.
                holder.itemView.findViewById<View>(R.id.nominatimDivider2).visibility = View.GONE
            }

            is LocationHistoryNominatim -> {
                holder.itemView.findViewById<AppCompatImageView>(R.id.nominatimIcon1).setImageResource(
                    ideaslibR.drawable.ic_nominatim_3,
                )
                holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimMessage).text =
                    nominatim.formattedAddress
                holder.itemView.findViewById<View>(R.id.nominatimDivider1).visibility = View.GONE
                // Reset here because a recycled one-line holder may last have shown the
                // current-location row with its loader visible.
                holder.itemView.findViewById<ImageView>(R.id.nominatimLoader).visibility = View.GONE
            }

            is AutocompleteNominatim -> {
                holder.itemView.findViewById<AppCompatImageView>(R.id.nominatimIcon1).setImageResource(
                    ideaslibR.drawable.ic_nominatim_5,
                )
                holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimMessage).text = nominatim.formattedAddress
                holder.itemView.findViewById<View>(R.id.nominatimDivider1).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(R.id.nominatimLoader).visibility = View.GONE
            }

            is PostcodeNominatim -> {
                holder.itemView.findViewById<AppCompatImageView>(R.id.nominatimIcon2).setImageResource(
                    ideaslibR.drawable.ic_nominatim_5,
                )
                holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimFirstLine).text =
                    get(location.list.item_postcode)
                holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimSecondLine).text =
                    nominatim.formattedAddress
                holder.itemView.findViewById<View>(R.id.nominatimDivider2).visibility = View.GONE
            }

            is GeocodeNominatim -> {
                // The geocode layout has its own ids and is used only by GeocodeNominatim, so no
                // divider or loader is touched here.
                holder.itemView.findViewById<AppCompatImageView>(R.id.nominatimIconGeocode).setImageResource(
                    ideaslibR.drawable.ic_nominatim_5,
                )
                holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimMessageGeocode).text =
                    nominatim.formattedAddress
            }
            // A sub area uses the two-line row with its name only.
            is SubAreaNominatim -> {
                holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimFirstLine).text =
                    nominatim.formattedAddress
                // Cleared explicitly so that a recycled two-line holder does not keep a previous
                // item's second line.
                holder.itemView.findViewById<TakeawayTextView>(R.id.nominatimSecondLine).text = ""
                holder.itemView.findViewById<View>(R.id.nominatimDivider2).visibility = View.GONE
            }
        }
    }

    // Chooses the layout from the item's runtime subtype. Example: a PostcodeNominatim falls
    // through to the final else and gets VIEWTYPE_TWOLINE, which handleNominatim fills with the
    // postcode label and the address.
    override fun getItemViewType(position: Int): Int {
        return when (val nominatim = getItem(position)) {
            is NominatimListDecoration -> {
                when (nominatim.type) {
                    DecorationType.RECENTS, DecorationType.SUGGESTIONS -> VIEWTYPE_HEADER
                    DecorationType.BY_GOOGLE -> VIEWTYPE_IMAGE
                }
            }

            is UserLocationNominatim -> {
                // A current location without an address has only a status message to show, so it
                // gets the one-line row.
                if (nominatim.address == null) {
                    VIEWTYPE_ONELINE
                } else {
                    VIEWTYPE_TWOLINE
                }
            }

            else -> {
                // Specific subtypes are matched before the else, so UserAddressNominatim,
                // PostcodeNominatim, SubAreaNominatim and any other subtype end up with the
                // two-line row.
                when (nominatim) {
                    is AutocompleteNominatim,
                    is LocationHistoryNominatim,
                    -> VIEWTYPE_ONELINE

                    is GeocodeNominatim -> VIEWTYPE_GEOCODE
                    else -> VIEWTYPE_TWOLINE
                }
            }
        }
    }
}
