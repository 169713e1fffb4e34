/*
 * Shows a list of options in a bottom sheet dialog, with a title row on top, styled in one of two
 * themes chosen by isKTM. Options come either as MenuOption objects that carry their own click
 * callbacks, or as a string list in the fragment arguments whose clicks are reported to an
 * Interaction along with a call tag. onViewCreated picks the mode: a non-empty menuItems list
 * wins, otherwise the arguments are read. The adapter treats position 0 as the title and every
 * later position as an option, and each option click dismisses the sheet after running its
 * callback or report.
 */
package com.zenribex.litpromx.modules.lpmain.ui

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.databinding.LayoutBottomSheetFragmentBinding
import com.zenribex.litpromx.modules.lpmain.databinding.LayoutKtmBottomSheetFragmentItemBinding
import com.zenribex.litpromx.modules.lpmain.databinding.LayoutKtmBottomSheetFragmentTitleBinding
import com.zenribex.litpromx.modules.lpmain.databinding.LayoutLpBottomSheetFragmentItemBinding
import com.zenribex.litpromx.modules.lpmain.databinding.LayoutLpBottomSheetFragmentTitleBinding
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.addThemedItemDecoration
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.LineDividerItemDecoration

import kotlinx.parcelize.Parcelize

/**
 * Constructor values are held only in fields, not in the arguments bundle, so they exist only on
 * the instance built by newInstance; menuItems takes precedence over any arguments.
 */
