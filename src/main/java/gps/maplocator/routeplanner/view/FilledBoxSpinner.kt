/*
 * Inflates a text-input layout that holds an AutoCompleteTextView, opens the dropdown on a click,
 * and passes the text of a picked row to the StringCallback set last. setItems swaps in a fresh
 * ArrayAdapter, setSelectedItem writes the text directly, and setLoading disables both views.
 */
package gps.maplocator.routeplanner.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import app.binding.FilledBoxSpinnerViewBinding
import app.compass.StringCallback

/**
 * A filled-box dropdown (TextInputLayout with an exposed AutoCompleteTextView) that offers a list
 * of strings and reports the one the user picks.
 */
class FilledBoxSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = FilledBoxSpinnerViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until setOnItemSelectedListener runs, so picks made before then are ignored; each later
     * call replaces the listener.
     */
    private var listener: StringCallback? = null

    init {
        binding.autoCompleteTextView.setOnClickListener { binding.autoCompleteTextView.showDropDown() }
        // The adapter item's text is reported, not the text typed in the field.
        binding.autoCompleteTextView.setOnItemClickListener { parent, _, position, _ ->
            listener?.onMessage(parent.getItemAtPosition(position).toString())
        }
    }

    /** While loading, the dropdown cannot be opened. */
    fun setLoading(loading: Boolean) {
        binding.textInputLayout.isEnabled = !loading
        binding.autoCompleteTextView.isEnabled = !loading
    }

    fun setSelectedItem(item: String) {
        // Passing false stops the new text from starting a filter, so the dropdown still lists
        // every item afterwards.
        binding.autoCompleteTextView.setText(item, false)
    }

    fun setItems(items: List<String>) {
        binding.autoCompleteTextView.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, items))
    }

    fun setOnItemSelectedListener(listener: StringCallback) {
        this.listener = listener
    }
}
