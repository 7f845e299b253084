/*
 * Shows the rates table in a RecyclerView and starts one fetch each time the view is created, with
 * CurrencyAdapter receiving the rates.
 */
package app.currency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RatesFragmentBinding

/**
 * The rates table: every currency's rate against the US dollar.
 */
class RatesFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RatesFragmentBinding.inflate(inflater, container, false)
        val adapter = CurrencyAdapter(requireContext())
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = adapter
        // The adapter serves as the task's RateListener, so it is called only after a successful
        // fetch, on the main thread.
        ExchangeRateTask(requireContext(), adapter).execute(ExchangeRateTask.LATEST_URL)
        return binding.root
    }
}
