/*
 * Reads an asset of code,name lines into a list, binds it to a RecyclerView through
 * CodeListAdapter, and filters that adapter again on every edit of the search field, showing the
 * no-data view when nothing matches.
 */
package fragments

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.CodeListAdapter
import codes.CodeItem

/**
 * Fills a code list from an asset of "code,name" lines and filters it by name as the user types.
 */
internal fun showCodes(activity: Activity, asset: String, list: RecyclerView, search: EditText, noData: View) {
    // toMutableList reads the whole sequence inside useLines, which closes the reader afterwards;
    // blank lines are skipped and each line splits at its first comma only, so "44, United
    // Kingdom, UK" gives code "44" and name "United Kingdom, UK".
    val items = activity.assets.open(asset).bufferedReader().useLines { lines ->
        lines.filter { it.isNotBlank() }.map { it.split(',', limit = 2) }.map { CodeItem(it[0].trim(), it[1].trim()) }.toMutableList()
    }
    val adapter = CodeListAdapter(activity, items)
    list.layoutManager = LinearLayoutManager(activity)
    list.adapter = adapter
    search.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            adapter.filter(s.toString())
            // Read after filtering, so the empty view follows the filtered count.
            noData.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
    })
}
