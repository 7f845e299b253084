/*
 * Shows fuel prices grouped by key, with a spinner to pick the group. loadFuelData hides the data
 * area and asks FuelLoader for a map from key to price list. The callback fills the spinner with
 * the keys, selects and shows the first one, and hands selection changes to FuelSpinnerListener,
 * which calls back into showFuelList.
 */
package gps.maplocator.routeplanner.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FuelScreenBinding
import app.mapmenu.MapMenuActivity
import app.ui.FuelAdapter
import ads.AdUtils
import gps.maplocator.routeplanner.R
import map.nav.FuelItem
import map.nav.FuelLoader

class FuelActivity : MapMenuActivity() {
    private var fuelLoader: FuelLoader?=null
    private var binding:FuelScreenBinding?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=FuelScreenBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        AdUtils.setupBanner(this,binding?.adContainerBanner!!)
        val toolbar=binding?.toolBar
        toolbar?.txtTitle?.setText("Fuel Price")
        toolbar?.toolBarIcon?.setVisibility(View.VISIBLE)
        toolbar?.toolBarIcon?.setImageResource(R.drawable.angle_left)
        toolbar?.toolBarIcon?.setOnClickListener { view->
            onBackClicked(view)
        }

        loadFuelData()
    }

    fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun loadFuelData() {
        binding?.layoutData?.setVisibility(View.GONE)
        fuelLoader = FuelLoader(this)
        fuelLoader?.load { map: HashMap<String, List<FuelItem>?> ->
                onFuelDataLoaded(
                    map
                )
            }
    }
    private fun onFuelDataLoaded(map: HashMap<String, List<FuelItem>?>) {
        Log.e("TAG","onSuccess: "+map.size)
        // The keys come from a HashMap, so their order, and which key is shown first, is not
        // defined.
        val items: MutableList<String> = ArrayList<String>(map.keys)
        binding?.filledBoxSpinner?.setLoading( false);
        if (items.size > 0) {
            binding?.filledBoxSpinner?.setSelectedItem(items[0])
        }
        binding?.filledBoxSpinner?.setItems(items)
        binding?.filledBoxSpinner?.setOnItemSelectedListener(FuelSpinnerListener( this,map));

        // With an empty map the progress layout stays up and no list is shown.
        if(items.size > 0) {
            showFuelList(map[items[0]]);
            binding?.layoutProgress?.setVisibility(View.GONE);
            binding?.layoutData?.setVisibility(View.VISIBLE);
        }else{
            binding?.layoutProgress?.setVisibility(View.VISIBLE);
            binding?.layoutData?.setVisibility(View.GONE);
        }
    }

    /**
     * Called for the first key and on each spinner pick. Each call installs a fresh layout manager
     * and adapter, and a key with a null list passes null to FuelAdapter.
     */
    fun showFuelList(fuels: List<FuelItem>?) {

        binding?.recyclerView?.setLayoutManager( LinearLayoutManager( this, RecyclerView.VERTICAL, false));
        binding?.recyclerView?.setAdapter(FuelAdapter(this, fuels));
        binding?.progressBar?.setVisibility(View.GONE);
    }
}
