/*
 * Lets the user pick a city to add as a clock. onCreate sets up the toolbar, list and search box,
 * then shows capital cities cached as JSON in shared preferences, or loads them through
 * CityRepository. Each search keystroke or submit strips accents from the query and asks
 * CityRepository to refill the adapter, or shows an internet error when offline. Tapping a city
 * calls onClockSelected, which skips cities already stored, gives the entry a rank from the
 * "clockRank" counter and inserts it before closing the screen.
 */
package gps.maplocator.routeplanner.worldclock

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityAddClockBinding
import app.mapmenu.MapMenuActivity
import clock.AppExecutors
import clock.CityRepository
import clock.CityUtils
import clock.ClockListAdapter
import clock.ClockListAdapter.ClockSelectListener
import com.google.gson.Gson
import typeinfo.TypeToken
import gps.maplocator.routeplanner.R
import gps.maplocator.routeplanner.db.AppDatabase
import gps.maplocator.routeplanner.db.ClockEntry
import ads.AdUtils
import java.text.Normalizer

class AddClockActivity : MapMenuActivity(), ClockSelectListener {
    var binding: ActivityAddClockBinding? = null
    /**
     * Backing list handed to the adapter at creation; later results reach the list through
     * adapter.setItems.
     */
    lateinit var clockEntries: ArrayList<ClockEntry>
    lateinit var adapter: ClockListAdapter
    lateinit var layoutManager: LinearLayoutManager
    lateinit var database: AppDatabase
    /**
     * Holds this activity, so taps in the adapter come back to onClockSelected.
     */
    lateinit var clockSelectListener: ClockSelectListener
    lateinit var context: Context

    override fun onClockSelected(clockEntry: ClockEntry) {
        val executor = AppExecutors.getInstance()
        // The first-clock check, lookup and insert run on the disk executor, so the toast has to be
        // posted back with runOnUiThread.
        executor.getDiskIO().execute {
            // Must run before the counter is read, because it may reset the counter to 1. For
            // example, with an empty table the counter becomes 1 and the entry gets rank 1; with
            // stored clocks and a counter of 3, the entry gets rank 4 and 4 is saved.
            val isFirstCLock = isFirstClock()
            val clock = database.clockDao.findByCity(clockEntry.cityName)
            // An empty result means the city is not stored yet; any match is treated as a
            // duplicate and only shows a toast.
            if (clock.size == 0) {
                val sharedPref = context.getSharedPreferences("clockRank", MODE_PRIVATE)
                if (isFirstCLock) {
                    clockEntry.mRank = sharedPref.getInt("clockRankValue", 0)
                } else {
                    val rank: Int = sharedPref.getInt("clockRankValue", 0) + 1
                    clockEntry.mRank = rank
                    sharedPref.edit().putInt("clockRankValue", rank).apply()
                }
                database.clockDao.insert(clockEntry)
                // Closes the picker once the entry has been inserted.
                finish()
            } else {
                this.runOnUiThread(Runnable {
                    Toast.makeText(context, context.resources.getString(R.string.clock_exist), Toast.LENGTH_SHORT).show()
                })
            }
        }
    }

