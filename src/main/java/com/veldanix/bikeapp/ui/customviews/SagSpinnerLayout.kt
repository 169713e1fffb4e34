package com.veldanix.bikeapp.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.Observer
import com.veldanix.databinding.SagSpinnerBinding

/**
 * One sag measurement row (sag_spinner): a label and a spinner over its [SearchState]: the
 * suggestions are the choices, the query the shown value, and a choice is written to the query
 * and the error text (the value its view model reads) and submitted.
 */
class SagSpinnerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val labelView = TextView(context)
    private val valueAdapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_item)
    private val valueSpinner = Spinner(context)

    var ssl_labelText: String? = null
        set(value) {
            field = value
            labelView.text = value
        }

    private var viewState: SearchState? = null

    private val suggestionsObserver = Observer<List<String>?> { suggestions ->
        valueAdapter.clear()
        valueAdapter.addAll(suggestions.orEmpty())
        selectQuery()
    }

    private val queryObserver = Observer<String?> { selectQuery() }

    init {
        val binding = SagSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
        val row = LinearLayout(context)
        row.orientation = LinearLayout.VERTICAL
        row.addView(labelView)
        valueSpinner.adapter = valueAdapter
        valueSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val state = viewState ?: return
                val value = valueAdapter.getItem(position) ?: return
                if (value == state.query.value) return
                state.query.value = value
                state.errorText.value = value
                state.submit()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        row.addView(valueSpinner)
        (binding.root as FrameLayout).addView(row)
    }

    fun setViewState(viewState: SearchState?) {
        stopObserving()
        this.viewState = viewState
        if (isAttachedToWindow) startObserving()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startObserving()
    }

    override fun onDetachedFromWindow() {
        stopObserving()
        super.onDetachedFromWindow()
    }

    private fun startObserving() {
        viewState?.suggestions?.observeForever(suggestionsObserver)
        viewState?.query?.observeForever(queryObserver)
    }

    private fun stopObserving() {
        viewState?.suggestions?.removeObserver(suggestionsObserver)
        viewState?.query?.removeObserver(queryObserver)
    }

    private fun selectQuery() {
        val position = valueAdapter.getPosition(viewState?.query?.value ?: return)
        if (position >= 0 && position != valueSpinner.selectedItemPosition) {
            valueSpinner.setSelection(position)
        }
    }
}
