/*
 * Builds the converter page. Both spinners get the same symbol-and-name labels, and every
 * selection change redraws both flags and symbols through showSelection. A background fetch fills
 * rates, and the button reads the amount and both rates only at click time.
 */
package app.currency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.binding.ConvertFragmentBinding
import gps.maplocator.routeplanner.R

/**
 * Converts the typed amount from the first spinner's currency to the second's, through the
 * US-dollar rates of the latest table.
 */
class ConvertFragment : Fragment() {
    /**
     * Empty until a fetch succeeds, so a click before then gets null from getOrNull and shows the
     * internet error.
     */
    private var rates: List<Double?> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ConvertFragmentBinding.inflate(inflater, container, false)
        val symbols = resources.getStringArray(R.array.currency_symbols)
        val names = resources.getStringArray(R.array.currency_names)
        // Symbols and names are paired by index, so currency_names needs at least as many entries
        // as currency_symbols or this throws.
        val labels = symbols.indices.map { "${symbols[it]}  ${names[it]}" }
        val flags = Rates.getFlagResources()
        binding.spinner1.setItems(labels)
        binding.spinner2.setItems(labels)
        fun showSelection() {
            binding.cFFlag.setImageResource(flags[binding.spinner1.selectedIndex])
            binding.cFFlag2.setImageResource(flags[binding.spinner2.selectedIndex])
            binding.cFText.text = symbols[binding.spinner1.selectedIndex]
            binding.cFText2.text = symbols[binding.spinner2.selectedIndex]
        }
        binding.spinner1.setOnItemSelectedListener { _, _, _, _: Any? -> showSelection() }
        binding.spinner2.setOnItemSelectedListener { _, _, _, _: Any? -> showSelection() }
        showSelection()
        // The lambda acts as the task's RateListener and swaps in the whole list. A result already
        // on screen is not recomputed.
        ExchangeRateTask(requireContext()) { rates = it }.execute(ExchangeRateTask.LATEST_URL)
        binding.convertButton.setOnClickListener {
            val amount = binding.edit.text.toString().toDoubleOrNull()
            val from = rates.getOrNull(binding.spinner1.selectedIndex)
            val to = rates.getOrNull(binding.spinner2.selectedIndex)
            if (amount == null) {
                Toast.makeText(requireContext(), "Enter an amount", Toast.LENGTH_SHORT).show()
            } else if (from == null || to == null) {
                Toast.makeText(requireContext(), R.string.error_internet, Toast.LENGTH_SHORT).show()
            } else {
                // Rates are units per US dollar, so amount / from gives dollars and multiplying by
                // to gives the target. For example, 10 with from 2.0 and to 0.5 gives 10 * 0.5 /
                // 2.0 = 2.50. The decimal mark follows the default locale.
                binding.txtResult.text = String.format("%.2f %s", amount * to / from, symbols[binding.spinner2.selectedIndex])
            }
        }
        return binding.root
    }
}
