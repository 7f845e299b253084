/*
 * The ISD CODE tab inflates its layout and hands the list, the search bar and the no-data view to
 * showCodes with the isd_codes.txt asset.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.IsdFragmentBinding

/**
 * The ISD CODE tab: isd codes from assets/isd_codes.txt, searchable by name.
 */
class IsdCodeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = IsdFragmentBinding.inflate(inflater, container, false)
        // Hidden first because the full list shows before any search; showCodes only changes it
        // after a text edit.
        binding.llNoDataFound.root.visibility = View.GONE
        showCodes(requireActivity(), "isd_codes.txt", binding.listview, binding.searchBar, binding.llNoDataFound.root)
        return binding.root
    }
}
