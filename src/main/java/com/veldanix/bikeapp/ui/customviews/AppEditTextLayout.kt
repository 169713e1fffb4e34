/*
 * Wraps an EditText in a FrameLayout with a label, a hint, error and success texts, an underline
 * image and a search icon, and restyles them all from one internal state. Every style change goes
 * through applyState, which records the state in viewState and then derives error visibility,
 * underline drawable, colours, hint and label visibility from it. That state is driven by focus
 * changes, by text edits (which re-apply the current state), and by LiveData in a bound
 * EditableTextState, observed once a LifecycleOwner is known. Texts and the length limit come from
 * XML attributes at construction and can be changed later through setters, and Enter presses go to
 * an optional confirmation listener.
 */
package com.veldanix.bikeapp.ui.customviews

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnKeyListener
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.veldanix.R
import com.veldanix.databinding.AppEditTextBinding
import java.util.Locale
import app.theme.resolveThemeColor

/**
 * Registers itself as the key listener of the inner EditText, so onKey below sees that field's
 * keys, not the layout's own.
 */
class AppEditTextLayout : FrameLayout, OnKeyListener {

    /**
     * Public validation result set by callers; NORMAL carries no style of its own and becomes
     * ACTIVE or INACTIVE depending on focus.
     */
    enum class EditTextMode {
        NORMAL, ERROR, SUCCESS
    }

    /**
     * Internal styling states; each setter below maps every value to one colour, drawable or
     * visibility.
     */
    private enum class EditTextState {
        ACTIVE, INACTIVE, ERROR, SUCCESS, DISABLED
    }

    private var _binding: AppEditTextBinding? = null
    /**
     * Throws when _binding was never assigned, which is the case in the edit-mode branch of the
     * constructors.
     */
    private val binding: AppEditTextBinding
        get() = _binding!!

    private var labelText: String? = null
    private var hintText: String? = null
    private var errorText: String? = null
    private var successText: String? = null
    private var editableText: String? = null
    private var inputTag: String? = null
    /**
     * -1 means no length limit; applyMaxLength adds no filter for it.
     */
    private var maxLength: Int = -1
    private var inputType = InputType.TYPE_CLASS_TEXT

    private val showHintAnimation: Animation
    private val hideHintAnimation: Animation

