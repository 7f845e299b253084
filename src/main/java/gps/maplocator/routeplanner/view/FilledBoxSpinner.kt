package gps.maplocator.routeplanner.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import app.binding.FilledBoxSpinnerViewBinding
import app.compass.StringCallback

/**
 * A drop-down in a filled text box (filled_box_spinner_view): shows the chosen item and tells the
 * listener which item the user picks.
 */
class FilledBoxSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = FilledBoxSpinnerViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: StringCallback? = null

    init {
        binding.autoCompleteTextView.setOnItemClickListener { parent, _, position, _ ->
            listener?.onMessage(parent.getItemAtPosition(position).toString())
        }
    }

    fun setLoading(loading: Boolean) {
        binding.textInputLayout.isEnabled = !loading
    }

    fun setSelectedItem(item: String) {
        binding.autoCompleteTextView.setText(item, false)
    }

    fun setItems(items: List<String>) {
        binding.autoCompleteTextView.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, items))
    }

    fun setOnItemSelectedListener(listener: StringCallback) {
        this.listener = listener
    }
}
