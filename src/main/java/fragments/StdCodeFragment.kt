/*
 * The STD CODE tab inflates its layout and hands the list, the search bar and the no-data view to
 * showCodes with the std_codes.txt asset.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.StdFragmentBinding

/**
 * The STD CODE tab: std codes from assets/std_codes.txt, searchable by name.
 */
class StdCodeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = StdFragmentBinding.inflate(inflater, container, false)
        // Hidden first because the full list shows before any search; showCodes only changes it
        // after a text edit.
        binding.llNoDataFound.root.visibility = View.GONE
        showCodes(requireActivity(), "std_codes.txt", binding.listview, binding.searchBar, binding.llNoDataFound.root)
        return binding.root
    }
}