    private var afterTextChangedListener: AfterTextChangedListener? = null
    /**
     * Last state passed to applyState, re-applied by the text watcher and checked by the focus
     * listener so focus does not replace ERROR or SUCCESS.
     */
    private var viewState: EditTextState = EditTextState.INACTIVE
    private var editConfirmedListener: EditConfirmedListener? = null

    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            val layoutInflater = LayoutInflater.from(context)
            _binding = AppEditTextBinding.inflate(layoutInflater, this, true)
            // A non-LifecycleOwner context leaves lifecycleOwner null, so setViewState then
            // observes nothing until setLifecycleOwner is called.
            binding.lifecycleOwner = context as? LifecycleOwner
        } else {
            val layoutInflater = LayoutInflater.from(context)
            layoutInflater.inflate(R.layout.app_edit_text, this, true)
        }

        viewState = EditTextState.INACTIVE
        maxLength = -1
        inputType = InputType.TYPE_CLASS_TEXT

        showHintAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_input_hint_to_label)
        hideHintAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_input_label_to_hint)
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            val layoutInflater = LayoutInflater.from(context)
            _binding = AppEditTextBinding.inflate(layoutInflater, this, true)
            binding.lifecycleOwner = context as? LifecycleOwner
        } else {
            val layoutInflater = LayoutInflater.from(context)
            layoutInflater.inflate(R.layout.app_edit_text, this, true)
        }

        viewState = EditTextState.INACTIVE
        maxLength = -1
        inputType = InputType.TYPE_CLASS_TEXT

        showHintAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_input_hint_to_label)
        hideHintAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_input_label_to_hint)
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        if (!isInEditMode) {
            val layoutInflater = LayoutInflater.from(context)
            _binding = AppEditTextBinding.inflate(layoutInflater, this, true)
            binding.lifecycleOwner = context as? LifecycleOwner
        } else {
            val layoutInflater = LayoutInflater.from(context)
            layoutInflater.inflate(R.layout.app_edit_text, this, true)
        }

        viewState = EditTextState.INACTIVE
        maxLength = -1
        inputType = InputType.TYPE_CLASS_TEXT

        showHintAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_input_hint_to_label)
        hideHintAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_input_label_to_hint)
        applyAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.AppEditTextLayout, 0, 0)

            // Attributes are read by their index in the AppEditTextLayout styleable; a missing
            // string attribute gives null, which refreshTexts skips, so layout defaults stay.
            labelText = typedArray.getString(5)
            hintText = typedArray.getString(3)
            errorText = typedArray.getString(2)
            successText = typedArray.getString(7)
            editableText = typedArray.getString(4)
            // A missing max length gives -1, and a missing input type keeps TYPE_CLASS_TEXT.
            maxLength = typedArray.getInt(6, -1)
            inputType = typedArray.getInt(1, inputType)
            inputTag = typedArray.getString(0)

            typedArray.recycle()
        }
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        readAttributes(attrs)

        if (!isInEditMode) {
            setupEditText()
        } else {
            binding.editTextLabel.text = labelText ?: "AppEditTextLayout label"
            binding.editTextHint.text = hintText ?: "AppEditTextLayout hint"
            binding.editTextError.text = errorText ?: "AppEditTextLayout error"
            binding.editTextSuccess.text = successText ?: "AppEditTextLayout success"
        }
    }

    private fun setupEditText() {
        refreshTexts()

        // Initial text is set before the watcher is added further down, so
        // AfterTextChangedListener is not called for it, and before applyState so label and hint
        // already reflect it.
        editableText?.let {
            binding.editTextEditable.setText(it)
        }

        applyMaxLength()

        applyState(EditTextState.INACTIVE)
        binding.editTextError.visibility = View.INVISIBLE
        setFocusCallbacks({}, {})

        binding.editTextEditable.inputType = inputType
        applyInputType()

        // Every edit re-runs applyState with the current state because label and hint visibility
        // depend on whether the text is empty.
        binding.editTextEditable.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                applyState(viewState)
                afterTextChangedListener?.afterTextChanged(s)
            }
        })

        binding.editTextEditable.setOnKeyListener(this)
    }

    /**
     * Appends rather than replaces, so each call adds one more LengthFilter; all filters run, so
     * the smallest limit set so far is the one in effect.
     */
    private fun applyMaxLength() {
        if (maxLength != -1) {
            val args: Array<InputFilter.LengthFilter> =
                arrayOf(InputFilter.LengthFilter(maxLength))
            binding.editTextEditable.filters = binding.editTextEditable.filters + args
        }
    }

    /**
     * Only non-null texts overwrite the views, and each setter below rewrites all four.
     */
    private fun refreshTexts() {
        labelText?.let {
            binding.editTextLabel.text = it
        }

        hintText?.let {
            binding.editTextHint.text = it
        }

        errorText?.let {
            binding.editTextError.text = it
        }

        successText?.let {
            binding.editTextSuccess.text = it
        }
    }

    private fun toEditTextState(mode: EditTextMode): EditTextState =
        when (mode) {
            EditTextMode.ERROR -> EditTextState.ERROR
            EditTextMode.SUCCESS -> EditTextState.SUCCESS
            // hasFocus on this ViewGroup is true when the inner EditText holds focus.
            EditTextMode.NORMAL -> if (hasFocus()) EditTextState.ACTIVE else EditTextState.INACTIVE
        }

    private fun applyState(editTextState: EditTextState) {
        viewState = editTextState

        setErrorVisibility(editTextState)
        setEditTextLineMode(editTextState)
        setEditTextColor(editTextState)
        setLabelTextColor(editTextState)
        setHintVisibility(editTextState)
        updateLabelVisibility(editTextState)
    }

    private fun updateLabelVisibility(editTextState: EditTextState) {
        val editable = binding.editTextEditable.text

        // Example: empty text in INACTIVE hides the label, while empty text in ACTIVE shows it;
        // with any text the label is shown in every state.
        val shouldShowLabel = editable.isNotEmpty()

        if (shouldShowLabel) {
            when (editTextState) {
                EditTextState.ACTIVE, EditTextState.DISABLED -> {

                    binding.editTextLabel.visibility = View.VISIBLE
                }

                EditTextState.ERROR, EditTextState.SUCCESS, EditTextState.INACTIVE -> {

                    binding.editTextLabel.visibility = View.VISIBLE
                }
            }
        } else {
            when (editTextState) {
                EditTextState.ACTIVE, EditTextState.DISABLED -> {

                    binding.editTextLabel.visibility = View.VISIBLE
                }

                EditTextState.ERROR, EditTextState.SUCCESS, EditTextState.INACTIVE -> {

                    binding.editTextLabel.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun setHintVisibility(editTextState: EditTextState) {
        // INVISIBLE and GONE both count as hidden here.
        val isHintHidden = binding.editTextHint.visibility != View.VISIBLE
        val editable = binding.editTextEditable.text

        val shouldHideHint = when (editTextState) {
            EditTextState.ACTIVE -> true
            EditTextState.INACTIVE -> editable.isNotEmpty()
            EditTextState.ERROR -> true
            EditTextState.SUCCESS -> true
            EditTextState.DISABLED -> true
        }

        // Animates only when visibility really changes. Example: INACTIVE with text "abc" while
        // the hint is VISIBLE gives shouldHideHint true, so showHintAnimation plays and the hint
        // becomes GONE; a second call in the same state does nothing.
        if (isHintHidden != shouldHideHint) {
            if (shouldHideHint) {
                binding.editTextHint.startAnimation(showHintAnimation)
            } else {
                binding.editTextHint.startAnimation(hideHintAnimation)
            }

            binding.editTextHint.visibility = if (shouldHideHint) View.GONE else View.VISIBLE
        }
    }

    private fun setEditTextColor(editTextState: EditTextState) {
        // Only DISABLED uses a different text colour.
        val editTextColorId = when (editTextState) {
            EditTextState.ACTIVE -> R.color.secondaryTextColor
            EditTextState.INACTIVE -> R.color.secondaryTextColor
            EditTextState.ERROR -> R.color.secondaryTextColor
            EditTextState.SUCCESS -> R.color.secondaryTextColor
            EditTextState.DISABLED -> R.color.disabledColor
        }
        binding.editTextEditable.setTextColor(resources.getColor(editTextColorId, null))
    }

    private fun setLabelTextColor(editTextState: EditTextState) {
        // Theme attributes, resolved through the label's context, so the colours follow the active
        // theme.
        val textColorAttr = when (editTextState) {
            EditTextState.ACTIVE -> R.attr.appEditTextLabelTextColor
            EditTextState.INACTIVE -> R.attr.appEditTextLabelTextColor
            EditTextState.ERROR -> R.attr.appEditTextErrorLabelTextColor
            EditTextState.SUCCESS -> R.attr.appEditTextSuccessLabelTextColor
            EditTextState.DISABLED -> R.attr.appEditTextDisabledColor
        }
        val textColor = binding.editTextLabel.context.resolveThemeColor(textColorAttr)
        binding.editTextLabel.setTextColor(textColor)
    }

    private fun setErrorVisibility(editTextState: EditTextState) {
        if (editTextState == EditTextState.ERROR) {
            binding.editTextError.visibility = View.VISIBLE
        } else {
            binding.editTextError.visibility = View.INVISIBLE
        }
    }

    private fun setEditTextLineMode(editTextState: EditTextState) {
        val editTextLineMode = when (editTextState) {
            EditTextState.ACTIVE -> R.drawable.textline_enabled
            EditTextState.INACTIVE -> R.drawable.textline_filled
            EditTextState.ERROR -> R.drawable.textline_error
            EditTextState.SUCCESS -> R.drawable.textline_success
            EditTextState.DISABLED -> R.drawable.textline_disabled
        }
        binding.editTextLine.setImageResource(editTextLineMode)
    }

    private fun applyInputType() {
        // Keeps only the class bits. Example: TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL gives
        // TYPE_CLASS_NUMBER here, with isDecimal true and isSigned false below.
        val inputTypeOnly = inputType and InputType.TYPE_MASK_CLASS

        // Numeric inputs get a locale-aware digits key listener
        when (inputTypeOnly) {

            InputType.TYPE_CLASS_NUMBER -> {
                val isSigned = (inputType and InputType.TYPE_NUMBER_FLAG_SIGNED) != 0
                val isDecimal = (inputType and InputType.TYPE_NUMBER_FLAG_DECIMAL) != 0

                // Assigned after inputType was set on the field in setupEditText, so it is the
                // last setting applied; text classes keep the default key listener.
                val keyListener = DigitsKeyListener.getInstance(Locale.getDefault(), isSigned, isDecimal)
                binding.editTextEditable.keyListener = keyListener
            }
        }
    }

    override fun onKey(
        view: View?,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // Handles only the down event of Enter; the press is consumed only when a confirmation
        // listener is set, otherwise false lets the EditText handle Enter normally.
        if (event?.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    editConfirmedListener?.let {
                        it.onEditConfirmed()
                        return true
                    }
                }
            }
        }

        return false
    }

    fun setErrorText(text: String) {
        this.errorText = text
        refreshTexts()
    }

    fun setHintText(text: String) {
        this.hintText = text
        refreshTexts()
    }

    fun setLabelText(text: String) {
        this.labelText = text
        refreshTexts()
    }

    /**
     * Does nothing with validation until binding.viewState has been set by setViewState; the
     * enabled flag is not observed here.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = lifecycleOwner

        val currentViewState = binding.viewState
        val validationState = currentViewState?.validationState

        // Removes every observer tied to this owner before adding one, so repeated calls do not
        // stack validation observers.
        validationState?.removeObservers(lifecycleOwner)
        validationState?.observe(lifecycleOwner) { mode ->
            applyState(toEditTextState(mode))
        }
    }

    /**
     * A value of -1 adds no filter and leaves earlier filters in place.
     */
    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
        applyMaxLength()
    }

    /**
     * Takes a View visibility constant and applies it to both the icon and its margin.
     */
    fun setSearchIcon(visibility: Int) {
        binding.editTextSearchIcon.visibility = visibility
        binding.editTextSearchMargin.visibility = visibility
    }

    fun setSuccessText(text: String) {
        this.successText = text
        refreshTexts()
    }

    fun setViewState(editTextState: EditableTextState) {
        binding.viewState = editTextState

        // Observers are attached only when a LifecycleOwner is already set, from the context or
        // setLifecycleOwner.
        binding.lifecycleOwner?.let { lifecycleOwner ->

            editTextState.validationState.removeObservers(lifecycleOwner)
            editTextState.validationState.observe(lifecycleOwner) { mode ->
                applyState(toEditTextState(mode))
            }

            // Only false changes the style; a later true leaves DISABLED in place until focus,
            // validation or another state change applies a new state.
            editTextState.enabled.observe(lifecycleOwner) { enabled ->
                if (!enabled) {
                    applyState(EditTextState.DISABLED)
                }
            }
        }
    }

    fun clearAfterTextChangedListener() {
        afterTextChangedListener = null
    }

    /**
     * Replaces any earlier focus listener; setupEditText installs empty callbacks so focus styling
     * works before callers provide their own.
     */
    fun setFocusCallbacks(onHasFocus: () -> Unit, onLoseFocus: () -> Unit) {
        binding.editTextEditable.setOnFocusChangeListener { view, hasFocus ->
            if (viewState != EditTextState.ERROR && viewState != EditTextState.SUCCESS) {
                // Focus switches between ACTIVE and INACTIVE only while no validation result is
                // shown.
                applyState(if (hasFocus) EditTextState.ACTIVE else EditTextState.INACTIVE)
            }

            // Callbacks run after the restyle, so they see the new viewState.
            if (hasFocus) {
                onHasFocus()
            } else {
                onLoseFocus()
            }
        }
    }

    /**
     * Forwards focus to the inner EditText, which then triggers the focus listener above.
     */
    override fun requestFocus(
        direction: Int,
        previouslyFocusedRect: Rect?
    ): Boolean = binding.editTextEditable.requestFocus(direction, previouslyFocusedRect)

    fun setAfterTextChangedListener(listener: AfterTextChangedListener) {
        afterTextChangedListener = listener
    }

    /**
     * Changes only the EditText's enabled flag, not the DISABLED styling.
     */
    fun setEnabledState(enabledState: Boolean) {
        binding.editTextEditable.isEnabled = enabledState
    }

    fun setOnEditConfirmedListener(listener: EditConfirmedListener) {
        editConfirmedListener = listener
    }

    /**
     * Direct access to the inner field for callers that need EditText APIs.
     */
    val editText: EditText
        get() = binding.editTextEditable

    /**
     * Called from the text watcher after the layout has restyled itself for the new text.
     */
    interface AfterTextChangedListener {
        fun afterTextChanged(editable: Editable?)
    }

    /**
     * Called when Enter is pressed down in the inner field.
     */
    interface EditConfirmedListener {
        fun onEditConfirmed()
    }
}
