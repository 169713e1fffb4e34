/*
 * Shows a panel for naming a track configuration before it is saved. Callers must call
 * setupTrackConfigView first, which stores the mode, view model, callbacks and activity, wires the
 * buttons and hides the panel. showTrackConfigView then shows it, turns the view model's JSON
 * suggestions into TrackConfigName rows, pre-fills the name with the first one and rebuilds the
 * list. Tapping a row comes back through suggestionSelected to fill the field, and saving copies
 * the text into the view model before calling Interaction.saveTrackConfig. Subclasses must assign
 * binding and the five view fields before setup, because initListeners reads them.
 */
package com.zenribex.sharedsync.views

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.zenribex.litpromx.modules.lpmain.models.TrackConfigName
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.DialogHelper
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.LPFrameworkUtils.Companion.getFancyTrackName
import com.zenribex.litpromx.modules.lpmain.util.addThemedItemDecoration
import com.zenribex.litpromx.modules.lpmain.viewmodels.TrackWizardViewModel
import com.zenribex.sharedsync.R
import com.zenribex.sharedsync.databinding.LayoutKtmSaveTrackNameListItemBinding
import com.zenribex.sharedsync.databinding.LayoutLpSaveTrackNameListItemBinding

import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

abstract class AbstractSaveTrackConfigView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), TrackNameSuggestionInteraction {
    open lateinit var binding : ViewDataBinding
    /**
     * Chooses the row layouts and whether a divider is drawn; it is only set in
     * setupTrackConfigView.
     */
    private var isKTM: Boolean = false
    private lateinit var activity : FragmentActivity
    private lateinit var viewModel: TrackWizardViewModel
    private lateinit var interaction: Interaction
    private lateinit var recyclerAdapter: TrackNameSuggestionAdapter
    /**
     * initRecView runs on setup and again on every show, so without this flag each show would add
     * one more divider decoration.
     */
    private var dividerAdded = false
    /**
     * Row label background colors are read when each row is bound, so a change affects only rows
     * bound afterwards.
     */
    var recommendedColor = 0
    var learningColor = 0
    open lateinit var editTrackNameTxt : TextInputEditText
    open lateinit var cancelBtn : TextView
    open lateinit var saveBtn : TextView
    open lateinit var clearBtn : TextView
    open lateinit var recView : RecyclerView