class BottomSheetFragment(
    private val isKTM: Boolean = false,
    private val interaction: Interaction? = null,
    private val menuItems: List<MenuOption>? = null, // only passed in by using MenuOption in parent
) : BottomSheetDialogFragment() {

    companion object {
        /**
         * Keys under which the string-list factory stores its values in the arguments bundle;
         * onViewCreated reads them back with the same keys.
         */
        private const val ARG_OPTIONS_ARRAY = "options_array"
        private const val ARG_CALL_TAG = "call_tag"
        private const val ARG_SHEET_TITLE = "sheet_title"
        private const val ARG_SHEET_DESC = "sheet_description"

        /**
         * View type ids returned by getItemViewType and checked in onCreateViewHolder.
         */
        private const val BOTTOM_SHEET_LIST_ITEM = 1
        private const val BOTTOM_SHEET_TITLE = 2

        /**
         * Builds the callback-based sheet; the returned list always has the title at index 0,
         * because the adapter binds menuItems.first() as the title row.
         */
        fun newInstance(
            isKTM: Boolean,
            title: String?, // gray bg title
            description: String? = null, // gray bg description
            menuItems: List<MenuOption>,
            cancelText: String? = LPSessionManager.appContext.getString(R.string.cancel), // cancels bottom sheet
        ): BottomSheetFragment {

            // Copies the caller's list so that inserting the title and cancel rows leaves the
            // original unchanged. For example, two options plus the default cancel text give four
            // entries: title, option 1, option 2, cancel.
            val menus = menuItems.toMutableList()
            menus.add(
                0,
                MenuOption(
                    title ?: LPSessionManager.appContext.getString(R.string.options),
                    description
                )
            )
            // Passing null as cancelText leaves out the trailing cancel row. When present, that
            // row keeps the default empty callback, so tapping it only dismisses the sheet.
            cancelText?.let {
                menus.add(
                    MenuOption(
                        cancelText,
                        colorType = MenuOptionColorType.DISABLED_CLICKABLE,
                        isBold = true,
                    )
                )
            }

            return BottomSheetFragment(isKTM, null, menus)
        }

        /**
         * Builds the string-based sheet; the title row is not part of optionsStringArray, and
         * getItemCount adds it as an extra row.
         */
        fun newInstance(
            isKTM: Boolean,
            optionsStringArray: ArrayList<String>,
            interaction: Interaction? = null,
            callTag: String,
            title: String,
            description: String? = null
        ): BottomSheetFragment {

            // The interaction goes through the constructor because it cannot be stored in the
            // Bundle; only the strings are put into arguments.
            val sheet = BottomSheetFragment(isKTM = isKTM, interaction = interaction)
            val bundle = Bundle().apply {
                putStringArrayList(ARG_OPTIONS_ARRAY, optionsStringArray)
                putString(ARG_CALL_TAG, callTag)
                putString(ARG_SHEET_TITLE, title)
                putString(ARG_SHEET_DESC, description)
            }
            sheet.arguments = bundle

            return sheet
        }
    }


    /**
     * @param title = gray bg title
     * @param description = black small text desc, optional
     * @param callback is invoked when the option is clicked
     */
    @Parcelize
    data class MenuOption(
        val title: String?,
        val description: String? = null,
        val callback: (() -> Unit) = {},
        val colorType: MenuOptionColorType? = null,
        val isBold: Boolean = false,
    ): Parcelable



    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: LayoutBottomSheetFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system recreates the sheet through the no-argument constructor, without its menu
        // items and callbacks, so a recreated sheet is closed.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.apply {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.bottomSheetRecView.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
            // An empty menuItems list is treated like a missing one, so the sheet falls back to
            // the arguments; in that case getItemCount requires the options array to be present.
            adapter = if (menuItems != null && menuItems.isNotEmpty()) {
                BottomSheetItemAdapter(menuItems = menuItems)
            } else {
                BottomSheetItemAdapter(
                    mOptionsStringArray = arguments?.getStringArrayList(ARG_OPTIONS_ARRAY),
                    callTag = arguments?.getString(ARG_CALL_TAG),
                    title = arguments?.getString(ARG_SHEET_TITLE),
                    description = arguments?.getString(ARG_SHEET_DESC),
                )
            }

            // Applies theme-specific styling to the same RecyclerView: the KTM theme tints the
            // background and uses a themed 1dp divider, while the other theme uses a grey line
            // divider only if the drawable resolves.
            binding.bottomSheetRecView.apply {

                if (isKTM) {
                    backgroundTintList = ColorStateList.valueOf(KTMThemeHelper.primaryThemeColor)
                    addThemedItemDecoration(
                        id = R.drawable.list_divider_1dp,
                        color = KTMThemeHelper.commonRuleTransparentColor,
                    )
                } else {

                    ResourcesCompat
                        .getDrawable(resources, R.drawable.line_thin_grey_horizontal, null)
                        ?.let {
                            addItemDecoration(LineDividerItemDecoration(context, it))
                        }
                }
            }
        }
    }

    override fun getTheme(): Int {
        // Supplies the sheet's dialog style through the theme resource.
        return R.style.TransparentBGBottomSheetDialogTheme
    }


    /**
     * Receives the adapter position of the tapped row, which counts the title row, so the first
     * string option arrives as position 1.
     */
    interface Interaction {
        /***
         * TODO: Probably should return the (position + optionItem private class) or just (optionItem private class)
         */
        fun onItemSelected(position: Int, text:String, callTag: String)
    }



    inner class BottomSheetItemAdapter(
        private val mOptionsStringArray: ArrayList<String>? = null,
        private val callTag: String? = null,
        private val title: String? = null,
        private val menuItems: List<MenuOption>? = null,
        private val description: String? = null,
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {


        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            // For menu items, position maps straight into the list because index 0 is already the
            // title entry. For strings, position - 1 skips the title row: with ["A", "B"],
            // position 2 binds "B".
            if (holder is OptionViewHolder) {
                if (menuItems != null) {
                    holder.bind(
                        option = menuItems[position],
                    )
                } else {
                    holder.bind(
                        text = mOptionsStringArray?.get(position - 1),
                        tag = callTag,
                    )
                }
            } else if (holder is TitleViewHolder) {
                if (menuItems != null) {
                    // The first MenuOption is shown as the title; its callback and color are never
                    // used.
                    val titleButton = menuItems.first()
                    holder.bind(titleButton.title, titleButton.description)
                } else {
                    holder.bind(title, description)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            // Inside each run block, title and description resolve to the inflated binding's
            // TextViews, not to the adapter's String fields, because the binding is the closer
            // receiver.
            return if (viewType == BOTTOM_SHEET_TITLE) {
                if (isKTM) {
                    LayoutKtmBottomSheetFragmentTitleBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ).run {
                        TitleViewHolder(root, title, description)
                    }
                } else {
                    LayoutLpBottomSheetFragmentTitleBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ).run {
                        TitleViewHolder(root, title, description)
                    }
                }
            } else {
                if (isKTM) {
                    LayoutKtmBottomSheetFragmentItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false,
                    ).run {
                        // Both item layouts expose a TextView called optionsListItem, which serves
                        // as both the holder's root view and the text view it fills.
                        OptionViewHolder(optionsListItem)
                    }
                } else {
                    LayoutLpBottomSheetFragmentItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false,
                    ).run {
                        OptionViewHolder(optionsListItem)
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            // string options get one extra row for the title
            return menuItems?.run { menuItems.size } ?: (mOptionsStringArray!!.size + 1)
        }

        override fun getItemViewType(position: Int): Int {
            // Only the first row is the title; every other row, including a trailing cancel row,
            // is a list item.
            if (position == 0) return BOTTOM_SHEET_TITLE

            return BOTTOM_SHEET_LIST_ITEM
        }

    }


    /***
     * todo: consider making optional desc
     */
    private inner class TitleViewHolder(
        rootView: View,
        private val tvTitle: TextView,
        private val tvDesc: TextView,
    ): RecyclerView.ViewHolder(rootView) {

        fun bind(title: String?, description: String? = null) {
            tvTitle.text = title
            tvDesc.text = description

            // A null or blank description hides its view entirely, so the title row shrinks to
            // just the title.
            tvDesc.visibility = if (description.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }


    private inner class OptionViewHolder(
        private val optionsListItem: TextView
    ) : RecyclerView.ViewHolder(optionsListItem) {

        /**
         * Resolved once per holder and reused whenever an option has no colorType.
         */
        private val normalTextColor = MenuOptionColorType.NORMAL.getColor(isKTM, optionsListItem.context)

        fun bind(text: String? = null, tag: String? = null, option: MenuOption? = null) {
            if (option != null) {
                optionsListItem.text = option.title
                // Only DISABLED turns the row off; DISABLED_CLICKABLE changes the color but still
                // allows clicks.
                optionsListItem.isEnabled = option.colorType != MenuOptionColorType.DISABLED

                optionsListItem.setTextColor(
                    option.colorType?.getColor(isKTM, optionsListItem.context) ?: normalTextColor
                )

                // bold is only applied in LP
                if (!isKTM) optionsListItem.apply {
                    if (option.isBold) {
                        setTypeface(null, Typeface.BOLD)
                    } else {
                        setTypeface(null, Typeface.NORMAL)
                    }
                }

                // The option's callback runs before the sheet is dismissed.
                optionsListItem.setOnClickListener {
                    option.callback.invoke()
                    this@BottomSheetFragment.dismiss()
                }
            } else {
                // The position is read at click time, so it reflects the row's current adapter
                // position, and it includes the title offset. The text and tag must be non-null
                // when clicked, which holds when the string factory supplied a callTag.
                itemView.setOnClickListener {
                    interaction?.onItemSelected(bindingAdapterPosition, text!!, tag!!)
                    this@BottomSheetFragment.dismiss()
                }

                // Enabled state and text color are set on every bind rather than relying on
                // whatever state the reused view already had.
                optionsListItem.isEnabled = true
                optionsListItem.setTextColor(normalTextColor)

                optionsListItem.text = text

                // In the string mode, the LP theme bolds only an option whose text equals the
                // localized cancel string and resets the others to normal; the KTM theme leaves
                // the typeface alone.
                if (!isKTM &&
                    text == getString(R.string.cancel)) {
                    optionsListItem.apply {
                        setTypeface(null, Typeface.BOLD)
                    }
                } else if (!isKTM) {
                    optionsListItem.setTypeface(null, Typeface.NORMAL)
                }
            }


        }
    }
}