    // Resets the rank counter to 1 when no clocks are stored yet. The table is read at once, so
    // this runs on the disk executor, ahead of the insert.
    fun isFirstClock(): Boolean {
        var status = false
        // use closes the cursor even if counting throws; a row count of zero marks the first
        // clock.
        database.query("SELECT * FROM clockstable", null).use {
            if (it.count == 0) {
                status = true
                context.getSharedPreferences("clockRank", MODE_PRIVATE).edit().putInt("clockRankValue", 1).apply()
            }
        }
        return status
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddClockBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        AdUtils.applyTo(this, binding?.rootLayout!!)
        val finalBinding = binding?.toolBar
        finalBinding?.let { binding ->
            binding.txtTitle.text = "Add City"
            binding.toolBarIcon.visibility = View.VISIBLE
            binding.toolBarIcon.setImageResource(R.drawable.angle_left)
            binding.toolBarIcon.setOnClickListener { onBackPressed() }
        }
        context = this
        clockSelectListener = this
        database = AppDatabase.getInstance(applicationContext)
        clockEntries = ArrayList()
        layoutManager = LinearLayoutManager(this)
        binding?.clockList?.layoutManager = layoutManager
        adapter = ClockListAdapter(clockEntries, clockSelectListener)
        binding?.clockList!!.adapter = adapter
        binding?.progress!!.visibility = View.VISIBLE
        binding?.searchClock!!.clearFocus()
        binding?.searchClock!!.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Looks up the SearchView's inner text field by its appcompat id so its text and hint
        // colours can be changed.
        val searchEditText = binding?.searchClock!!.findViewById<View>(androidx.appcompat.R.id.search_src_text) as EditText

        searchEditText.setTextColor(resources.getColor(R.color.colorText))
        searchEditText.hint = "Search"
        searchEditText.setHintTextColor(resources.getColor(R.color.colorText))

        val edit = binding?.searchClock!!
        edit.let {
            it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Reads the SearchView's current query rather than the parameter and trims
                    // characters up to space. For example, " São Paulo " trims to "São Paulo"; NFD
                    // splits "ã" into "a" plus a combining tilde, and the regex drops the
                    // non-ASCII mark, giving "Sao Paulo".
                    val value: String = binding?.searchClock!!.query.toString().trim { it <= ' ' }
                    // Plain ASCII text is already in NFD form, so it passes through unchanged.
                    val text = if (!Normalizer.isNormalized(value, Normalizer.Form.NFD)) {
                        // String with accents
                        val tempString = Normalizer.normalize(value, Normalizer.Form.NFD)
                        Regex("[^\\p{ASCII}]").replace(tempString, "")
                    } else {
                        value
                    }
                    searchCities(text)
                    return true
                }

                // Repeats the submit handling, so the list refreshes on every keystroke.
                override fun onQueryTextChange(newText: String): Boolean {
                    val value: String = binding?.searchClock!!.query.toString().trim { it <= ' ' }
                    val text = if (!Normalizer.isNormalized(value, Normalizer.Form.NFD)) {
                        // String with accents
                        val tempString = Normalizer.normalize(value, Normalizer.Form.NFD)
                        Regex("[^\\p{ASCII}]").replace(tempString, "")
                    } else {
                        value
                    }
                    searchCities(text)
                    return true
                }
            })
        }
        loadCapitalCities()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar home item closes the screen the same way the back icon does.
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * When offline, hides the spinner, clears the list with setItems(null) and shows the error
     * text. When online, posts loadCities to the main-thread executor with the progress and error
     * views, so the repository can update them itself.
     */
    fun searchCities(query: String) {
        val isConnected = CityUtils.isNetworkAvailable(context)
        if (!isConnected) {
            binding?.progress!!.visibility = View.INVISIBLE
            binding?.errorText!!.visibility = View.VISIBLE
            adapter.setItems(null)
            binding?.errorText!!.text = context.resources.getString(R.string.error_internet)
        } else {
            val executor = AppExecutors.getInstance()
            executor.getMainThread().execute {
                CityRepository.loadCities(
                    context,
                    CityUtils.getTokenUrl(),
                    query,
                    adapter,
                    binding?.progress,
                    binding?.errorText
                )
            }
        }
    }


    private fun loadCapitalCities() {
        val citySharedPreferences = context.getSharedPreferences("CapitalCities", Context.MODE_PRIVATE)
        // Falls back to an empty string when nothing is cached yet; an empty cache yields no
        // cities, so the network branch below is used.
        val cachedCities: String? = citySharedPreferences.getString("CapitalCitiesValue", "")
        if (cachedCities != null) {
            // The TypeToken keeps the generic list type, so Gson can build ClockEntry objects
            // rather than plain maps.
            val type = object : TypeToken<ArrayList<ClockEntry?>?>() {}.type
            val capitalCities: ArrayList<ClockEntry>? = Gson().fromJson<Any>(cachedCities, type) as? ArrayList<ClockEntry>
            // A non-empty cache is shown at once with no network request.
            if (!capitalCities.isNullOrEmpty()) {
                binding?.progress!!.visibility = View.INVISIBLE
                adapter.setItems(capitalCities)
            } else {
                val isConnected: Boolean = CityUtils.isNetworkAvailable(context)

                // Without a connection, nothing is loaded and only the error text is shown; the
                // list stays as it was.
                if (!isConnected) {
                    binding?.progress!!.visibility = View.INVISIBLE
                    binding?.errorText!!.visibility = View.VISIBLE
                    binding?.errorText!!.text = context.resources.getString(R.string.error_internet)
                } else {
                    val executor = AppExecutors.getInstance()
                    executor.getMainThread().execute {
                        // A null query asks the repository for its default list rather than a
                        // search.
                        CityRepository.loadCities(context, CityUtils.getTokenUrl(), null, adapter,
                            binding?.progress, binding?.errorText)
                    }
                }
            }
        } else {
            // Reached only if the stored value is null; it loads the default list without checking
            // the connection first.
            val executor = AppExecutors.getInstance()
            executor.getMainThread().execute {
                CityRepository.loadCities(context, CityUtils.getTokenUrl(), null, adapter,
                    binding?.progress, binding?.errorText)
            }
        }

    }
}