    private fun initListeners() {
        saveBtn.setOnClickListener {
            // This is a substring match, so any name that contains the my_first_test text triggers
            // the warning. Only the negative button has a callback, and it goes on to
            // finishSaving.
            if (editTrackNameTxt.text.toString().contains(context.getString(R.string.my_first_test)))
                DialogHelper.displayDialog(activity, title = context.getString(R.string.warning_info),message = context.getString(R.string.warning_please_read),positiveText = context.getString(R.string.change_track_name),negativeText = context.getString(R.string.proceed), useKtmTheme = LPSessionManager.isKTMUser, onNegative = {
                    finishSaving()
                })
            else
                finishSaving()
        }
        cancelBtn.setOnClickListener {
            // The panel is hidden before the caller is told about the cancel.
            toggleSaveTrackConfigLayoutVisibility(false)
            interaction.canceledSaveTrackConfig()
            interaction.hideSoftKeyboard()
        }
        editTrackNameTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text enables saving, including text of only spaces. Programmatic
                // setText calls also pass through here.
                toggleSaveBtnEnabled(editTrackNameTxt.text.toString().isNotEmpty())
            }
        })
        // Clearing the text fires the watcher above, which disables the save button.
        clearBtn.setOnClickListener { editTrackNameTxt.text?.clear() }
    }

    private fun initRecView(trackList: List<TrackConfigName>) {
        // A new adapter is built on every call instead of updating the old one, because the
        // adapter keeps the list it was given.
        recyclerAdapter = TrackNameSuggestionAdapter(trackList, this)
        recView.layoutManager = LinearLayoutManager(recView.context)
        recView.itemAnimator = null
        recView.adapter = recyclerAdapter
        // The divider is added only for the KTM theme, and only once.
        if (isKTM && !dividerAdded) {
            recView.addThemedItemDecoration(
                id = R.drawable.list_divider_1dp,
                color = KTMThemeHelper.commonRuleColor)
            dividerAdded = true
        }
    }

    private fun toggleSaveBtnEnabled(enabled : Boolean) {
        // A disabled button is drawn at half opacity as well as being disabled.
        saveBtn.alpha = if(enabled) 1F else 0.5F
        saveBtn.isEnabled = enabled
    }

    fun setupTrackConfigView(isKTM: Boolean, viewModel: TrackWizardViewModel, interaction: Interaction, activity: FragmentActivity) {
        this.isKTM = isKTM
        this.viewModel = viewModel
        this.interaction = interaction
        this.activity = activity
        initListeners()
        // An empty list gives recView an adapter and the divider before any suggestions are
        // loaded.
        initRecView(listOf())
        toggleSaveTrackConfigLayoutVisibility(false)
    }

    fun showTrackConfigView() {
        toggleSaveTrackConfigLayoutVisibility(true)
        // A null suggestions value gives an empty list. parkName may be missing or JSON null.
        // trackName, version and parentLastUsed are required: a missing key throws at the !!, a
        // non-integer version throws in int, and non-numeric parentLastUsed text throws in toLong.
        val trackSuggestions: List<TrackConfigName> = viewModel.suggestions?.map {
            jsonElement -> jsonElement.jsonObject.let {
            jsonObject ->
            TrackConfigName(
                parkName  = jsonObject["parkName"]?.jsonPrimitive?.contentOrNull,
                trackName  = jsonObject["trackName"]!!.jsonPrimitive.content,
                version  = jsonObject["version"]!!.jsonPrimitive.int,
                lastUsedTime  = jsonObject["parentLastUsed"]!!.jsonPrimitive.content.toLong())
        } } ?: emptyList()
        // With no suggestions this sets null, which empties the field and, through the watcher,
        // disables save.
        editTrackNameTxt.setText(trackSuggestions.firstOrNull()?.getFancyTrackName())
        initRecView(trackSuggestions)
    }

    private fun toggleSaveTrackConfigLayoutVisibility(visible: Boolean) {
        visibility = if(visible) View.VISIBLE else View.GONE
    }

    private fun finishSaving() {
        viewModel.trackName = editTrackNameTxt.text.toString()
        // Saving leaves the panel visible; only cancel hides it here.
        toggleSaveTrackConfigLayoutVisibility(true)
        interaction.saveTrackConfig()
    }

    /**
     * Called by a tapped row through the adapter's interaction reference.
     */
    override fun suggestionSelected(trackName: SpannableStringBuilder) {
        editTrackNameTxt.setText(trackName)
    }

    interface Interaction {
        fun saveTrackConfig()
        fun canceledSaveTrackConfig()
        fun hideSoftKeyboard()
    }

    /**
     * An inner class, so rows can read isKTM and the two label colors from the enclosing view.
     */
    inner class TrackNameSuggestionAdapter(private val trackNameSuggestions : List<TrackConfigName>, private val interaction: TrackNameSuggestionInteraction) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


            val binding : ViewDataBinding
            val tvTrackName : TextView
            val tvSuggestionType : TextView
            // viewType is ignored; the layout depends only on isKTM. Both bindings expose the same
            // trackName and suggestionTypeLabel views.
            if (isKTM) {
                binding = LayoutKtmSaveTrackNameListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                tvTrackName = binding.trackName
                tvSuggestionType = binding.suggestionTypeLabel
            } else {
                binding = LayoutLpSaveTrackNameListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                tvTrackName = binding.trackName
                tvSuggestionType = binding.suggestionTypeLabel
            }
            return TrackNameViewHolder(binding,tvTrackName, tvSuggestionType,interaction)
        }

        override fun getItemCount(): Int {
            return trackNameSuggestions.size
        }

        /**
         * The cast holds because onCreateViewHolder only ever creates TrackNameViewHolder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as TrackNameViewHolder).bind(trackNameSuggestions[position])
        }

        inner class TrackNameViewHolder
        constructor(
            val binding : ViewDataBinding,
            private val tvTrackName : TextView,
            private val tvSuggestionType : TextView,
            private val interaction: TrackNameSuggestionInteraction
        ) : RecyclerView.ViewHolder(binding.root){
            // The click listener is set again on every bind, so a recycled holder reports its
            // current suggestion. A row is labelled learning only when trackName equals the
            // my_first_test text exactly, which is stricter than the substring check on save. The
            // label view is returned.
            fun bind(suggestion: TrackConfigName): TextView {
                itemView.setOnClickListener { interaction.suggestionSelected(suggestion.getFancyTrackName()) }
                tvTrackName.text = suggestion.getFancyTrackName()
                if (suggestion.trackName == tvSuggestionType.context.getString(R.string.my_first_test)) {
                    tvSuggestionType.text = tvSuggestionType.context.getString(R.string.learning)
                    tvSuggestionType.setBackgroundColor(learningColor)
                } else {
                    tvSuggestionType.text = tvSuggestionType.context.getString(R.string.recommended)
                    tvSuggestionType.setBackgroundColor(recommendedColor)
                }
                return tvSuggestionType
            }

        }
    }
}
